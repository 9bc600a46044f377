/*
 * Builds Android LayoutParams for LinearLayout, FrameLayout and ConstraintLayout children from
 * sizes and margins given in dp. Each public method fixes some values, such as a zero right
 * margin, weight 1, match_parent or wrap_content, and then either constructs the params directly
 * or delegates to a private helper. The helpers convert sizes through measureDimension and margins
 * through DisplayUtils.dpToPx, then apply the margins with setMargins. The object holds no state,
 * so calls can come in any order, and each call returns a newly constructed params instance.
 */
package uz.myid.android.sdk.ui.layout

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import uz.myid.android.sdk.ui.util.DisplayUtils

/**
 * Factory object for creating LayoutParams.
 *
 * Supports LinearLayout, FrameLayout, and ConstraintLayout params.
 * Sizes and margins are converted from dp to pixels.
 */
object LayoutParamsFactory {
    /**
     * Creates LinearLayout.LayoutParams with the given size and margins.
     * The right margin is always zero.
     */
    fun createLinearParams(
        context: Context,
        width: Int,
        height: Int,
        marginLeft: Int = 0,
        marginTop: Int = 0,
        marginBottom: Int = 0
    ): LinearLayout.LayoutParams {
        // The right margin is passed as 0 here, so callers cannot set it through this method; the
        // other margins default to 0 dp.
        return createLinearParamsWithMargins(
            context = context,
            width = width,
            height = height,
            marginLeft = marginLeft,
            marginTop = marginTop,
            marginRight = 0,
            marginBottom = marginBottom
        )
    }

    /**
     * Creates LinearLayout.LayoutParams with zero width, wrap_content height and weight 1.
     */
    fun createWeightedLinearParams(context: Context): LinearLayout.LayoutParams {
        // A width of 0 combined with weight 1 follows the usual LinearLayout pattern for sharing
        // the remaining space among weighted children along the layout's orientation.
        return createWeightedParams(
            context = context,
            width = 0,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            weight = 1f,
            marginLeft = 0,
            marginTop = 0,
            marginRight = 0,
            marginBottom = 0
        )
    }

    /**
     * Creates FrameLayout.LayoutParams with match_parent width and the given height.
     */
    fun createFrameParams(context: Context, height: Int): FrameLayout.LayoutParams {
        // No margins are set on these params; MATCH_PARENT (-1) passes through measureDimension
        // unchanged, while a non-negative height is converted from dp.
        return FrameLayout.LayoutParams(
            measureDimension(context, ViewGroup.LayoutParams.MATCH_PARENT),
            measureDimension(context, height)
        )
    }

    /**
     * Creates ConstraintLayout.LayoutParams with wrap_content width, match_parent height and no margins.
     */
    fun createConstraintLayoutParams(context: Context): ConstraintLayout.LayoutParams {
        // All four margins are passed as 0, so setMargins still runs, but only with dpToPx results
        // of zero input.
        return createConstraintParams(
            context = context,
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            height = ViewGroup.LayoutParams.MATCH_PARENT,
            marginLeft = 0,
            marginTop = 0,
            marginRight = 0,
            marginBottom = 0
        )
    }

    /**
     * Converts a dp size to pixels; negative values (match_parent, wrap_content) are returned unchanged.
     */
    private fun measureDimension(context: Context, dp: Int): Int {
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative sentinel values, and converting
        // them would turn them into pixel sizes. Any negative input is therefore returned as is:
        // measureDimension(ctx, -2) gives -2, while 16 is handed to dpToPx.
        if (dp < 0) {
            return dp
        }
        // Zero and positive values are treated as dp.
        return DisplayUtils.dpToPx(context, dp)
    }

    // region Internal helpers

    private fun createLinearParamsWithMargins(
        context: Context,
        width: Int,
        height: Int,
        marginLeft: Int,
        marginTop: Int,
        marginRight: Int,
        marginBottom: Int
    ): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            measureDimension(context, width),
            measureDimension(context, height)
        )
        // Margins go through dpToPx directly rather than measureDimension, so a negative margin is
        // converted instead of being passed through unchanged the way a negative size is.
        params.setMargins(
            DisplayUtils.dpToPx(context, marginLeft),
            DisplayUtils.dpToPx(context, marginTop),
            DisplayUtils.dpToPx(context, marginRight),
            DisplayUtils.dpToPx(context, marginBottom)
        )
        return params
    }

    /**
     * Same steps as createLinearParamsWithMargins, but it uses the constructor that also takes the
     * weight.
     */
    private fun createWeightedParams(
        context: Context,
        width: Int,
        height: Int,
        weight: Float,
        marginLeft: Int,
        marginTop: Int,
        marginRight: Int,
        marginBottom: Int
    ): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(
            measureDimension(context, width),
            measureDimension(context, height),
            weight
        )
        params.setMargins(
            DisplayUtils.dpToPx(context, marginLeft),
            DisplayUtils.dpToPx(context, marginTop),
            DisplayUtils.dpToPx(context, marginRight),
            DisplayUtils.dpToPx(context, marginBottom)
        )
        return params
    }

    /**
     * These params carry only the size and margins; no constraint anchors are set here.
     */
    private fun createConstraintParams(
        context: Context,
        width: Int,
        height: Int,
        marginLeft: Int,
        marginTop: Int,
        marginRight: Int,
        marginBottom: Int
    ): ConstraintLayout.LayoutParams {
        val params = ConstraintLayout.LayoutParams(
            measureDimension(context, width),
            measureDimension(context, height)
        )
        // Margins are converted the same way as in the LinearLayout helpers, in the order left,
        // top, right, bottom.
        params.setMargins(
            DisplayUtils.dpToPx(context, marginLeft),
            DisplayUtils.dpToPx(context, marginTop),
            DisplayUtils.dpToPx(context, marginRight),
            DisplayUtils.dpToPx(context, marginBottom)
        )
        return params
    }

    // endregion
}
