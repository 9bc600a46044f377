/*
 * A phone-number input that adds a country prefix and flag to IpakInput2 and formats typed digits
 * with a per-country mask. setupWithData preselects the entry whose alpha3Code is "UZB". Unless
 * the caller takes over the click, it also opens a CountryPhoneNumberDialog whose pick flows back
 * into setPhoneData. setPhoneData swaps the flag, prefix text and mask listener in one place. It
 * records rawMask and currentCountry, which isNumberFullyFilled and its own repeat check read
 * later.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dravilor.app.databinding.IpakInput2Binding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.mask.Mask
import com.dravilor.mobile.base.mask.MaskChangedListener
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.phonenumber.CountryPhoneNumberDialog

class IpakPhoneInput2(context: Context, attributeSet: AttributeSet) :
    IpakInput2(context, attributeSet) {

    /**
     * Kept so the previous country's mask can be detached before a new one is attached.
     */
    private var maskTextChangedListener: MaskChangedListener? = null
    /**
     * Full mask from the data item; isNumberFullyFilled counts its non-space characters.
     */
    private var rawMask: String? = null
    /**
     * alpha3Code of the applied country, compared in setPhoneData to skip repeated picks.
     */
    private var currentCountry: String? = null
    internal var phoneNumbersDialog: CountryPhoneNumberDialog? = null

    init {
        (binding as IpakInput2Binding).operatorCodeContainer.visible()
    }

    fun setupWithData(
        list: List<KoronaPayPhoneDataItem>,
        fm: FragmentManager,
        operatorCodeClickControlledByActivity: Boolean = false
    ) {
        // When no entry has alpha3Code "UZB", nothing is applied here.
        list.firstOrNull { it.alpha3Code == "UZB" }?.let {
            setPhoneData(it)
        }
        // When true, the activity installs its own handler through setOperatorCodeClickListener
        // instead of this dialog.
        if (!operatorCodeClickControlledByActivity) {
            (binding as IpakInput2Binding).operatorCodeContainer.setOnClickListener {
                // The dialog is rebuilt on each click from the split list, so a country with
                // several prefixes shows one row per prefix.
                phoneNumbersDialog = CountryPhoneNumberDialog.Builder()
                    .setList(separateNumbersByCode(list))
                    .setCountrySelectedListener(object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // Closes the dialog before the picked item is applied; the cast
                            // assumes the dialog reports KoronaPayPhoneDataItem instances.
                            phoneNumbersDialog?.dismiss()
                            setPhoneData(result as KoronaPayPhoneDataItem)
                        }
                    })
                    .show(fm)
            }
        }
    }

    fun setPhoneData(country: KoronaPayPhoneDataItem?, phoneNumber: String? = null) {
        // Picking the same country with the same prefix again is a no-op unless a number is
        // supplied. This includes null when no country is set yet.
        if (country?.alpha3Code == currentCountry && phoneNumber == null &&
            (country == null || "+${getPrefixNumber(country.prefixNumber)}" ==
                    (binding as IpakInput2Binding).operatorCodeText.text.toString())
        ) {
            return
        }
        currentCountry = country?.alpha3Code
        country?.apply {
            if (flag == null) {
                (binding as IpakInput2Binding).flagImageView.setImageResource(R.drawable.ic_globe)
            } else {
                imageUtil.loadSVGIcon(
                    (binding as IpakInput2Binding).flagImageView,
                    flag
                )
            }
        }
        // Clearing here drops any number typed for the previous country before the new prefix and
        // mask take effect.
        clearInput()
        maskTextChangedListener?.let {
            (binding as IpakInput2Binding).ipakInputText.removeTextChangedListener(it)
        }

        // Null or empty prefixes fall back to the default from getPrefixNumber, so the "+" text is
        // always filled.
        val prefixNumber = getPrefixNumber(country?.prefixNumber)
        (binding as IpakInput2Binding).operatorCodeText.text = "+${prefixNumber}"

        // A country without phoneMask gets no new listener, and rawMask keeps the previous
        // country's value.
        country?.phoneMask?.let { mask ->
            this.rawMask = mask
            this.maskTextChangedListener = MaskChangedListener(
                Mask(
                    getSoftMask(
                        mask
                    )
                )
            )
            (binding as IpakInput2Binding).ipakInputText.addTextChangedListener(
                maskTextChangedListener
            )
        }
        if (phoneNumber != null) {
            // The number is expected to start with the country prefix
            val firstIndex = prefixNumber.length
            // Example: prefix "998" and number "998901234567" set the field to "901234567".
            val lastIndex = phoneNumber.length
            (binding as IpakInput2Binding).ipakInputText.setText(
                phoneNumber.substring(firstIndex, lastIndex)
            )
            setCursorToEnd()
        }
    }

    /**
     * Takes only the first prefix and removes every literal "[]" from it, e.g. ["7[]", "77"] gives
     * "7".
     */
    private fun getPrefixNumber(list: List<String>?): String {
        return if (list.isNullOrEmpty()) {
            "998"
        } else {
            list[0].replace("[]", "")
        }
    }

    private fun separateNumbersByCode(list: List<KoronaPayPhoneDataItem>)
            : MutableList<KoronaPayPhoneDataItem> {
        val newList = mutableListOf<KoronaPayPhoneDataItem>()
        list.forEach { item ->
            if (checkNotNull(item.prefixNumber?.size) > 1) {
                item.prefixNumber?.forEach { prefix ->
                    newList.add(
                        KoronaPayPhoneDataItem(
                            alpha2Code = item.alpha2Code,
                            alpha3Code = item.alpha3Code,
                            countryName = item.countryName,
                            flag = item.flag,
                            phoneMask = item.phoneMask,
                            prefixNumber = listOf(prefix)
                        )
                    )
                }
            } else {
                // Items with zero or one prefix are passed through unchanged.
                newList.add(item)
            }
        }
        return newList
    }

    private fun getSoftMask(rawMask: String): String {
        // Keeps the mask from its first space onward, space included, e.g. "12 34" gives " 34".
        val indexOfSpace = rawMask.indexOfFirst { it.toString() == " " }
        return rawMask.substring(indexOfSpace, rawMask.length)
    }

    fun getPhoneNumber(): String {
        // Joins the prefix digits without "+" and getRawText(), e.g. "+998" with raw text
        // "901234567" gives "998901234567".
        return (binding as IpakInput2Binding).operatorCodeText.text.toString().replace(
            "+",
            ""
        ) + getRawText()
    }

    /**
     * Filled means prefix plus raw text has as many characters as rawMask with spaces removed;
     * false while no mask has been set.
     */
    fun isNumberFullyFilled(): Boolean {
        if (rawMask == null) {
            return false
        }

        val rawMaskWithoutSpaces: String = rawMask?.replace(" ", "") ?: ""
        val phoneData = getPhoneNumber()
        return phoneData.length == rawMaskWithoutSpaces.length
    }

    fun setOperatorCodeClickListener(listener: View.OnClickListener) {
        (binding as IpakInput2Binding).operatorCodeContainer.setOnClickListener(listener)
    }

}
