/*
 * A form input view that wraps an inflated layout holding a header, an edit field, a clear button,
 * a required-field star, a currency label, a progress bar and an error line. Construction injects
 * helpers, reads XML attributes into private flags, inflates the binding, and then updateUI
 * applies those flags once: input type, key listener, thousands mask, length filter, star and
 * label visibility, and the background for the current State. Callers then attach text-change
 * collectors in a CoroutineScope and read the text as typed, trimmed, space-free or in cents.
 * Error, state and enable calls all set the same edit-field background, so the latest call wins.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dravilor.mobile.R
import com.dravilor.app.databinding.ZkInputLayoutBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.textChanges
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.mask.MaskUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ZKInput(context: Context, attrs: AttributeSet? = null) :
    BaseBindingCustomView<ZkInputLayoutBinding>(context, attrs) {

    /**
     * The injected fields are filled by Injector.appComponent.inject(this) at the start of init;
     * reading them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var maskUtil: MaskUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Only State.DEFAULT gives the grey background in setBackgroundEditText; every other State
     * gives input_red.
     */
    private var mState: State = State.DEFAULT
    private var mHeaderTitle: String? = null
    private var mHintText: String? = null
    /**
     * When true, updateUI takes the decimal path and ignores mNumberInput and isAllCaps.
     */
    private var mTiyinsEnabled = false
    private var mNumberFormat = false
    private var mCurrencyShow = false
    private var mIsRedStarEnabled = false
    private var mNumberInput = false
    private var clearButtonVisible = false
    /**
     * Stays null when the attribute is absent; -1 means no limit, both here and in
     * setFilterWithRegex.
     */
    private var maxLength: Int? = null
    private var isAllCaps = false
    private var mCurrencyType: String? = null

    init {
        Injector.appComponent.inject(this)

        // Each styled attribute is read only when present, so a missing attribute keeps the field
        // default declared above.
        context.obtainStyledAttributes(attrs, com.dravilor.app.R.styleable.ZKInput, 0, 0)
                .apply {
                    try {
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_headerTitle)) {
                            mHeaderTitle = getString(com.dravilor.app.R.styleable.ZKInput_headerTitle)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_hintText)) {
                            mHintText = getString(com.dravilor.app.R.styleable.ZKInput_hintText)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_zkInputTiyinsEnabled)) {
                            mTiyinsEnabled = getBoolean(com.dravilor.app.R.styleable.ZKInput_zkInputTiyinsEnabled, false)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_zkInputFormatNumber)) {
                            mNumberFormat = getBoolean(com.dravilor.app.R.styleable.ZKInput_zkInputFormatNumber, false)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_zkCurrencyText)) {
                            mCurrencyShow = getBoolean(com.dravilor.app.R.styleable.ZKInput_zkCurrencyText, false)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_isRedStarEnabled)) {
                            mIsRedStarEnabled = getBoolean(com.dravilor.app.R.styleable.ZKInput_isRedStarEnabled, false)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_inputTypeNumber)) {
                            mNumberInput = getBoolean(com.dravilor.app.R.styleable.ZKInput_inputTypeNumber, false)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_clearButtonVisible)) {
                            clearButtonVisible = getBoolean(com.dravilor.app.R.styleable.ZKInput_clearButtonVisible, false)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_zkInputMaxLength)) {
                            maxLength = getInteger(com.dravilor.app.R.styleable.ZKInput_zkInputMaxLength, -1)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_isAllCaps)) {
                            isAllCaps = getBoolean(com.dravilor.app.R.styleable.ZKInput_isAllCaps, false)
                        }
                        if (this.hasValue(com.dravilor.app.R.styleable.ZKInput_currencyType)) {
                            mCurrencyType = getString(com.dravilor.app.R.styleable.ZKInput_currencyType)
                        }
                    } catch (e: Exception) {
                        // A failed read is printed and skipped, so flags read before it keep their
                        // values and later ones keep their defaults; recycle still runs in
                        // finally.
                        println(e)
                    } finally {
                        recycle()
                    }
                }
        // The binding is attached to this view and stored before updateUI and configureInput,
        // because both go through binding.
        val binding = ZkInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
        updateUI()
        configureInput()
    }

    private fun configureInput() {
        binding.ipakInputText.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {}
        })
    }

    /**
     * debounce(1) only merges changes that arrive within one millisecond of each other. Each call
     * adds another collector, which lives until the scope is cancelled.
     */
    fun setTextChangedListenerDebounce(textWatcher: MyTextWatcher?, lifecycleScope: CoroutineScope) {
        binding.ipakInputText.textChanges()
                .debounce(1)
                .onEach { textWatcher?.onTextChanged(it.toString()) }
                .launchIn(lifecycleScope)
    }

    /**
     * On each change, non-empty text shows the clear button and hides the star. Empty text hides
     * the clear button and shows the star only if it is enabled in XML and the field is enabled.
     * Typing "5" therefore hides the star, and deleting back to "" brings it back.
     */
    fun setTextChangedListener(textWatcher: MyTextWatcher?, lifecycleScope: CoroutineScope) {
        binding.run {
            ipakInputText.textChanges().onEach {
                if (!it.isNullOrEmpty()) {
                    clearButton.visible()
                    redStar.gone()
                } else {
                    clearButton.gone()
                    if (mIsRedStarEnabled && binding.ipakInputText.isEnabled) {
                        redStar.visible()

                    } else redStar.gone()
                }
                // The callback runs before clearError, so an error it shows for this same text is
                // hidden again at once while the field is enabled.
                textWatcher?.onTextChanged(it.toString())
                clearError()
            }.launchIn(lifecycleScope)
        }
    }

    private fun updateUI() {
        binding.apply {

            headerTitle.text = mHeaderTitle
            ipakInputText.hint = mHintText

            if (mTiyinsEnabled) {
                // Decimal number keyboard; with mNumberFormat the key listener then narrows
                // accepted characters to digits and space.
                ipakInputText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                if (mNumberFormat) {
                    ipakInputText.keyListener = DigitsKeyListener
                        .getInstance("0123456789 ")
                }
                // The thousands mask is attached only on this path; amountInCents and getRawText
                // strip spaces before using the text.
                ipakInputText.addTextChangedListener(maskUtil.getThousandsMask(ipakInputText))
            } else {
                if (mNumberInput) {
                    // Whole-number keyboard, with input limited to digits and spaces.
                    binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
                    binding.ipakInputText.keyListener =
                        DigitsKeyListener.getInstance("0123456789 ")
                } else {
                    // The caps flag only asks the keyboard for capitals; text is uppercased only
                    // by the AllCaps filter that setFilterWithRegex installs.
                    if (isAllCaps) binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                    else binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_TEXT)
                }
            }
            // Nothing here hides the label, so with the flag off it keeps the layout's own
            // visibility; the text below is set either way.
            if (mCurrencyShow) {
                currenyTextView.visible()
            }
            mCurrencyType?.let {
                currenyTextView.text = it
            }
            if (mIsRedStarEnabled) {
                redStar.visible()
            }

            // setFilterWithRegex later replaces the whole filter array and adds this
            // LengthFilter again.
            maxLength?.let {
                if (it != -1)
                    binding.ipakInputText.filters = arrayOf(InputFilter.LengthFilter(it))
            }

            clearButton.setOnClickListener {
                clearInput()
            }
            ipakInputText.setSingleLine()
        }
        // At construction mState is DEFAULT, so a new view starts with the grey background.
        setBackgroundEditText(mState)
    }

    val amountInCents: Long
        get() {
            // Reading this property can change the field: a leading "." gets a "0" before it so
            // the number parses.
            if (getText().startsWith(".")) {
                binding.ipakInputText.setText("0" + getText())
            }
            if (getText().trim().isNotEmpty()) {
                val number = getText().replace(" ", "")
                val df = DecimalFormat("#.##")
                df.roundingMode = RoundingMode.HALF_UP
                // Example: "12 345.678" becomes "12345.678", rounds to 12345.68, and times 100
                // gives about 1234568.0000000002. "#.##" with HALF_UP prints "1234568", so a
                // floating residue just below or above the integer does not truncate toLong.
                return df.format(round(number.toDouble(), 2) * 100)
                    .toLong()
            }
            return 0
        }

    /**
     * Enabling shows the star only for empty text and never shows the clear button. Disabling
     * hides both. Either way the error line is hidden and the background replaced.
     */
    fun setInputEnable(isEnabled: Boolean) {
        binding.apply {
            ipakInputText.isEnabled = isEnabled
            if (isEnabled) {
                if (mIsRedStarEnabled && ipakInputText.text?.isEmpty() == true)
                    redStar.visible()
                ipakInputText.setBackgroundResource(R.drawable.input_grey)
            } else {
                ipakInputText.setBackgroundResource(R.drawable.input_grey_disable)
                clearButton.gone()
                redStar.gone()
            }
            errorMessageTextView.gone()
        }
    }

    fun setAmountInCents(amount: String?) {
        if (amount == null) return

        binding.ipakInputText.setText(textUtil.tiyinToSum((amount.toDouble()), true))
        binding.ipakInputText.setSelection(binding.ipakInputText.length())
    }

    fun getText() = binding.ipakInputText.text.toString()

    /** Property form of [getText] that the calculate screen's collectors read. */
    val text: String
        /**
         * The JvmName keeps this getter from clashing with the getText() function on the JVM.
         */
        @JvmName("textValue") get() = getText()

    fun getTextFlow(): Flow<String> = binding.ipakInputText.textChanges().map { it.toString() }

    /**
     * Removes at most one leading and one trailing space, unlike trim: "  5 " gives " 5".
     */
    fun getText2() = binding.ipakInputText.text.toString().removePrefix(" ").removeSuffix(" ")

    /**
     * Removes every space, so "1 234 567" gives "1234567".
     */
    fun getRawText() = binding.ipakInputText.text.toString().replace(" ", "")

    fun setText(text: String?, setCursorToEnd: Boolean = false) {
        binding.ipakInputText.setText(text)
        if (setCursorToEnd)
            setCursorToEnd()
    }

    fun setCursorToEnd() {
        // Uses the text length at call time, so it follows whatever the field holds after setText.
        binding.ipakInputText.setSelection(getText().length)
    }

    fun clearInput() {
        // With a setTextChangedListener collector active, this empty text hides the clear button
        // and clears the error.
        binding.ipakInputText.setText("")
    }

    fun showProgress(needToShow: Boolean) {
        binding.apply {
            if (needToShow) {
                // The hint is blanked so it doesn't show behind the progress bar; hiding the
                // progress restores the XML hint.
                ipakInputText.hint = ""
                progressBar.visible()
            } else {
                ipakInputText.hint = mHintText
                progressBar.gone()
            }
        }
    }

    fun setProgressState(state: State) {
        mState = state
        // Overwrites any error background with the state's grey or red.
        setBackgroundEditText(mState)
    }

    /**
     * A null message still shows the error line, just with no text. This uses input_ipak_red, a
     * different drawable from the one used for a non-default State.
     */
    fun showErrorMessage(message: String? = resUtil.getString(R.string.zk_this_field_is_required)) {
        binding.apply {
            errorMessageTextView.text = message
            errorMessageTextView.visible()
            ipakInputText.setBackgroundResource(R.drawable.input_ipak_red)
        }
    }

    fun applyCustomError(message: String) = showErrorMessage(message)

    /** Hides a shown error; this input has no helper line of its own. */
    fun showHelperText() = clearError()

    fun setError(isError: Boolean) {
        // True only changes the background and shows no message; false goes through clearError,
        // which does nothing on a disabled field.
        if (isError) binding.ipakInputText.setBackgroundResource(R.drawable.input_ipak_red) else clearError()
    }

    fun clearError() {
        // A disabled field keeps its disabled background and is left untouched.
        if (binding.ipakInputText.isEnabled) {
            binding.apply {
                errorMessageTextView.gone()
                ipakInputText.setBackgroundResource(R.drawable.input_grey)
            }
        }
    }

    /**
     * p is 10^decimals, and Math.round rounds halves up. round(12.345, 2) gives 1234.5, then 1235,
     * then 12.35; with decimals 0, p stays 1.
     */
    private fun round(value: Double, decimals: Int): Double {
        var p = 1.0
        for (i in 0 until decimals) {
            p *= 10.0
        }
        return Math.round(value * p).toDouble() / p
    }

    private fun setBackgroundEditText(status: State) {
        if (status == State.DEFAULT) {
            binding.ipakInputText.setBackgroundResource(R.drawable.input_grey)
        } else {
            binding.ipakInputText.setBackgroundResource(R.drawable.input_red)
        }
    }

    /**
     * setTextChangedListener sets the button again on the next text change, overriding this.
     */
    fun showClearIcon(isShow: Boolean) {
        clearButtonVisible = isShow
        if (isShow) {
            binding.clearButton.visible()
        } else {
            binding.clearButton.gone()
        }
    }

    fun setHeaderTitle(text: String) {
        binding.headerTitle.text = text
    }

    fun setHint(text: String) {
        binding.ipakInputText.hint = text
    }

    fun setFilterWithRegex(regex: String?) {
        regex ?: return
        // A chunk whose characters all match is accepted whole. Otherwise the chunk keeps only
        // its matching characters. AllCaps then uppercases the result, and the configured
        // maximum length still applies.
        binding.ipakInputText.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val allowed = getAllowedText(source.subSequence(start, end), Regex(regex))
                // Returning null keeps the source as typed. With regex "[0-9]", pasting "a1b2"
                // keeps "12", whose length 2 is not 4, so "12" is inserted instead.
                if (allowed.length == end - start) null else allowed
            },
            InputFilter.AllCaps(),
            *listOfNotNull(maxLength?.takeIf { it != -1 }?.let { InputFilter.LengthFilter(it) }).toTypedArray()
        )
    }

    /**
     * Each character is tested alone with containsMatchIn, so a pattern that needs two or more
     * characters in a row matches none. An empty sequence gives "".
     */
    private fun getAllowedText(charSequence: CharSequence, regex: Regex): String {
        var string = ""
        for (i in 0 until charSequence.length) {
            val char = charSequence[i]
            if (regex.containsMatchIn(char.toString())) string += char
        }
        return string
    }
}
