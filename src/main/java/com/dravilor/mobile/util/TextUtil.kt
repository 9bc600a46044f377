package com.dravilor.mobile.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.dravilor.mobile.domain.usecase.myhome.model.ParametersItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.helpers.IpakSpannableString
import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil
import com.dravilor.utils.cardUtils.api.CardUtils
import com.dravilor.utils.cardUtils.impl.CardUtilsImpl
import com.dravilor.utils.textUtil.api.PhoneNumberUtil
import com.dravilor.utils.textUtil.api.TextFormatUtil
import com.dravilor.utils.textUtil.impl.PhoneNumberUtilsImpl
import com.dravilor.utils.textUtil.impl.TextFormatUtilImpl
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The app's text helper: amounts arrive in tiyin (1/100 sum) and are shown in sum with space-grouped
 * thousands and a point before the tiyin, e.g. 123456789 gives "1 234 567.89". Card, account and
 * phone formatting is done by the shared CardUtils, TextFormatUtil and PhoneNumberUtil.
 */
class TextUtil(
    private val cardUtils: CardUtils = CardUtilsImpl(),
    private val textFormatUtil: TextFormatUtil = TextFormatUtilImpl(),
    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtilsImpl()
) : CommonTextUtil, CardUtils by cardUtils, TextFormatUtil by textFormatUtil, PhoneNumberUtil by phoneNumberUtil {

    /**
     * With [fraction] the two tiyin digits follow the point, without it only whole sums are shown.
     */
    override fun tiyinToSum(tiyin: Long, fraction: Boolean): String =
        formatSum(BigDecimal.valueOf(tiyin).movePointLeft(2), fraction)

    fun tiyinToSum(tiyin: Double, fraction: Boolean = true): String =
        formatSum(BigDecimal.valueOf(tiyin).movePointLeft(2), fraction)

    fun formatAmountWithTiyns(amount: Long?): String = tiyinToSum(amount ?: 0L, true)

    /**
     * Rates come from the server in tiyin, like amounts.
     */
    fun formatExchangeRate(rate: Long): String = tiyinToSum(rate, true)

    /**
     * Below 100 000 000 000 tiyin (a milliard sum) the amount is given in millions of sum, from there
     * on in milliards, with one decimal at most: 250000000 tiyin gives "2.5".
     */
    fun roundInMillions(tiyin: Long): String {
        val sum = BigDecimal.valueOf(tiyin).movePointLeft(2)
        val shift = if (tiyin < MILLIARD_IN_TIYIN) 6 else 9
        val rounded = sum.movePointLeft(shift).setScale(1, RoundingMode.DOWN).stripTrailingZeros()
        return rounded.toPlainString()
    }

    /**
     * A hidden balance shows stars in place of the amount; the currency stays.
     */
    fun formatCardBalance(availableBalance: Double, currency: String, isBalanceHide: Boolean): String =
        if (isBalanceHide) "$HIDDEN_BALANCE $currency" else "${tiyinToSum(availableBalance, true)} $currency"

    /**
     * Groups the whole part of typed digits by thousands; with [withFraction] a point and up to two
     * digits after it are kept, otherwise they are dropped. "1234567.891" gives "1 234 567.89".
     */
    fun thousandSeparatedText(text: String, withFraction: Boolean): String {
        if (text.isEmpty()) return text
        val pointIndex = text.indexOf('.')
        val whole = (if (pointIndex >= 0) text.substring(0, pointIndex) else text).filter { it.isDigit() }
        val groupedWhole = if (whole.isEmpty()) "0" else groupThousands(whole.trimStart('0').ifEmpty { "0" })
        if (!withFraction || pointIndex < 0) return groupedWhole
        val fractionDigits = text.substring(pointIndex + 1).filter { it.isDigit() }.take(2)
        return "$groupedWhole.$fractionDigits"
    }

    /**
     * Typed sum text (spaces allowed, point before tiyin) in tiyin; text without digits gives 0.
     */
    fun getAmountInCents(text: String): Long {
        val cleaned = text.replace("[^\\d.]".toRegex(), "")
        if (cleaned.isEmpty() || cleaned == ".") return 0L
        return BigDecimal(cleaned).movePointRight(2).setScale(0, RoundingMode.DOWN).toLong()
    }

    fun isDigitsAndDecimalPointOnly(text: String): Boolean = text.all { it.isDigit() || it == '.' }

    /**
     * An amount that is missing is not valid; with no minimum any amount is.
     */
    fun isAmountValid(amountInCents: Long?, minAmountInCents: Long?): Boolean {
        if (amountInCents == null) return false
        return minAmountInCents == null || amountInCents >= minAmountInCents
    }

    /**
     * A full number of 12 digits (998 XX XXX XX XX) is shown with its middle hidden:
     * "998901234567" gives "+998 90 *** ** 67". Anything else is shown as it came.
     */
    fun getSentToText(sentTo: String): String {
        val digits = sentTo.filter { it.isDigit() }
        if (digits.length != PHONE_NUMBER_LENGTH) return sentTo
        return "+${digits.substring(0, 3)} ${digits.substring(3, 5)} *** ** ${digits.substring(10)}"
    }

    /**
     * Each part of [text] named by a span gets its colour, underline, typeface and click action.
     */
    fun getSpannedString(text: String, spanList: List<IpakSpannableString>): SpannableString {
        val spannable = SpannableString(text)
        spanList.forEach { span ->
            val start = text.indexOf(span.replaceableString)
            if (start < 0) return@forEach
            val end = start + span.replaceableString.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    span.callBack()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = span.color
                    ds.isUnderlineText = span.isUnderLined
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(span.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (span.isUnderLined) {
                spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            span.typeFace?.let {
                spannable.setSpan(TypefaceSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    override fun getMaskedText(text: String, mask: String, maskChar: Char, substituteWith: Char): String =
        textFormatUtil.getMaskedText(text, mask, maskChar, substituteWith)

    override fun getOperatorCodeFromFullPhoneNumber(fullPhoneNumber: String): String =
        phoneNumberUtil.getOperatorCodeFromFullPhoneNumber(fullPhoneNumber)

    override fun getPhoneNumberFromFullPhoneNumber(fullPhoneNumber: String): String =
        phoneNumberUtil.getPhoneNumberFromFullPhoneNumber(fullPhoneNumber)

    /**
     * The saved value of the supplier's "prefix" parameter (the operator code, e.g. "90"), or "" when
     * the supplier has none or the favorite did not save it.
     */
    fun getPrefix(parameters: List<ParametersItemModel>, supplier: SupplierModel): String =
        savedValueOfType(parameters, supplier, "prefix")

    /**
     * The saved value of the supplier's "num" parameter (the number after the operator code), or "".
     */
    fun getPhoneNumber(parameters: List<ParametersItemModel>, supplier: SupplierModel): String =
        savedValueOfType(parameters, supplier, "num")

    private fun savedValueOfType(parameters: List<ParametersItemModel>, supplier: SupplierModel, type: String): String {
        val parameterId = supplier.selectedMenu?.parameters?.find { it.type == type }?.id ?: return ""
        return parameters.find { it.id == parameterId }?.value.orEmpty()
    }

    private fun formatSum(sum: BigDecimal, fraction: Boolean): String {
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        val format = DecimalFormat(if (fraction) "#,##0.00" else "#,##0", symbols)
        format.roundingMode = RoundingMode.DOWN
        return format.format(sum)
    }

    private fun groupThousands(digits: String): String =
        digits.reversed().chunked(3).joinToString(" ").reversed()

    private companion object {
        const val MILLIARD_IN_TIYIN = 100000000000L
        const val PHONE_NUMBER_LENGTH = 12
        const val HIDDEN_BALANCE = "****"
    }
}
