package com.dravilor.mobile.view.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.dravilor.app.databinding.PhoneEditTextBinding
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.util.Validator
import com.dravilor.mobile.util.image.ImageUtil
import javax.inject.Inject

/**
 * Phone input with a country flag. The country's phoneMask ("998 ## ### ## ##") is split at its
 * first space: the digits before it are the prefix, the rest is the mask of the typed part.
 */
class IpakPhoneFormatter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @Inject lateinit var imageUtil: ImageUtil
    @Inject lateinit var validatorUtil: Validator

    val binding: PhoneEditTextBinding =
        PhoneEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var countries: List<KoronaPayPhoneDataItem> = emptyList()
    private var prefix = DEFAULT_PREFIX
    private var maskFilledListener: MaskFilledListener? = null
    private var countryChangedListener: OnCountryChangedListener? = null
    var isErrorState = false
        private set
    /** Whether the number was complete after the last edit, so that the edit which breaks it is reported too. */
    private var wasFilled = false

    /** The whole number as typed, with the country prefix and the mask's spaces. */
    val text: String
        get() = "+$prefix ${binding.editText.text?.toString().orEmpty()}"

    val isNumberFilled: Boolean
        get() = binding.editText.mask?.let { mask ->
            binding.editText.rawText.length == mask.count { it == binding.editText.maskCharacter }
        } ?: false

    init {
        Injector.appComponent.inject(this)
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                binding.clearButton.visibility =
                    if (s.isNullOrEmpty() || !binding.editText.hasFocus()) GONE else VISIBLE
                maskFilledListener?.let {
                    it.onTextChanged(getRawText())
                    if (isNumberFilled || wasFilled) it.onFilled(isNumberFilled)
                }
                wasFilled = isNumberFilled
            }
        })
        binding.clearButton.setOnClickListener { binding.editText.setText("") }
    }

    /** The digits of the number with the country prefix, e.g. "998901234567". */
    fun getRawText(): String = prefix + binding.editText.rawText

    fun setList(list: List<KoronaPayPhoneDataItem>?) {
        countries = list.orEmpty()
    }

    fun setDefaultMask() {
        applyCountry(countries.firstOrNull { it.alpha3Code == DEFAULT_COUNTRY } ?: UZB)
    }

    /**
     * Picks the country by alpha3Code, or else by the number's first digits, and puts the number
     * into the field without its prefix.
     */
    fun setPhoneWithCode(alpha3Code: String?, phone: String? = null) {
        // The number the field already holds (a found receiver's, put back) stays: applyCountry would clear it first.
        if (phone?.replace("+", "") == getRawText()) return
        val country = if (alpha3Code != null) {
            countries.firstOrNull { it.alpha3Code == alpha3Code }
        } else if (phone != null && phone.length >= 4) {
            validatorUtil.findCountryByNumber(phone, countries)
        } else null
        country?.let { applyCountry(it) }
        if (phone != null) {
            val digits = phone.replace("+", "")
            binding.editText.setText(if (digits.startsWith(prefix)) digits.substring(prefix.length) else digits)
            binding.editText.setSelection(binding.editText.text?.length ?: 0)
        }
    }

    private fun applyCountry(country: KoronaPayPhoneDataItem) {
        val mask = country.phoneMask
        prefix = country.prefixNumber?.firstOrNull()
            ?: mask?.substringBefore(' ')?.filter { it.isDigit() }
            ?: DEFAULT_PREFIX
        binding.editText.mask = mask?.substringAfter(' ', "")?.takeIf { it.isNotEmpty() }
        binding.editText.setText("")
        country.flag?.let { setFlag(it) }
        countryChangedListener?.onChanged(country)
    }

    fun setFlag(flag: String) {
        imageUtil.loadSVGIcon(binding.flagImageView, flag)
    }

    fun setBottomText(text: String) {
        binding.bottomTextView.text = text
        binding.bottomTextView.visibility = if (text.isEmpty()) GONE else VISIBLE
    }

    fun setErrorState(isError: Boolean) {
        isErrorState = isError
        binding.inputBackground.isActivated = isError
    }

    fun changeBackground(@DrawableRes background: Int) {
        binding.inputBackground.setBackgroundResource(background)
    }

    /** The clear button shows only while the field has focus and text. */
    fun setFocusListener() {
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.clearButton.visibility =
                if (hasFocus && !binding.editText.text.isNullOrEmpty()) VISIBLE else GONE
        }
    }

    fun setActionButton(@DrawableRes icon: Int, onClick: (View) -> Unit) {
        binding.actionButton.setImageResource(icon)
        binding.actionButton.visibility = VISIBLE
        binding.actionButton.setOnClickListener(onClick)
    }

    fun setOnFlagClickListener(listener: () -> Unit) {
        binding.flagContainer.setOnClickListener { listener() }
    }

    fun setOnMaskFilledListener(listener: MaskFilledListener) {
        maskFilledListener = listener
    }

    fun setOnCountryChangedListener(listener: OnCountryChangedListener) {
        countryChangedListener = listener
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean =
        binding.editText.requestFocus(direction, previouslyFocusedRect)

    companion object {
        private const val DEFAULT_PREFIX = "998"
        private const val DEFAULT_COUNTRY = "UZB"
        private val UZB = KoronaPayPhoneDataItem(
            alpha3Code = DEFAULT_COUNTRY, phoneMask = "998 ## ### ## ##", prefixNumber = listOf(DEFAULT_PREFIX)
        )
        val USA = KoronaPayPhoneDataItem(alpha2Code = "US", alpha3Code = "USA", prefixNumber = listOf("1"))
    }
}
