/*
 * Builds a labelled single-line text field with an optional mask, clear button, action buttons and
 * a coloured message area, configured from XML attributes. The init block reads attributes into
 * the m-prefixed fields, inflates the layout and applies them. Afterwards visual changes go
 * through setState, which stores state and message and calls updateUI to pick the background,
 * icons, clear button and message view. Every text change resets the state to DEFAULT, so
 * validation errors clear on the next edit. The validate helpers report through setState, and
 * initCardPicker wires the card and contact-picker buttons.
 */
package com.dravilor.mobile.view.input

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.provider.ContactsContract
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakInputBinding
import com.dravilor.mobile.R as MobileR
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.getActivity
import com.dravilor.mobile.app.getFragmentActivity
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.TypefaceUtil
import com.dravilor.mobile.util.Validator
import com.dravilor.mobile.util.mask.MaskUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.spinner.IpakSpinnerListener
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import java.util.Locale
import javax.inject.Inject

/**
 * Default for mCursorColor when the cursorColor attribute is absent.
 */
const val CURSOR_COLOR_BLACKWHITE = 1

open class IpakInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBindingCustomView<IpakInputBinding>(context, attrs) {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var maskUtil: MaskUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    private var mLabel = ""
    private var mLabel2 = ""
    var mHint = ""
    private var mText = ""
    private var mMask = ""
    private var mInputType = InputType.TYPE_CLASS_TEXT
    private var mLayoutWidth = -1
    private var mEnabled = true
    private var mInfo = ""
    private var mCursorColor = CURSOR_COLOR_BLACKWHITE

    private var mMessage = ""
    private var mState = State.DEFAULT

    /**
     * Int.MAX_VALUE stays when no maxLength is given; setMaxLength still installs a LengthFilter
     * with it, which imposes no practical limit.
     */
    private var mMaxLength = Int.MAX_VALUE
    var mTimerInSeconds = 60
    private var mMinLength = 0

    private var mInputMandatory = false
    private var mLabelOnLeft = false
    private var mErrorOnBottom = false
    private var mClearable = false

    private var mLightMode = false

    /**
     * When true, a hidden message view is made INVISIBLE instead of GONE, so the field does not
     * shift when a message appears.
     */
    private var mMessageAreaReserved = false

    private var mBottomMessageAlignedRight = false

    var mShowCurrencyPicker = false

    var mInputOperatorCodeAsInput = false

    var mInputShowCountryCodeInput = false

    var mInputShowContactPicker = false

    var mTiyinsEnabled = false

    private var mInputBorderTransparent = false

    var mRetrieveCardHolderWhenFilled = false
    var isMagnitEnabled = false

