/*
 * Builds a vertical form field with a title on top, an input row below it (a single-line edit
 * field plus an image button) and a helper text at the bottom. All child views are created lazily
 * and assembled by the constructors. The inner InputField restyles the title and the row border
 * each time it gains or loses focus. Public setters configure text, the helper line, the button
 * action, focus callbacks and masked or decimal input. Masked input is installed through
 * MaskedTextListener.Installer, and styling goes through the ResourceUtils and ViewUtils
 * dispatchers.
 */
package uz.myid.android.sdk.ui.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import uz.myid.android.sdk.R
import uz.myid.android.sdk.common.support.ResourceKeys
import uz.myid.android.sdk.core.common.MaskKeys
import uz.myid.android.sdk.core.dispatch.ViewKeys
import uz.myid.android.sdk.core.mask.MaskInputFilter
import uz.myid.android.sdk.core.mask.MaskedTextListener
import uz.myid.android.sdk.core.mask.strategy.MatchStrategy
import uz.myid.android.sdk.core.mask.text.TextKeys
import uz.myid.android.sdk.core.util.ResourceUtils
import uz.myid.android.sdk.core.util.TextUtil
import uz.myid.android.sdk.core.util.ViewUtils

class LabeledInputView : LinearLayout {

    private val titleView: TextView by lazy {
        TextView(context)
    }

    /**
     * Transparent background so the stroked drawable on container stays visible behind the text;
     * maxLines = 1 keeps the input row to one line.
     */
    private val inputField: InputField by lazy {
        InputField(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            maxLines = 1
        }
    }

    private val hintView: TextView by lazy {
        TextView(context)
    }

    private val buttonLazy: ImageButton by lazy {
        ImageButton(context)
    }

