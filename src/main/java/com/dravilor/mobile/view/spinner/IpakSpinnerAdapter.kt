/*
 * Renders a list of IpakOption values as spinner rows, sending both the closed view and the
 * dropdown rows through one builder that inflates a new item binding on every call. An option with
 * a non-empty title shows only that text. Otherwise its data object picks the row: cards, wallets
 * and accounts get a two-line HTML label with the balance converted by textUtil, plus an icon. The
 * injected helpers are filled in by the init block, so they are ready before Android asks for any
 * view. mColor only affects the text color of the closed view.
 */
package com.dravilor.mobile.view.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.dravilor.app.databinding.IpakSpinnerItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants.IPAK_SPINNER_COLOR_BLACKWHITE
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.setHtml
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.IpakOption
import javax.inject.Inject

/**
 * Rows are read by position from the options property, while ArrayAdapter keeps the list passed at
 * construction for its own count.
 */
class IpakSpinnerAdapter(
    context: Context,
    layout: Int,
    textView: Int,
    var options: List<IpakOption>,
    var mColor: Int
) : ArrayAdapter<IpakOption>(context, layout, textView, options) {

    @Inject
    lateinit var dimenUtil: DimenUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var resUtil: ResUtil

    /**
     * The lateinit helpers below are filled here; reading any of them before this call throws.
     */
    init {
        Injector.appComponent.inject(this)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed spinner shows the selected option through the same builder, with the dropdown
        // flag off.
        return showSpinnerData(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return showSpinnerData(position, convertView, parent, true)
    }

    /**
     * Builds one row from a freshly inflated binding. The binding is not attached to parent,
     * because the adapter view adds the returned root itself.
     */
    @SuppressLint("StringFormatInvalid")
    private fun showSpinnerData(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        isDropdown: Boolean
    ): View {
        val view = LayoutInflater.from(context)

        val v = IpakSpinnerItemBinding.inflate(view, parent, false)
        // In the closed view, IPAK_SPINNER_COLOR_BLACKWHITE selects the theme text color; any other
        // value gives fixed white.
        if (!isDropdown) {
            v.spinnerItemText.setTextColor(
                if (mColor == IPAK_SPINNER_COLOR_BLACKWHITE) resUtil.getColor(v.root.resources, R.color.textColorBlackWhite)
                else resUtil.getColor(v.root.resources, R.color.fixedWhite)
            )
            v.divider.gone()
        }
        // The drop arrow appears only in the closed view.
        if (isDropdown) v.spinnerDropdown.gone() else v.spinnerDropdown.visible()
        // The icon starts hidden. Only spinnerItemIconState in the data branches makes it visible
        // again.
        v.spinnerItemIcon?.visibility = View.GONE
        val selectedOption = options[position]
        // The closed view and the last row have no divider; every other row shows one.
        if (!isDropdown || position + 1 == options.size) v.divider.gone() else v.divider.visible()

        // For example, the values A, P, 5 and C give "A <br> P - <b> 5 </b> <b> C </b>": the name
        // on the first line, then the PAN, a dash and the bold amount and currency.
        fun updateCardWithBalance(cardName: String, cardPan: String?, amount: String, currency: String) {
            v.spinnerItemText?.setHtml(String.format("%s <br> %s - <b> %s </b> <b> %s </b>", cardName, cardPan, amount, currency))
        }
        // This is the account variant: no PAN, with the amount and currency in one bold group
        // after the line break.
        fun updateCardWithBalance1(accName: String, amount: String, currency: String) {
            v.spinnerItemText?.setHtml(String.format("%s <br> <b> %s %s </b>", accName, amount, currency))
        }
        // A title takes precedence, so the data object is not rendered. It is still checked for
        // BranchDataItem below.
        if (selectedOption.title.isNotEmpty()) {
            v.spinnerItemText?.text = selectedOption.title
        } else {
            val data = selectedOption.data
            if (isDropdown) dimenUtil.setViewMarginInDp(v.spinnerItemIcon!!, 12, 0, 12, 0)
            else dimenUtil.setViewMarginInDp(v.spinnerItemIcon!!, 0)
            // This default logo is replaced by every branch below. For data of any other type it
            // stays hidden, because nothing makes it visible.
            v.spinnerItemIcon?.setImageResource(R.drawable.uzcard_logo)
            when (data) {
                is UserCard -> {
                    val cardName = data.title ?: ""
                    // A null conversion result falls back to the text "0".
                    val amount = textUtil.tiyinToSum(data.balance, true) ?: "0"
                    val currency = data.currency
                    // The balance is shown only when the SMS state matches and the balance is
                    // valid. Otherwise the label has just the name and the short PAN.
                    if (data.state != UserCardStatus.SMS_NUMBER_NOT_MATCH && data.isBalanceValid) {
                        updateCardWithBalance(cardName, textUtil.formatShortCardNumber(data.pan), amount, currency.name)
                    } else {
                        v.spinnerItemText?.setHtml(
                            String.format(
                                "%s <br> %s",
                                cardName,
                                textUtil.formatShortCardNumber(data.pan)
                            )
                        )
                    }
                    // VISA_SUM and VISA share one logo. Any other vendor maps to 0, which is not
                    // null, so spinnerItemIconState still sets it and shows the icon.
                    val p = when (data.vendor) {
                        UserCardVendor.HUMO -> R.drawable.svg_logo_humo
                        UserCardVendor.UZCARD -> R.drawable.svg_logo_uzcard
                        UserCardVendor.VISA_SUM, UserCardVendor.VISA -> R.drawable.svg_visa_default
                        UserCardVendor.MC -> R.drawable.svg_logo_mastercard_for_mini
                        UserCardVendor.CUP -> R.drawable.svg_logo_union_pay
                        else -> 0
                    }
                    spinnerItemIconState(v.spinnerItemIcon, p)
                }
                is UserWallet -> {
                    spinnerItemIconState(v.spinnerItemIcon, R.drawable.svg_wallet_mini)
                    val amount = textUtil.tiyinToSum(data.balance, true) ?: "0"
                    // The wallet passes an empty PAN, so its second line begins with " - " before
                    // the bold amount.
                    updateCardWithBalance(resUtil.getString(R.string.wallet), "", amount, data.currency)
                }
                is UserAccount -> {
                    val party = data.name
                    spinnerItemIconState(v.spinnerItemIcon, R.drawable.svg_account)
                    // The label is the first 8 characters of the account, then the branch in
                    // parentheses, with the balance and currency in bold on the next line.
                    updateCardWithBalance1("${data.account?.substring(0,8)} - (${data.branch})", (textUtil.tiyinToSum(data.balance, true) ?: "0"), data.currency)
                }
            }
        }

        // This runs after both the title branch and the data branch, so branch items get smaller
        // text and two lines whether or not they have a title.
        if (selectedOption.data is BranchDataItem) {
            v.spinnerItemText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
            v.spinnerItemText?.maxLines = 2
        }

        return v.root
    }
    /**
     * Only a null id hides the icon. Every other value, 0 included, is set and made visible. The
     * callers above always pass a non-null id.
     */
    private fun spinnerItemIconState(spinnerItemIcon: ImageView?, resourceID: Int?) {
        if (resourceID == null) {
            spinnerItemIcon?.gone()
        } else {
            spinnerItemIcon?.setImageResource(resourceID)
            spinnerItemIcon?.visible()
        }
    }
}
