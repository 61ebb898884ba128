// App Inventor runtime stand-in: alerts as toasts, and dialogs that dispatch the user's answer.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Toast;

public class Notifier implements Component {
    final Activity activity;
    int length;

    public Notifier(ComponentContainer container) { activity = container.$context(); }

    /** 0 short, 1 long, as Toast's lengths. */
    public void NotifierLength(int length) { this.length = length; }

    public void ShowAlert(String notice) { Toast.makeText(activity, notice, length).show(); }

    /** AfterChoosing gets the text of the button chosen. */
    public void ShowChooseDialog(String message, String title, String button1, String button2, boolean cancelable) {
        new AlertDialog.Builder(activity).setMessage(message).setTitle(title).setCancelable(cancelable)
                .setPositiveButton(button1, (d, w) -> EventDispatcher.dispatchEvent(this, "AfterChoosing", button1))
                .setNegativeButton(button2, (d, w) -> EventDispatcher.dispatchEvent(this, "AfterChoosing", button2))
                .show();
    }

    /** AfterTextInput gets the text typed. */
    public void ShowTextDialog(String message, String title, boolean cancelable) {
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity).setMessage(message).setTitle(title).setCancelable(cancelable).setView(input)
                .setPositiveButton("OK", (d, w) -> EventDispatcher.dispatchEvent(this, "AfterTextInput", input.getText().toString()))
                .show();
    }
}
