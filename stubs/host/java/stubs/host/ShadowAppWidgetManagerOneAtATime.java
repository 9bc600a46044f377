/*
 * Stand-in for the host (Robolectric) of the system's widget host. On a device AppWidgetManager.updateAppWidget hands
 * the RemoteViews to the system, from any thread; Robolectric's ShadowAppWidgetManager applies them to a view of its
 * own in the calling thread, so the rates widget's first update (main thread) and its rates' update (the request's
 * thread) could apply at once and break that view's tags. Updates are applied one at a time, as the system takes them.
 */
package stubs.host;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class ShadowAppWidgetManagerOneAtATime extends ShadowAppWidgetManager {

    @Implementation
    @Override
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
        synchronized (ShadowAppWidgetManagerOneAtATime.class) {
            super.updateAppWidget(appWidgetId, views);
        }
    }
}
