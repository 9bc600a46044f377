// Stand-in for com.jetradarmobile:android-snowfall (not served by any registry here): the view the layout names; draws no snow.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;

public class SnowfallView extends android.view.View {
    public SnowfallView(Context context) {
        this(context, null);
    }

    public SnowfallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnowfallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
