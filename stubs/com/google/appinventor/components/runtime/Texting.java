// App Inventor runtime stand-in: hands the Message to the phone's SMS app.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Texting implements Component {
    final Activity activity;
    String message = "";

    public Texting(ComponentContainer container) { activity = container.$context(); }

    public void Message(String message) { this.message = message; }

    public void SendMessage() {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message));
    }
}
