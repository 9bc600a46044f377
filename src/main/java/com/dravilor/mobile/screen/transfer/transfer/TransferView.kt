/*
 * Declares the commands a transfer screen receives from its presenter: progress and loader
 * toggles, additions to detail lists, setup and start calls for each kind of transfer, and toasts,
 * dialogs and confirmation screens. Calls go through TransferViewState, which queues each one
 * under a Moxy strategy and then forwards it to every attached view. Most setupTransfer methods
 * have a matching startTransfer method. The add methods share one shape: the caller's mutable list
 * plus an optional value.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.CardByPhone
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentAdditional
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import java.util.ArrayList

/**
 * Интерфейс вида переводов
 *
 */
interface TransferView : BaseView {

    /**
     * TransferViewState keeps only the latest value for replay, so true followed by false reaches
     * a view that attaches later as a single false.
     */
    fun setNextButtonInProgress(inProgress: Boolean)
    /**
     * TransferViewState delivers this one once instead of keeping it for replay, unlike most
     * methods here.
     */
    fun openConfirmationScreen(confirmation: Confirmation)

    /**
     * Overrides inherit this default, so a call through TransferViewState with no argument queues
     * and forwards null.
     */
    fun initTransferTypeSpinner(type: Int? = null)

    /**
     * Each add method takes the caller's list itself, and TransferViewState stores that same
     * instance in its command, not a copy.
     */
    fun addSenderCardToDetails(details: ArrayList<IpakDetail>, senderCard: String?)

    fun addSenderWalletToDetails(details: ArrayList<IpakDetail>, senderWalletNumber: String?)

    fun addSenderAccountToDetails(details: ArrayList<IpakDetail>, senderAccount: String?)

    fun addReceiverCardToDetails(details: ArrayList<IpakDetail>, receiverCard: String?)

    fun addReceiverAccountToDetails(details: ArrayList<IpakDetail>, to: String?)

    fun addReceiverMfo(details: ArrayList<IpakDetail>, toMfo: String?)

    fun addReceiverNameToDetails(details: ArrayList<IpakDetail>, receiverName: String?)

    fun addReceiverDetails(details: ArrayList<IpakDetail>, transferPrepaymentData: TransferPrepaymentAdditional?)

    fun addReceiverLoanNumberToDetails(details: ArrayList<IpakDetail>, loanNumber: String?)

    fun addDepositProductPeriodToDetails(details: ArrayList<IpakDetail>, period: String?)

    fun addDepositProductPercentToDetails(details: ArrayList<IpakDetail>, percent: String?)

    /**
     * includeFee here is a non-null Boolean, unlike the nullable includeFee of showCommissionInfo.
     */
    fun addTransferAmountToDetails(details: ArrayList<IpakDetail>, transferAmount: String?, includeFee: Boolean)

    fun addCommissionToDetails(details: ArrayList<IpakDetail>, comission: String?)

    fun addCommentToDetails(details: ArrayList<IpakDetail>, comment: String?)

    fun addSuccessDetailsToConfirmation(confirmation: Confirmation)

    fun showCardNotSelectedNotSelectedToast()

    fun showEnoughBalanceErrorToast()

    fun showNotEnoughBalanceWithComissionErrorToast(amountWithComission: String?)

    fun setupTransferToCard(defaultCardNumber: String?, defaultAmount: String?)

    fun setupTransferToAccount(defaultAccountNumber: String?, defaultAccountMfo: String?, defaultAmount: String?)

    fun setupTransferToWallet(
        defaultWalletNumber: String?,
        defaultWalletMfo: String?,
        defaultAmount: String?
    )

    /**
     * Eight String? parameters follow isBudget, so a positional call with two of them swapped
     * still compiles.
     */
    fun setupBankTransfer(
        isBudget: Boolean?, receiverAccountNumber: String?, receiverAccountMfo: String?,
        receiverAccountName: String?, receiverTaxNumber: String?,
        documentNumber: String?, documentDate: String?,
        documentSubject: String?, defaultAmount: String?
    )

    /**
     * earlyRepaymentEnabled is the only non-null parameter here.
     */
    fun setupTransferToLoan(id: String?, branch: String?, amount: String?, earlyRepaymentEnabled: Boolean)
    fun setupTransferOpenDeposit(minAmount: Long?)
    fun setupTransferFillDeposit(id: Long?)
    fun setupTransferWithdrawDeposit(id: Long?)
    fun setupTransferFillGoal(id: String?)
    fun startTransferToCard()
    fun startTransferToAccount()
    fun startTransferToWallet()
    fun startBankTransfer()
    fun startTransferToLoan()
    fun startTransferOpenDeposit()
    fun startTransferFillDeposit()
    fun startTransferWithdrawDeposit()
    fun startTransferFillGoal()

    fun addReceiverWalletToDetails(details: ArrayList<IpakDetail>, to: String?)

    fun addReceiverAccountNameToDetails(details: ArrayList<IpakDetail>, accountName: String?)

    fun addReceiverTaxNumberToDetails(details: ArrayList<IpakDetail>, taxNumber: String?)

    fun addPurpose(details: ArrayList<IpakDetail>, purpose: String?)

    fun showTermsDialog(termsUrl: String?)

    fun addEarlyRepaymentType(details: ArrayList<IpakDetail>)
    fun addGraphRepaymentType(details: ArrayList<IpakDetail>)
    fun setupTransferOrderInquiry()
    fun startTransferOrderInquiry()
    fun addInquiryShippingToDetails(details: ArrayList<IpakDetail>, shipping: Boolean?)
    fun setupTransferAddGoal(minAmount: Long?, recommendedAmount: Long?)
    fun startTransferAddGoal()
    fun setupTransferQrCode()
    /**
     * Takes code before title, the reverse of setupTransferFundraising below.
     */
    fun setupTransferCommission(code: String?, title: String?, amount: Int?)
    fun startTransferCommission()
    fun addGoalSuccessMessageToConfirmation(confirmation: Confirmation)
    fun setupTransferFundraising(title: String?, code: String?, needAmount: Int?, fixPay: String?)
    fun startTransferFundraising()
    fun showAccountInfo(name: String?, inn: String?)
    fun showFundraisingError(message: String?)
    fun setupCardPhoneInfo(info: CardByPhone?)
    fun setSupplierData(supplier: Supplier?)
    fun showErrorDialog(mes: String?)
    fun close()
    /**
     * includeFee defaults to null and fromBalance to 0, and TransferViewState stores whichever
     * values result, so replay repeats them.
     */
    fun showCommissionInfo(p2PCommissionInfoItem: P2PCommissionInfoItem, includeFee: Boolean? = null, fromBalance: Long = 0)
    /**
     * isShown defaults to null, and the view decides what null means.
     */
    fun enableMagnet(isEnabled: Boolean, isShown: Boolean? = null)
    fun showIncludeFeeCheckbox(show:Boolean)
    fun showCommissionLoader(show:Boolean)
}
