/*
 * Captures one accessibility event as an immutable record: create takes the activity's class name,
 * the event's type and time, and the id of the child view the event came from.
 */
package com.lormero.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * One accessibility event of the app's views, as the activity collection gets it.
 */
public class AccessibilityEvents {
    public final String activity;
    public final int eventType;
    public final int viewId;
    public final long time;

    private AccessibilityEvents(String activity, int eventType, int viewId, long time) {
        this.activity = activity;
        this.eventType = eventType;
        this.viewId = viewId;
        this.time = time;
    }

    public static AccessibilityEvents create(Activity activity, ViewGroup host, View child, AccessibilityEvent event) {
        // A null activity gives a null name, but a null event or child makes create throw
        // NullPointerException.
        return new AccessibilityEvents(activity != null ? activity.getClass().getName() : null,
                event.getEventType(), child.getId(), event.getEventTime());
    }
}
