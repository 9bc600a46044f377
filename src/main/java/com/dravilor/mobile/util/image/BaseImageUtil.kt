package com.dravilor.mobile.util.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.dravilor.mobile.util.ResUtil

/*
 * Base image util that contains logic for extensions
 */
abstract class BaseImageUtil(var resUtil: ResUtil) {

    /*
     * Set Tint Color extension for ImageView
     * */
    fun setTintColor(imageView: ImageView, color: Int) {
        // MULTIPLY blends the colour with the image. The SRC_IN mode used below instead paints
        // every opaque pixel in the colour.
        imageView.setColorFilter(
            resUtil.getColor(imageView.resources, color),
            PorterDuff.Mode.MULTIPLY
        )
    }

    /*
     * Change Drawable Color by instance
     * */
    fun changeDrawableColor(drawable: Drawable?, color: Int): Drawable? {

        // mutate() keeps the filter from showing on other drawables that share this state. A null
        // drawable returns null.
        return drawable?.mutate()?.apply {
            colorFilter = (PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
        }
    }

    /*
     * Set Uzcard background Color
     * */
    fun setUzcardBackground(view: View, uzcardColor: String?) {
        uzcardColor?.takeIf { it.isNotEmpty() }?.apply {
            // For example, "#1A2B3C" selects the drawable named background_uzcard_1A2B3C. A null
            // or empty value leaves the background unchanged.
            view.setBackgroundResource(resUtil.getDrawableId("background_uzcard_${replace("#", "")}"))
        }
    }

    /**
     * A spec of 0 means unspecified, so the bitmap takes the view's natural size. A zero measured
     * width or height makes createBitmap throw.
     */
    fun getBitmapFromView(view: View): Bitmap {
        //Measure the view without size constraints
        view.measure(0, 0)
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)

        // Layout must run before draw so that the view has bounds to draw into.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }
}
