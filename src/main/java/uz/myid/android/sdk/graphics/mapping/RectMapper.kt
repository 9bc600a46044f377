/*
 * Maps a rectangle from image coordinates into a view whose size is given by offsetX and offsetY,
 * scaling so the image fills the view, subtracting the centred overflow and enlarging the result
 * by 10%. The image height is laid along the view's x axis. A companion object also keeps a shared
 * cached random number.
 */
package uz.myid.android.sdk.graphics.mapping

import android.graphics.Rect
import android.graphics.RectF
import java.util.Random

class RectMapper(
    private val offsetX: Int? = null,
    private val offsetY: Int? = null
) {

    fun mapRect(rect: Rect, imageWidth: Float, imageHeight: Float): RectF {
        val viewX = (offsetX ?: 0).toFloat()
        val viewY = (offsetY ?: 0).toFloat()
        // Non-positive image dimensions yield an empty RectF before any division by them.
        if (imageHeight <= 0f || imageWidth <= 0f) return RectF()

        val xRatio = imageHeight / imageWidth
        val scale: Float
        val shiftY: Float
        var shiftX = 0f

        // Scale to fill the view, centring the part that overflows
        if (viewX / viewY > xRatio) {
            scale = viewX / imageHeight
            shiftY = (viewX / xRatio - viewY) / 2
        } else {
            scale = viewY / imageWidth
            shiftY = 0f
            shiftX = (viewY * xRatio - viewX) / 2
        }

        val centerX = rect.centerX().toFloat().scaleFloat(scale) - shiftX
        val centerY = rect.centerY().toFloat().scaleFloat(scale) - shiftY
        val transformedRect = RectF(
            centerX - (rect.width() / 2f).scaleFloat(scale),
            centerY - (rect.height() / 2f).scaleFloat(scale),
            centerX + (rect.width() / 2f).scaleFloat(scale),
            centerY + (rect.height() / 2f).scaleFloat(scale)
        )
        return expandRect(transformedRect)
    }

    private fun Float.scaleFloat(multiplier: Float): Float {
        return this * multiplier
    }

    /**
     * Grows width and height by 1.1 about the same centre, so a 100-wide rectangle becomes 110.
     */
    private fun expandRect(rect: RectF): RectF {
        return RectF(
            rect.centerX() - rect.width() * 1.1f / 2, rect.centerY() - rect.height() * 1.1f / 2,
            rect.centerX() + rect.width() * 1.1f / 2, rect.centerY() + rect.height() * 1.1f / 2
        )
    }

    companion object {
        @JvmField
        var randomValue: Int = 0

        @JvmField
        var randomCallCount: Int = 0

        // Returns the cached value, drawing a new one every 5338979 calls
        @JvmStatic
        fun nextRandom(): Int {
            val count = randomCallCount
            randomCallCount = count + 1
            // The first call sees count 0 and draws a value.
            if (count % 5338979 != 0) {
                return randomValue
            }
            randomValue = Random().nextInt()
            return randomValue
        }
    }
}
