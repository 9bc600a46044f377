/*
 * Builds a white, scrollable advice screen entirely in code. At the top are an image and a title.
 * Below them is a rounded, elevated card holding a guide text, three advice texts and try-again
 * and exit buttons. Under the card is a row with a tinted call icon, a separator and a call
 * message. Every child is a lazy property made by its own initializer on first access inside the
 * constructor, so the public properties return the same instances that sit in the hierarchy. All
 * three constructors run identical build code, so a layout change has to be repeated in each of
 * them.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import uz.myid.android.sdk.AdviceFirstInitializer
import uz.myid.android.sdk.AdviceGuideInitializer
import uz.myid.android.sdk.AdviceImageInitializer
import uz.myid.android.sdk.AdviceSecondInitializer
import uz.myid.android.sdk.AdviceThirdInitializer
import uz.myid.android.sdk.AdviceTitleInitializer
import uz.myid.android.sdk.ButtonExitInitializer
import uz.myid.android.sdk.ButtonTryAgainInitializer
import uz.myid.android.sdk.CallLayoutInitializer
import uz.myid.android.sdk.CallMessageInitializer
import uz.myid.android.sdk.ui.layout.LayoutParamsFactory
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ResourceUtils

/**
 * The children are public vals, so code holding this view can reach each one directly after
 * construction.
 */
class AdviceView : NestedScrollView {

    /**
     * Lazy delegates: the first read, inside whichever constructor runs, creates the view, and
     * later reads return that attached instance.
     */
    val adviceImage: ImageView by lazy(AdviceImageInitializer(this))
    val adviceTitle: TextView by lazy(AdviceTitleInitializer(this))
    val adviceGuide: TextView by lazy(AdviceGuideInitializer(this))
    val adviceFirst: TextView by lazy(AdviceFirstInitializer(this))
    val adviceSecond: TextView by lazy(AdviceSecondInitializer(this))
    val adviceThird: TextView by lazy(AdviceThirdInitializer(this))
    val buttonTryAgain: ButtonView by lazy(ButtonTryAgainInitializer(this))
    val buttonExit: ButtonView by lazy(ButtonExitInitializer(this))
    val callLayout: LinearLayout by lazy(CallLayoutInitializer(this))
    val callMessage: TextView by lazy(CallMessageInitializer(this))

    /**
     * Constructor for creating the view from code.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        // NestedScrollView accepts only one direct child, so existing children are removed and a
        // single wrapping layout is added at the end.
        removeAllViews()
        val card = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 24, 0)
            background = ResourceUtils.roundedBackground(context, 16)
            // The rounded background and elevation make the card stand out from the white page.
            elevation = 8f
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            // Horizontal padding of 16dp and vertical padding of 20dp are converted to pixels
            // because setPadding takes pixels.
            val paddingX = ResourceUtils.dpToPx(context, 16)
            val paddingY = ResourceUtils.dpToPx(context, 20)
            setPadding(paddingX, paddingY, paddingX, paddingY)
            // A view that already has a parent cannot be added again; each lazy child is added
            // once because exactly one constructor runs per instance.
            addView(adviceGuide)
            addView(adviceFirst)
            addView(adviceSecond)
            addView(adviceThird)
            // The buttons are added after the three advice texts, so they sit at the bottom of the
            // card.
            addView(buttonTryAgain)
            addView(buttonExit)
        }
        val icon = ImageView(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.myid_icon_call)
            // The icon tint and the separator colour both come from myidColorPrimary.
            setColorFilter(ResourceUtils.getColor(context, R.color.myidColorPrimary))
        }
        val separator = View(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, 1, MATCH_PARENT, 12, 0, 0)
            setBackgroundColor(ResourceUtils.getColor(context, R.color.myidColorPrimary))
        }
        // callLayout is itself a lazy child; its icon, separator and message are added here, and
        // it is then placed last, under the card.
        callLayout.addView(icon)
        callLayout.addView(separator)
        callLayout.addView(callMessage)
        val layout = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 0, 0)
            // Lets children, such as the elevated card's shadow, draw into the surrounding 20dp
            // padding.
            clipToPadding = false
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            val padding = ResourceUtils.dpToPx(context, 20)
            setPadding(padding, padding, padding, padding)
            addView(adviceImage)
            addView(adviceTitle)
            addView(card)
            addView(callLayout)
        }
        // This is the scroll view's only child; adding a second one would throw.
        addView(layout)
    }
    /**
     * Inflation constructor: attrs reach only the NestedScrollView superclass, and the body builds
     * the same tree as the code constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        removeAllViews()
        val card = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 24, 0)
            background = ResourceUtils.roundedBackground(context, 16)
            elevation = 8f
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            val paddingX = ResourceUtils.dpToPx(context, 16)
            val paddingY = ResourceUtils.dpToPx(context, 20)
            setPadding(paddingX, paddingY, paddingX, paddingY)
            // The addView order here must match the other constructors, or the view would look
            // different depending on how it was created.
            addView(adviceGuide)
            addView(adviceFirst)
            addView(adviceSecond)
            addView(adviceThird)
            addView(buttonTryAgain)
            addView(buttonExit)
        }
        val icon = ImageView(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.myid_icon_call)
            setColorFilter(ResourceUtils.getColor(context, R.color.myidColorPrimary))
        }
        val separator = View(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, 1, MATCH_PARENT, 12, 0, 0)
            setBackgroundColor(ResourceUtils.getColor(context, R.color.myidColorPrimary))
        }
        callLayout.addView(icon)
        callLayout.addView(separator)
        // The call row is built in the same icon, separator, message order as in the other
        // constructors.
        callLayout.addView(callMessage)
        val layout = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 0, 0)
            clipToPadding = false
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            val padding = ResourceUtils.dpToPx(context, 20)
            setPadding(padding, padding, padding, padding)
            addView(adviceImage)
            addView(adviceTitle)
            addView(card)
            addView(callLayout)
        }
        addView(layout)
    }
    /**
     * Style constructor: defStyleAttr is passed only to the superclass, and the body repeats the
     * same build.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundColor(Color.WHITE)
        // Cleared for the same single-child rule as in the other constructors.
        removeAllViews()
        val card = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 24, 0)
            background = ResourceUtils.roundedBackground(context, 16)
            elevation = 8f
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            val paddingX = ResourceUtils.dpToPx(context, 16)
            val paddingY = ResourceUtils.dpToPx(context, 20)
            setPadding(paddingX, paddingY, paddingX, paddingY)
            addView(adviceGuide)
            addView(adviceFirst)
            addView(adviceSecond)
            addView(adviceThird)
            addView(buttonTryAgain)
            addView(buttonExit)
        }
        val icon = ImageView(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, WRAP_CONTENT, WRAP_CONTENT, 0, 0, 0)
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.myid_icon_call)
            setColorFilter(ResourceUtils.getColor(context, R.color.myidColorPrimary))
        }
        val separator = View(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, 1, MATCH_PARENT, 12, 0, 0)
            setBackgroundColor(ResourceUtils.getColor(context, R.color.myidColorPrimary))
        }
        callLayout.addView(icon)
        callLayout.addView(separator)
        callLayout.addView(callMessage)
        val layout = LinearLayout(context).apply {
            layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 0, 0)
            clipToPadding = false
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            val padding = ResourceUtils.dpToPx(context, 20)
            setPadding(padding, padding, padding, padding)
            // The image and title stay above the card and the call row, in the same order as in
            // the other constructors.
            addView(adviceImage)
            addView(adviceTitle)
            addView(card)
            addView(callLayout)
        }
        addView(layout)
    }
}
