/*
 * Holds the state for a transfer fee calculation screen and turns a fee response into display
 * rows. calculate checks the pay amount against a limit item, builds a request from the selected
 * source and runs a use-case flow. That flow moves state through Loading to Success or Error.
 * getFeeDataState takes a fee data item from the caller and publishes an ordered list of rows in
 * feeInfoState. The selected source and the last entered input together decide the next-button
 * flag. setTransferType must be called before calculate.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.screen.home.constants.InputState
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.screen.mvvm.cards.helper.getSourceType
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CalculateFeeInfoRow
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.WUPromotionDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitItem
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Screen state lives in private mutable flows that are exposed read-only. Every change goes
 * through this class's methods.
 */
class CalculateViewModel
@Inject
constructor(
    private val koronaPayUseCase: KoronaPayUseCase,
    private val textUtil: TextUtil,
    private val resUtil: ResUtil,
    private val findSourceFromDBUseCase: FindSourceFromDBUseCase,
    private val cardsHelper: CardsHelperApi,
) : ViewModel() {

    // The last text given to setLastEnteredInput. The next button is enabled only when this is
    // non-empty and a source is set.
    private var lastEnteredAmount: String? = null
    // Starts as Ready. calculate sets Loading and ignores further calls while Loading, until the
    // flow emits Success or Failure or setReadyState is called.
    private val _state = MutableStateFlow<ResultHandlerState<KoronaPayCalculateFeeResponse>>(ResultHandlerState.Ready)
    val state: StateFlow<ResultHandlerState<KoronaPayCalculateFeeResponse>> = _state

    // Filled by getFeeDataState and emptied again when building the rows fails.
    private val _feeInfoState = MutableStateFlow<List<CalculateFeeInfoRow>>(arrayListOf())
    val feeInfoState: StateFlow<List<CalculateFeeInfoRow>> = _feeInfoState

    private val _sourceState = MutableStateFlow<IpakMiniCardParams?>(null)
    val sourceState = _sourceState.asStateFlow()

    private val _currencyState = MutableStateFlow<KoronaPayCurrencyItem?>(null)
    val currencyState = _currencyState.asStateFlow()

    private val _payAmountState = MutableStateFlow<String?>(null)
    val payAmountState = _payAmountState.asStateFlow()

    private val _getAmountState = MutableStateFlow<String?>(null)
    val getAmountState = _getAmountState.asStateFlow()

    private val _nextButtonState = MutableStateFlow(STATE.CALCULATE)
    val nextButtonState = _nextButtonState.asStateFlow()
    private val _inputState = MutableStateFlow(InputState.NONE)
    val inputState = _inputState.asStateFlow()
    private val _promoCodeState = MutableStateFlow<String?>(null)
    val promoCodeState = _promoCodeState.asStateFlow()

    // Recomputed as "source present and input non-empty" by setSourceById, setSourceParams and
    // setLastEnteredInput.
    private val _nextButtonEnablingState = MutableStateFlow(false)
    val nextButtonEnablingState = _nextButtonEnablingState.asStateFlow()
    // Read with a non-null assertion inside the coroutine that calculate launches. If it is still
    // null at that point, the coroutine throws.
    private var transferType: String? = null

    // Returns without doing anything when no source is selected or a request is already running.
    // Only payAmount is checked against the limits, and getAmount passes through unchecked.
    // payAmount is parsed with toLong, so non-numeric text throws before any state changes.
    fun calculate(
        countryCode: String?,
        currencyCode: String?,
        getAmount: String? = null,
        payAmount: String? = null,
        limitItem: KoronaPayLimitItem?,
        promoCode: String? = null,
    ) {
        val source = _sourceState.value ?: return
        if (_state.value == ResultHandlerState.Loading) return
        if (payAmount != null) {
            val maxAmount = limitItem?.amount?.toLong()
            val minAmount = limitItem?.minimal?.toLong()
            when {
                // A limit item that lacks either bound produces a generic error instead of
                // skipping the check.
                minAmount == null || maxAmount == null -> {
                    _state.value = ResultHandlerState.Error(
                        Throwable(resUtil.getString(R.string.error))
                    )
                    return
                }
                // Example: with maxAmount 500000, a payAmount of "600000" sets the maximum-amount
                // error. The message includes the limit formatted by tiyinToSum and the usd
                // string.
                payAmount.toLong() > maxAmount -> {
                    _state.value = ResultHandlerState.Error(
                        Throwable(
                            resUtil.getString(R.string.zk_maximum_amount) + " \n" + textUtil.tiyinToSum(maxAmount,
                                true) + " " + resUtil.getString(R.string.usd)
                        )
                    )
                    return
                }
                // The comparisons are strict, so an amount equal to either bound passes.
                payAmount.toLong() < minAmount -> {
                    _state.value = ResultHandlerState.Error(
                        Throwable(
                            resUtil.getString(R.string.zk_minimum_amount) + " \n" + textUtil.tiyinToSum(minAmount,
                                true) + " " + resUtil.getString(R.string.usd)
                        )
                    )
                    return
                }
            }
        }
        // The arguments are positional in this order: country code, source id as text, source
        // type, pay amount, get amount, currency code, promo code.
        val request = KoronaPayCalculateFeeRequest(
            countryCode,
            source.id.toString(),
            source.getSourceType(),
            payAmount,
            getAmount,
            currencyCode,
            promoCode
        )
        // Loading is set before the launch, so a second call made during the request stops at the
        // guard above.
        _state.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // Every emission of the flow is handled. Null emissions are skipped, and any value
            // other than Success or Failure leaves state at Loading.
            koronaPayUseCase.getCalculateFee(request, transferType!!).collect { data ->
                data?.let {
                    if (data is ResultData.Success) {
                        // The entered promo code is carried along with the fee data
                        val response = data.data.apply {
                            this.data?.promoCode = promoCode
                        }
                        _state.value = ResultHandlerState.Success(response)
                    }
                }
                data?.let {
                    if (data is ResultData.Failure) {
                        _state.value = ResultHandlerState.Error(data.exception)
                    }
                }
            }
        }
    }

    // The rows are built in a fixed order: the fee-total row; then the bank course and exchange
    // rows, only when the final item has both scale and course; then the exchange-rate row, if
    // present; then the receivable row; then the total; then one row per error entry.
    // isWesternUnion changes only the labels of the fee row and the rate row.
    fun getFeeDataState(
        koronaPayCalculateFeeDataItem: KoronaPayCalculateFeeDataItem?,
        selectedCurrency: KoronaPayCurrencyItem?,
        isWesternUnion: Boolean,
    ) {
        // A null item, or a null fee total, pay amount, final amount or receive amount, throws
        // here. The exception is caught, feeInfoState is cleared and an error state is set.
        try {
            val list = arrayListOf<CalculateFeeInfoRow>()
            // For Western Union the fee label depends on the promotion discount, chosen by
            // getWesternText. Otherwise it is the commission label. A colon is appended either
            // way.
            val keyValueItem = KoronaPayKeyValueModel(
                key = (if (isWesternUnion) getWesternText(koronaPayCalculateFeeDataItem?.promotions) else resUtil.getString(
                    R.string.commission
                )) + ":",
                value = textUtil.tiyinToSum(koronaPayCalculateFeeDataItem?.feeTotalDataItem?.amount!!.toLong(),
                    true) + " " + koronaPayCalculateFeeDataItem?.feeTotalDataItem?.currency,
            )
            list.add(CalculateFeeInfoRow.CalculateFeeKeyValueItem(keyValueItem))
            // Both values must be present. Inside this branch, payAmount and the final amount are
            // also asserted non-null.
            if (koronaPayCalculateFeeDataItem?.finalDataItem?.scale != null && koronaPayCalculateFeeDataItem?.finalDataItem?.course != null) {
                val keyValueItem1 = KoronaPayKeyValueModel(
                    key = resUtil.getString(R.string.zk_course_bank),
                    value =
                    koronaPayCalculateFeeDataItem?.finalDataItem?.scale
                        .toString() + " " + koronaPayCalculateFeeDataItem?.finalDataItem?.scaleCurrency + " = " + textUtil.tiyinToSum(
                        koronaPayCalculateFeeDataItem?.finalDataItem?.course!!,
                        true) + " " + koronaPayCalculateFeeDataItem?.finalDataItem?.currency,
                )
                list.add(CalculateFeeInfoRow.CalculateFeeKeyValueItem(keyValueItem1))
                // The value reads as "formatted payAmount scaleCurrency = formatted final amount
                // currency". Both amounts go through tiyinToSum.
                val keyValueItem2 = KoronaPayKeyValueModel(
                    key = resUtil.getString(R.string.exchange) + ":",
                    value = textUtil.tiyinToSum(koronaPayCalculateFeeDataItem?.payAmount!!.toLong(),
                        true) + " " +
                            koronaPayCalculateFeeDataItem?.finalDataItem?.scaleCurrency + " = " +
                            textUtil.tiyinToSum(koronaPayCalculateFeeDataItem?.finalDataItem?.amount!!.toLong(),
                                true) +
                            " " + koronaPayCalculateFeeDataItem?.finalDataItem?.currency,
                )
                list.add(CalculateFeeInfoRow.CalculateFeeKeyValueItem(keyValueItem2))
            }

            // Here the rate amount is shown as it arrives. It is not passed through tiyinToSum,
            // unlike the other amounts.
            koronaPayCalculateFeeDataItem?.exchangeRateDataItem?.let {
                val keyValueItem = KoronaPayKeyValueModel(
                    key = if (isWesternUnion) resUtil.getString(R.string.western_union_course) else resUtil.getString(
                        R.string.zk_course),
                    value = koronaPayCalculateFeeDataItem?.exchangeRateDataItem?.scale
                        .toString() + " " + koronaPayCalculateFeeDataItem?.exchangeRateDataItem?.scaleCurrency + " = " + koronaPayCalculateFeeDataItem?.exchangeRateDataItem?.amount + " " + koronaPayCalculateFeeDataItem?.exchangeRateDataItem?.currency,
                )
                list.add(CalculateFeeInfoRow.CalculateFeeKeyValueItem(keyValueItem))
            }

            // The receivable amount takes its currency suffix from the selected currency's name,
            // not from the response.
            val getAmount = KoronaPayKeyValueModel(
                key = resUtil.getString(R.string.amount_receivable) + ":",
                value = textUtil.tiyinToSum(koronaPayCalculateFeeDataItem?.getAmount!!.toLong(),
                    true) + " " + selectedCurrency?.name
            )
            list.add(CalculateFeeInfoRow.CalculateFeeKeyValueItem(getAmount))

            // The total row carries only a value and no key.
            val total = KoronaPayKeyValueModel(
                value = textUtil.tiyinToSum(koronaPayCalculateFeeDataItem?.finalDataItem?.amount!!.toLong(),
                    true) + " " + koronaPayCalculateFeeDataItem?.finalDataItem?.currency
            )
            list.add(CalculateFeeInfoRow.CalculateFeeTotalItem(total))

            // Each error entry becomes its own error row, placed after the total.
            if (koronaPayCalculateFeeDataItem?.errorDataItem != null && koronaPayCalculateFeeDataItem?.errorDataItem?.isNotEmpty() == true) {
                koronaPayCalculateFeeDataItem?.errorDataItem!!.forEach {
                    val keyValueItem = KoronaPayKeyValueModel(
                        value = it.value
                    )
                    list.add(CalculateFeeInfoRow.CalculateFeeErrorItem(keyValueItem))
                }
            }

            // The list is published only after it is fully built, so a failure partway through
            // leaves no partial rows.
            _feeInfoState.value = list
        } catch (e: Exception) {
            println(e)
            _feeInfoState.value = arrayListOf()
            _state.value = ResultHandlerState.Error(
                Throwable(resUtil.getString(R.string.error))
            )
        }
    }

    // A missing or zero discount picks the plain cost label. Any other discount value picks the
    // with-discount label.
    private fun getWesternText(promotions: WUPromotionDataItem?): String {
        return if (promotions?.promoDiscountAmount == null || promotions.promoDiscountAmount == 0) {
            resUtil.getString(R.string.wu_cost_for_transfer)
        } else {
            resUtil.getString(R.string.wu_cost_for_transfer_with_discount)
        }

    }

    // The source is looked up by id inside a coroutine. The button flag is recomputed when the
    // lookup finishes, not when this method is called.
    fun setSourceById(sourceId: Long) {
        viewModelScope.launch {
            val source = findSourceFromDBUseCase.invoke(sourceId)
            _sourceState.value = source.mapToMiniCardParams(cardsHelper, textUtil, resUtil)
            enableNextButton(_sourceState.value != null && !lastEnteredAmount.isNullOrEmpty())
        }
    }
    // Sets the source directly, without a database lookup, and recomputes the button flag straight
    // away.
    fun setSourceParams(params: IpakMiniCardParams) {
        _sourceState.value = params
        enableNextButton(_sourceState.value != null && !lastEnteredAmount.isNullOrEmpty())
    }

    fun setCurrency(currencyItem: KoronaPayCurrencyItem?) {
        this._currencyState.value = currencyItem
    }

    // calculate takes its amounts as arguments and does not read payAmountState or getAmountState.
    fun setPayAmount(payAmount: String?) {
        this._payAmountState.value = payAmount
    }

    fun setGetAmount(getAmount: String?) {
        this._getAmountState.value = getAmount
    }

    // calculate blocks only while Loading, so this call clears a shown result or error. It is not
    // required between calculations.
    fun setReadyState() {
        _state.value = ResultHandlerState.Ready
    }

    fun setNextButtonState(state: STATE) {
        this._nextButtonState.value = state
    }

    fun setInputState(state: InputState) {
        this._inputState.value = state
    }

    // calculate depends on this value when it sends the request.
    fun setTransferType(type: String) {
        this.transferType = type
    }

    // calculate takes the promo code as an argument and does not read this state.
    fun setPromoCodeState(code: String) {
        this._promoCodeState.value = code
    }

    // Stores the input and recomputes the button flag. Both an empty string and null count as no
    // input.
    fun setLastEnteredInput(text: String?) {
        this.lastEnteredAmount = text
        enableNextButton(_sourceState.value != null && !lastEnteredAmount.isNullOrEmpty())
    }

    // The only writer of nextButtonEnablingState.
    private fun enableNextButton(enable: Boolean) {
        _nextButtonEnablingState.value = enable
    }

}
