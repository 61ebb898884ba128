// App Inventor runtime stand-in: what every component of a screen is.
package com.google.appinventor.components.runtime;

public interface Component {
}
