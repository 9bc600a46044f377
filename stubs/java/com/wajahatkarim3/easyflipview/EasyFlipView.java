// Stand-in for com.wajahatkarim3:EasyFlipView (not served by any registry here): a plain frame holding its two sides; no flip animation.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;

public class EasyFlipView extends android.widget.FrameLayout {
    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the other side: the front (last child, drawn on top) is hidden or shown again. */
    public void flipTheView() {
        if (getChildCount() < 2) return;
        android.view.View front = getChildAt(getChildCount() - 1);
        front.setVisibility(front.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
