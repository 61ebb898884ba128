// Stand-in for App Inventor's component runtime: a text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component {
    public Label(ComponentContainer container) {
        super(container.$context());
        container.$layout().addView(this);
    }

    public void Text(String text) { setText(text); }

    public void FontSize(float size) { setTextSize(size); }
}
