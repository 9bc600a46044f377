package com.valbelix.cbp.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import javax.inject.Inject;

/**
 * Stand-in for the card-payments SDK's ActivityLifecycleObserver (outside code no registry serves):
 * registered with the application, it follows no activity (the SDK's foreground rules are not rebuilt).
 */
public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    @Inject
    public ActivityLifecycleObserver() {
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override public void onActivityStarted(Activity activity) { }

    @Override public void onActivityResumed(Activity activity) { }

    @Override public void onActivityPaused(Activity activity) { }

    @Override public void onActivityStopped(Activity activity) { }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override public void onActivityDestroyed(Activity activity) { }
}
