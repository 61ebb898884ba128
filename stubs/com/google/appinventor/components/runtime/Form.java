// App Inventor runtime stand-in: a screen. It lays its components out in a column, runs $define, then dispatches Initialize.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements Component, ComponentContainer {
    /** App Inventor's flag for its live-testing companion (REPL), which this app never runs as. */
    public static final boolean isREPL = false;
    LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        try {
            $define();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define() throws Throwable;

    /** Runs this screen's handler of the event if componentName is bound to component here. */
    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public Activity $context() { return this; }

    public ViewGroup $layout() { return root; }

    public void Title(String title) { setTitle(title); }

    @Override
    public void onBackPressed() { EventDispatcher.dispatchEvent(this, "BackPressed"); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        EventDispatcher.dispatchEvent(this, "OtherScreenClosed",
                data == null ? "" : data.getStringExtra("screen"), data == null ? "" : data.getStringExtra("result"));
    }
}
