// App Inventor runtime stand-in: a check box that dispatches Changed when it is checked or unchecked.
package com.google.appinventor.components.runtime;

public class CheckBox extends android.widget.CheckBox implements Component {
    public CheckBox(ComponentContainer container) {
        super(container.$context());
        container.$layout().addView(this);
        setOnCheckedChangeListener((v, checked) -> EventDispatcher.dispatchEvent(this, "Changed"));
    }

    public void Text(String text) { setText(text); }

    public boolean Checked() { return isChecked(); }

    public void Checked(boolean checked) { setChecked(checked); }
}