    /**
     * Starts with the unfocused border from getCaption(false); InputField.onFocusChanged swaps it
     * each time focus changes.
     */
    private val container: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            background = getCaption(false)
        }
    }

    /**
     * All three constructors run the same steps; a change to one should be made in all of them.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        // Text cursor drawable accessors exist only from API 29, so older devices keep the default
        // cursor. SRC_IN paints the cursor's opaque pixels in the primary color and keeps its
        // shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cursor = inputField.getTextCursorDrawable()
            cursor?.colorFilter = BlendModeColorFilter(
                ResourceUtils.resolveColor(
                    context,
                    R.color.myid_color_primary
                ), BlendMode.SRC_IN
            )
            inputField.setTextCursorDrawable(cursor)
        }
        // After this the layout has exactly three direct children in order: title, input row,
        // helper text. The button sits to the right of the field inside the row.
        removeAllViews()
        container.addView(inputField)
        container.addView(getButton())
        addView(titleView)
        addView(container)
        addView(hintView)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cursor = inputField.getTextCursorDrawable()
            cursor?.colorFilter = BlendModeColorFilter(
                ResourceUtils.resolveColor(
                    context,
                    R.color.myid_color_primary
                ), BlendMode.SRC_IN
            )
            inputField.setTextCursorDrawable(cursor)
        }
        removeAllViews()
        container.addView(inputField)
        container.addView(getButton())
        addView(titleView)
        addView(container)
        addView(hintView)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cursor = inputField.getTextCursorDrawable()
            cursor?.colorFilter = BlendModeColorFilter(
                ResourceUtils.resolveColor(
                    context,
                    R.color.myid_color_primary
                ), BlendMode.SRC_IN
            )
            inputField.setTextCursorDrawable(cursor)
        }
        removeAllViews()
        container.addView(inputField)
        container.addView(getButton())
        addView(titleView)
        addView(container)
        addView(hintView)
    }

    /**
     * The hint goes on the edit field itself, so it shows only while the field is empty; it does
     * not go on hintView.
     */
    fun setTitleAndHint(title: String, hint: String) {
        titleView.text = title
        inputField.hint = hint
    }

    /**
     * Kotlin evaluates arguments left to right, so the inline TextKeys.next() is the fourth key
     * drawn, after first, second and third. The cast throws ClassCastException if the dispatcher
     * returns anything other than an Editable.
     */
    fun setText(text: String) {
        val args = arrayOf<Any>(text)
        val first = TextKeys.next()
        val second = TextKeys.next()
        val third = TextKeys.next()
        // The paired constants select the text operation inside the shared dispatcher
        inputField.setText(
            TextUtil.dispatch(args, TextKeys.next(), second, third, first, -1776322447, 1776322450) as Editable
        )
    }

    /**
     * The dispatch gets the helper view and the flag; the text is set afterwards, whatever the
     * flag is.
     */
    fun setHelperText(text: String, enabled: Boolean) {
        val args = arrayOf<Any>(hintView, enabled)
        val first = ViewKeys.next()
        val second = ViewKeys.next()
        val third = ViewKeys.next()
        // The paired constants select the view operation inside the shared dispatcher
        ViewUtils.dispatch(-180010633, first, ViewKeys.next(), 180010639, third, args, second)
        hintView.text = text
    }

    /**
     * Two dispatches on the same button: the first gets only the button, the second gets the
     * button and a wrapper lambda that calls action on each invocation. Keys are drawn in a fixed
     * sequence: three named ones and one inline per call.
     */
    fun setActionListener(action: () -> Unit) {
        val buttonArgs = arrayOf<Any>(getButton())
        val first = ViewKeys.next()
        val second = ViewKeys.next()
        val third = ViewKeys.next()
        ViewUtils.dispatch(1702535319, first, ViewKeys.next(), -1702535319, third, buttonArgs, second)
        val clickArgs = arrayOf<Any>(getButton(), { action() })
        val fourth = ViewKeys.next()
        val fifth = ViewKeys.next()
        val sixth = ViewKeys.next()
        ViewUtils.dispatch(626133671, fourth, ViewKeys.next(), -626133669, sixth, clickArgs, fifth)
    }

    /**
     * Installs a whole-string match mask with no replacements. On every value change the field
     * switches to the medium font when formatted text exists and back to regular when it is empty.
     * The listener receives the formatted text, not the raw value.
     */
    fun setDecimalInputListener(listener: (Boolean, String) -> Unit) {
        val args = arrayOf<Any>(
            inputField,
            "",
            emptyList<String>(),
            MatchStrategy.WHOLE_STRING,
            object : MaskedTextListener.ValueListener {
                override fun onValueChanged(complete: Boolean, value: String, formatted: String) {
                    val font = if (formatted.isEmpty()) {
                        R.font.myid_font_regular
                    } else {
                        R.font.myid_font_medium
                    }
                    val fontArgs = arrayOf<Any>(inputField, font)
                    val first = ViewKeys.next()
                    val second = ViewKeys.next()
                    val third = ViewKeys.next()
                    ViewUtils.dispatch(-1628531377, first, ViewKeys.next(), 1628531385, third, fontArgs, second)
                    listener(complete, formatted)
                }
            }
        )
        val key = MaskKeys.next()
        MaskedTextListener.Installer.dispatch(
            args, -1083393885, MaskKeys.next(), MaskKeys.next(), MaskKeys.next(), 1083393885, key
        )
        // The key listener is set last and limits typed characters to digits and '.'; for example
        // "12.5" can be typed, but "1,5" loses the comma.
        inputField.inputType = InputType.TYPE_CLASS_NUMBER
        inputField.keyListener = DigitsKeyListener.getInstance("0123456789.")
    }

    /**
     * This replaces any earlier focus listener. The styling in InputField.onFocusChanged runs
     * before super, so the callback fires after the title and border have already been updated.
     */
    fun setFocusListener(callback: (Boolean) -> Unit) {
        inputField.setOnFocusChangeListener { _, hasFocus ->
            callback(hasFocus)
        }
    }

    /**
     * Builds the border for the input row. Both the drawable and the stroke width come from the
     * resource dispatcher: width 1.5f when focused and 1f otherwise is passed in, and an Int width
     * comes back. The stroke color is a ColorStateList, so the drawable picks it by its own state.
     */
    private fun getCaption(focused: Boolean): GradientDrawable {
        val first = ResourceKeys.next()
        val second = ResourceKeys.next()
        // The paired constants select the resource operation inside the shared dispatcher
        val drawable = ResourceUtils.dispatch(
            ResourceKeys.next(), 1444697806, arrayOf<Any>(context, 12), ResourceKeys.next(), second, first,
            -1444697804
        ) as GradientDrawable
        val width = if (focused) 1.5f else 1f
        val third = ResourceKeys.next()
        val fourth = ResourceKeys.next()
        val strokeWidth = ResourceUtils.dispatch(
            ResourceKeys.next(), -15548396, arrayOf<Any>(context, width), ResourceKeys.next(), fourth, third,
            15548402
        ) as Int
        val boarder = getInputColors(focused)
        drawable.setStroke(strokeWidth, boarder)
        return drawable
    }

    /**
     * ColorStateList uses the first spec that matches, and the empty spec matches every state, so
     * it must stay last. With true, all three entries resolve the primary color; with false, the
     * fallback is black.
     */
    private fun buildColorStates(hasError: Boolean): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf()
        )
        val first = ResourceKeys.next()
        val second = ResourceKeys.next()
        val focusedColor = ResourceUtils.dispatch(
            ResourceKeys.next(), -1418931277, arrayOf<Any>(context, R.color.myid_color_primary),
            ResourceKeys.next(), second, first, 1418931284
        ) as Int
        val third = ResourceKeys.next()
        val fourth = ResourceKeys.next()
        val hoveredColor = ResourceUtils.dispatch(
            ResourceKeys.next(), -1418931277, arrayOf<Any>(context, R.color.myid_color_primary),
            ResourceKeys.next(), fourth, third, 1418931284
        ) as Int
        val defaultColor = if (hasError) {
            val fifth = ResourceKeys.next()
            val sixth = ResourceKeys.next()
            ResourceUtils.dispatch(
                ResourceKeys.next(), -1418931277, arrayOf<Any>(context, R.color.myid_color_primary),
                ResourceKeys.next(), sixth, fifth, 1418931284
            ) as Int
        } else {
            Color.BLACK
        }
        val colors = intArrayOf(focusedColor, hoveredColor, defaultColor)
        return ColorStateList(states, colors)
    }

    /**
     * Same state order as buildColorStates. The fallback entry resolves the primary color when the
     * argument is true and the divider color when it is false.
     */
    private fun getInputColors(hasError: Boolean): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf()
        )
        val first = ResourceKeys.next()
        val second = ResourceKeys.next()
        val focusedColor = ResourceUtils.dispatch(
            ResourceKeys.next(), -1418931277, arrayOf<Any>(context, R.color.myid_color_primary),
            ResourceKeys.next(), second, first, 1418931284
        ) as Int
        val third = ResourceKeys.next()
        val fourth = ResourceKeys.next()
        val hoveredColor = ResourceUtils.dispatch(
            ResourceKeys.next(), -1418931277, arrayOf<Any>(context, R.color.myid_color_primary),
            ResourceKeys.next(), fourth, third, 1418931284
        ) as Int
        val defaultColor = if (hasError) {
            val fifth = ResourceKeys.next()
            val sixth = ResourceKeys.next()
            ResourceUtils.dispatch(
                ResourceKeys.next(), -1418931277, arrayOf<Any>(context, R.color.myid_color_primary),
                ResourceKeys.next(), sixth, fifth, 1418931284
            ) as Int
        } else {
            val fifth = ResourceKeys.next()
            val sixth = ResourceKeys.next()
            ResourceUtils.dispatch(
                ResourceKeys.next(), -1418931277, arrayOf<Any>(context, R.color.myid_color_divider),
                ResourceKeys.next(), sixth, fifth, 1418931284
            ) as Int
        }
        val colors = intArrayOf(focusedColor, hoveredColor, defaultColor)
        return ColorStateList(states, colors)
    }

    fun setMaskedInputListener(adding: Boolean, cb: (Boolean, String) -> Unit) {
        configureInput(this, adding, cb)
    }

    private fun getButton(): ImageButton = buttonLazy

    /**
     * In both branches the value listener forwards completion and formatted text unchanged. With
     * adding true, the one-item replacement list is passed, and MaskInputFilter becomes the
     * field's only input filter, dropping any earlier ones. With adding false, the replacement
     * list is empty and input is limited to the digits 0 to 9, with no '.' as in the decimal
     * variant.
     */
    private fun configureInput(
        ctx: LabeledInputView,
        adding: Boolean,
        cb: (Boolean, String) -> Unit
    ) {
        val pattern = if (adding) "" else ""
        val replacements = if (adding) listOf("") else emptyList<String>()
        val args = arrayOf<Any>(
            ctx.inputField,
            pattern,
            replacements,
            MatchStrategy.WHOLE_STRING,
            object : MaskedTextListener.ValueListener {
                override fun onValueChanged(complete: Boolean, value: String, formatted: String) {
                    cb(complete, formatted)
                }
            }
        )
        val key = MaskKeys.next()
        MaskedTextListener.Installer.dispatch(
            args, -1083393885, MaskKeys.next(), MaskKeys.next(), MaskKeys.next(), 1083393885, key
        )
        if (adding) {
            ctx.inputField.filters = arrayOf<InputFilter>(MaskInputFilter())
            ctx.inputField.imeOptions = Int.MIN_VALUE
        } else {
            ctx.inputField.inputType = InputType.TYPE_CLASS_NUMBER
            ctx.inputField.keyListener = DigitsKeyListener.getInstance("0123456789")
        }
    }

    /**
     * Inner class, so it can reach the outer titleView, container and color builders while
     * handling its own focus events.
     */
    inner class InputField(context: Context) : AppCompatEditText(context) {

        /**
         * The title color, title font and border are updated before super.onFocusChanged, which is
         * where the listener registered through setFocusListener is notified.
         */
        override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
            titleView.setTextColor(buildColorStates(focused))
            val font = if (!focused) R.font.myid_font_regular else R.font.myid_font_medium
            val args = arrayOf<Any>(titleView, font)
            val first = ViewKeys.next()
            val second = ViewKeys.next()
            val third = ViewKeys.next()
            ViewUtils.dispatch(-1628531377, first, ViewKeys.next(), 1628531385, third, args, second)
            // Replaces the row background each time focus changes, switching between the 1.5f
            // focused stroke and the 1f unfocused stroke.
            container.background = getCaption(focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }
}
