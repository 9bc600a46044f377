/*
 * Runs the confirmation screen for a payment or a transfer. It fills the view from the
 * Confirmation, and on the pay button either uses a code the confirmation already holds or, for
 * transfers, asks the server for a verification code. A code entered by the user may go through an
 * antifraud check first, as chosen by that server response. executeTransaction then sends the
 * payment (regular or QR) or the transfer. On success it updates local card balances, clears the
 * sent request from the confirmation and opens a success or goal-autopayment screen.
 * mConfirmation, antifraudType and paidRequest carry state between these calls. The success screen
 * can also export details or bills as PDF and add the paid supplier to personal accounts.
 */
package com.dravilor.mobile.screen.confirmation

import android.os.Bundle
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TelecomAfType
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.request.AddPersonalAccountRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.AddPersonalAccountResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.home.model.goal.GoalDataItem
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.pdf.PdfKeyValueItem
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseParam
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.userstorage.UserStorage
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope
import timber.log.Timber

/**
 * mConfirmation itself is never reassigned here, but its fields are changed in place: codes are
 * written into its requests, requests are cleared after success, and response data is copied onto
 * it. Every step that follows reads this object.
 */
@InjectViewState
class ConfirmationPresenter(
    private var mConfirmation: Confirmation?
) : BasePresenter<ConfirmationView>() {

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Set only when the prepayment response has no ready code, and read by confirmCode. Null means
     * no antifraud step runs before the transaction.
     */
    private var antifraudType: TelecomAfType? = null

    // The request paid, kept for "Add to personal accounts" after the confirmation's own is cleared.
    private var paidRequest: PaymentRequest? = null

    @Inject
    lateinit var telecomManager: AntifraudTelecomManager

    /**
     * Injection runs in init, before Moxy calls onFirstViewAttach. All the lateinit fields,
     * including those declared below, are filled here, so their place in the file does not matter.
     */
    init {
        Injector.appComponent.inject(this)
    }

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var paymentUseCase: PaymentUseCase

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var transferUseCase: TransferUseCase

    @Inject
    lateinit var getChequeAsPdfUseCase: GetChequeAsPdfUseCase

    @Inject
    lateinit var personalAccountUseCase: PersonalAccountsUseCase

    @Inject
    lateinit var getTransferDetailsAsPdfUseCase: GetTransferDetailsAsPdfUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var updateLocalBalanceUseCase: UpdateLocalBalanceUseCase

    /**
     * When both requests are present, the payment request wins, and executeTransaction checks them
     * in the same order.
     */
    override fun onFirstViewAttach() {
        addPaymentDetails()

        if (mConfirmation?.paymentRequest != null) {
            viewState.setPayAsButtonText()
        } else if (mConfirmation?.transferRequest != null) {
            viewState.setTransferAsButtonText()
        }
    }

    /**
     * Nothing is shown if mConfirmation is null. The details list and today's formatted date go to
     * addDateToDetails before the details are sent to the view one by one, followed by the total
     * and its currency.
     */
    private fun addPaymentDetails() {
        mConfirmation?.let { _confirmation ->
            viewState.apply {
                setConfirmationIcon(_confirmation.iconUrl)
                setConfirmationTitle(_confirmation.title)

                addDateToDetails(_confirmation.details, dateTimeUtil.formatTodaysDate())

                _confirmation.details.forEach { detail ->
                    addPaymentDetail(detail.title, detail.value)
                }

                setTotalAmount(_confirmation.totalAmount, _confirmation.currency)
            }

            // The SMS receiver is started only when the confirmation carries no code. With a code,
            // onPayButtonClick skips the verification request entirely.
            if (_confirmation.code.isNullOrEmpty()) viewState.initSMSReceiver()
        }
    }

    /**
     * With a non-empty code the transaction runs at once. Otherwise only a transfer goes on to
     * request a code, so a payment without a code does nothing here. isSendOtp is set on a copy,
     * and the stored transferRequest stays unchanged.
     */
    fun onPayButtonClick() {
        if (mConfirmation?.code?.isNotEmpty() == true) {
            executeTransaction(mConfirmation?.code)
        } else mConfirmation?.transferRequest?.let { transferRequest ->
            val request = transferRequest.copy(isSendOtp = true)
            viewState.setPayButtonInProgress(true)
            // makeOperation runs off the main thread. Any exception it throws is only logged, and
            // the finally block makes sure the verification code is requested whether or not that
            // call succeeds.
            presenterScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        telecomManager.makeOperation()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                } finally {
                    requestVerificationCode(request)
                }
            }
        }
    }

    /**
     * The button stays in progress after success, because the code dialog that opens next leads to
     * confirmCode, which keeps it in progress. Only the error path turns progress off here.
     */
    private fun requestVerificationCode(request: TransferRequest) {
        val disposable = transferUseCase
            .prepayment(mConfirmation?.transferType, request)
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.setPayButtonInProgress(true)
            }.subscribeWith(object : CallbackWrapper<TransferPrepaymentResponse>(viewState) {
                override fun onSuccess(t: TransferPrepaymentResponse) {
                    // A non-empty code in the response skips the dialog and runs the transaction
                    // directly. A null or empty code, for example "", counts as absent: the
                    // antifraud type is stored and the dialog is shown with the destination from
                    // sentTo.
                    t.data?.code.takeIf { !it.isNullOrEmpty() }?.let {
                        executeTransaction(it)
                    } ?: run {
                        antifraudType = t.data?.telecomAf
                        viewState.showConfirmCodeDialog(mConfirmation?.sentTo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewState.setPayButtonInProgress(false)
                }
            })

        addDisposable(disposable)
    }

    /**
     * The code is written into the stored request in place before it is sent. Once a successful
     * call has cleared both requests, calling this again does nothing.
     */
    private fun executeTransaction(code: String?) {
        if (mConfirmation?.paymentRequest != null) {
            mConfirmation?.paymentRequest?.code = code

            // qrPayment picks the QR endpoint. The same paymentRequest object is sent in both
            // cases.
            val observable = if (mConfirmation?.qrPayment!!) {
                paymentUseCase.qrPayment(mConfirmation?.paymentRequest!!)
            } else paymentUseCase.payment(mConfirmation?.paymentRequest!!)

            val disposable = observable
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.setPayButtonInProgress(true)
                }.subscribeWith(object : CallbackWrapper<PaymentResponse>(viewState) {
                    override fun onSuccess(response: PaymentResponse) {
                        // updateBalanceInDb reads both requests before it launches its coroutine.
                        // That is why clearing paymentRequest on the next lines does not change
                        // which balance update it performs.
                        updateBalanceInDb(mConfirmation)
                        // paidRequest keeps the request so addToPersonalAccount can still read
                        // supplier data after the confirmation's own request is cleared.
                        paidRequest = mConfirmation?.paymentRequest
                        mConfirmation?.paymentRequest = null

                        mConfirmation?.additional = response.data?.additional
                        mConfirmation?.gniDataItem = response.data?.gniDataItem

                        presenterScope.launch {
                            localDataSource.setUpdateUtility(update = true)
                        }

                        // transferData is null for payments, so the add-account flag on the
                        // success screen comes only from the payment data.
                        showPaymentSuccess(
                            response.data?.transferId,
                            null,
                            response.data)

                        viewState.setPayButtonInProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        viewState.setPayButtonInProgress(false)
                        Bundle().apply {
                            putString("", e.message)
                        }
                        // Payment failures are reported under the same TransferFailure event as
                        // transfer failures, with the exception message as text. A null message is
                        // sent as "null".
                        analyticsManager.trackEvent(
                            AnalyticsManager.Event.TransferFailure, hashMapOf(
                                "error_message" to e.message.toString()
                            )
                        )
                        // Failure handling is left to CallbackWrapper, which is given a block that
                        // opens the main screen.
                        super.onError(e) {
                            viewState.openMainScreen()
                        }
                    }
                })

            addDisposable(disposable)
        } else mConfirmation?.transferRequest?.let { transferRequest ->
            mConfirmation?.transferRequest?.code = code

            // A null endpoint is sent as an empty string. The request passed is the one that just
            // had the code written into it.
            val disposable = transferUseCase
                .transfer(mConfirmation?.transferType, mConfirmation?.endpoint.orEmpty(), mConfirmation?.transferRequest!!)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.setPayButtonInProgress(true)
                }.subscribeWith(object : CallbackWrapper<TransferResponse>(viewState) {
                    override fun onSuccess(response: TransferResponse) {
                        updateBalanceInDb(mConfirmation)
                        mConfirmation?.transferRequest = null
                        viewState.setPayButtonInProgress(false)

                        // After a transfer, the stored last-update time under the
                        // "cache_type_loan" key is reset.
                        prefs.resetLastUpdateByKey("cache_type_loan")

                        // The server id and gniDataItem are copied onto the confirmation before
                        // the success screen, which receives the whole confirmation, is opened.
                        mConfirmation?.id = response.data?.id
                        mConfirmation?.gniDataItem = response.data?.gniDataItem

                        showPaymentSuccess(response.data?.transferId, response.data)
                    }

                    // Unlike the payment branch, this does not call the base error handling. It
                    // shows the report-problem dialog with the error message instead.
                    override fun onError(e: Throwable) {
                        viewState.setPayButtonInProgress(false)
                        analyticsManager.trackEvent(
                            AnalyticsManager.Event.TransferFailure, hashMapOf(
                                "error_message" to e.message.toString()
                            )
                        )
                        viewState.showReportProblemDialog(
                            e.message.toString(),
                            true
                        )
                    }
                })

            addDisposable(disposable)
        }
    }

    /**
     * The dialog is dismissed and progress is shown before the coroutine starts.
     * executeTransaction runs only after the antifraud call, if any, has returned. A throw from
     * that call ends the coroutine before the transaction is sent.
     */
    fun confirmCode(code: String?) {
        viewState.dismissSmsConfirmDialog()
        viewState.setPayButtonInProgress(true)
        presenterScope.launch {
            // Antifraud check requested by the prepayment response, run before the transaction
            when(antifraudType) {
                TelecomAfType.ACCOUNT,
                    -> {
                        // Only the digits of the stored phone are sent, so "+12 (345) 67-89"
                        // becomes "123456789". A missing phone or code is sent as an empty string.
                        val phone = (userStorage.userPhone ?: "").filter { it.isDigit() }
                        telecomManager.verifySms(phone , code ?: "")
                }
                TelecomAfType.OPERATION -> telecomManager.detectFraud(code ?: "")
                else -> {}
            }
            executeTransaction(code)
        }
    }

    /**
     * Both requests are captured before launching, so the caller may clear them right after this
     * call. When both are present, the transfer branch wins.
     */
    private fun updateBalanceInDb(confirmation: Confirmation?) {
        val transferRequest = confirmation?.transferRequest
        val paymentRequest = confirmation?.paymentRequest
        presenterScope.launch {
            if (confirmation != null && transferRequest != null) {
                // A field that is null or not numeric becomes 0 through toLongOrNull().orZero():
                // "12" gives 12, and "abc" gives 0. The target card is toSelfCardId when that
                // parses, otherwise the request's to field. For an endpoint other than "pcv" or
                // "vcp", with total 101 and amount "100", the card is debited 101 and credited
                // 100.
                val param = UpdateLocalBalanceUseCaseParam(
                    from = transferRequest.from?.toLongOrNull().orZero(),
                    to = confirmation.toSelfCardId?.toLongOrNull()
                        ?: transferRequest.to?.toLongOrNull().orZero(),
                    subtractAmount = when (confirmation.endpoint) {
                        "pcv" -> confirmation.mTotalAmount?.toLong().orZero()
                        "vcp" -> transferRequest.amount?.toLongOrNull().orZero()
                        else -> confirmation.mTotalAmount?.toLong().orZero()
                    },
                    addAmount = when {
                        // For "pcv" the card is debited the total amount and credited the raw
                        // request amount. For "vcp" it is debited the request amount and credited
                        // the equivalent amount. In these two branches addAmount may stay null,
                        // because no orZero is applied.
                        confirmation.endpoint == "pcv" -> transferRequest.amount?.toLongOrNull()
                        confirmation.endpoint == "vcp" -> confirmation.mEquivalentAmount?.toLong()
                        else -> transferRequest.amount?.toLongOrNull().orZero()
                    }
                )
                // The update runs inside presenterScope, so it stops if the presenter's scope is
                // cancelled.
                updateLocalBalanceUseCase(param)
            } else if (paymentRequest != null) {
                // The payment branch reads the total from mConfirmation rather than the
                // confirmation argument, and sets no target card.
                val param = UpdateLocalBalanceUseCaseParam(
                    from = paymentRequest.from?.toLongOrNull(),
                    subtractAmount = mConfirmation?.mTotalAmount?.toLong().orZero()
                )
                updateLocalBalanceUseCase(param)
            }
        }
    }

    /**
     * Only transfer type 11 produces goal data, and all other types return null. A null depoId
     * becomes the string "null" through Kotlin's toString on a nullable value.
     */
    fun getAutopaymentData(transferData: TransferData?): Serializable? {
        if (mConfirmation?.transferType == 11) {
            return GoalDataItem(depoId = transferData?.depoId.toString(),
                depoMfo = transferData?.depoMfo,
                title = mConfirmation?.transferRequest?.title,
                durationInMonth = mConfirmation?.transferRequest?.durationInMonth,
                icon = mConfirmation?.transferRequest?.icon
            )
        }
        return null
    }

    /**
     * For type 11 the goal autopayment screen opens and transferData and paymentData are not
     * stored on the confirmation. Otherwise both are stored, and addAccount falls back to false
     * when the payment data is missing. The confirmation is sent to app metrics in both branches.
     */
    fun showPaymentSuccess(transferId: Long?, transferData: TransferData?, paymentData:PaymentData? = null) {
        mConfirmation?.let {
            if (it.transferType == 11) {
                viewState.openGoalAutopaymentScreen(transferId, getAutopaymentData(transferData))
            } else {
                val addAccount =  paymentData?.addAccount.orFalse()
                it.transferData = transferData
                it.paymentData = paymentData
                viewState.showPaymentSuccess(
                    it,
                    transferId,
                    it.addToFavoritesButtonShouldBeShown,
                    it.saveAsPdfButtonShouldBeShown,
                    addAccount
                )
            }

            viewState.sendInfoToAppMetrics(it)
        }
    }

    /**
     * The total row, built from the confirmation's amount and currency, is appended after the
     * given details. A detail list of (Fee, 0) becomes two rows, the last marked isTotal. A null
     * details list gives an empty list with no total row.
     */
    fun saveDetailsAsPdf(title: String, details: List<IpakDetail>?) {
        presenterScope.launch {
            viewState.setSaveDetailsAsPdfButtonInProgress(inProgress = true)

            val pdfPayItems = details
                ?.map { PdfKeyValueItem(key = it.title.orEmpty(), value = it.value.orEmpty()) }
                ?.plus(
                    PdfKeyValueItem(
                        key = resUtil.getString(R.string.total),
                        value = "${mConfirmation?.totalAmount} ${mConfirmation?.currency}",
                        isTotal = true
                    )
                ) ?: listOf()

            val param = GetTransferDetailsAsPdfUseCaseParam(
                details = pdfPayItems
            )

            // Each emitted result turns progress off. Success opens the file at the returned path,
            // and failure goes to onError.
            getTransferDetailsAsPdfUseCase(param).collect { result ->
                viewState.setSaveDetailsAsPdfButtonInProgress(inProgress = false)

                result.takeIf { it.isSuccess }?.getOrThrow()?.let { response ->
                    viewState.showOpenPdfFile(response.pathToFile)
                }

                result.exceptionOrNull()?.let { viewState.onError(it) }
            }
        }
    }

    /**
     * The transfer id is sent as text, so a null id is sent as "null". Progress turns off here
     * only on error. On success with a bill path, getPDFURL takes over the download.
     */
    fun getUtilityBillFromRemote(transferId: Long?) {
        val disposable = commonUseCase.getUtilityInvoiceData(transferId.toString())
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                viewState.saveAsPDFInProgress(inProgress = true)
            }.subscribe({
                it.data?.pathToBill?.let { pathToBill ->
                    getPDFURL(pathToBill)
                }
            }, {
                viewState.saveAsPDFInProgress(inProgress = false)
                viewState.onError(it)
            })

        addDisposable(disposable)
    }

    /**
     * The bill path is joined to the configured host by plain string concatenation. Progress turns
     * off only on a successful result, and a failed one goes to onError.
     */
    private fun getPDFURL(url: String) {
        presenterScope.launch {
            viewState.saveAsPDFInProgress(inProgress = true)
            getChequeAsPdfUseCase.invoke(prefs.host + url).collect { result ->
                result.takeIf { it.isSuccess }?.getOrThrow()?.let { response ->
                    viewState.saveAsPDFInProgress(inProgress = false)
                    viewState.showOpenPdfFile(response.pathToFile)
                }
                result.exceptionOrNull()?.let { viewState.onError(it) }
            }
        }
    }

    /**
     * A null or empty pathToBill does nothing.
     */
    fun saveMemorialDetailsAsPdf(transferData: TransferData) {
        transferData.pathToBill.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            getPDFURL(it)
        }
    }

    /**
     * Supplier data comes from the confirmation's paymentRequest, or from paidRequest once a
     * successful payment has cleared it. A missing title, request or supplier id throws inside the
     * try, and the catch leaves the screen unchanged. supplierParameters is cast unchecked to the
     * model list.
     */
    fun addToPersonalAccount(confirmation: Confirmation) {
        try {
            val addAccountRequest = AddPersonalAccountRequest(
                confirmation.title!!,
                (confirmation.paymentRequest ?: paidRequest)!!.supplierParameters as List<PaymentSupplierParameterModel>,
                (confirmation.paymentRequest ?: paidRequest)?.supplierId!!,
                (confirmation.paymentRequest ?: paidRequest)?.supplierMenuId!!
            )
            val disposable = personalAccountUseCase.addPersonalAccount(addAccountRequest)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe {
                    viewState.addPersonalAccountButtonInProgress(true)
                }.doFinally {
                    viewState.addPersonalAccountButtonInProgress(false)
                }.subscribeWith(object : CallbackWrapper<AddPersonalAccountResponse>(viewState) {
                    // On success the utility update flag is set to true and the main screen is
                    // opened.
                    override fun onSuccess(t: AddPersonalAccountResponse) {
                        presenterScope.launch {
                            localDataSource.setUpdateUtility(update = true)
                        }
                        viewState.openMainScreen()
                    }
                })

            addDisposable(disposable)
        }catch (ex : Exception) {
        }
    }
}
