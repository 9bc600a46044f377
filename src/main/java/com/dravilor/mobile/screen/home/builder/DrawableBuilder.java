/*
 * Builds rectangular GradientDrawable backgrounds with rounded corners, a fill color and a stroke,
 * taking color resource IDs and resolving them through the stored Context; one overload sets each
 * corner on its own, the other uses one radius for all four.
 */
package com.dravilor.mobile.screen.home.builder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

public class DrawableBuilder {

    private Context mContext;

    public DrawableBuilder(Context mContext) {
        this.mContext = mContext;
    }

    public GradientDrawable makeRoundButton(int topLeftRadius, int topRightRadius, int bottomLeftRadius,
                                            int bottomRightRadius, int gdFillColor, int gdStroke,
                                            int gdStrokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottomRightRadius comes before bottomLeftRadius here even though the
        // parameters list them the other way round; each value fills both x and y, giving circular
        // corners.
        gd.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius

        });
        gd.setColor(ContextCompat.getColor(mContext, gdFillColor));
        // gdStroke is the stroke width in pixels; a width of 0 draws no visible border.
        gd.setStroke(gdStroke, ContextCompat.getColor(mContext, gdStrokeColor));
        return gd;
    }

    /**
     * Same as the per-corner overload with all four radii equal; for example, radius 8 fills all
     * eight array slots with 8.
     */
    public GradientDrawable makeRoundButton(int radius, int gdFillColor, int gdStroke,
                                            int gdStrokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadii(new float[]{
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius

        });
        gd.setColor(ContextCompat.getColor(mContext, gdFillColor));
        gd.setStroke(gdStroke, ContextCompat.getColor(mContext, gdStrokeColor));
        return gd;
    }


}
