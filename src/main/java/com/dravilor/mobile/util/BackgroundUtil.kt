/*
 * Recolours a view's existing background drawable in place, but only when it is of the drawable
 * type each method checks; any other background is left alone. String colours go through
 * Color.parseColor, which throws IllegalArgumentException on text it cannot parse. Int colours are
 * resource ids, resolved against the view's resources with no theme.
 */
package com.dravilor.mobile.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat

class BackgroundUtil {
    companion object {
        fun setSolidColor(view: View, color: String) {
            val background = view.background
            if (background is GradientDrawable) {
                // mutate gives this view its own drawable state, so views sharing the same
                // inflated drawable keep their colour; the other methods here recolour without
                // mutating.
                background.mutate()
                background.setColor(Color.parseColor(color))
            }
        }

        fun setSolidColor(view: View, color: Int) {
            val background = view.background
            if (background is GradientDrawable) {
                background.setColor(ResourcesCompat.getColor(view.resources, color, null))
            }
        }

        fun setStrokeColor(view: View, color: String, width: Int) {
            val background = view.background
            if (background is GradientDrawable) {
                // width is in pixels, not dp.
                background.setStroke(width, Color.parseColor(color))
            }
        }

        fun setStrokeColor(view: View, color: Int) {
            val background = view.background
            if (background is GradientDrawable) {
                // The stroke width is fixed at 1 pixel.
                background.setStroke(1, ResourcesCompat.getColor(view.resources, color, null))
            }
        }

        fun setShapePaintColor(view: View, color: String) {
            val background = view.background
            if (background is ShapeDrawable) {
                background.paint.color = Color.parseColor(color)
            }
        }

        fun setDrawableColor(view: View, color: String) {
            val background = view.background
            if (background is ColorDrawable) {
                background.color = Color.parseColor(color)
            }
        }
    }
}
