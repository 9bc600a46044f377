/*
 * Shows Base64-encoded image data in an ImageView, swallowing any decoding error.
 */
package uz.myid.android.sdk.core.view

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView

object ImageUtils {
    @JvmStatic
    fun setBase64Image(imageView: ImageView, base64: String) {
        try {
            val decode = Base64.decode(base64, Base64.NO_WRAP)
            // Undecodable bytes make decodeByteArray return null, which clears the view's image.
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.size))
        } catch (e: Throwable) {
        }
    }
}
