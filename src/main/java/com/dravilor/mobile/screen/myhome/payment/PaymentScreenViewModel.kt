/*
 * Backs a payment screen for a saved My Home account. It keeps the chosen supplier account,
 * selected card, entered amount, early-repayment choice and a validity flag in state flows, and
 * calls remote use cases to load prepayment details, account or loan details, delete an account,
 * or rebuild an account from a history entry. The supplier must be stored through saveAccount
 * first, either directly or after one of the generate calls. Detail requests, the confirmation
 * request, validation and addEarly all read it. Changing the card or the amount reruns validate,
 * so isValid reflects both. One-off results leave through shared flows, and navigation goes
 * through eventsQueue.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.SupplierParameter
import com.dravilor.mobile.domain.extension.getAmountInCents
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orTrue
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.LoanInfoItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentAncestor
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCaseParam
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountParams
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.ext.getCode
import com.dravilor.mobile.ext.getKeyValue
import com.dravilor.mobile.ext.toPaymentParam
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.mnp.model.EditMnpUiModel
import com.dravilor.mobile.screen.myhome.payment.confirmation.model.ConfirmationUiModel
import com.dravilor.mobile.screen.myhome.payment.dialog.PaymentDetailsDialogParams
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.aldavik.shared_pref.api.Prefs
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Every network call follows the same pattern: showLoading(true), collect the use case flow, then
 * call showLoading(false) plus a state or flow update on success, or showError on failure.
 */
