/*
 * Holds the payment history screen state in a MutableStateFlow and exposes it to observers through
 * stateIn. The expected order is resetState first, which clears old data and errors and raises
 * isLoading. Then getPaymentHistory or getPaymentHistoryMock runs GetPaymentHistoryInfo in a
 * launched coroutine and writes back either data or an error, clearing isLoading. The mock variant
 * still makes the real call, but on success it swaps the returned model for a fixed sample built
 * by sampleData. Every coroutine runs in the given scope, or in a Main-dispatcher scope when null
 * is passed.
 */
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
 * Passing null for coroutineScope makes the class create its own scope below. Otherwise every
 * launched coroutine lives in the caller's scope and stops when that scope is cancelled.
 */
class PaymentHistoryVM(
    private val getPaymentHistoryInfo: GetPaymentHistoryInfo,
    coroutineScope: CoroutineScope?
) {

    /**
     * Each of the three launching methods reassigns this field, so it only references the most
     * recently started coroutine. Earlier coroutines are not cancelled by the reassignment and
     * keep running to completion.
     */
    private var job: Job? = null

    /**
     * The fallback scope uses Dispatchers.Main, so launched work starts on the main thread. Any
     * switch to another thread for the network call depends on the client.
     */
    private val viewModelScope = coroutineScope ?:CoroutineScope(Dispatchers.Main)

    /**
     * Every launcher writes here through update, which reruns its lambda until the compare-and-set
     * succeeds. This way two coroutines copying different fields do not overwrite each other's
     * change.
     */
    private val _state = MutableStateFlow(ResponseState<PaymentHistoryModel>())
    /**
     * Mirrors _state only while collected. WhileSubscribed(5000) keeps the upstream collection
     * alive for 5000 ms after the last collector leaves, so a resubscribe within that window does
     * not restart it. ResponseState() is the value seen before the first emission arrives.
     */
    val state: CommonStateFlow<ResponseState<PaymentHistoryModel>> = _state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ResponseState()).toCommonStateFlow()

    /**
     * Call this before a fetch. Neither fetch method sets isLoading to true, and on success
     * neither clears error, so skipping this step can leave an earlier error beside fresh data.
     */
    fun resetState(){
        job = viewModelScope.launch {
            _state.update {
                // data is cleared as well, so observers see an empty loading state rather than the
                // previous result while the next fetch runs.
                it.copy(data = null, isLoading = true, error = null)
            }
        }
    }

    fun getPaymentHistory(){
        job = viewModelScope.launch {
            // execute rethrows only cancellation and turns every other throwable into
            // Resource.Error. So this when always gets a result unless the job is cancelled, in
            // which case the state is left as it was, isLoading included.
            when (val result = getPaymentHistoryInfo.execute()) {
                is Resource.Success -> {
                    // A Success whose data is null changes nothing. isLoading then stays true if
                    // resetState ran first.
                    result.data?.let { data ->
                        _state.update { newState ->
                            newState.copy(data = data, isLoading = false)
                        }
                    }
                }
                is Resource.Error -> {
                    // data is left untouched: it is null after resetState, or still holds the
                    // earlier model if resetState was skipped. In that second case the old model
                    // and the new error appear together.
                    _state.update {
                        it.copy(isLoading = false,error = result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Follows the same path as getPaymentHistory, but uses the fetched model only as a success
     * signal and never stores it.
     */
    fun getPaymentHistoryMock(){
        job = viewModelScope.launch {
            when (val result = getPaymentHistoryInfo.execute()) {
                is Resource.Success -> {
                    // The real data is ignored, yet the null check still applies: a Success
                    // carrying null leaves the state unchanged instead of showing the sample.
                    result.data?.let { _ ->
                        _state.update {
                            it.copy(data = sampleData().toDomain(), isLoading = false)
                        }
                    }
                }
                is Resource.Error -> {
                    // Errors from the real call still reach the state. The sample therefore
                    // appears only when the endpoint answers successfully.
                    _state.update {
                        it.copy(isLoading = false, error = result.throwable)
                    }
                }
            }
        }
    }


    /**
     * Reads _state, not the stateIn copy, so it is current even without an active collector.
     */
    fun getErrorText(): Throwable? = _state.value.error

    /**
     * Returns a response with a single completed entry whose figures agree across sections. For
     * example, 56000 is the premium in calculationResponse, createResponse and showResponse, and 8
     * is the application number in each. Most nested models under showResponse are built with
     * positional arguments, so reordering their constructor parameters would silently shift these
     * values into other fields.
     */
    private fun sampleData(): PaymentHistoryResponse {
        return PaymentHistoryResponse().apply {
            // responseData is assigned inside apply after construction. This requires
            // PaymentHistoryResponse to be constructible with no arguments and responseData to be
            // a mutable property.
            responseData =
                listOf(PaymentHistoryData(
                    applicationNumber = "8",
                    calculationRequest = PaymentHistoryCalculationRequestInfo(
                        accident = 1,
                        discount = 1,
                        driverType = 1,
                        region = 10,
                        termCategories = 1,
                        terms = 7,
                        vehicleType = 1,
                    ),
                    calculationResponse = PaymentHistoryCalculationResponseInfo(
                        amount = 56000,
                        cost = PaymentHistoryCalculationResponseCostInfo(
                            contractTermConclusionId = "1",
                            discountId = "1",
                            discountSum = "0",
                            insurancePremium = "56000",
                            insurancePremiumPaidToInsurer = "56000",
                            seasonalInsuranceId = "7",
                            useTerritoryId = "1",
                        )
                    ),
                    confirmResponse = PaymentHistoryConfirmResponseInfo(
                        applicationNumber = 8,
                        number = "0081897",
                        seria = "EACL"
                    ),
                    createRequest = PaymentHistoryCreateRequestInfo(
                        applicant = 2315,
                        applicantEmail = "",
                        applicantIsOwner = 1,
                        applicantPhone = "998900000000",
                        drivers = listOf(2318, 2316),
                        owner = null,
                        startDate = "2023-03-25",
                        vehicle = 2314,
                    ),
                    createResponse = PaymentHistoryCreateResponseInfo(
                        applicationNumber = 8,
                        discountSum = 0,
                        insurancePremium = 56000,
                        overallSum = 56000,
                        sumInsured = "40000000",
                    ),
                    createdAt = "2023-03-25 12:37:21",

                    id = "2265",
                    link = null,
                    number = "0081897",
                    seria = "EACL",
                    showResponse = PaymentHistoryShowResponseInfo(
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
                            commission = "11200",
                            contractTermConclusionId = "1",
                            discountId = "1",
                            discountSum = "0",
                            insurancePremium = "56000",
                            insurancePremiumPaidToInsurer = "56000",
                            seasonalInsuranceId = "7",
                            sumInsured = "40000000",
                            useTerritoryId = "1"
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
                            "B15N638463125BMJI8573",
                            "01V676TA",
                            2021,
                            "NEXIA 3",
                            10,
                            PaymentHistoryTechPassportInfo("2021-05-31", "2941429", "AAF"),
                            1
                        )
                    ),
                    state = "completed",
                    transferId = "22848409",
                    updatedAt = "2023-03-25 12:39:32",
                    userId = "4501"
                ))
        }
    }
}
