/*
 * Converts between dp, sp and pixels using the context's display metrics and applies the results
 * to view padding, margins, height and width. It also reads the screen size of an activity's
 * default display. Int results are truncated toward zero rather than rounded. Changes to size or
 * margins take effect by writing the layout params back to the view.
 */
package com.dravilor.mobile.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

class DimenUtil internal constructor(var context: Context) {

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    /**
     * Truncation example: at density 2.75, 3 dp is 8.25 px and returns 8.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun pxToDp(px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    fun pxToDp(px: Int): Int {
        // The division is done in float and then truncated: 1080 px at density 2.75 is about
        // 392.7, which returns 392.
        return (px / context.resources.displayMetrics.density).toInt()
    }

    /**
     * SP conversion uses the scaled density, so it follows the user's font-size setting.
     */
    fun spToPx(sp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun setViewPaddingInDp(view: View, paddingInDp: Int) {
        setViewPaddingInDp(view, paddingInDp, paddingInDp, paddingInDp, paddingInDp)
    }

    fun setViewPaddingInDp(
        view: View,
        paddingLeftInDp: Int,
        paddingTopInDp: Int,
        paddingRightInDp: Int,
        paddingBottomInDp: Int
    ) {
        view.setPadding(
            dpToPx(paddingLeftInDp),
            dpToPx(paddingTopInDp),
            dpToPx(paddingRightInDp),
            dpToPx(paddingBottomInDp)
        )
    }

    fun setViewMarginInDp(view: View, marginInDp: Int) {
        setViewMarginInDp(view, marginInDp, marginInDp, marginInDp, marginInDp)
    }

    fun setViewMarginInDp(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // A view not yet given params gets new LinearLayout params (match_parent by wrap_content)
        // so that the margins have somewhere to go.
        var layoutParams = view.layoutParams
        if (layoutParams == null) layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Only these three params types get margins; any other type, such as a FrameLayout
        // parent's, is written back below unchanged.
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.setMargins(
                dpToPx(left),
                dpToPx(top),
                dpToPx(right),
                dpToPx(bottom)
            )
        } else if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.setMargins(
                dpToPx(left),
                dpToPx(top),
                dpToPx(right),
                dpToPx(bottom)
            )
        } else if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams.setMargins(
                dpToPx(left),
                dpToPx(top),
                dpToPx(right),
                dpToPx(bottom)
            )
        }
        // Assigning the params back makes the view lay itself out again with the new margins.
        view.layoutParams = layoutParams
    }

    fun getDeviceWidthInPixels(activity: Activity): Int {
        // widthPixels follows the current orientation, so the value swaps with the height on
        // rotation.
        val display = activity.windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun getDeviceWidthInDp(activity: Activity): Int {
        // Goes through pxToDp(Int), so the dp width is truncated.
        return pxToDp(getDeviceWidthInPixels(activity))
    }

    fun getDeviceHeightInPixels(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics.heightPixels
    }

    fun getDeviceHeightInDp(activity: Activity): Int {
        return pxToDp(getDeviceHeightInPixels(activity))
    }

    fun getDimenInPixels(dimenResId: Int): Int {
        return context.resources.getDimensionPixelSize(dimenResId)
    }

    /**
     * The Long value is narrowed to Int before the dp conversion; a null view leaves everything
     * untouched.
     */
    fun setViewHeightInDp(view: View?, heightInDp: Long) {
        val layoutParams = view?.layoutParams
        layoutParams?.height = dpToPx(heightInDp.toInt())
        view?.layoutParams = layoutParams
    }

    /**
     * The argument is converted as a dp count, not looked up as a resource; setViewHeight below is
     * the one that resolves a dimension resource.
     */
    fun setViewHeightInDp(view: View?, heightInDpDimenId: Int) {
        val layoutParams = view?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = dpToPx(heightInDpDimenId)
            view?.layoutParams = layoutParams
        }
    }

    fun setViewHeight(view: View?, heightInDpDimenId: Int) {
        val layoutParams = view?.layoutParams
        // getDimensionPixelSize rounds the resource value to whole pixels and keeps any nonzero
        // size at least 1 px.
        layoutParams?.height = getDimenInPixels(heightInDpDimenId)
        view?.layoutParams = layoutParams
    }

    /**
     * Works like setViewHeightInDp with a Long, applied to the width.
     */
    fun setViewWidthInDp(view: View?, widthInDp: Long) {
        val layoutParams = view?.layoutParams
        layoutParams?.width = dpToPx(widthInDp.toInt())
        view?.layoutParams = layoutParams
    }
}
