/*
 * An amount entry field built on IpakInput. The typed sum is shown with a thousands mask and read
 * without its spaces, then turned into a whole number of hundredths for checking and output.
 * validate runs its checks in order (empty, non-numeric, below mMinAmount, above mMaxAmount),
 * stops at the first failure and reports it through setState. setMinMaxAmount sets the bounds that
 * validate reads, and getAmountInCents and setAmountInCents convert between the shown sum and
 * hundredths.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import com.dravilor.app.databinding.IpakInputBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.view.IpakOption
import com.aldavik.app.AppLanguage
import java.math.RoundingMode
import java.text.DecimalFormat

class IpakAmountInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    IpakInput(context, attrs) {


    /**
     * Upper bound in hundredths. validate only checks it while it is positive, so zero or a
     * negative value turns the upper check off.
     */
    private var mMaxAmount: Long = 9223372036854
    var mMinAmount = 0L


    /**
     * Returns true only when no branch of the when matched. showError is passed on to setState
     * with each error.
     */
    override fun validate(showError: Boolean): Boolean {
        // For example, "1 500.25" becomes "1500.25".
        val mWithoutWhiteSpaces = getText().replace(" ", "")
        val langCode = prefs.language

        when {
            mWithoutWhiteSpaces.isEmpty() -> {
                setState(State.ERROR, R.string.not_filled, showError)
                return false
            }

            !textUtil.isDigitsAndDecimalPointOnly(mWithoutWhiteSpaces) -> {
                setState(State.ERROR, R.string.not_numeric, showError)
                return false
            }

            (mWithoutWhiteSpaces.toDouble() * 100).toLong() < mMinAmount
            -> {
                // The condition above converts to hundredths and truncates: "12.345" gives 1234.5,
                // which becomes 1234. For Uzbek the amount is placed before the message; for other
                // languages it is appended after it.
                if (langCode == AppLanguage.UZBEK.langCode) {
                    setState(
                        State.ERROR,
                        "${textUtil.tiyinToSum(mMinAmount, true)} " +
                                resUtil.getString(R.string.amount_should_not_be_less_than),
                        showError
                    )
                } else {
                    setState(
                        State.ERROR,
                        resUtil.getString(R.string.amount_should_not_be_less_than) + " "
                                + textUtil.tiyinToSum(mMinAmount, true),
                        showError
                    )
                }
                return false
            }

            // Uses the same truncated hundredths as the minimum check.
            mMaxAmount > 0 && (mWithoutWhiteSpaces.toDouble() * 100).toLong() > mMaxAmount -> {
                if (langCode == AppLanguage.UZBEK.langCode) {
                    // For Uzbek, the string resource gets the amount as a format argument instead
                    // of having it appended.
                    setState(
                        State.ERROR,
                        resUtil.getString(
                            R.string.amount_should_not_be_more_than,
                            textUtil.tiyinToSum(mMaxAmount, true)
                        ),
                        showError
                    )
                } else {
                    setState(
                        State.ERROR,
                        resUtil.getString(R.string.amount_should_not_be_more_than) +
                                " " +
                                textUtil.tiyinToSum(mMaxAmount, true),
                        showError
                    )
                }
                return false
            }

        }
        return true
    }

    /**
     * The defaults apply to any argument left out. A call that passes only minAmount therefore
     * resets the upper bound to Long.MAX_VALUE.
     */
    fun setMinMaxAmount(minAmount: Long = 0, maxAmount: Long = Long.MAX_VALUE) {
        mMinAmount = minAmount
        mMaxAmount = maxAmount
    }

    fun getCurrency(): String {
        // Returns an empty string when there is no picker or no selection.
        return binding.ipakInputCurrencyPicker?.getSelectedItem()?.title ?: ""
    }

    /**
     * Traced example: "1 234.567" becomes 1234.567, round(2) gives 1234.57, times 100 gives about
     * 123457.0, and the "#.##" format turns that into "123457". Empty text, or text that cannot be
     * parsed, yields 0.
     */
    fun getAmountInCents(): Long {
        // Changes the field itself as a side effect, so ".5" is shown as "0.5".
        if (getText().startsWith(".")) {
            setText("0" + getText())
        }
        try {
            if (getText().trim().length > 0) {
                val withoutSpaces = getText().replace(" ", "")
                val decimal = "#.##"
                val df = DecimalFormat(decimal)
                df.roundingMode = RoundingMode.HALF_UP
                val rounded = withoutSpaces.toDouble().round(2) * 100
                return df.format(rounded).toLong()
            }
        } catch (e: Throwable) {
            // Any parse failure is logged and swallowed, and the method falls through to 0.
            e.printStackTrace()
        }
        return 0L
    }

    fun setAmountInCents(text: String?) {
        if (text == null) return
        binding.ipakInputText.setText(
            textUtil.tiyinToSum(text.toDouble(), true)
        )
        binding.ipakInputText.setSelection(binding.ipakInputText.length())
    }

    /**
     * Every read in this class therefore sees the text without the mask's spaces.
     */
    override fun getText(): String {
        return super.getText().replace(" ", "")
    }

    // Rounds half up to the given number of decimal places
    private fun Double.round(decimals: Int): Double {
        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10 }
        // The multiplier is 10^decimals, so 100 for 2. For example, 0.125 gives 12.5, Math.round
        // makes that 13, and the result is 0.13.
        return Math.round(this * multiplier) / multiplier
    }


    init {
        // When shown, the picker has one option, "UZS", which is used as both the id and the
        // title.
        if (mShowCurrencyPicker) {
            binding.ipakInputCurrencyPicker.visibility = View.VISIBLE
            val currencies =
                arrayListOf(
                    "UZS"
                )
            binding.ipakInputCurrencyPicker.setData(
                currencies.map {
                    IpakOption(it, it, false)
                },
                null
            )
        }

        // Opens a numeric keyboard with a decimal point. The mask inserts the spaces that getText
        // strips.
        binding.ipakInputText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        binding.ipakInputText.addTextChangedListener(
            maskUtil.getThousandsMask(
                binding.ipakInputText
            )
        )

        // The default hint is set only when no hint was supplied.
        if (mHint.isNullOrEmpty()) {
            binding.ipakInputText.setHint(R.string.enter_amount)
        }
        binding.ipakInputText.imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    fun setMagnetClickListener(listener: View.OnClickListener) {
        binding.inputMagnetButton.setOnClickListener(listener)
    }

    /**
     * enable only changes clickability. Visibility changes only when isShown is non-null.
     */
    fun setMagnetEnable(enable: Boolean, isShown: Boolean? = null) {
        binding.inputMagnetButton.isClickable = enable
        if (isShown == true)
            binding.inputMagnetButton.visible()
        if (isShown == false)
            binding.inputMagnetButton.gone()
    }
}
