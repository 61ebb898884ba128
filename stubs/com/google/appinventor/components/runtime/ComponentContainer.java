// App Inventor runtime stand-in: what a component is made in: the activity, and the layout that its view joins.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.ViewGroup;

public interface ComponentContainer {
    Activity $context();

    ViewGroup $layout();
}
