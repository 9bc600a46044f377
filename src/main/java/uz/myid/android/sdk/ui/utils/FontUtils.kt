package uz.myid.android.sdk.ui.utils

import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Sets the SDK's fonts on its text views.
 */
object FontUtils {
    // The view keeps its typeface when the font cannot be loaded.
    fun setFont(view: TextView, @FontRes fontRes: Int) {
        ResourcesCompat.getFont(view.context, fontRes)?.let { view.typeface = it }
    }
}
