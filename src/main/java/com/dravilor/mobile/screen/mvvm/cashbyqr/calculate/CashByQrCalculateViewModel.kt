/*
 * Runs the cash-by-QR amount step. calculate sends a create-transfer request through the use case,
 * keeps mustConfirm and totalAmount from the reply, and publishes formatted fee rows.
 * confirmTransaction sends an OTP check for the transfer id and publishes the raw reply. Each
 * request flow starts as Ready, becomes Loading while its request runs, then becomes Success or
 * Error, and setReadyState returns both to Ready. The chosen amount state and the selected card
 * live in their own flows, which only the screen sets.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.home.constants.QrCashState
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.mvvm.cards.helper.getSourceType
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrBottomSheetInfoRow
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrKeyValueModel
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CashByQrCalculateViewModel @Inject constructor(
    val cashByQrUseCase: CashByQrUseCase,
    val resUtil: ResUtil,
    val textUtil: TextUtil,
    val cardsHelper: CardsHelper,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Loading in this flow also blocks a second calculation from starting while one is running.
     */
    private val _calculateInfoState =
        MutableStateFlow<ResultHandlerState<List<CashByQrBottomSheetInfoRow>>>(ResultHandlerState.Ready)

    val calculateInfoState = _calculateInfoState.asStateFlow()

    private val _confirmTransactionState =
        MutableStateFlow<ResultHandlerState<Any>>(ResultHandlerState.Ready)

    val confirmTransactionState = _confirmTransactionState.asStateFlow()

    private val _amountsState =
        MutableStateFlow(QrCashState.DEFUALT)

    val amountsState = _amountsState.asStateFlow()

    private val _selectedCardState =
        MutableStateFlow<IpakMiniCardParams?>(null)

    val selectedCardState = _selectedCardState.asStateFlow()

    /**
     * Becomes true only when the last successful reply had mustConfirm exactly true. A failed call
     * leaves the earlier value in place.
     */
    var mustConfirm = false

    /**
     * Parsed with toLongOrNull, so a missing or non-numeric total gives null rather than an
     * exception.
     */
    var totalAmount: Long? = null

    fun calculate(source: IpakMiniCardParams, amount: Long, currency: String, transferId: String?) {
        // Repeated calls while a request runs are dropped, not queued.
        if (_calculateInfoState.value == ResultHandlerState.Loading)
            return
        _calculateInfoState.value = ResultHandlerState.Loading
        val request = CashByQrCreateTransferRequest(
            source.id.toString(),
            source.getSourceType(),
            amount,
            currency,
            transferId
        )
        viewModelScope.launch {
            cashByQrUseCase.createTransfer(request)
                .collect {
                    // The analytics event fires only after a successful reply, carrying the amount
                    // and currency that were requested.
                    if (it is ResultData.Success) {
                        analyticsManager.trackEvent(
                            AnalyticsManager.Event.AtmCashAmountChoose,
                            hashMapOf(
                                "amount" to amount.toString(),
                                "currency" to currency
                            )
                        )
                        mustConfirm = it.data.data?.mustConfirm == true
                        totalAmount = it.data.data?.total?.amount?.toLongOrNull()
                        // mustConfirm and totalAmount are set before Success is emitted, so a
                        // collector that reads them on Success sees the new values.
                        _calculateInfoState.value = ResultHandlerState.Success(getFeeInfo(it.data.data))
                    }
                    // A result that is neither Success nor Failure leaves the state as Loading.
                    if (it is ResultData.Failure) {
                        _calculateInfoState.value = ResultHandlerState.Error(it.exception)
                    }
                }
        }
    }

    fun confirmTransaction(transferId: String?) {
        // This is the same re-entry guard as in calculate, applied to the confirm flow.
        if (_confirmTransactionState.value == ResultHandlerState.Loading)
            return
        _confirmTransactionState.value = ResultHandlerState.Loading
        val request = CashByQrOtpCheckRequest(transferId)
        viewModelScope.launch {
            cashByQrUseCase.confirmTransfer(request)
                .collect {
                    if (it is ResultData.Success) {
                        // The reply data is passed through untouched; this class does not read it.
                        _confirmTransactionState.value = ResultHandlerState.Success(it.data)
                    }
                    if (it is ResultData.Failure) {
                        _confirmTransactionState.value = ResultHandlerState.Error(it.exception)
                    }
                }
        }
    }

    /**
     * Only the two request flows are reset; the amount state and selected card stay as they are.
     * Because a StateFlow keeps its last value, this reset stops a new collector from replaying an
     * old Success or Error.
     */
    fun setReadyState() {
        _calculateInfoState.value = ResultHandlerState.Ready
        _confirmTransactionState.value = ResultHandlerState.Ready
    }

    fun setAmountsState(state: QrCashState) {
        _amountsState.value = state
    }

    fun getAmountsState(): QrCashState {
        return _amountsState.value
    }

    fun setSource(item: IpakMiniCardParams?) {
        _selectedCardState.value = item
    }

    // Builds the bottom sheet rows; amounts arrive in tiyin as strings
    private fun getFeeInfo(item: CashByQrCreateTransferDataItem?):
            ArrayList<CashByQrBottomSheetInfoRow> {
        // Rows are added in this order: amount to receive, commission, optional exchange rate,
        // total. toLong here throws on a non-numeric string, unlike the toLongOrNull used for
        // totalAmount.
        val feeList = arrayListOf<CashByQrBottomSheetInfoRow>()

        feeList.add(
            CashByQrBottomSheetInfoRow.CashByQrKeyValueItem(
                CashByQrKeyValueModel(
                    key = resUtil.getString(R.string.cbqr_amount_to_receive) + ":",
                    value = "${item?.amount?.amount?.let {
                        textUtil.tiyinToSum(it.toLong(), true)
                    }} ${item?.amount?.currency}"
                )
            )
        )
        // When the commission amount is missing, the whole value is null. The first row still has
        // its currency text in that case.
        feeList.add(
            CashByQrBottomSheetInfoRow.CashByQrKeyValueItem(
                CashByQrKeyValueModel(
                    key = resUtil.getString(R.string.commission) + ":",
                    value = item?.commission?.amount?.let {
                        "${textUtil.tiyinToSum(it.toLong(), true)} ${item?.commission?.currency}"
                    }
                )
            )
        )
        // The rate row appears only when a rate amount exists. The null check also lets the block
        // below use item and exchangeRate without safe calls.
        if (item?.exchangeRate?.amount != null) {
            feeList.add(
                CashByQrBottomSheetInfoRow.CashByQrKeyValueItem(
                    CashByQrKeyValueModel(
                        key = resUtil.getString(R.string.zk_course_bank),
                        value =
                        "${item.exchangeRate.scale} ${item.exchangeRate.scaleCurrency}: " +
                                "${item.exchangeRate.amount.let {
                                    textUtil.tiyinToSum(
                                        it.toLong(),
                                        true
                                    )
                                }} ${item.exchangeRate.currency}"
                    )
                )
            )
        }
        // The total uses CashByQrTotalItem rather than a key-value item, so the sheet can tell it
        // apart from the rows above. It shows the same total that totalAmount holds, formatted for
        // display.
        feeList.add(
            CashByQrBottomSheetInfoRow.CashByQrTotalItem(
                CashByQrKeyValueModel(
                    key = "${resUtil.getString(R.string.cbqr_amount_to_withdraw)}:",
                    value = "${item?.total?.amount?.let {
                        textUtil.tiyinToSum(
                            it.toLong(),
                            true
                        )
                    }} ${item?.total?.currency}"
                )
            )
        )
        return feeList
    }

}
