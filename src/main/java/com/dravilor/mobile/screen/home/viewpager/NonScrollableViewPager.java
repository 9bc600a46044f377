/*
 * ViewPager whose swiping can be switched off at runtime: while disableScroll(true) is in effect,
 * both touch hooks return false, so the pager neither takes gestures from its children nor handles
 * them itself.
 */
package com.dravilor.mobile.screen.home.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NonScrollableViewPager extends ViewPager {

    /**
     * Starts false, so the pager swipes normally until disableScroll(true) is called.
     */
    private Boolean disable = false;

    public NonScrollableViewPager(@NonNull Context context) {
        super(context);
    }

    public NonScrollableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (disable) {
            // Not intercepting leaves touches to the child views.
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (disable) {
            // Returning false consumes nothing, so the event goes back up to the parent.
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The value is unboxed in both touch hooks, so passing null would throw on the next touch
     * event.
     */
    public void disableScroll(Boolean isDisabled){
        this.disable = isDisabled;
    }

}
