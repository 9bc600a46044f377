package iyb.alfainvest.insurance_app.remote.paymentHistory.vm

import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.core.domain.toCommonStateFlow
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryModel
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryApplicantInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryCalculationRequestInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryCalculationResponseCostInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryCalculationResponseInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryConfirmResponseInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryCreateRequestInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryCreateResponseInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryData
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryDetailsInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryDriverInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryFullNameInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryOwnerInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryPassportDataInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryPersonInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryResponse
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryShowResponseCostInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryShowResponseInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryTechPassportInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.models.PaymentHistoryVehicleInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.remote.GetPaymentHistoryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the UI state for the payment-history request. State changes only through _state.update and
 * is exposed read-only as state.
 */
class PaymentHistoryVM(
    private val getPaymentHistoryInfo: GetPaymentHistoryInfo,
    coroutineScope: CoroutineScope?
) {

    /**
     * Only the most recently launched job is kept. Earlier jobs are not cancelled or awaited, so
     * overlapping calls may finish in any order.
     */
    private var job: Job? = null

    /**
     * A null scope gets a new Main-dispatcher scope that nothing here cancels. Passing a scope
     * lets the caller control the dispatcher and lifetime.
     */
    private val viewModelScope = coroutineScope ?:CoroutineScope(Dispatchers.Main)

    private val _state = MutableStateFlow(ResponseState<PaymentHistoryModel>())
    /**
     * The stateIn copy follows _state only while a collector is active, and for 5000 ms after the
     * last one leaves. Otherwise its value is the last shared value, or the initial
     * ResponseState().
     */
    val state: CommonStateFlow<ResponseState<PaymentHistoryModel>> = _state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ResponseState()).toCommonStateFlow()

    /**
     * Clears data and error and sets loading to true. Without this, loading is never set to true
     * by this class.
     */
    fun resetState(){
        // A fetch that is still running is not cancelled and can overwrite this reset when it
        // completes.
        job = viewModelScope.launch {
            _state.update {
                it.copy(data = null, loading = true, error = null)
            }
        }
    }

    fun getPaymentHistory(){
        job = viewModelScope.launch {
            when (val result = getPaymentHistoryInfo.execute()) {
                is Resource.Success -> {
                    // A Success with null data changes nothing, so loading keeps its old value
                    // (true after resetState). Success also leaves any earlier error in place.
                    result.data?.let { data ->
                        _state.update { newState ->
                            newState.copy(data = data, loading = false)
                        }
                    }
                }
                is Resource.Error -> {
                    // Earlier data is kept on failure; only loading and error change.
                    _state.update {
                        it.copy(loading = false,error = result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Makes the real request but, on success, shows sampleData() instead of the response. The
     * response content is only checked for null.
     */
    fun getPaymentHistoryMock(){
        job = viewModelScope.launch {
            when (val result = getPaymentHistoryInfo.execute()) {
                is Resource.Success -> {
                    // A null payload skips the update, the same as in getPaymentHistory.
                    result.data?.let { _ ->
                        _state.update {
                            it.copy(data = sampleData().toDomain(), loading = false)
                        }
                    }
                }
                is Resource.Error -> {
                    _state.update {
                        it.copy(loading = false, error = result.throwable)
                    }
                }
            }
        }
    }


    /**
     * Reads the stateIn copy, not _state. Without an active collector this can lag behind the
     * latest update (see the stateIn note).
     */
    fun getErrorText(): Throwable? = state.value.error

    private fun sampleData(): PaymentHistoryResponse {
        return PaymentHistoryResponse().apply {
            responseData =
                listOf(PaymentHistoryData(
                    callbackId = "8",
                    calculationRequestInfo = PaymentHistoryCalculationRequestInfo(
                        name = 1,
                        kbm = 1,
                        driverPreference = 1,
                        childCount = 10,
                        hasWifi = 1,
                        hasCCtv = 7,
                        hasFacial = 1,
                    ),
                    calculationResponseInfo = PaymentHistoryCalculationResponseInfo(
                        rawPrice = 56000,
                        calculationResponseCostInfo = PaymentHistoryCalculationResponseCostInfo(
                            discount = "1",
                            kbm = "1",
                            companyExpenses = "0",
                            companyExpensesVat = "56000",
                            summaryInsurerExpenses = "56000",
                            insuranceVat = "7",
                            agentComission = "1",
                        )
                    ),
                    confirmResponseInfo = PaymentHistoryConfirmResponseInfo(
                        akt_number = 8,
                        filmNumber = "0081897",
                        filmSeries = "EACL"
                    ),
                    createRequestInfo = PaymentHistoryCreateRequestInfo(
                        requestId = 2315,
                        correspondingCompany = "",
                        kbm = 1,
                        phoneNumber = "998900000000",
                        childResidenceIds = listOf(2318, 2316),
                        pId = null,
                        startPolicy = "2023-03-25",
                        orderId = 2314,
                    ),
                    createResponseInfo = PaymentHistoryCreateResponseInfo(
                        akt_number = 8,
                        initialInstallment = 0,
                        summaryInsurerExpenses = 56000,
                        summaryInsureExpensesWithVat = 56000,
                        surenmd = "40000000",
                    ),
                    customerChoiceDay = "2023-03-25 12:37:21",

                    detailsId = "2265",
                    imagePath = null,
                    insuranceNumber = "0081897",
                    insuranceSeries = "EACL",
                    insurance = PaymentHistoryShowResponseInfo(
                        PaymentHistoryApplicantInfo(
                            "ТЕСТ МФЙ, 1-ТЕСТ КУЧАСИ,  uy:1 xonadon:1",
                            PaymentHistoryPersonInfo(
                                "1982-10-24",
                                739001080,
                                PaymentHistoryFullNameInfo("DILNOZA", "ERGASHEVA", "ANVAROVNA"),
                                "f",
                                PaymentHistoryPassportDataInfo(
                                    "2014-07-30",
                                    "ХАМЗИНСКИЙ РУВД ГОРОДА ТАШКЕНТА",
                                    "6389817",
                                    "42410820250035",
                                    "AA"
                                ),
                                "998900000000",
                                10
                            )
                        ),
                        8,
                        PaymentHistoryShowResponseCostInfo(
                            ins_compan_obj_val = "11200",
                            ins_comp_obj_exp = "1",
                            ins_comp_agen_exp = "1",
                            ins_comp_type_exp = "0",
                            ins_comp_exp = "56000",
                            summ_ins_exp = "56000",
                            ins_vat = "7",
                            ins_summ_ss = "40000000",
                            is_paid = "1"
                        ),
                        PaymentHistoryDetailsInfo(true, "2024-03-24", "2023-03-25", "2023-03-25"),
                        listOf(
                            PaymentHistoryDriverInfo(
                                "1989-01-04",
                                PaymentHistoryFullNameInfo("OYBEK", "TOSHEV", "RAKHIMOVICH"),
                                "2020-01-27",
                                "1415534",
                                "AF",
                                PaymentHistoryPassportDataInfo(
                                    "2015-03-20",
                                    "АЛМАЗАРСКИЙ РУВД ГОРОДА ТАШКЕНТА",
                                    "9082222",
                                    "30401800221478",
                                    "AA"
                                ),
                                1,
                                1
                            )
                        ),
                        PaymentHistoryOwnerInfo(true),
                        PaymentHistoryVehicleInfo(
                            "XWBTA69V1MA232188",
                            "B15F692545438HLRI5187",
                            "01V676TA",
                            2021,
                            "NEXIA 3",
                            10,
                            PaymentHistoryTechPassportInfo("2021-05-31", "2941429", "AAF"),
                            1
                        )
                    ),
                    insuranceDetailsStatus = "completed",
                    orderId = "22848409",
                    insuranceServerCreateDate = "2023-03-25 12:39:32",
                    request_id = "4501"
                ))
        }
    }
}
