// Stand-in for com.romandanylyk:pageindicatorview (not served by any registry here): the view the layout names; draws no dots.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;

public class PageIndicatorView extends android.view.View {
    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int count;
    private int selection;

    public void setCount(int count) {
        this.count = count;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }
}
