/*
 * Reports whether any process listed by the ActivityManager has exactly the given name. It returns
 * false when the service or its process list is unavailable.
 */
package com.dravilor.mobile.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class RunningHelper {

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = null;
        if (activityManager != null) {
            procInfos = activityManager.getRunningAppProcesses();
        }
        if (procInfos != null)
        {
            for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                // Exact, case-sensitive comparison; a null packageName makes equals return false
                // rather than throw.
                if (processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
