/*
 * Builds a two-state ColorStateList from color resource IDs, resolved through the stored Context,
 * so a view shows one color while pressed and another at all other times.
 */
package com.dravilor.mobile.screen.home.builder;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public class ColorStateListBuilder {

    Context mContext;

    public ColorStateListBuilder(Context context) {
        this.mContext = context;
    }

    public ColorStateList make(int normalColor, int pressedColor) {

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{-android.R.attr.state_pressed}, // not pressed
        };

        // ColorStateList uses the first state set that matches, and colors[i] pairs with
        // states[i], so the pressed color must stay first and in step with states.
        int[] colors = new int[]{
                ContextCompat.getColor(mContext, pressedColor),
                ContextCompat.getColor(mContext, normalColor)
        };

        return new ColorStateList(states, colors);
    }


}
