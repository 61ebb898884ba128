// App Inventor runtime stand-in: dispatches LocationChanged for each fix of the GPS provider.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.location.LocationManager;

public class LocationSensor implements Component {
    public LocationSensor(ComponentContainer container) {
        LocationManager manager = (LocationManager) container.$context().getSystemService(Context.LOCATION_SERVICE);
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, location -> EventDispatcher.dispatchEvent(
                    this, "LocationChanged", location.getLatitude(), location.getLongitude(), location.getAltitude()));
        } catch (SecurityException e) {
            // Without the location permission the sensor stays silent, as on a phone that refuses it.
        }
    }
}
