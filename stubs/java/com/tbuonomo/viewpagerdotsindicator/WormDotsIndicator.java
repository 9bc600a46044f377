// Stand-in for com.tbuonomo:dotsindicator (not served at a usable version: its POM imports an unserved BOM): the view the layout names; draws no dots.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

public class WormDotsIndicator extends android.widget.FrameLayout {
    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Binds the indicator to a pager; this stand-in draws no dots, so there is nothing to follow. */
    public void attachTo(androidx.viewpager2.widget.ViewPager2 viewPager2) {
    }
}
