// App Inventor runtime stand-in: a button whose tap dispatches Click and long press LongClick.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component {
    public Button(ComponentContainer container) {
        super(container.$context());
        container.$layout().addView(this);
        setOnClickListener(v -> click());
        setOnLongClickListener(v -> EventDispatcher.dispatchEvent(this, "LongClick"));
    }

    void click() { EventDispatcher.dispatchEvent(this, "Click"); }

    public void Text(String text) { setText(text); }

    public void FontSize(float size) { setTextSize(size); }

    public void BackgroundColor(int argb) { setBackgroundColor(argb); }
}
