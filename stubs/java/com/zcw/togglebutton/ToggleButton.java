// Stand-in for com.zcw:togglebutton-library (not served by any registry here): the view the layout names; a plain view.
package com.zcw.togglebutton;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleButton extends android.view.View {
    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
