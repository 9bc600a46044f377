package uz.myid.android.sdk

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import uz.myid.android.sdk.ui.utils.ViewUtils

/**
 * View helpers the MyID screens call.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.setVisibility(visible: Boolean) = setVisible(visible)

fun View.onClick(listener: View.OnClickListener) = setOnClickListener(listener)

fun View.setOnClick(listener: View.OnClickListener) = setOnClickListener(listener)

/**
 * Shows [icon] at the start of the text; 0 removes it.
 */
fun TextView.setIcon(@DrawableRes icon: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    compoundDrawablePadding = ViewUtils.toPixels(context, 12)
}

/**
 * Sets [text] with every occurrence of [highlight] in bold and in the primary color.
 */
fun TextView.setHighlightedText(text: String, highlight: String) {
    val spannable = SpannableString(text)
    if (highlight.isNotEmpty()) {
        var start = text.indexOf(highlight)
        while (start >= 0) {
            val end = start + highlight.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(ViewUtils.getColor(context, R.color.myid_color_primary)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = text.indexOf(highlight, end)
        }
    }
    setText(spannable)
}

/**
 * The powered-by logo on a dark background (plain white placeholder: the logo art is missing).
 */
fun ImageView.setMyIdPoweredByLogoWhite() = setImageDrawable(ColorDrawable(Color.WHITE))

object ImageViewUtils {
    /**
     * The powered-by logo on a light background (plain placeholder in the primary color: the logo
     * art is missing).
     */
    fun setupPoweredBy(view: ImageView) =
        view.setImageDrawable(ColorDrawable(ViewUtils.getColor(view.context, R.color.myid_color_primary)))

    fun setup(view: ImageView) = setupPoweredBy(view)
}

object ResourceUtils {
    fun dpToPx(context: android.content.Context, dp: Int): Int = ViewUtils.toPixels(context, dp)

    fun getColor(context: android.content.Context, id: Int): Int = ViewUtils.getColor(context, id)

    /** White rounded rectangle, corner radius in dp. */
    fun roundedBackground(context: android.content.Context, radiusDp: Int) =
        ViewUtils.getBackgroundDrawable(context, radiusDp)
}

/**
 * Remaining time for a blocked user, given in seconds: "mm:ss", or "h:mm:ss" from one hour on.
 */
object TimeFormatter {
    fun format(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val rest = seconds % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, rest)
        else String.format("%02d:%02d", minutes, rest)
    }
}
