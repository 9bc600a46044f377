/*
 * Declares the screen contract a presenter uses to build a supplier payment form and its
 * confirmation step: supplier icon and title, inputs of several kinds, confirmation detail
 * entries, error toasts and dialogs, the friend-pay phone dialog, personal account info and
 * navigation. It extends BaseView and holds no state of its own. The view-state class in this
 * package implements it by recording each call as a Moxy command, so a call made while no view is
 * attached still reaches a view that attaches later.
 */
package com.dravilor.mobile.screen.payment.payment

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.payment.payment.model.friendpay.FriendPayData
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.input.State
import com.dravilor.mobile.view.spinner.IpakSpinnerListener

import kotlin.Pair

interface PaymentView : BaseView {
    fun setSupplierIcon(icon: String?)
    fun setSupplierTitle(title: String?)
    fun showCardNotSelectedErrorToast()
    /**
     * prefixParam is required and phoneParam may be null, so an implementation has to handle a
     * phone input that has a prefix parameter but no phone parameter.
     */
    fun addPhoneInput(
        prefixParam: SupplierParameterModel,
        phoneParam: SupplierParameterModel?,
        defaultPrefixValue: String?,
        defaultPhoneValue: String?,
        textWatcher: MyTextWatcher
    )

    fun addScanInput(
        title: String?,
        mandatory: Boolean,
        minLength: Int,
        maxLength: Int,
        defaultValue: String?,
        textWatcher: MyTextWatcher
    )

    fun addDateInput(
        title: String?,
        mandatory: Boolean,
        minLength: Int,
        maxLength: Int,
        defaultValue: String?,
        myTextWatcher: MyTextWatcher
    )

    /**
     * mask, cardNumber and state default to null here, and overriding implementations inherit
     * those defaults because an override cannot redeclare them. For example, addInput(true,
     * "Account", true, 1, 20, null, watcher) passes null for all three.
     */
    fun addInput(
        numeric: Boolean,
        title: String?,
        mandatory: Boolean,
        minLength: Int,
        maxLength: Int,
        defaultValue: String?,
        textWatcher: MyTextWatcher,
        mask: String? = null,
        cardNumber: String? = null,
        state: State? = null
    )

    fun addInputs(list: List<Pair<String, String>>)

    fun addOptionsInput(
        title: String?,
        inputType: String?,
        values: List<SupplierValueModel>?,
        defaultValue: String?,
        spinnerListener: IpakSpinnerListener
    )

    /**
     * The amount bounds are Long values, and enabled defaults to true and isDotEnabled to false. A
     * call such as addAmountInput(100, 5000, null) therefore passes true and false for the last
     * two.
     */
    fun addAmountInput(
        minAmount: Long,
        maxAmount: Long,
        defaultValue: String?,
        enabled: Boolean = true,
        isDotEnabled: Boolean = false
    )

    /**
     * This method and the other confirmation-detail methods take a mutable ArrayList rather than a
     * read-only List, so an implementation can change the caller's list in place. None of them
     * return a value.
     */
    fun addCardNumberToConfirmationDetails(
        details: ArrayList<IpakDetail>,
        cardNumber: String?,
        isAtto: Boolean
    )

    fun addWalletNumberToConfirmationDetails(details: ArrayList<IpakDetail>, walletNumber: String?)

    fun addCommissionToConfirmationDetails(details: ArrayList<IpakDetail>, comission: String)

    fun addTotalAmountToConfirmationDetails(details: ArrayList<IpakDetail>, totalAmount: String)

    fun openConfirmationScreen(confirmation: Confirmation)

    fun addSuccessDetailsToConfirmation(confirmation: Confirmation)

    fun showNotEnoughBalanceErrorToast()

    fun showBalanceNotAvailableErrorToast()

    fun showAmountIsNotAvailableErrorToast()

    fun showTermsDialog(url: String)

    fun addNameToConfirmationDetails(details: ArrayList<IpakDetail>, name: String)

    fun addBalanceToConfirmationDetails(details: ArrayList<IpakDetail>, balance: String)

    fun addInfoServiceAddressToConfirmationDetails(
        details: ArrayList<IpakDetail>,
        infoServiceAddress: String
    )

    fun addInfoServiceNameToConfirmationDetails(
        details: ArrayList<IpakDetail>,
        infoServiceName: String
    )

    fun addInfoServiceLastPaidDateToConfirmationDetails(
        details: ArrayList<IpakDetail>,
        infoServiceLastPaidDate: String, amount: String
    )

    fun addInfoServiceTariffPriceToConfirmationDetails(
        details: ArrayList<IpakDetail>,
        tariffPrice: String
    )

    fun addFIODetails(details: ArrayList<IpakDetail>, fio: String)

    fun addNTypeDetails(details: ArrayList<IpakDetail>, ntype: String)

    fun addAmountDetails(details: ArrayList<IpakDetail>, amount: String)

    fun showPhoneNumberInputDialog()

    fun setFriendPayPhoneInputDialogActionButtonInProgress(inProgress: Boolean)

    fun showFriendPayRequestSuccessDialog(data: FriendPayData?)

    fun dismissFriendPayPhoneInputDialog()

    fun hideIconAndTitle()

    fun openAdd2Vehicles()

    fun showPaProgressBar(show: Boolean)

    /**
     * This method takes a read-only List, unlike the ArrayList taken by the confirmation-detail
     * methods above.
     */
    fun showPersonalAccountInfo(details: List<IpakDetail>)
    fun showDetailButtonPersonalAccount(showMore: Boolean, providerName: String?)
    fun showErrorDialog(message: String)
    fun setSelectedCard(cardId: String)
}
