package com.dravilor.mobile.screen.home.scroller;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that swaps the duration passed to startScroll for the one fixed at construction, so
 * every scroll started through that overload takes the same time.
 */
public class CustomizableSpeedScroller extends Scroller {
    // Fixed duration used for every scroll
    private int mDuration;

    public CustomizableSpeedScroller(Context context, int duration) {
        super(context);
        mDuration = duration;
    }

    public CustomizableSpeedScroller(Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The four-argument startScroll of Scroller forwards to this overload, so scrolls started
        // that way get the fixed duration too.
        super.startScroll(startX, startY, dx, dy, mDuration);
        // Ignore received duration, use fixed one instead
    }
}
