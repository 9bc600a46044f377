package uz.myid.android.sdk.ui.util

import android.content.Context
import kotlin.math.roundToInt

/**
 * Screen-density conversions of the SDK's views.
 */
object DisplayUtils {
    // dp to whole pixels at the screen's density, rounded to the nearest pixel.
    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}
