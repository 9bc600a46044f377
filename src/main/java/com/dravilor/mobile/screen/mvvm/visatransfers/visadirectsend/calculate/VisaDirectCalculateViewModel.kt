/*
 * Holds the state behind a transfer fee calculation screen: the chosen source card, the amount
 * input, the include-fee checkbox, the button state and the calculation result. calculateAmount
 * builds a request, marks the result Loading and collects the use case flow into calculateFeeState
 * as Success or Error. getCalculateFeeInfo turns a returned data item into display rows published
 * on feeInfoState. The source card comes either from a database lookup by id or straight from the
 * caller as ready-made params.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToMiniCardParams
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CalculateFeeInfoRow
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VisaDirectCalculateViewModel @Inject constructor(
    private val visaDirectUseCase: VisaDirectUseCase,
    private val resUtil: ResUtil,
    private val textUtil: TextUtil,
    private val findSourceFromDBUseCase: FindSourceFromDBUseCase,
    private val cardsHelper: CardsHelperApi,
) : ViewModel() {

    /**
     * Null before the first calculation, Loading while a request runs, then Success or Error from
     * the use case, or Ready after setReadyState.
     */
    private val _calculateFeeState =
        MutableStateFlow<ResultHandlerState<VisaDirectCalculateResponse>?>(null)
    val calculateFeeState = _calculateFeeState.asStateFlow()

    /**
     * Starts empty and is replaced as a whole list by getCalculateFeeInfo, never appended to in
     * place.
     */
    private val _feeInfoState = MutableStateFlow<List<CalculateFeeInfoRow>>(mutableListOf())
    val feeInfoState = _feeInfoState.asStateFlow()

    /**
     * Stays null until setSourceById finishes its lookup or setSourceParams is called.
     */
    private val _sourceState = MutableStateFlow<IpakMiniCardParams?>(null)
    val sourceState = _sourceState.asStateFlow()

    /**
     * These four flows are public and mutable, so the view can write them directly as well as
     * through the setters below.
     */
    val isCalculateButtonEnabled = MutableStateFlow(false)
    val calculateButtonState = MutableStateFlow(STATE.CALCULATE)
    val amountInputState = MutableStateFlow<String?>(null)
    val includeFeeCheckboxState = MutableStateFlow<Boolean>(false)

    /**
     * True only when a source exists and the amount is non-null and non-empty; for example, a set
     * source with amount "" gives false.
     */
    fun activateCalculateButton(source: Any?, amount: String?) {
        isCalculateButtonEnabled.value = source != null && amount?.isNotEmpty() == true
    }

    fun setCalculateButtonState(state: STATE) {
        calculateButtonState.value = state
    }

    /**
     * The amount is sent as its decimal string, so 150000 becomes "150000" in the request.
     */
    fun calculateAmount(
        amount: Long,
        pan: String?,
        lastName: String?,
        firstName: String?,
        from: Long?,
        includeFee: Boolean,
        number: String?,
        transferType: String
    ) {
        val request = VisaDirectCalculateRequest(
            firstName,
            lastName,
            from,
            amount.toString(),
            pan,
            includeFee,
            number
        )
        // Ignore repeated requests while a calculation is in progress
        if (_calculateFeeState.value == ResultHandlerState.Loading) return

        // Set synchronously before launching, so a second call made before the coroutine starts
        // already sees Loading and returns early.
        _calculateFeeState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            visaDirectUseCase.calculate(
                transferType,
                request
            ).collect {
                // Other ResultData variants change nothing, so the state stays Loading, and
                // further calls are refused, until a Success or Failure is emitted.
                when (it) {
                    is ResultData.Success ->
                        _calculateFeeState.value = ResultHandlerState.Success(it.data)
                    is ResultData.Failure ->
                        _calculateFeeState.value = ResultHandlerState.Error(it.exception)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Builds rows in a fixed order (receivable amount, commission, total) and publishes them once;
     * if anything throws while building, the exception is swallowed and feeInfoState keeps its
     * previous rows.
     */
    fun getCalculateFeeInfo(
        item: VisaDirectCalculateDataItem,
        recipientDetails: VisaDirectRecipientInfoItem?,
    ) {
        try {
            with(mutableListOf<CalculateFeeInfoRow>()) {
                // Any errors object replaces the normal breakdown: at most one error row is shown,
                // and only when both a balance error and a total exist, otherwise an empty list is
                // published.
                if (item.errors != null) {
                    if (item.errors?.balance != null && item.total != null) {
                        add(
                            CalculateFeeInfoRow.CalculateFeeErrorItem(
                                KoronaPayKeyValueModel(
                                    value = resUtil.getString(
                                        R.string.total_amount_including_commission_fee_is,
                                        textUtil.tiyinToSum(item.total!!.toDouble(), true)
                                    )
                                )
                            )
                        )
                    }
                    _feeInfoState.value = this
                    return
                }

                // With both a conversion rate and a source amount, the value reads as the source
                // amount in USD, then "=", then the destination amount in the recipient's
                // currency; without them, only the destination amount is shown, labelled USD.
                if (item.additional?.destinationAmount != null) {
                    add(
                        CalculateFeeInfoRow.CalculateFeeKeyValueItem(
                            KoronaPayKeyValueModel(
                                key = resUtil.getString(R.string.amount_receivable) + ":",
                                value = if (item.additional?.conversionRate != null && item.additional?.sourceAmount != null) {
                                    "${
                                        textUtil.tiyinToSum(
                                            item.additional!!.sourceAmount!!.toDouble(),
                                            true
                                        )
                                    } ${resUtil.getString(R.string.usd)}" +
                                            " = ${
                                                textUtil.tiyinToSum(
                                                    item.additional!!.destinationAmount!!.toDouble(),
                                                    true
                                                )
                                            } ${recipientDetails?.currency}"
                                } else {
                                    "${
                                        textUtil.tiyinToSum(
                                            item.additional!!.destinationAmount!!.toDouble(),
                                            true
                                        )
                                    } ${resUtil.getString(R.string.usd)}"
                                }
                            )
                        )
                    )
                }
                // A non-empty promoText replaces the default commission label, and the value is
                // prefixed with "+" to show it is added to the amount.
                if (item.commission != null) {
                    add(
                        CalculateFeeInfoRow.CalculateFeeKeyValueItem(
                            KoronaPayKeyValueModel(
                                key = "${
                                    if (item.additional?.promoText.isNullOrEmpty()) {
                                        "${resUtil.getString(R.string.commission)}:"
                                    } else {
                                        "${item.additional?.promoText}:"
                                    }
                                }",
                                value = "+" + textUtil.tiyinToSum(item.commission!!.toDouble()) + " USD"
                            )
                        )
                    )
                }
                // The total uses its own row type so the view can render it differently from the
                // key-value rows above.
                if (item.total != null) {
                    add(
                        CalculateFeeInfoRow.CalculateFeeTotalItem(
                            KoronaPayKeyValueModel(
                                key = resUtil.getString(R.string.total),
                                value = textUtil.tiyinToSum(item.total!!.toDouble()) + " USD"
                            )
                        )
                    )
                }

                // Publishes the same list that was built inside this with block.
                _feeInfoState.value = this
            }
        } catch (exception: Exception) {

        }
    }

    /**
     * The lookup runs asynchronously and overwrites sourceState whenever it completes, so params
     * set by setSourceParams in the meantime are replaced by the looked-up card.
     */
    fun setSourceById(sourceId: Long) {
        viewModelScope.launch {
            _sourceState.value =
                findSourceFromDBUseCase(sourceId)
                    .mapToMiniCardParams(
                        cardsHelper,
                        textUtil,
                        resUtil
                    )
        }
    }

    /**
     * Skips the database lookup and takes the caller's params as they are.
     */
    fun setSourceParams(params: IpakMiniCardParams) {
        _sourceState.value = params
    }

    fun setAmountState(amount: String?) {
        amountInputState.value = amount
    }

    fun setFeeCheckboxState(isChecked: Boolean) {
        includeFeeCheckboxState.value = isChecked
    }

    /**
     * Moves the result out of Loading, Success or Error, so observers no longer act on the
     * previous outcome.
     */
    fun setReadyState() {
        _calculateFeeState.value = ResultHandlerState.Ready
    }
}
