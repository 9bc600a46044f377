/*
 * Helpers that build styled text views and rounded solid backgrounds, fetch colors and drawables
 * through ContextCompat, and turn dp into pixels with the display density; getGradientDrawable
 * uses toPixels for its corner radius.
 */
package uz.myid.android.sdk.ui.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import uz.myid.android.sdk.ImageViewUtils
import uz.myid.android.sdk.R

object ViewUtils {

    fun createTextView(context: Context): TextView {
        val view = TextView(context)
        FontUtils.setFont(view, R.font.myid_font_regular)
        // Without font padding the view drops its extra top and bottom space, so the text sits
        // tighter against nearby views.
        view.setIncludeFontPadding(false)
        view.setAllCaps(false)
        // The size below is in sp.
        view.setTextColor(Color.BLACK)
        view.setTextSize(16.0f)
        return view
    }

    // White rounded rectangle with the given corner radius in dp.
    fun getBackgroundDrawable(context: Context, radiusDp: Int): GradientDrawable =
        getGradientDrawable(context, radiusDp, Color.WHITE)

    fun getGradientDrawable(
        context: Context,
        radiusDp: Int,
        @ColorInt color: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        // The radius is cut down to whole pixels, so 3 dp at density 2.75 gives 8.25, then 8.
        drawable.setCornerRadius(toPixels(context, radiusDp).toFloat())
        drawable.setColor(color)
        return drawable
    }

    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(context, id)

    // Color resource with its alpha channel scaled by factor.
    fun getAlphaColor(context: Context, @ColorRes id: Int, factor: Float): Int {
        val color = getColor(context, id)
        return Color.argb(
            (Color.alpha(color) * factor).roundToInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    fun getColor(context: Context, @ColorRes id: Int): Int =
        ContextCompat.getColor(context, id)

    fun getPixelSize(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density).toInt()

    fun toPixels(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).toInt()

    fun setOnClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    /** Puts the powered-by logo back, e.g. when a screen resumes. */
    fun refresh(view: ImageView) = ImageViewUtils.setup(view)
}