class PaymentScreenViewModel @Inject constructor(
    private val getPrepaymentDetailsUseCase: GetPrepaymentDetailsAccountUseCase,
    private val deleteAccountUseCase: DeleteAccountFromMyHomeUseCase,
    private val getPersonalAccountInfoUseCase: GetPersonalAccountInfoUseCase,
    private val getLoanInfoUseCase: GetLoanInfoUseCase,
    private val accountGenerateUseCase: AccountGenerateUseCase,
    private val pmoAccountGenerateUseCase: AccountGeneratePMOUseCase,
    private val accountGenerateLoanUseCase: AccountGenerateLoanUseCase,
    val resUtil: ResUtil,
    private val textUtil: TextUtil,
    private val prefs: Prefs,
    private val gson: Gson,
) : BaseComposeViewModel() {
    /**
     * Holds the latest successful prepayment-details response and is assigned only in
     * getAdditionalInfo.
     */
    private var prepaymentDataModel: PrePaymentAncestor? = null
    /**
     * Null until saveAccount runs; while null, getPersonalAccountInfo and getAdditionalInfo do
     * nothing, and getRequestParams returns an empty list.
     */
    private val _supplier = MutableStateFlow<GetPrepaymentDetailsInfoModel?>(null)
    val supplier: StateFlow<GetPrepaymentDetailsInfoModel?> = _supplier
    /**
     * Filled by either getPersonalAccountInfo or getLoanGraph, so the detail dialog shows
     * whichever request finished last.
     */
    private val _personalAccountInfoModel = MutableStateFlow<List<PaymentDetailsDialogParams>?>(null)
    val personalAccountInfoModel: StateFlow<List<PaymentDetailsDialogParams>?> = _personalAccountInfoModel
    /**
     * These shared flows have no replay or buffer, so an emission made while nothing collects is
     * dropped rather than delivered later.
     */
    private val _onProcessSuccess = MutableSharedFlow<ConfirmationUiModel>()
    val onProcessSuccess = _onProcessSuccess.asSharedFlow()
    private val _onDeleteSuccess = MutableSharedFlow<MyHomeModel>()
    val onDeleteSuccess = _onDeleteSuccess.asSharedFlow()
    private val _onShowDetails = MutableSharedFlow<Boolean>()
    val onShowDetails = _onShowDetails.asSharedFlow()
    private val _selectedUzCard = MutableStateFlow<IpakMiniCardParams?>(null)
    val selectedUzCard: StateFlow<IpakMiniCardParams?> = _selectedUzCard
    /**
     * Holds the amount as the user typed it, in sum with an optional decimal part; code that sends
     * or checks it multiplies by 100.
     */
    private val _amount = MutableStateFlow<String?>(null)
    val amount: StateFlow<String?> = _amount
    /**
     * Starts false and changes only in validate, so it stays false until a card or an amount is
     * set.
     */
    private val _isValid = MutableStateFlow(false)
    val isValid: StateFlow<Boolean> = _isValid


    val eventsQueue = EventQueue()

    /**
     * Each option's id is the text form of the early flag, which lets addEarly find the matching
     * option with toBoolean.
     */
    val param = listOf(
        KeyValueModel("false", resUtil.getString(R.string.repayment_by_graph)),
        KeyValueModel("true", resUtil.getString(R.string.early_repayment)),
    )
    private val _selectedEarly = MutableStateFlow<KeyValueModel?>(null)
    val selectedEarly: StateFlow<KeyValueModel?> = _selectedEarly

    /**
     * If the account or its early flag is null, the early selection keeps its previous value.
     */
    fun saveAccount(account: GetPrepaymentDetailsInfoModel?) {
        _supplier.value = account
        account?.partials?.additionalData?.early?.let { addEarly(it) }
    }

    /**
     * The request reuses the stored supplier's menu id and the parameters built by
     * getRequestParams; with no supplier stored, nothing is sent.
     */
    fun getPersonalAccountInfo() {
        supplier.value?.let {
            val paInfoRequest =
                GetPersonalAccountInfoParam("0",
                    supplierMenuId = it.supplierMenuId,
                    supplierParameters = getRequestParams())

            viewModelScope.launch {
                showLoading(true)
                getPersonalAccountInfoUseCase(paInfoRequest).collect { resp ->
                    resp.onSuccess {
                        showLoading(false)
                        // Null id, title or value fields become empty strings so each dialog row
                        // always has text.
                        _personalAccountInfoModel.value =
                            it.data.map { item ->
                                PaymentDetailsDialogParams(item.id ?: "",
                                    item.title ?: "",
                                    item.value ?: "")
                            }
                        // Emitted after the list is assigned, so a collector that opens the dialog
                        // already sees the new rows.
                        _onShowDetails.emit(true)
                    }
                    resp.onFailure {
                        showError(it)
                    }
                }
            }
        }
    }

    /**
     * Copies each supplier parameter id; for a P2L supplier every parameter takes the partials
     * value instead of its own, so two parameters would both carry partials.value.
     */
    private fun getRequestParams(): List<PaymentSupplierParameterModel> {
        val params = ArrayList<PaymentSupplierParameterModel>()
        supplier.value?.let {
            it.parameters?.let { p ->
                for (param in p) {
                    params.add(PaymentSupplierParameterModel(
                        id = param.id,
                        value = if (it.type == PaymentType.P2L) it.partials?.value else param.value
                    ))
                }
            }
        }
        return params
    }

    /**
     * Loading is switched on before the coroutine starts, so the indicator appears even before the
     * first emission.
     */
    fun getLoanGraph(loanId: Int, loanMfo: String) {
        showLoading(true)
        viewModelScope.launch {
            getLoanInfoUseCase(
                GetLoanInfoUseCaseParam(loanId = loanId, loanMfo = loanMfo)
            ).collect { loanGraphResp ->
                loanGraphResp.onSuccess {
                    showLoading(false)
                    // Two fixed rows for the MFO code and the receiver name go in front of the
                    // loan's own items, and then every row is turned into a dialog entry.
                    _personalAccountInfoModel.value = (listOf(
                        LoanInfoItemModel(
                            "mfo",
                            resUtil.getString(R.string.mfo),
                            it.data.mfo
                        ),
                        LoanInfoItemModel(
                            "name",
                            resUtil.getString(R.string.receiver),
                            it.data.name
                        )
                    ).plus(it.data.items)).map { item ->
                        PaymentDetailsDialogParams(item.id,
                            item.title,
                            item.value)
                    }
                    _onShowDetails.emit(true)
                }
                loanGraphResp.onFailure {
                    showError(it)
                }
            }
        }
    }

    /**
     * Sends the selected card and amount for prepayment pricing and, on success, emits a
     * confirmation model with the transfer parameters built from the same values.
     */
    fun getAdditionalInfo() {
        showLoading(true)

        viewModelScope.launch {

            // Wallets and accounts are identified by their account number, while plain cards use
            // their id.
            val accountNumber =
                if (selectedUzCard.value?.isWallet == true) selectedUzCard.value?.accountNumber
                else if (selectedUzCard.value?.isAccount == true) selectedUzCard.value?.accountNumber
                else selectedUzCard.value?.id

            // A branch code is sent only for wallets and accounts; for cards it stays null.
            val branchCode =
                if (selectedUzCard.value?.isWallet == true) selectedUzCard.value?.branch
                else if (selectedUzCard.value?.isAccount == true) selectedUzCard.value?.branch
                else null

            // The amount goes from sum to tiyin and is rounded; for example, "12.345" gives
            // 1234.5, which Math.round turns into 1235. Text that is not a number counts as zero.
            supplier.value?.let { details ->
                getPrepaymentDetailsUseCase(
                    GetPrepaymentDetailsAccountParams("$accountNumber",
                        "${Math.round(amount.value?.toDoubleOrNull().orZero().times(100))}",
                        details,
                        false,
                        branchCode)
                ).collect { resp ->
                    resp.onSuccess {
                        showLoading(false)

                        // These transfer parameters repeat the account, the rounded amount and the
                        // branch from the request, and add the code returned by the response, so
                        // the later transfer matches what was priced.
                        val params = TransferAccountPaymentUseCaseParams(
                            cardId = "$accountNumber",
                            amount = "${
                                Math.round(amount.value?.toDoubleOrNull().orZero().times(100))
                            }",
                            data = details,
                            code = it.getCode(),
                            fromMfo = branchCode
                        )

                        _onProcessSuccess.emit(ConfirmationUiModel(
                            it.getKeyValue(resUtil, textUtil),
                            it.getCode(),
                            params))
                        // Stored after the confirmation is emitted; emit can suspend until
                        // collectors receive it, so this assignment may happen later than the
                        // emission.
                        prepaymentDataModel = it

                    }
                    resp.onFailure {
                        showError(it)
                    }
                }
            }
        }
    }

    /**
     * An id that is not numeric does not fail here; the orDefault fallback is used in its place.
     */
    fun deleteAccount(accountId: String) {
        viewModelScope.launch {
            showLoading(true)
            deleteAccountUseCase(
                accountId.toLongOrNull().orDefault()
            ).collect { resp ->
                resp.onSuccess {
                    // The updated home model is emitted before loading is hidden.
                    _onDeleteSuccess.emit(it)
                    showLoading(false)

                }
                resp.onFailure {
                    showError(it)
                }
            }
        }
    }

    /**
     * Picks a navigation target for editing. The category check comes first, so category "1" opens
     * the mobile payment screen whatever the payment type, using the first parameter's value or an
     * empty string.
     */
    fun editAccount(account: GetPrepaymentDetailsInfoModel) {
        if (account.categoryId == "1") {
            val model =
                EditMnpUiModel(account.parameters.firstOrNull()?.value ?: "", account.id)
            offerEvent(PaymentEvents.NavigateToMobilePaymentScreenEvent(model))
        } else {
            when (account.type) {
                PaymentType.P2P -> {

                    val model = P2PEditUiModel(account.receiver, account.id)
                    offerEvent(PaymentEvents.NavigateToP2pScreenEvent(model, account.categoryId))

                }
                PaymentType.P2L -> {
                    // Loan id and loan MFO come from the partials' additional data, and each
                    // becomes an empty string when absent.
                    val model = LoanUiModel(account.partials?.additionalData?.loan_id.orEmpty(),
                        account.partials?.additionalData?.loan_mfo.orEmpty(),
                        account.id,
                        account.partials?.additionalData?.early)
                    offerEvent(PaymentEvents.NavigateToP2LScreenEvent(model,
                        account.supplierId))
                }
                PaymentType.PMO, PaymentType.WMO, PaymentType.AMO -> {
                    // The budget flag and purpose come from the first parameter only; with no
                    // parameters they fall back to false and an empty string.
                    val model = PmoScreenArgs(
                        0L,
                        supplierId = account.categoryId,
                        accountId = account.id,
                        repeatTransferArgs = PmoScreenArgs.RepeatTransferArgs(
                            isBudgetPayment = account.parameters.firstOrNull()?.isBudget.orFalse(),
                            accountNumber = account.receiver,
                            accountName = account.partials?.title.orEmpty(),
                            mfo = account.receiverMfo,
                            purpose = account.parameters.firstOrNull()?.doc?.subject.orEmpty()
                        ),
                        actionType = SuppliersActionType.EDIT_ACCOUNT
                    )
                    offerEvent(PaymentEvents.NavigateToPMOScreenEvent(model))
                }
                else -> {
                    // Any other type opens the generic edit screen with only the account id.
                    offerEvent(PaymentEvents.NavigateToEditAccountScreenEvent(account.id))
                }
            }
        }
    }

    /**
     * Revalidates because the allowed maximum depends on the selected card's balance.
     */
    fun setSelectedCard(uzCardData: IpakMiniCardParams) {
        _selectedUzCard.value = uzCardData
        validate()

    }

    fun setAmount(amount: String) {
        _amount.value = amount
        validate()
    }


    /**
     * For example, "150.5" gives 15050.0, which must not exceed the card balance in cents, must be
     * at least minPayment, and must be nonzero. Empty or non-numeric text gives 0.0, which fails
     * the last check. A missing or non-numeric minPayment counts as zero.
     */
    private fun validate() {
        // entered amount in tiyin, checked against the card balance and the minimum payment
        val amountInCents = _amount.value?.toDoubleOrNull().orZero() * 100
        _isValid.value = amountInCents <= selectedUzCard.value?.balance.getAmountInCents()
                && amountInCents >= supplier.value?.partials?.additionalData?.minPayment.orEmpty()
            .toLongOrNull().orZero()
                && amountInCents != 0.0

    }


    /**
     * Writes the flag into the stored supplier's additional data, which is the same object exposed
     * by supplier, and then selects the option whose id parses to the same boolean. With no
     * supplier stored, only the selection changes.
     */
    fun addEarly(early: Boolean) {
        supplier.value?.partials?.additionalData?.early = early
        _selectedEarly.value = param.firstOrNull { it.id.toBoolean() == early }
    }

    /**
     * Builds an account from supplier parameters and stores it as the current supplier. The
     * parameter DTOs are converted to domain models through MyHomeDtoMapper before the request.
     */
    fun getAccountGivenData(
        supplierId: Long,
        supplierMenuId: Long,
        supplierParameters: List<SupplierParameter>,
        transferType: String,
        amount: String? = null,
    ) {
        showLoading(true)

        viewModelScope.launch {
            accountGenerateUseCase(
                AccountGenerateUseCaseParam(
                    supplierId = supplierId,
                    supplierMenuId = supplierMenuId,
                    supplierParameters = supplierParameters.map { with(MyHomeDtoMapper) { it.toDomain() } },
                    transferType = transferType,
                )
            ).collect { resp ->

                resp.onSuccess {
                    showLoading(false)

                    // The new supplier is saved before validation so that its minimum payment
                    // applies. The incoming amount is in tiyin and is converted to sum as the
                    // amount field holds it, plain ("20000.00"; the field groups it for display).
                    saveAccount(it.data.toPaymentParam())
                    // When no amount is given, the current text is kept; a non-numeric amount
                    // becomes "0.00", which validate rejects.
                    if (amount != null) {
                        _amount.value = BigDecimal.valueOf(amount.toLongOrNull().orZero()).movePointLeft(2).toPlainString()
                    }
                    validate()
                }
                resp.onFailure {
                    showError(it)
                }
            }
        }

    }

    /**
     * Rebuilds a PMO account from a history entry. Missing supplier or menu ids use the orDefault
     * fallback, a missing budget flag counts as true, a missing receiver MFO uses the fixed code
     * shown, and inn is always sent empty.
     */
    fun getAccount(history: HistoryDataModel?) {

        showLoading(true)

        viewModelScope.launch {
            pmoAccountGenerateUseCase(AccountGeneratePMOUseCaseUseCaseParam(supplierId = history?.supplier?.id?.toLongOrNull()
                .orDefault(),
                supplierMenuId = history?.supplier?.menus?.firstOrNull()?.id?.toLongOrNull()
                    .orDefault(),
                purpose = history?.memorderDetails?.purpose.orEmpty(),
                inn = "",
                accountName = history?.memorderDetails?.accountName.orEmpty(),
                mfo = history?.receiverMfo ?: "00014",
                to = history?.receiver.orEmpty(),
                isBudget = history?.memorderDetails?.isBudget.orTrue())).collect { resp ->

                resp.onSuccess {
                    showLoading(false)

                    saveAccount(it.data.toPaymentParam())
                    // The history amount is in tiyin; for example, "12345" becomes "123.45" in the
                    // amount field before validation.
                    history?.amount?.let { amount ->
                        _amount.value = BigDecimal.valueOf(amount.toLongOrNull().orZero()).movePointLeft(2).toPlainString()
                    }
                    validate()
                }
                resp.onFailure {
                    showError(it)
                }
            }
        }
    }

    /**
     * Rebuilds a loan account from a history entry. The early flag is read from the entry's extra
     * JSON.
     */
    fun getP2LAccounts(history: HistoryDataModel?) {

        showLoading(true)

        // The anonymous TypeToken subclass keeps the Map<String, String> type that erasure would
        // otherwise drop, so Gson can build the map.
        val text = object : TypeToken<Map<String, String>>() {}.type
        // Gson returns null for a null JSON string, so a history entry without extra gives an
        // empty map.
        val map: Map<String, String> = gson.fromJson(history?.extra, text) ?: emptyMap()

        viewModelScope.launch {
            accountGenerateLoanUseCase(
                AccountGenerateLoanUseCaseParam(
                    supplierId = history?.supplier?.id?.toLongOrNull().orDefault(),
                    supplierMenuId = history?.supplier?.menus?.firstOrNull()?.id?.toLongOrNull()
                        .orDefault(),
                    loanId = history?.receiver.orEmpty(),
                    loanMfo = history?.receiverMfo.orEmpty(),
                    early = (map["early"] ?: "false").toBoolean()
                )
            ).collect { resp ->
                resp.onSuccess {
                    showLoading(false)

                    saveAccount(it.data.toPaymentParam())
                    history?.amount?.let { amount ->
                        _amount.value = BigDecimal.valueOf(amount.toLongOrNull().orZero()).movePointLeft(2).toPlainString()
                    }
                    validate()
                }
                resp.onFailure {
                    showError(it)
                }
            }
        }

    }

    /**
     * Events are queued on viewModelScope, so offering stops when the view model is cleared.
     */
    private fun offerEvent(event: Event) {
        eventsQueue.offerEvent(viewModelScope, event)
    }


    /**
     * Gives the currency filter for the card picker. "UZS" is returned for PMO, AMO, WMO and P2L,
     * and an empty list for any other type, including null.
     */
    fun getWalletAndAccountTypesForPayment(paymentType: PaymentType?): List<String> {
        return when (paymentType) {
            PaymentType.PMO, PaymentType.AMO, PaymentType.WMO, PaymentType.P2L -> listOf("UZS")
            else -> {
                emptyList()
            }
        }
    }

}
