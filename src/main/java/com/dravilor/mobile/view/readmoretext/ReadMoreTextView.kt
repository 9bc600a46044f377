/*
 * Keeps the caller's text in fullText and gives the TextView only a display form built by
 * displayed(). That form is either a prefix followed by an ellipsis and collapsedText, or the
 * whole text followed by expandedText, with the label clickable in both cases. Every setText call
 * rebuilds the form from fullText and readMore, including the one the super constructor makes and
 * the one repeated in init. In lines mode the cut needs a layout, so the first pass shows the
 * whole text and onLayout posts a second setText that cuts it.
 */
package com.dravilor.mobile.view.readmoretext

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dravilor.app.R

/**
 * A text view that shows a long text cut to trimLength characters (trimMode 1) or to trimLines lines (trimMode 0),
 * followed by trimCollapsedText; tapping that shows the whole text, followed by trimExpandedText when
 * showTrimExpandedText is set, which cuts it again.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * The text as last passed to setText; the view itself holds only the display form, so toggles
     * and re-cuts rebuild from this.
     */
    private var fullText: CharSequence? = null
    /**
     * True while collapsed; it is flipped only by a tap on a label.
     */
    private var readMore = true
    /**
     * Remembered so that rebuilds keep the caller's buffer type.
     */
    private var bufferType: BufferType = BufferType.NORMAL
    private val trimLength: Int
    private val trimLines: Int
    private val trimMode: Int
    private val collapsedText: CharSequence
    private val expandedText: CharSequence
    private val showTrimExpandedText: Boolean
    private val colorClickableText: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        trimLength = a.getInt(R.styleable.ReadMoreTextView_trimLength, DEFAULT_TRIM_LENGTH)
        trimLines = a.getInt(R.styleable.ReadMoreTextView_trimLines, DEFAULT_TRIM_LINES)
        trimMode = a.getInt(R.styleable.ReadMoreTextView_trimMode, TRIM_MODE_LINES)
        // getString returns null when the attribute is not set, so these default labels apply.
        collapsedText = a.getString(R.styleable.ReadMoreTextView_trimCollapsedText) ?: "Read more"
        expandedText = a.getString(R.styleable.ReadMoreTextView_trimExpandedText) ?: "Read less"
        showTrimExpandedText = a.getBoolean(R.styleable.ReadMoreTextView_showTrimExpandedText, true)
        colorClickableText = a.getColor(R.styleable.ReadMoreTextView_colorClickableText, Color.BLUE)
        a.recycle()
        // Without a link movement method the ClickableSpan labels would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        // The super constructor's setText ran before these fields were set, so its text was left
        // uncut; setting it again here trims text given in XML.
        setText(text, bufferType)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text
        bufferType = type ?: BufferType.NORMAL
        // The view shows the display form, so getText() returns the cut text, not fullText.
        super.setText(displayed(), bufferType)
    }

    private fun displayed(): CharSequence? {
        val text = fullText ?: return null
        // The super constructor sets the text before this class's fields are read.
        @Suppress("SENSELESS_COMPARISON")
        if (collapsedText == null) return text
        val end = cutAt(text)
        // A negative cut means no layout yet, and a cut at or past the end means the text fits;
        // both show the text unchanged, e.g. a 200-character text with trimLength 240.
        if (end < 0 || end >= text.length) return text
        return if (readMore) {
            // With trimLength 240 and a 300-character text, this shows the first 240 characters,
            // then "… " and the clickable collapsedText.
            SpannableStringBuilder(text, 0, end).append("… ").appendToggle(collapsedText)
        } else if (showTrimExpandedText) {
            SpannableStringBuilder(text).append(' ').appendToggle(expandedText)
        } else {
            // Without the expanded label the whole text is shown with nothing left to tap to
            // collapse it.
            text
        }
    }

    private fun cutAt(text: CharSequence): Int {
        // Length mode cuts at a fixed character count and needs no layout.
        if (trimMode == TRIM_MODE_LENGTH) return trimLength
        val layout = layout ?: return -1
        // Text that fits within trimLines lines is not cut.
        if (layout.lineCount <= trimLines) return -1
        return (layout.getLineEnd(trimLines - 1) - collapsedText.length - 2).coerceIn(0, text.length)
    }

    private fun SpannableStringBuilder.appendToggle(label: CharSequence): SpannableStringBuilder {
        // Taken before the append so that the span covers exactly the label.
        val start = length
        append(label)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Rebuilding from fullText after the flip switches between the cut form and the
                // whole form.
                readMore = !readMore
                setText(fullText, bufferType)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Because super is not called, the label is drawn in colorClickableText without
                // the default link underline.
                ds.color = colorClickableText
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val text = fullText ?: return
        // Lines are known only once laid out: the first layout of the whole text is cut then.
        if (trimMode == TRIM_MODE_LINES && readMore && getText().length == text.length && cutAt(text) >= 0) {
            // Posted so that the text change runs after this layout pass. Once the cut form is
            // shown it is normally shorter than fullText, so the length check above stops further
            // posts.
            post { setText(fullText, bufferType) }
        }
    }

    /**
     * trimMode read from the attribute is compared with these two values.
     */
    private companion object {
        const val TRIM_MODE_LINES = 0
        const val TRIM_MODE_LENGTH = 1
        /**
         * Used only when the trimLength or trimLines attribute is absent.
         */
        const val DEFAULT_TRIM_LENGTH = 240
        const val DEFAULT_TRIM_LINES = 2
    }
}
