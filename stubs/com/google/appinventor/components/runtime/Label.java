// App Inventor runtime stand-in: a text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * This stub is itself a TextView, whereas App Inventor's Label only wraps one.
 */
public class Label extends TextView implements Component {
    public Label(ComponentContainer container) {
        super(container.$context());
        container.$layout().addView(this);
    }

    public void Text(String text) { setText(text); }

    public void FontSize(float size) { setTextSize(size); }
}
