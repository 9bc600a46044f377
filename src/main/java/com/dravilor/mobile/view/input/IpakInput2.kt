/*
 * Implements a labelled text input that reads its configuration from XML attributes once, in the
 * constructor, and then applies it to an inflated binding. The init block injects dependencies,
 * copies each attribute into a field, inflates the layout and calls updateUI and then
 * configureInput. Those steps choose the input type, masks, filters, colours and visibility, and
 * attach text watchers. After construction, callers switch masks, show or clear errors, run
 * validations and read text or amounts through the public methods. Text-change flows started by
 * the two listener setters are kept as jobs and cancelled when the view leaves the window.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakInput2Binding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.getRawValue
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.helpers.textChanges
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.Validator
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.util.mask.MaskUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Dependencies must be injected before updateUI runs, because mask, dimension and text helpers are
 * used there and in later calls.
 */
open class IpakInput2(context: Context, attributeSet: AttributeSet) :
    BaseBindingCustomView<IpakInput2Binding>(context, attributeSet) {

    @Inject lateinit var dimenUtil: DimenUtil
    @Inject lateinit var imageUtil: ImageUtil
    @Inject lateinit var maskUtil: MaskUtil
    @Inject lateinit var resUtil: ResUtil
    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var textUtil: TextUtil
    @Inject lateinit var validator: Validator

    /**
     * Matches the integer of the textColor attribute: 0 selects the black-white colour and 1
     * selects white. Any other value leaves the layout's own colours in place.
     */
    private var TEXT_COLOR_BLACK = 0
    private val TEXT_COLOR_WHITE = 1

    var mHintText: String? = null

    private var mTextColor = TEXT_COLOR_BLACK

    /**
     * Defaults to true when the attribute is absent, but the attribute's own fallback is false.
     */
    private var hasLabelSpace = true

    private var isInputEnabled = true

    private var mCursorColor = CURSOR_COLOR_BLACKWHITE
    /**
     * Holds the card mask watcher so that setCardMaskListener can remove it before attaching a new
     * one. It stays null until card mode or a card mask is set.
     */
    private var cardNumberListener: MaskedTextChangedListener? = null

    private var mHeaderTitle: String? = null
    private var myContentDescription: String? = null
    private var mTiyinsEnabled = false
    internal var mIsRedStarEnabled = false

    private var mNumberInput = false
    internal var clearButtonVisible = false

    /**
     * Null means the attribute was not given. -1 is also treated as no limit by both updateUI and
     * setFilterWithRegex.
     */
    private var maxLength: Int? = null

    private var isAllCaps = false

    /**
     * Drawable resource id for the first action button. Null or 0 leaves the button hidden.
     */
    private var mActionButton: Int? = null

    private var mInputMask: String? = null

    private var mCardModeEnabled = false

    private var mIsBackgroundTransparent = false
    private var magnetButtonEnabled = false

    var isMagnetEnabled = false

    private var mCurrencyText: String? = null


    /**
     * 2 selects bold, 1 selects medium, and null or any other value selects regular in updateUI.
     */
    private var headerFontStyle: Int? = null
    /**
     * Jobs from the two listener setters, kept only so onDetachedFromWindow can cancel them.
     */
    private var textChangeListenerJob: Job? = null
    private var textChangeListenerDebounceJob: Job? = null

    init {
        // Runs first so every @Inject field is set before updateUI and configureInput use it.
        Injector.appComponent.inject(this)

        val styledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.IpakInput2, 0, 0)

        try {
            if (styledAttributes.hasValue(R.styleable.IpakInput2_headerTitle)) {
                mHeaderTitle = styledAttributes.getString(R.styleable.IpakInput2_headerTitle)
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_myContentDescription)) {
                myContentDescription =
                    styledAttributes.getString(R.styleable.IpakInput2_myContentDescription)
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_hintText)) {
                mHintText = styledAttributes.getString(R.styleable.IpakInput2_hintText)
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_tiyinsEnabled)) {
                mTiyinsEnabled = styledAttributes.getBoolean(
                    R.styleable.IpakInput2_tiyinsEnabled, false
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_isRedStarEnabled)) {
                mIsRedStarEnabled = styledAttributes.getBoolean(
                    R.styleable.IpakInput2_isRedStarEnabled, false
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_numberInputMode)) {
                mNumberInput = styledAttributes.getBoolean(
                    R.styleable.IpakInput2_numberInputMode, false
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_clearButtonVisible)) {
                clearButtonVisible = styledAttributes.getBoolean(
                    R.styleable.IpakInput2_clearButtonVisible, false
                )
            }

            // getInteger falls back to -1, which updateUI treats as no limit.
            if (styledAttributes.hasValue(R.styleable.IpakInput2_maxLength)) {
                maxLength = styledAttributes.getInteger(R.styleable.IpakInput2_maxLength, -1)
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_isAllCaps)) {
                isAllCaps = styledAttributes.getBoolean(R.styleable.IpakInput2_isAllCaps, false)
            }

            // getResourceId falls back to 0 when the value is not a resource, and updateUI skips a
            // 0 id.
            if (styledAttributes.hasValue(R.styleable.IpakInput2_actionButton)) {
                mActionButton = styledAttributes.getResourceId(R.styleable.IpakInput2_actionButton, 0)
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_inputMask)) {
                mInputMask = styledAttributes.getString(R.styleable.IpakInput2_inputMask)
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_cardModeEnabled)) {
                mCardModeEnabled =
                    styledAttributes.getBoolean(R.styleable.IpakInput2_cardModeEnabled, false)
            }


            if (styledAttributes.hasValue(R.styleable.IpakInput2_isBackgroundTransparent)) {
                mIsBackgroundTransparent =
                    styledAttributes.getBoolean(R.styleable.IpakInput2_isBackgroundTransparent, false)
            }

            // With the attribute absent, the field keeps TEXT_COLOR_BLACK.
            if (styledAttributes.hasValue(R.styleable.IpakInput2_textColor)) {
                mTextColor = styledAttributes.getInt(
                    R.styleable.IpakInput2_textColor, TEXT_COLOR_BLACK
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_spaceBetweenReadOnlyTextViewAndActionImageView)) {
                hasLabelSpace = styledAttributes.getBoolean(
                    R.styleable.IpakInput2_spaceBetweenReadOnlyTextViewAndActionImageView, false
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_magnetButtonEnabled)) {
                magnetButtonEnabled = styledAttributes.getBoolean(
                    R.styleable.IpakInput2_magnetButtonEnabled, false
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_isInputEnabled)) {
                isInputEnabled = styledAttributes.getBoolean(
                    R.styleable.IpakInput2_isInputEnabled, true
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_currencyText)) {
                mCurrencyText = styledAttributes.getString(R.styleable.IpakInput2_currencyText)
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_isMagnetEnabled)) {
                isMagnetEnabled = styledAttributes.getBoolean(
                    R.styleable.IpakInput2_isMagnetEnabled, false
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_headerFontStyle)) {
                headerFontStyle = styledAttributes.getInt(
                    R.styleable.IpakInput2_headerFontStyle, 0
                )
            }

            if (styledAttributes.hasValue(R.styleable.IpakInput2_cursorColor)) {
                mCursorColor = styledAttributes.getInt(
                    R.styleable.IpakInput2_cursorColor, CURSOR_COLOR_BLACKWHITE
                )
            }

        } catch (exception: Exception) {
            // Any error while reading attributes leaves the remaining fields at their defaults,
            // and construction continues.
            println(exception)
        } finally {
            // The TypedArray is recycled in every case, including after an exception.
            styledAttributes.recycle()
        }


        // Inflation comes after attribute reading because updateUI reads the fields that were just
        // filled.
        val binding = IpakInput2Binding.inflate(LayoutInflater.from(context), this, true)
        setInflatedBinding(binding)

        updateUI()
        // Runs after updateUI, so its watcher is added after any mask or thousands watchers
        // attached there.
        configureInput()
    }

    /**
     * Exposes the binding to code outside the class that needs direct access to the inner views.
     */
    fun _binding(): IpakInput2Binding {
        return binding
    }

    private fun configureInput() {

        binding.ipakInputText.addTextChangedListener(ConfigureInputWatcher())

    }

    /**
     * distinctUntilChanged drops repeated identical text, and debounce emits only after delayTime
     * milliseconds pass without a change. The default is 1 ms. Collection runs in lifecycleScope
     * until the job is cancelled.
     */
    fun setTextChangedListenerDebounce(
        delayTime: Long = 1L,
        textWatcher: MyTextWatcher?, lifecycleScope: CoroutineScope
    ) {
        textChangeListenerDebounceJob = binding.ipakInputText.textChanges()
            .distinctUntilChanged()
            .debounce(delayTime)
            .onEach(
                DebounceTextChanges(binding, this, textWatcher)
            )
            .launchIn(lifecycleScope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops collection when the view leaves the window, even if lifecycleScope
        // is still alive.
        textChangeListenerJob?.cancel()
        textChangeListenerDebounceJob?.cancel()
    }

    /**
     * Unlike the debounced variant, every text change reaches the collector, without filtering
     * repeats or delay.
     */
    fun setTextChangedListener(textWatcher: MyTextWatcher?, lifecycleScope: CoroutineScope) {
        textChangeListenerJob = binding.ipakInputText.textChanges()
            .onEach(
                TextChangesCollector(binding, this, textWatcher)
            )
            .launchIn(lifecycleScope)
    }


    private fun updateUI() {
        // A null or empty title hides the header view entirely rather than showing a blank line.
        if (mHeaderTitle == null || mHeaderTitle!!.isEmpty()) {
            binding.headerTitle.gone()
        } else {
            binding.headerTitle.visible()
        }

        binding.headerTitle.text = mHeaderTitle


        binding.ipakInputText.hint = mHintText

        if (myContentDescription != null) {
            binding.ipakInputText.contentDescription = myContentDescription
        }

        when (headerFontStyle) {
            2 -> {
                binding.headerTitle.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
            }
            1 -> {
                binding.headerTitle.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            }
            else -> {
                binding.headerTitle.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            }
        }

        // Only one input mode applies, checked in this order: tiyins first, then numeric input,
        // then all caps, then plain text.
        if (mTiyinsEnabled) {
            // Decimal numeric keyboard, with the thousands watcher from maskUtil formatting the
            // text as it changes.
            binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            binding.ipakInputText.addTextChangedListener(
                maskUtil.getThousandsMask(binding.ipakInputText)
            )

        } else if (mNumberInput) {
            binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            // The key listener accepts only digits, '/', '.' and space, even though the keyboard
            // is numeric.
            binding.ipakInputText.keyListener = DigitsKeyListener.getInstance("0123456789/. ")
        } else if (isAllCaps){
            binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        } else {
            binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        }

        if (mIsRedStarEnabled) {
            binding.redStar.visible()
        }

        // The length filter replaces all existing filters. Card mode, applied later in this
        // method, replaces it again with a 19-character limit.
        if (maxLength != null && maxLength != -1) {
            binding.ipakInputText.filters = arrayOf(InputFilter.LengthFilter(maxLength!!))
        }

        if (mActionButton != null && mActionButton != 0) {
            binding.inputActionButton.setImageResource(mActionButton!!)
            binding.inputActionButton.visible()
        }

        if (hasLabelSpace) {
            binding.titleStartSpace.visible()
        } else {
            binding.titleStartSpace.gone()
        }

        // A mask listener is attached only when an inputMask attribute was given. It is added
        // alongside any watcher added above.
        if (mInputMask != null) {
            val inputMask = maskUtil.getMaskedTextChangedListener(
                mInputMask!!, binding.ipakInputText
            )
            binding.ipakInputText.addTextChangedListener(inputMask)
        }

        if (mCardModeEnabled) {
            enabledCardNumberInputMode()
        }

        if (mIsBackgroundTransparent) {
            binding.operatorCodeContainer.setBackgroundResource(R.drawable.button_transparent_white)
            binding.ipakInputText.setBackgroundResource(R.drawable.button_transparent_white)
        } else {
            binding.operatorCodeContainer.setBackgroundResource(R.drawable.input_grey)
            binding.ipakInputText.setBackgroundResource(R.drawable.input_grey)
        }

        // The two colour checks are independent, so a value other than 0 or 1 matches neither of
        // them.
        if (mTextColor == TEXT_COLOR_BLACK) {
            binding.headerTitle.setTextColor(
                ResourcesCompat.getColor(resources, R.color.textColorBlackWhite, null)
            )
            binding.ipakInputText.setTextColor(
                ResourcesCompat.getColor(resources, R.color.textColorBlackWhite, null)
            )
            binding.operatorCodeText.setTextColor(
                ResourcesCompat.getColor(resources, R.color.textColorBlackWhite, null)
            )

        }

        if (mTextColor == TEXT_COLOR_WHITE) {
            binding.headerTitle.setTextColor(
                ResourcesCompat.getColor(resources, R.color.white, null)
            )
            binding.ipakInputText.setTextColor(
                ResourcesCompat.getColor(resources, R.color.white, null)
            )
            binding.operatorCodeText.setTextColor(
                ResourcesCompat.getColor(resources, R.color.white, null)
            )
        }

        if (!mCurrencyText.isNullOrEmpty()) {
            binding.currencyText.text = mCurrencyText
            binding.currencyText.visible()
        }


        // The clear button listener is always attached. Its visibility is left to the layout and
        // to clearButtonVisible users.
        binding.clearButton.setOnClickListener {
            clearInput()
        }

        binding.ipakInputText.setSingleLine()
        // Applied last, so a disabled input still has every watcher and filter configured above.
        binding.ipakInputText.isEnabled = isInputEnabled

    }

    fun setInputActionClickListener(callback: () -> Unit) {
        // setOnSingleClickListener is used instead of a plain click listener, so each call
        // replaces the previous callback.
        binding.inputActionButton.setOnSingleClickListener {
            callback.invoke()
        }
    }

    fun showInputActionButton(show: Boolean) {
        with(binding) {
            if (show) {
                inputActionButton.visible()
            } else {
                inputActionButton.gone()
            }
        }
    }

    /**
     * A null image keeps the current drawable. The click callback is replaced on every call,
     * whether or not the button is shown.
     */
    fun setSecondInputActionButton(
        show: Boolean, image: Drawable? = null, callBack: () -> Unit
    ) {
        with(binding) {
            image?.let {
                inputActionButton2.setImageDrawable(image)
            }

            if (show) {
                inputActionButton2.visible()
            } else {
                inputActionButton2.gone()
            }

            inputActionButton2.setOnSingleClickListener {
                callBack.invoke()
            }

        }
    }

    /**
     * Returns 0 when the raw text holds anything besides digits and a decimal point, or when the
     * text is blank. For example, "1 250.75" becomes "1250.75" after spaces are removed, then
     * 1250.75 after round(2), then 125075.0 after multiplying by 100, so the result is 125075. An
     * input of ".5" becomes "0.5", which gives 50.
     */
    fun getAmountInCents(): Long {
        if (!textUtil.isDigitsAndDecimalPointOnly(getRawText())) return 0L

        // This prefixes "0" to the text in the field itself, so the visible text changes as a side
        // effect. The parse below then reads the updated text.
        if (getText().startsWith(".")) {
            binding.ipakInputText.setText("0" + getText())
        }

        return if (getText().trim().isNotEmpty()) {
            val data = getText().replace(" ", "")
            // round(2) limits the value to two decimals before scaling. DecimalFormat with HALF_UP
            // then formats the scaled value, and toLong parses that string.
            DecimalFormat("#.##").apply {
                roundingMode = RoundingMode.HALF_UP
            }.format(data.toDouble().round(2) * 100).toLong()
        } else {
            0L
        }
    }

    fun setAmountInCents(text: String?) {
        // The value is written only when the text contains at least one digit. Null or digit-free
        // input leaves the field unchanged. The cursor is then moved to the end of the new text.
        if (text?.replace("[^0-9]".toRegex(), "")?.isNotEmpty() == true) {
            binding.ipakInputText.setText(textUtil.tiyinToSum(text.toDouble(), true))
            binding.ipakInputText.setSelection(binding.ipakInputText.length())
        }
    }

    /**
     * Enabling always restores the opaque grey background, even in transparent mode, and either
     * state hides the error message.
     */
    fun setInputEnable(enable: Boolean) {
        binding.ipakInputText.isEnabled = enable
        binding.operatorCodeContainer.isEnabled = enable

        if (enable) {
            binding.ipakInputText.setBackgroundResource(R.drawable.input_grey)
            binding.operatorCodeContainer.setBackgroundResource(R.drawable.input_grey)
        } else {
            binding.ipakInputText.setBackgroundResource(R.drawable.input_grey_disable)
            binding.operatorCodeContainer.setBackgroundResource(R.drawable.input_grey_disable)
        }

        binding.errorMessageTextViewWithRedBackground.gone()
    }

    /**
     * Both methods keep 16dp start and 14dp vertical padding. They differ only in end padding,
     * 50dp here and 16dp in removePaddingEnd.
     */
    fun setPaddingEnd() {
        binding.ipakInputText.setPadding(
            dimenUtil.dpToPx(16),
            dimenUtil.dpToPx(14),
            dimenUtil.dpToPx(50),
            dimenUtil.dpToPx(14)
        )
    }

    fun removePaddingEnd() {
        binding.ipakInputText.setPadding(
            dimenUtil.dpToPx(16),
            dimenUtil.dpToPx(14),
            dimenUtil.dpToPx(16),
            dimenUtil.dpToPx(14)
        )
    }


    fun getText(): String {
        return binding.ipakInputText.text.toString()
    }

    /** Property form of [getText] that several screens read. */
    val text: String
        /**
         * The JVM getter name is changed because a property named text would otherwise compile to
         * getText(), which would clash with the function above.
         */
        @JvmName("textValue") get() = getText()

    /**
     * Removes at most one leading and one trailing space. For example, "  ab " becomes " ab".
     */
    fun getText2(): String {
        return binding.ipakInputText.text.toString().removePrefix(" ").removeSuffix(" ")
    }

    /**
     * Passes the visible text through getRawValue, and both the cents check and the card
     * validation read this result.
     */
    fun getRawText(): String {
        return binding.ipakInputText.text.toString().getRawValue()
    }

    fun setText(text: String?) {
        binding.ipakInputText.setText(text)
    }

    /**
     * Clears the existing Editable in place, whereas clearInput calls setText with an empty
     * string. Both empty the field and trigger the attached watchers.
     */
    fun clearInput2() {
        binding.ipakInputText.text?.clear()
    }

    fun setCursorToEnd() {
        binding.ipakInputText.setSelection(getText().length)
    }

    fun clearInput() {
        with(binding) {
            ipakInputText.setText("")
        }
    }

    /**
     * In transparent mode the red transparent background is used, so the field keeps its
     * see-through look while showing an error.
     */
    fun showErrorMessageWithRedBackground(message: String) {
        binding.errorMessageTextViewWithRedBackground.text = message
        binding.errorMessageTextViewWithRedBackground.visible()

        if (mIsBackgroundTransparent) {
            binding.ipakInputText.setBackgroundResource(R.drawable.input_ipak_red_transparent)
        } else {
            binding.ipakInputText.setBackgroundResource(R.drawable.input_ipak_red)
        }
    }

    /**
     * Resets to the grey background that matches the transparency mode. This differs from
     * setInputEnable, which always uses opaque grey.
     */
    fun clearError() {
        binding.errorMessageTextViewWithRedBackground.gone()

        if (mIsBackgroundTransparent) {
            binding.ipakInputText.setBackgroundResource(R.drawable.input_grey_transparent)
        } else {
            binding.ipakInputText.setBackgroundResource(R.drawable.input_grey)
        }
    }

    fun setHeaderTitle(text: String) {
        binding.headerTitle.text = text
    }

    fun setHint(text: String) {
        binding.ipakInputText.hint = text
    }

    /**
     * A null inputType is ignored. Otherwise this replaces the type chosen in updateUI without
     * changing the key listener or filters.
     */
    fun setInputType(inputType: Int?) {
        if (inputType != null) {
            binding.ipakInputText.inputType = inputType
        }
    }

    /**
     * The mask holds four groups of four digits separated by single spaces, so a full value is 16
     * digits plus 3 spaces, which gives the length filter's 19.
     */
    private fun enabledCardNumberInputMode() {
        cardNumberListener = MaskedTextChangedListener(
            "[0000] [0000] [0000] [0000]",
            binding.ipakInputText, CardNumberValueListener()
        )

        with(binding) {
            ipakInputText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            // '*' is accepted in addition to digits and space.
            ipakInputText.keyListener = DigitsKeyListener.getInstance("0123456789* ")
            ipakInputText.addTextChangedListener(cardNumberListener)
            ipakInputText.filters = arrayOf(InputFilter.LengthFilter(19))
        }
    }

    /**
     * Swaps the card mask at runtime by detaching the previous card watcher, so two masks never
     * format the same text. The filters are replaced by a single length limit of maxlength.
     */
    fun setCardMaskListener(mask: String, maxlength: Int) {
        with(binding) {
            ipakInputText.removeTextChangedListener(cardNumberListener)
            cardNumberListener = MaskedTextChangedListener(
                mask, ipakInputText,
                CardMaskValueListener()
            )
            ipakInputText.addTextChangedListener(cardNumberListener)
            ipakInputText.filters = arrayOf(InputFilter.LengthFilter(maxlength))
        }
    }

    /**
     * Checks run in a fixed order: empty, then length, then the validator's card check. Only the
     * first failure is shown as an error. The raw text must be exactly 16 characters to reach the
     * validator.
     */
    fun isValidCardNumber(): Boolean {
        val cardNumber = getRawText()
        when {
            cardNumber.isEmpty() -> {
                val errorMessage = context.getString(R.string.not_filled)
                showErrorMessageWithRedBackground(errorMessage)

                return false
            }
            cardNumber.length != 16 -> {
                val errorMessage = context.getString(R.string.card_number_should_contain_16_digits)
                showErrorMessageWithRedBackground(errorMessage)

                return false
            }
            !validator.isCardNumberLuhnAlgorithmValid(cardNumber) -> {
                val errorMessage = context.getString(R.string.invalid_card_number)
                showErrorMessageWithRedBackground(errorMessage)

                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Returns true when the field is empty, and shows the "not filled" error in that case. This is
     * the opposite sense of validateLength, which returns true when the input is valid.
     */
    fun isInputEmpty(isWithRedBackground: Boolean = false): Boolean {
        return if (getText().isEmpty()) {
            val errorMessage = resources.getString(R.string.not_filled)
            showErrorMessageWithRedBackground(errorMessage)
            true
        } else {
            false
        }
    }

    /**
     * Compares the full visible text, including spaces. For length 9, the message is the
     * should_contain string, a space, 9, a space and the characters string.
     */
    fun validateLength(length: Int, isWithRedBackground: Boolean = false): Boolean {
        return if (getText().length != length) {
            val errorMessage = (resUtil.getString(R.string.should_contain) + " "
                    + length + " "
                    + resUtil.getString(R.string.characters))
            showErrorMessageWithRedBackground(errorMessage)
            false
        } else {
            true
        }
    }

    /**
     * Replaces every filter, including any length or regex filters set earlier.
     */
    fun setFilter(filter: Array<InputFilter>) {
        binding.ipakInputText.filters = filter
    }

    /**
     * A source is kept whole when each of its characters matches the regex; otherwise it is
     * reduced to its matching characters one by one. All text is upper-cased afterwards. Any
     * filters already set are replaced.
     */
    fun setFilterWithRegex(regex: String?) {
        // A null regex leaves the current filters untouched.
        if (regex != null) {
            val filters = mutableListOf(
                InputFilter { source, start, end, _, _, _ ->
                    // With regex "[0-9]", pasting "a1" is kept as "1", and pasting "ab" gives "".
                    val allowed = getAllowedText(source.subSequence(start, end), regex.toRegex())
                    // Returning null tells Android to keep the source text unchanged. Returning a
                    // string replaces the inserted text with that string.
                    if (allowed.length == end - start) null else allowed
                },
                InputFilter.AllCaps()
            )
            // The XML maxLength is appended so it still applies, because the assignment below
            // replaces every earlier filter.
            if (maxLength != null && maxLength != -1) {
                filters.add(InputFilter.LengthFilter(maxLength!!))
            }
            binding.ipakInputText.filters = filters.toTypedArray()
        }
    }

    /**
     * Each character is tested separately as a one-character string. For example, with regex
     * "[a-z]", the input "aB1c" gives "ac".
     */
    private fun getAllowedText(sequence: CharSequence, regex: Regex): String {
        return buildString {
            sequence.forEach {
                if (regex.containsMatchIn("$it")) {
                    append(it)
                }
            }
        }
    }

    companion object {
        /**
         * Scales by 10 to the power of decimals, rounds to the nearest whole number and scales
         * back. For example, 3.14159 with decimals 2 gives 314.159, which rounds to 314 and
         * returns 3.14.
         */
        fun Double.round(decimals: Int): Double {
            var multiplier = 1.0
            repeat(decimals) { multiplier *= 10 }
            return Math.round(this * multiplier) / multiplier
        }
    }
}
