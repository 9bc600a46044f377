package uz.myid.android.sdk.ui.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import uz.myid.android.sdk.R
import uz.myid.android.sdk.setVisible
import uz.myid.android.sdk.ui.utils.ViewUtils

/**
 * Titled text field of the auth screen with a note below it; the field's frame turns to the error
 * color while [setError] is on.
 */
class TextInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = ViewUtils.createTextView(context).apply { textSize = 14f }
    private val inputField = EditText(context).apply { setSingleLine() }
    private val noteView = ViewUtils.createTextView(context).apply {
        textSize = 12f
        setVisible(false)
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(inputField)
        addView(noteView)
        setError(false)
    }

    fun setTitleAndHint(title: String, hint: String) {
        titleView.text = title
        inputField.hint = hint
    }

    fun setOnTextChanged(listener: (String) -> Unit) {
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) = listener(s?.toString().orEmpty())
        })
    }

    /**
     * A PIN takes 14 digits; otherwise a passport series and number (letters and digits, capitals)
     * or a PIN fit in 14 characters. The field is cleared and [listener] told the empty text.
     */
    fun setInputMode(pinOnly: Boolean, listener: (String) -> Unit) {
        inputField.inputType = if (pinOnly) InputType.TYPE_CLASS_NUMBER
        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        inputField.filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH), InputFilter.AllCaps())
        inputField.setText("")
        listener("")
    }

    fun setFocusListener(listener: (Boolean) -> Unit) {
        inputField.setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
    }

    fun setNote(text: String, visible: Boolean) {
        noteView.text = text
        noteView.setVisible(visible)
    }

    fun setError(error: Boolean) {
        val color = ViewUtils.getColor(context, if (error) R.color.myid_color_error else R.color.myid_color_outline)
        inputField.background = ViewUtils.getGradientDrawable(context, 12, 0).apply {
            setStroke(ViewUtils.toPixels(context, 1), color)
        }
    }

    private companion object {
        const val PIN_LENGTH = 14
    }
}