    init {
        // Injection comes first because the mask setup and string lookups below use the injected
        // helpers.
        Injector.appComponent.inject(this)

        // Each read is guarded by hasValue, so only attributes present in XML overwrite the field
        // defaults. The array is recycled in finally even if a read throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IpakInput, 0, 0)

        // Indices refer to attribute positions within R.styleable.IpakInput
        try {
            if (typedArray.hasValue(R.styleable.IpakInput_inputLabel))
                this.mLabel = typedArray.getString(R.styleable.IpakInput_inputLabel).toString()

            if (typedArray.hasValue(R.styleable.IpakInput_inputLabel2))
                this.mLabel2 = typedArray.getString(R.styleable.IpakInput_inputLabel2).toString()

            if (typedArray.hasValue(R.styleable.IpakInput_inputLabelOnLeft))
                this.mLabelOnLeft =
                    typedArray.getBoolean(R.styleable.IpakInput_inputLabelOnLeft, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputHint))
                this.mHint = typedArray.getString(R.styleable.IpakInput_inputHint).toString()

            if (typedArray.hasValue(R.styleable.IpakInput_inputText))
                this.mText = typedArray.getString(R.styleable.IpakInput_inputText).toString()

            if (typedArray.hasValue(R.styleable.IpakInput_inputMask))
                this.mMask = typedArray.getString(R.styleable.IpakInput_inputMask).toString()

            if (typedArray.hasValue(R.styleable.IpakInput_inputErrorOnBottom))
                this.mErrorOnBottom =
                    typedArray.getBoolean(R.styleable.IpakInput_inputErrorOnBottom, false)

            if (typedArray.hasValue(R.styleable.IpakInput_android_inputType))
                this.mInputType = typedArray.getInt(R.styleable.IpakInput_android_inputType, 1)

            if (typedArray.hasValue(R.styleable.IpakInput_timerInSeconds))
                this.mTimerInSeconds =
                    typedArray.getInt(R.styleable.IpakInput_timerInSeconds, 60)

            if (typedArray.hasValue(R.styleable.IpakInput_android_layout_width))
                this.mLayoutWidth = typedArray.getInt(R.styleable.IpakInput_android_layout_width, -1)

            if (typedArray.hasValue(R.styleable.IpakInput_inputClearable))
                this.mClearable =
                    typedArray.getBoolean(R.styleable.IpakInput_inputClearable, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputLightMode))
                this.mLightMode =
                    typedArray.getBoolean(R.styleable.IpakInput_inputLightMode, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputMessageAreaReserved))
                this.mMessageAreaReserved =
                    typedArray.getBoolean(R.styleable.IpakInput_inputMessageAreaReserved, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputBottomMessageAlignedToRight))
                this.mBottomMessageAlignedRight =
                    typedArray.getBoolean(R.styleable.IpakInput_inputBottomMessageAlignedToRight, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputShowCurrencyPicker))
                this.mShowCurrencyPicker =
                    typedArray.getBoolean(R.styleable.IpakInput_inputShowCurrencyPicker, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputOperatorCodeAsInput))
                this.mInputOperatorCodeAsInput =
                    typedArray.getBoolean(R.styleable.IpakInput_inputOperatorCodeAsInput, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputShowCountryCodeInput))
                this.mInputShowCountryCodeInput =
                    typedArray.getBoolean(R.styleable.IpakInput_inputShowCountryCodeInput, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputShowContactPicker))
                this.mInputShowContactPicker =
                    typedArray.getBoolean(R.styleable.IpakInput_inputShowContactPicker, false)

            if (typedArray.hasValue(R.styleable.IpakInput_android_maxLength))
                this.mMaxLength =
                    typedArray.getInt(R.styleable.IpakInput_android_maxLength, Int.MAX_VALUE)

            if (typedArray.hasValue(R.styleable.IpakInput_inputTiyinsEnabled))
                this.mTiyinsEnabled =
                    typedArray.getBoolean(R.styleable.IpakInput_inputTiyinsEnabled, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputInfo))
                this.mInfo = typedArray.getString(R.styleable.IpakInput_inputInfo).toString()

            if (typedArray.hasValue(R.styleable.IpakInput_inputBorderTransparent))
                this.mInputBorderTransparent =
                    typedArray.getBoolean(R.styleable.IpakInput_inputBorderTransparent, false)

            if (typedArray.hasValue(R.styleable.IpakInput_inputEnabled))
                this.mEnabled = typedArray.getBoolean(R.styleable.IpakInput_inputEnabled, true)

            if (typedArray.hasValue(R.styleable.IpakInput_inputRetrieveCardHolderWhenFilled))
                // Without the attribute the field stays false; the true here is only getBoolean's
                // fallback.
                this.mRetrieveCardHolderWhenFilled =
                    typedArray.getBoolean(
                        R.styleable.IpakInput_inputRetrieveCardHolderWhenFilled,
                        true
                    )

            if (typedArray.hasValue(R.styleable.IpakInput_magnetBtnEnabled))
                this.isMagnitEnabled =
                    typedArray.getBoolean(
                        R.styleable.IpakInput_magnetBtnEnabled,
                        false
                    )

            if (typedArray.hasValue(R.styleable.IpakInput_cursorColor))
                this.mCursorColor = typedArray.getInt(R.styleable.IpakInput_cursorColor, CURSOR_COLOR_BLACKWHITE)
        } finally {
            typedArray.recycle()
        }

        // Inflation follows the attribute reads, and inflatedBinding is set right away, before the
        // setup calls below that go through binding.
        val binding = IpakInputBinding.inflate(LayoutInflater.from(context), this)
        inflatedBinding = binding

        if (mLabel.isNotEmpty()) initLabel()
        if (mLabel2.isNotEmpty()) initLabel2()
        if (mHint.isNotEmpty()) binding.ipakInputText.hint = mHint
        // The initial text is set before the mask listener and the state-reset watcher are
        // attached, so neither reacts to it.
        if (mText.isNotEmpty()) binding.ipakInputText.setText(mText)
        if (mMask.isNotEmpty()) {
            val mInputMaskTextChangedListener =
                maskUtil.getMaskedTextChangedListener(mMask, binding.ipakInputText)
            binding.ipakInputText.addTextChangedListener(mInputMaskTextChangedListener)
        }
        // Reserving the area makes the chosen message view INVISIBLE from the first layout, so its
        // space is held; mErrorOnBottom picks top or bottom.
        if (mMessageAreaReserved) {
            if (mErrorOnBottom) {
                binding.ipakInputBottomMessage.visibility = View.INVISIBLE
            } else {
                binding.ipakInputTopMessage.visibility = View.INVISIBLE
            }
        }
        if (mBottomMessageAlignedRight) binding.ipakInputRootContainer.gravity = Gravity.RIGHT
        if (mInfo.isNotEmpty()) binding.ipakInputInfo.text = mInfo
        binding.ipakInputText.isEnabled = mEnabled

        initInputText()
        updateInputBackground()

        // Runs unconditionally, so a length filter is always present and replaces any filters the
        // EditText had.
        setMaxLength(mMaxLength)

        // Clearing empties both the operator code and the main text, refocuses, and resets the
        // state; setClearButtonClickListener replaces this listener.
        binding.ipakInputClear.setOnClickListener {
            binding.ipakInputOperatorCode.setText("")
            binding.ipakInputText.setText("")
            binding.ipakInputText.requestFocus()
            setState(State.DEFAULT)
        }
    }

    private fun initInputText() {
        val binding = binding
        binding.ipakInputText.inputType = mInputType
        val passwordTransformation = binding.ipakInputText.transformationMethod
        binding.ipakInputText.setSingleLine()
        // setSingleLine() replaces the transformation, so a password mask is put back here.
        if (passwordTransformation is PasswordTransformationMethod) {
            binding.ipakInputText.transformationMethod = passwordTransformation
        }

        try {
            if (mLightMode) {
                binding.ipakInputCountryCode.setTextColor(
                    this.context.resources.getColor(MobileR.color.ipakInputTextWhite)
                )
                binding.ipakInputCountryCode.setHintTextColor(
                    this.context.resources.getColor(MobileR.color.ipakInputHintWhite)
                )

                binding.ipakInputOperatorCode.setTextColor(
                    this.context.resources.getColor(MobileR.color.ipakInputTextWhite)
                )
                binding.ipakInputOperatorCode.setHintTextColor(
                    this.context.resources.getColor(MobileR.color.ipakInputHintWhite)
                )

                binding.ipakInputText.setTextColor(
                    this.context.resources.getColor(MobileR.color.ipakInputTextWhite)
                )
                binding.ipakInputText.setHintTextColor(
                    this.context.resources.getColor(MobileR.color.ipakInputHintWhite)
                )
            }
            // Every reported text change resets to DEFAULT, which hides the message and
            // re-evaluates the clear button. This is how the clear button appears while typing.
            binding.ipakInputText.addTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    setState(State.DEFAULT)
                }
            })
        } catch (ignored: Exception) {
        }
    }

    private fun initLabel() {
        val binding: IpakInputBinding = binding
        // A left label also reveals emptySpace; otherwise the top label is used. Light mode
        // recolours all three label views whether or not they are shown.
        if (mLabelOnLeft) {
            binding.emptySpace.visibility = View.VISIBLE
            binding.ipakInputLeftLabel.visibility = View.VISIBLE
            binding.ipakInputLeftLabel.text = mLabel
        } else {
            binding.ipakInputLabel.visibility = View.VISIBLE
            binding.ipakInputLabel.text = mLabel
        }

        if (mLightMode) {
            binding.ipakInputLabel.setTextColor(
                this.context.resources.getColor(MobileR.color.ipakInputLabelWhite)
            )
            binding.ipakInputLabel2.setTextColor(
                this.context.resources.getColor(MobileR.color.ipakInputLabelWhite)
            )
            binding.ipakInputLeftLabel.setTextColor(
                this.context.resources.getColor(MobileR.color.ipakInputLabelWhite)
            )
        }
    }

    private fun initLabel2() {
        val binding: IpakInputBinding = binding
        // Uppercasing uses the device's default locale, so the shown text can differ between
        // languages for the same input.
        binding.ipakInputLabel2.text = mLabel2.uppercase(Locale.getDefault())
        if (mLightMode) {
            binding.ipakInputLabel2.setTextColor(
                this.context.resources.getColor(MobileR.color.ipakInputLabelWhite)
            )
        }
    }

    fun setHint(hint: String?) {
        // A null hint throws NullPointerException at the !!.
        mHint = hint!!
        binding.ipakInputText.hint = mHint
    }

    fun setText(text: String?) {
        if (text == null) return
        mText = text
        binding.ipakInputText.setText(text)
        // Moves the caret to the end of the new text.
        binding.ipakInputText.setSelection(binding.ipakInputText.length())
    }

    fun setInputType(inputType: Int?) {
        // As in setHint, a null value throws at the !!.
        mInputType = inputType!!
        binding.ipakInputText.inputType = mInputType
    }

    fun setMaxInputLength(maxLength: Int?) {
        setMaxLength(maxLength!!)
    }

    fun setCursorToEnd() {
        binding.ipakInputText.setSelection(binding.ipakInputText.length())
    }

    open fun getText(): String {
        return binding.ipakInputText.text.toString()
    }

    fun getLength(): Int {
        return getText().length
    }

    /**
     * The other setState overloads funnel into the three-argument form: the message defaults to
     * empty and showMessage to true, and Int messages are resolved through resUtil.
     */
    fun setState(state: State) {
        setState(state, "", true)
    }

    fun setState(state: State, showMessage: Boolean) {
        setState(state, "", showMessage)
    }

    fun setState(state: State, message: Int) {
        setState(state, resUtil.getString(message), true)
    }

    fun setState(state: State, message: Int, showMessage: Boolean) {
        setState(state, resUtil.getString(message), showMessage)
    }

    fun setState(state: State, message: String) {
        setState(state, message, true)
    }

    /**
     * State and message are stored before updateUI, since updateUI and showMessage read mState and
     * mMessage rather than parameters.
     */
    fun setState(state: State, message: String, showMessage: Boolean) {
        mState = state
        mMessage = message
        updateUI(showMessage)
    }

    /**
     * DEFAULT, PROGRESS and DISABLED always hide the message. SUCCESS, WARNING and ERROR write it
     * only when showMessage is true and otherwise leave the message view untouched, so an earlier
     * message stays visible. SUCCESS passes !mErrorOnBottom as its show flag, so with bottom
     * messages a success message is hidden.
     */
    protected open fun updateUI(showMessage: Boolean) {
        val binding = binding
        when (mState) {
            State.DEFAULT -> {
                updateInputBackground()
                binding.ipakInputTick.visibility = View.GONE
                binding.ipakInputProgress.visibility = View.GONE
                // Only DEFAULT and ERROR re-evaluate the clear button, with a grey or red icon;
                // the other states hide it outright.
                updateClearButton(MobileR.drawable.svg_input_clear)
                showMessage(false, 0)
            }
            State.PROGRESS -> {
                updateInputBackground()
                binding.ipakInputTick.visibility = View.GONE
                binding.ipakInputProgress.visibility = View.VISIBLE
                binding.ipakInputClear.visibility = View.GONE
                showMessage(false, 0)
            }
            State.SUCCESS -> {
                updateInputBackground()
                binding.ipakInputTick.visibility = View.VISIBLE
                binding.ipakInputProgress.visibility = View.GONE
                binding.ipakInputClear.visibility = View.GONE
                if (showMessage) showMessage(
                    !mErrorOnBottom,
                    MobileR.drawable.input_message_green
                )
            }
            State.WARNING -> {
                updateInputBackground()
                binding.ipakInputTick.visibility = View.GONE
                binding.ipakInputProgress.visibility = View.GONE
                binding.ipakInputClear.visibility = View.GONE
                if (showMessage) showMessage(true, MobileR.drawable.input_message_orange)
            }
            State.ERROR -> {
                updateInputBackground()
                binding.ipakInputTick.visibility = View.GONE
                binding.ipakInputProgress.visibility = View.GONE
                updateClearButton(R.drawable.clear_red)
                if (showMessage) showMessage(true, MobileR.drawable.input_message_red)
            }
            State.DISABLED -> {
                updateInputBackground()
                binding.ipakInputTick.visibility = View.GONE
                binding.ipakInputProgress.visibility = View.GONE
                binding.ipakInputClear.visibility = View.GONE

                // DISABLED turns off all three text views. No state turns them back on, and
                // setEnabled re-enables only ipakInputText.
                binding.ipakInputCountryCode.isEnabled = false
                binding.ipakInputOperatorCode.isEnabled = false
                binding.ipakInputText.isEnabled = false
                showMessage(false, 0)
            }
        }
    }

    /**
     * A transparent border overrides every state. Otherwise WARNING, ERROR and DISABLED get their
     * own drawable, while DEFAULT, PROGRESS and SUCCESS share the light- or dark-mode border.
     */
    private fun updateInputBackground() {
        if (mInputBorderTransparent) {
            setInputBackground(MobileR.drawable.input_transparent)
        } else {
            when (mState) {
                State.WARNING -> {
                    setInputBackground(MobileR.drawable.input_orange)
                }
                State.ERROR -> {
                    setInputBackground(MobileR.drawable.input_red)
                }
                State.DISABLED -> {
                    setInputBackground(MobileR.drawable.input_white_disabled)
                }
                else -> {
                    if (mLightMode) setInputBackground(MobileR.drawable.input_white) else setInputBackground(
                        MobileR.drawable.input_black
                    )
                }
            }
        }
    }

    /**
     * Applies one drawable to the country code, operator code, operator spinner and main text
     * together.
     */
    fun setInputBackground(@DrawableRes background: Int) {
        val binding = binding
        binding.ipakInputCountryCode.setBackgroundResource(background)
        binding.ipakInputOperatorCode.setBackgroundResource(background)
        binding.ipakSpinnerOperatorCode.setSpinnerBackground(background)
        binding.ipakInputText.setBackgroundResource(background)
    }

    /**
     * The clear button and the magnet container take turns. Clear shows only when mClearable is
     * set and the text is non-empty; otherwise the container is made visible without checking
     * isMagnitEnabled.
     */
    private fun updateClearButton(@DrawableRes res: Int) {
        val binding = binding
        if (mClearable && binding.ipakInputText.length() > 0) {
            binding.ipakInputClear.visibility = View.VISIBLE
            binding.ipakInputClear.setImageResource(res)
            binding.magnetButtonContainer.gone()
        } else {
            binding.ipakInputClear.visibility = View.GONE
            binding.magnetButtonContainer.visible()
        }
    }

    /**
     * mErrorOnBottom selects the target view. Hiding uses INVISIBLE when the area is reserved and
     * GONE otherwise, and ignores the drawable, so callers pass 0.
     */
    private fun showMessage(show: Boolean, @DrawableRes drawable: Int) {
        val binding = binding
        val textView: TextView =
            if (mErrorOnBottom) binding.ipakInputBottomMessage else binding.ipakInputTopMessage
        if (show) {
            textView.visibility = View.VISIBLE
            textView.setBackgroundResource(drawable)
            textView.text = mMessage
        } else {
            if (mMessageAreaReserved) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    /**
     * Each call adds new watchers and keeps earlier ones. Changes to the main text, the operator
     * code or the spinner selection all forward getText(), which is only the main field's text.
     */
    fun setTextChangedListener(textWatcher: MyTextWatcher?) {
        val binding = binding
        binding.ipakInputText.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                textWatcher?.onTextChanged(getText())
            }
        })

        binding.ipakInputOperatorCode.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                textWatcher?.onTextChanged(getText())
            }
        })

        binding.ipakSpinnerOperatorCode.setSpinnerListener(object : IpakSpinnerListener {
            override fun onSelectionChanged(selectedOption: IpakOption) {
                textWatcher?.onTextChanged(getText())
            }
        })
    }

    /**
     * Each read builds a new observable on ipakInputText; an RxBinding InitialValueObservable
     * emits the current text on subscribe.
     */
    val rxTextChangedListener: InitialValueObservable<TextViewTextChangeEvent> get() {
        return RxTextView.textChangeEvents(binding.ipakInputText)
    }

    /**
     * Takes effect on the next updateUI; the clear button is not refreshed here.
     */
    fun setClearable(clearable: Boolean) {
        mClearable = clearable
    }

    fun setClearButtonClickListener(listener: View.OnClickListener) {
        binding.ipakInputClear.setOnClickListener(listener)
    }

    /**
     * showError becomes showMessage, so with false the field turns red without writing the
     * not_filled text.
     */
    fun validateNotEmpty(showError: Boolean): Boolean {
        if (getText().isNotEmpty()) return true
        setState(State.ERROR, MobileR.string.not_filled, showError)
        return false
    }

    /**
     * Unlike the validate helpers, true here means a problem was found; the state is left
     * unchanged when none is.
     */
    fun checkForIllegalCharacters(): Boolean {
        if (textUtil.hasIllegalCharacters(getText())) {
            setState(State.ERROR, MobileR.string.illegal_characters, true)
            return true
        }
        return false
    }

    /**
     * The message wraps the number in two strings: length 16 gives the should_contain text, " 16
     * ", then the characters text. A matching length resets to DEFAULT, clearing any earlier
     * error.
     */
    fun validateLength(length: Int, showError: Boolean): Boolean {
        if (getText().length != length) {
            val message =
                resUtil.getString(MobileR.string.should_contain) + " " + length + " " + resUtil.getString(
                    MobileR.string.characters
                )
            setState(State.ERROR, message, showError)
            return false
        }
        setState(State.DEFAULT, showError)
        return true
    }

    /**
     * Inverse of validateLength: fails only when the length equals the given value.
     */
    fun validateLengthNotEquals(length: Int, showError: Boolean): Boolean {
        if (getText().length == length) {
            val message =
                resUtil.getString(MobileR.string.should_not_contain) + " " + length + " " + resUtil.getString(
                    MobileR.string.characters
                )
            setState(State.ERROR, message, showError)
            return false
        }

        setState(State.DEFAULT, showError)
        return true
    }

    /**
     * Non-mandatory fields always pass. With mMinLength 3 and mMaxLength 10, a mandatory "ab"
     * fails with the minimum_length text plus " 3". Passing text leaves the current state as it
     * is.
     */
    open fun validate(showError: Boolean): Boolean {
        if (mInputMandatory) {
            if (getText().length < mMinLength) {
                val message = resUtil.getString(MobileR.string.minimum_length) + " " + mMinLength
                setState(State.ERROR, message, showError)
                return false
            }
            if (getText().length > mMaxLength) {
                val message = resUtil.getString(MobileR.string.maximum_length) + " " + mMaxLength
                setState(State.ERROR, message, showError)
                return false
            }
        }
        return true
    }

    /**
     * initLabel makes the label view visible even when label is empty.
     */
    fun setLabel(label: String) {
        mLabel = label
        initLabel()
    }

    fun setMandatory(mandatory: Boolean) {
        mInputMandatory = mandatory
    }

    fun setMinLength(minLength: Int) {
        mMinLength = minLength
    }

    /**
     * Keeps mMaxLength in step with the filter, so validate compares against the same limit the
     * filter enforces.
     */
    fun setMaxLength(maxLength: Int) {
        mMaxLength = maxLength
        setMaxLength(binding.ipakInputText, maxLength)
    }

    /**
     * Assigns a one-element array, so any other InputFilter on the EditText is dropped.
     */
    fun setMaxLength(input: EditText, maxLength: Int) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(maxLength)
        input.filters = filters
    }

    /**
     * super.setEnabled is not called, so only the inner EditText changes, plus the clear button
     * when the field is clearable and non-empty. With empty text the clear button is left as it
     * is.
     */
    override fun setEnabled(enabled: Boolean) {
        mEnabled = enabled
        binding.ipakInputText.isEnabled = mEnabled

        if (binding.ipakInputText.text.isNotEmpty()) {
            if (mClearable) {
                val v = if (enabled) View.VISIBLE else View.GONE
                binding.ipakInputClear.visibility = v
            }
        }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until an Activity is found; returns null
     * when the chain ends without one.
     */
    fun getActivity(): Activity? {
        var givenContext: Context = context
        while (givenContext is ContextWrapper) {
            if (givenContext is Activity) {
                return givenContext
            }
            givenContext = givenContext.baseContext
        }
        return null
    }

    @Deprecated(message = "Use initCardPicker(type: Int = Constants.RECEIVER_TYPE_P2P, resultLauncher: ActivityResultLauncher<Intent>? = null, onclick: (type: Int) -> Unit) instead",
        replaceWith = ReplaceWith("initCardPicker(type, resultLauncher, onclick)")
    )
    /**
     * The contact pick uses startActivityForResult with request code REQUEST_CODE_PICK_CONTACT, so
     * the result reaches the host Activity's onActivityResult.
     */
    fun initCardPicker(type: Int = Constants.RECEIVER_TYPE_P2P, onclick: (type: Int) -> Unit) {
        // Only this overload turns off the clear button.
        setClearable(false)

        binding
            .ipakInputAction.visible()
        binding
            .ipakInputAction
            .setImageResource(MobileR.drawable.ic_cards)
        binding.ipakInputAction.setOnClickListener {
            onclick(type)
        }

        // The P2P type adds the contact-picker button beside the card button.
        if (type == Constants.RECEIVER_TYPE_P2P) {
            binding.ipakInputActionOne.visibility = View.VISIBLE
            binding.ipakInputActionOne.setImageResource(MobileR.drawable.ic_contact)
            binding.ipakInputActionOne.setOnClickListener {
                // If the context is not inside a FragmentActivity, the click returns without
                // asking for permission.
                permissionChecker.checkContactsPermission(
                    context.getFragmentActivity() ?: return@setOnClickListener,
                    object : MyPermissionListener {
                        override fun onAllow() {
                            val intent = Intent(Intent.ACTION_PICK)
                            intent.type = ContactsContract.Contacts.CONTENT_TYPE
                            context.getActivity()?.startActivityForResult(intent, Constants.REQUEST_CODE_PICK_CONTACT)
                        }

                        override fun onDeny() {
                            context.getActivity()?.showToast(resUtil.getString(MobileR.string.you_denied_permission))
                        }
                    })
            }
        }
    }

    /**
     * A call giving only type and a trailing lambda, or only a lambda, resolves to the deprecated
     * overload, because Kotlin prefers the candidate that leaves fewer defaults unfilled. Pass
     * contactsResultLauncher to reach this one. Unlike the deprecated form, this overload leaves
     * mClearable as it is.
     */
    fun initCardPicker(
        type: Int = Constants.RECEIVER_TYPE_P2P,
        contactsResultLauncher: ActivityResultLauncher<Intent>? = null,
        onclick: (type: Int) -> Unit
    ) {
        val binding: IpakInputBinding = binding

        binding.ipakInputAction.visible()
        binding.ipakInputAction.setImageResource(MobileR.drawable.ic_cards)
        binding.ipakInputAction.setOnClickListener {
            onclick(type)
        }

        if (type == Constants.RECEIVER_TYPE_P2P) {
            binding.ipakInputActionOne.apply {
                visibility = View.VISIBLE
                setImageResource(MobileR.drawable.ic_contact)
                setOnClickListener {
                    permissionChecker.checkContactsPermission(
                        context.getFragmentActivity() ?: return@setOnClickListener,
                        object : MyPermissionListener {
                            override fun onAllow() {
                                val intent = Intent(Intent.ACTION_PICK)
                                intent.type = ContactsContract.Contacts.CONTENT_TYPE
                                // With a null launcher the pick is not launched and nothing is
                                // shown.
                                contactsResultLauncher?.launch(intent)
                            }

                            override fun onDeny() {
                                context.getActivity()
                                    ?.showToast(resUtil.getString(MobileR.string.you_denied_permission))
                            }
                        })
                }
            }
        }
    }

    /**
     * Turning off clearing makes updateClearButton keep the clear button hidden beside the action
     * button.
     */
    fun initActionButton(icon: Int, clickListener: View.OnClickListener) {
        setClearable(false)
        binding.ipakInputAction.visibility = View.VISIBLE
        binding.ipakInputAction.setImageResource(icon)
        binding.ipakInputAction.setOnSingleClickListener { clickListener.onClick(binding.ipakInputAction) }
    }

    fun setShowContactPicker(show: Boolean) {
        mInputShowContactPicker = show
    }

    /**
     * A null value hides the whole second label container; any non-null value, even empty, shows
     * it.
     */
    fun setLabel2Value(value: String?) {
        value?.let {
            binding.ipakLabelContainer2.visibility = View.VISIBLE
            binding.ipakInputLabel2Value.text = value
        } ?: run { binding.ipakLabelContainer2.visibility = View.GONE }
    }

    /**
     * Moves messages to the bottom view for all later states; a message already shown in the top
     * view is not hidden here.
     */
    fun showBottomErrorMessage(message: String) {
        mErrorOnBottom = true
        setState(State.ERROR, message, true)
    }
}
