// App Inventor runtime stand-in: a timer on the main looper that dispatches Timer every TimerInterval ms while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
    final Handler handler = new Handler(Looper.getMainLooper());
    int interval = 1000;
    boolean enabled;

    public Clock(ComponentContainer container) {
    }

    public void TimerInterval(int ms) {
        interval = ms;
        TimerEnabled(enabled);
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeCallbacks(this);
        if (enabled) handler.postDelayed(this, interval);
    }

    public long SystemTime() { return System.currentTimeMillis(); }

    @Override
    public void run() {
        handler.postDelayed(this, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
