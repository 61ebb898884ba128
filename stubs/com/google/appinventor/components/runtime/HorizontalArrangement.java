// App Inventor runtime stand-in: a row of components.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer {
    public HorizontalArrangement(ComponentContainer container) {
        super(container.$context());
        container.$layout().addView(this);
    }

    public Activity $context() { return (Activity) getContext(); }

    public ViewGroup $layout() { return this; }

    /** App Inventor's -2 is fill-parent; other widths are pixels. */
    public void Width(int width) {
        getLayoutParams().width = width == -2 ? LayoutParams.MATCH_PARENT : width;
        requestLayout();
    }
}
