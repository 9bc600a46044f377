/*
 * Keeps a weak reference to the app's current activity and reports each activity creation on the
 * shared Notifier as event type 4, with the activity as the data. Creation and resume both make an
 * activity current. Destruction clears the reference only when the destroyed activity is still the
 * current one. The fields are volatile, so other threads see the latest value.
 */
package com.lormero.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the application's activities: keeps the current one and reports each creation to the
 * Notifier as event 4.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public interface Listener {
        void onAccessibilityEvent(Activity activity, AccessibilityEvents event);
    }

    private volatile Listener listener;
    /**
     * Held weakly so the tracker never keeps a finished activity from being garbage collected; it
     * starts out empty.
     */
    private volatile WeakReference<Activity> current = new WeakReference<>(null);

    public Listener getListener() { return listener; }

    public void track(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        track(activity);
        Notifier.instance.dispatch(4, activity);
    }

    @Override public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) { track(activity); }

    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity, so destroying an older activity after a newer one has resumed
        // leaves the newer one current.
        if (current.get() == activity) current = new WeakReference<>(null);
    }
}
