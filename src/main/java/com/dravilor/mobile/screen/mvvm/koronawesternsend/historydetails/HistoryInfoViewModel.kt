/*
 * Turns one KoronaPayTransferHistoryItem into an ordered list of KoronaPayHistoryInfo rows for a
 * details screen and publishes it through historyInfoState. The same class also runs follow-up
 * requests through KoronaPayUseCase. Each request method marks its own StateFlow Loading, launches
 * a coroutine in viewModelScope and collects the use case flow with a collector that writes every
 * emitted ResultData into that state as Success or a generic Error. The screen must call
 * setTransferType before the requests that pass transferType, and setHistoryItemType before
 * setHistoryInfo, because both values sit in private fields and are read later. The reset methods
 * return the request states to Ready, or modifyState to null, and never touch the row list.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.WUPromotionDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.KoronaPayTransferStatusResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.WesternConfigRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayHistoryInfo
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KPSourceVendor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.orZero
import kotlinx.coroutines.coroutineScope

/**
 * Dependencies are constructor-injected. resUtil supplies every label and the one error message
 * used by all Error states. textUtil formats amounts, dateTimeUtil formats the sent-transfer date
 * and time, and findSourceFromDBUseCase resolves an account source when a sent item carries no
 * vendor object.
 */
class HistoryInfoViewModel @Inject constructor(
    private val koronaPayUseCase: KoronaPayUseCase,
    private val textUtil: TextUtil,
    private val resUtil: ResUtil,
    private val findSourceFromDBUseCase: FindSourceFromDBUseCase,
    private val dateTimeUtil: DateTimeUtil
) : ViewModel() {

    /**
     * Holds the row list for the screen. It starts Ready and is set by either builder to Success
     * with the complete list, or to Error if building throws. No reset method in this class
     * changes it, so the last list stays visible.
     */
    private val _historyInfoState: MutableStateFlow<ResultHandlerState<List<KoronaPayHistoryInfo>>> = MutableStateFlow(ResultHandlerState.Ready)
    val historyInfoState: StateFlow<ResultHandlerState<List<KoronaPayHistoryInfo>>> = _historyInfoState.asStateFlow()

    /**
     * Result of cancelRefundTransfer. Like the other request states, it starts Ready, goes Loading
     * when a call starts and then takes each value the use case flow emits.
     */
    internal val _cancelRefundState: MutableStateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>> = MutableStateFlow(ResultHandlerState.Ready)
    val cancelRefundState: StateFlow<ResultHandlerState<KoronaPayCreateTransferResponse>> = _cancelRefundState.asStateFlow()

    /**
     * Result of getCityByCode, written by cityCollector for every emission.
     */
    internal val _cityState: MutableStateFlow<ResultHandlerState<KoronaPayCityResponse>> = MutableStateFlow(ResultHandlerState.Ready)
    val cityState: StateFlow<ResultHandlerState<KoronaPayCityResponse>> = _cityState.asStateFlow()

    /**
     * Result of checkStatus, written by checkStatusCollector for every emission.
     */
    internal val _koronaState: MutableStateFlow<ResultHandlerState<KoronaPayTransferStatusResponse>> = MutableStateFlow(ResultHandlerState.Ready)
    val koronaState: StateFlow<ResultHandlerState<KoronaPayTransferStatusResponse>> = _koronaState.asStateFlow()

    /**
     * Result of getLimits. readyLimitState resets only this state, while setReadyState resets it
     * together with the others.
     */
    internal val _limitState: MutableStateFlow<ResultHandlerState<KoronaPayLimitResponse>> = MutableStateFlow(ResultHandlerState.Ready)
    val limitState: StateFlow<ResultHandlerState<KoronaPayLimitResponse>> = _limitState.asStateFlow()

    /**
     * Unlike the other request states, this one is nullable and starts as null. setModifyState
     * returns it to null, while setReadyState sets it to Ready, so observers have to treat both
     * null and Ready as idle.
     */
    internal val _modifyState: MutableStateFlow<ResultHandlerState<WesternUnionModifyResponse>?> = MutableStateFlow(null)
    val modifyState: StateFlow<ResultHandlerState<WesternUnionModifyResponse>?> = _modifyState.asStateFlow()

    /**
     * Result of getCountries. The request always uses the fixed code "wu".
     */
    internal val _countryListState: MutableStateFlow<ResultHandlerState<KoronaPayCountryResponse>> = MutableStateFlow(ResultHandlerState.Ready)
    var countryListState: StateFlow<ResultHandlerState<KoronaPayCountryResponse>> = _countryListState.asStateFlow()

    /**
     * Chooses the builder in setHistoryInfo. The value 1 selects the received-transfer list, and
     * any other value, including null, selects the sent-transfer list.
     */
    private var historyItemType: Int? = null

    /**
     * Passed with !! to getTransferState, getLimits, refundCancelTransfer and getCitiesByCode. It
     * must therefore be set through setTransferType first; while it is null, those calls fail with
     * a NullPointerException.
     */
    private var transferType: String? = null

    /**
     * Requests the state of transfer historyId. A call made while the previous one is still
     * Loading is ignored. Otherwise the state goes Loading and each emitted result replaces it
     * through checkStatusCollector.
     */
    fun checkStatus(historyId: String?) {
        if (_koronaState.value == ResultHandlerState.Loading) return

        // The try covers only what runs on the calling thread, which is setting Loading and
        // launching the coroutine. The flow itself is collected later, inside the coroutine.
        try {
            _koronaState.value = ResultHandlerState.Loading
            viewModelScope.launch {
                koronaPayUseCase.getTransferState(KoronaPayTransferRequest(historyId), transferType!!).collect(checkStatusCollector())
            }
        } catch (e: Exception) {
            _koronaState.value = ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))
        }
    }

    /**
     * Has no Loading guard, so each call launches another collection and whichever flow emits last
     * decides limitState. purpose goes into WesternConfigRequest and defaults to null; apiEndPoint
     * and transferType go to the use case unchanged.
     */
    fun getLimits(apiEndPoint: String, purpose: String? = null) {
        _limitState.value = ResultHandlerState.Loading
        val request = WesternConfigRequest(purpose)
        viewModelScope.launch {
            koronaPayUseCase.getLimits(transferType!!, apiEndPoint, request).collect(limitsCollector())
        }

    }

    /**
     * Resets only limitState and leaves every other request state as it is.
     */
    fun readyLimitState() {
        _limitState.value = ResultHandlerState.Ready
    }

    /**
     * Sends a modify request for the given history item, skipping the call while a previous one is
     * Loading, the same way as checkStatus. The result lands in modifyState through
     * modifyCollector.
     */
    fun modify(historyItem: KoronaPayTransferHistoryItem?) {

        if (_modifyState.value == ResultHandlerState.Loading) return

        _modifyState.value = ResultHandlerState.Loading

        // toString is called on a nullable value, so a null item or a null id sends the text
        // "null" as the id.
        val item = WesternUnionModifyDataItem(id = historyItem?.id.toString())
        viewModelScope.launch {
            koronaPayUseCase.modify(item).collect(modifyCollector())
        }
    }

    /**
     * Loads the country list with the fixed code "wu" and ignores calls while a load is in
     * progress.
     */
    fun getCountries() {
        if (_countryListState.value == ResultHandlerState.Loading) return

        _countryListState.value = ResultHandlerState.Loading

        viewModelScope.launch {
            koronaPayUseCase.getCountries("wu").collect(countriesCollector())
        }
    }


    /**
     * Builds only the created row, using the same date and time choice as the received-transfer
     * list. Ready dateString and timeString win. Otherwise date is split on a space and used only
     * when that yields exactly two parts: "A B" gives date "A" and time "B". Both "A B C" and a
     * date with no space leave the row as constructed with no arguments, and state is copied only
     * when one of the two branches applies.
     */
    fun getStateItem(item: KoronaPayTransferHistoryItem?): KoronaPayHistoryInfo.HistoryCreatedItem {
        val historyCreatedItem = KoronaPayHistoryInfo.HistoryCreatedItem()

        if (item?.timeString != null && item.dateString != null) {
            historyCreatedItem.state = item.state

            historyCreatedItem.date = item.dateString

            historyCreatedItem.time = item.timeString
        } else if (item?.date != null && item.date.split(" ").size == 2) {
            val splitDate = item.date.split(" ")
            historyCreatedItem.state = item.state
            historyCreatedItem.date = splitDate[0]
            historyCreatedItem.time = splitDate[1]
        }
        return historyCreatedItem
    }

    /**
     * Builds the received-transfer rows synchronously on the calling thread and posts them as one
     * Success list. Any exception while building replaces the list with the generic Error. Rows
     * come in a fixed order: type, created, errors, location, transfer number, sender, receiver,
     * amount sent, exchange rate, credited source and credited total. Each optional row is skipped
     * when its value is null.
     */
    fun setHistoryInfoForReceivedTransfer(item: KoronaPayTransferHistoryItem?) {
        try {
            val historyInfo = mutableListOf<KoronaPayHistoryInfo>()
            // Received transfers always get the "western_union" type row, whatever transferType
            // holds.
            historyInfo.add(KoronaPayHistoryInfo.HistoryTransferTypeItem("western_union"))
            // Same date and time choice as getStateItem. When neither form is usable, no created
            // row is added at all.
            if (item?.timeString != null && item.dateString != null) {
                historyInfo.add(
                    KoronaPayHistoryInfo.HistoryCreatedItem(
                        state = item.state,
                        date = item.dateString,
                        time = item.timeString
                    )
                )
            } else if (item?.date != null && item.date.split(" ").size == 2) {
                val splitDate = item.date.split(" ")
                historyInfo.add(
                    KoronaPayHistoryInfo.HistoryCreatedItem(
                        state = item.state,
                        date = splitDate[0],
                        time = splitDate[1]
                    )
                )
            }

            // Error rows appear only for state "error" with a non-empty fullError, one row per
            // entry. A null entry still adds a row, with a null key and a null value.
            if (item?.state == "error" && item.fullError != null && item.fullError.isNotEmpty()) {
                for (historyErrorItem in item.fullError) {
                    val mString = historyErrorItem?.key
                    val mName = historyErrorItem?.value
                    historyInfo.add(
                        KoronaPayHistoryInfo.HistoryErrorItem(
                            KoronaPayKeyValueModel(key = mString, value = mName)
                        )
                    )
                }
            }

            // The location is built as country, then state, then city, each later part prefixed by
            // ", ". For example, country "X", no state and city "Y" give "X, Y". The row is added
            // even when all three parts are missing, with an empty value.
            var country = ""
            if (item?.kpExtraItem?.country?.name != null) {
                country += item.kpExtraItem.country.name
            }
            if (item?.kpExtraItem?.state?.name != null) {
                country += ", " + item.kpExtraItem.state.name
            }
            if (item?.kpExtraItem?.city?.name != null) {
                country += ", " + item.kpExtraItem.city.name
            }

            val countryLable = resUtil.getString(R.string.wu_sent_country) + ":"

            historyInfo.add(
                KoronaPayHistoryInfo.HistoryDataItem(
                    KoronaPayKeyValueModel(key = countryLable, value = country)
                )
            )

            // mtcn becomes the transfer number row. The sent-transfer list uses oid under the same
            // label instead.
            if (item?.koronaPayAdditionalItem?.mtcn != null) {
                val mtcnLable = resUtil.getString(R.string.zk_transfer_number)
                val mtcnVal = item.koronaPayAdditionalItem.mtcn
                historyInfo.add(
                    KoronaPayHistoryInfo.HistoryTransferNumberItem(
                        KoronaPayKeyValueModel(key = mtcnLable, value = mtcnVal)
                    )
                )
            }

            // Name parts are joined as last, first, middle with single spaces, and a missing part
            // becomes an empty string. A missing first name therefore leaves two spaces between
            // the other parts, and a missing sender leaves a value of two spaces.
            val sender = resUtil.getString(R.string.wu_full_name_of_sender)
            val sender_lastName = item?.koronaPayAdditionalItem?.sender?.nameDetails?.lastName ?: ""
            val sender_firstName =
                item?.koronaPayAdditionalItem?.sender?.nameDetails?.firstName ?: ""
            val sender_middleName =
                item?.koronaPayAdditionalItem?.sender?.nameDetails?.middleName ?: ""
            val senderFullName = "${sender_lastName} ${sender_firstName} ${sender_middleName}"

            historyInfo.add(
                KoronaPayHistoryInfo.HistoryDataItem(
                    KoronaPayKeyValueModel(
                        key = sender,
                        value = senderFullName,
                        onClickListener = View.OnClickListener {
                            // Tapping either name row sends a modify request for this item. Its
                            // outcome arrives in modifyState, not in this list.
                            modify(item)
                        })
                )
            )

            val receiver = resUtil.getString(R.string.zk_receivers_full_name)
            val receiver_lastName =
                item?.koronaPayAdditionalItem?.receiver?.nameDetails?.lastName ?: ""
            val receiver_firstName =
                item?.koronaPayAdditionalItem?.receiver?.nameDetails?.firstName ?: ""
            val receiver_middleName =
                item?.koronaPayAdditionalItem?.receiver?.nameDetails?.middleName ?: ""
            val receiverFullName =
                "${receiver_lastName} ${receiver_firstName} ${receiver_middleName}"

            historyInfo.add(

                KoronaPayHistoryInfo.HistoryDataItem(
                    KoronaPayKeyValueModel(
                        key = receiver,
                        value = receiverFullName,
                        onClickListener = View.OnClickListener {
                            modify(item)
                        })
                )
            )

            // Added only when the send amount exists. The amount is formatted by tiyinToSum with
            // fraction = true and followed by a space and the currency; a null currency leaves
            // just the trailing space.
            if (item?.koronaPayAdditionalItem?.sendFundsDataItem?.amount != null) {
                val sentAmountCaption = resUtil.getString(R.string.zk_amount_and_currency_to_be_sent)
                val sentAmount = textUtil.tiyinToSum(
                    item.koronaPayAdditionalItem.sendFundsDataItem?.amount!!.toDouble(),
                    fraction = true
                ) + " ${item.koronaPayAdditionalItem.sendFundsDataItem?.currency ?: ""}"

                historyInfo.add(
                    KoronaPayHistoryInfo.HistoryDataItem(
                        KoronaPayKeyValueModel(key = sentAmountCaption, value = sentAmount)
                    )
                )

            }

            // The rate text uses the raw fields without formatting: scale 1, scaleCurrency "USD",
            // amount 100.5 and currency "EUR" give "1 USD = 100.5 EUR". Only amount is checked for
            // null before the row is built.
            if (item?.koronaPayAdditionalItem?.kpExchangeRateDataItem?.amount != null) {

                val western_course = resUtil.getString(R.string.western_union_course)
                val course_name =
                    "${item.koronaPayAdditionalItem.kpExchangeRateDataItem.scale} " +
                            "${item.koronaPayAdditionalItem.kpExchangeRateDataItem.scaleCurrency} = " +
                            "${item.koronaPayAdditionalItem.kpExchangeRateDataItem.amount} " +
                            "${item.koronaPayAdditionalItem.kpExchangeRateDataItem.currency}"

                historyInfo.add(
                    KoronaPayHistoryInfo.HistoryDataItem(
                        KoronaPayKeyValueModel(
                            key = western_course,
                            value = course_name
                        )
                    )
                )

            }
            // This row carries the vendor object itself in source rather than text in value.
            if (item?.kpExtraItem?.sourceVendor != null) {
                val creditedTo = resUtil.getString(R.string.wu_credited_to)
                val source = item.kpExtraItem.sourceVendor

                historyInfo.add(
                    KoronaPayHistoryInfo.HistoryDataItem(
                        KoronaPayKeyValueModel(
                            key = creditedTo,
                            source = source
                        )
                    )
                )
            }
            // The credited total is the kpFinalDataItem amount, converted with toLong before
            // formatting. It is added as a HistoryTotalAmount row rather than a plain data row,
            // and its currency is interpolated as is.
            if (item?.koronaPayAdditionalItem?.kpFinalDataItem?.amount != null) {
                val creditedAmount = resUtil.getString(R.string.wu_credited_amount)
                val amount =
                    textUtil.tiyinToSum(
                        item.koronaPayAdditionalItem.kpFinalDataItem.amount.toLong(),
                        fraction = true
                    ) + " ${item.koronaPayAdditionalItem.kpFinalDataItem.currency}"

                historyInfo.add(
                    KoronaPayHistoryInfo.HistoryTotalAmount(
                        KoronaPayKeyValueModel(key = creditedAmount, value = amount)
                    )
                )
            }

            // The state is set only after every row is built, so observers never receive a partial
            // list.
            _historyInfoState.value = ResultHandlerState.Success(historyInfo)

        } catch (e: Exception) {
            _historyInfoState.value =
                ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))
        }

    }

    /**
     * Non-suspending entry point for the sent-transfer list. It launches the suspend overload in
     * viewModelScope, so historyInfoState changes only after this call has returned.
     */
    fun setHistoryInfoForSentTansfer(
        item: KoronaPayTransferHistoryItem?,
        isWesternUnion: Boolean,
        editCallback: (KoronaPayTransferHistoryItem) -> Unit = {}
    ) {
        viewModelScope.launch {
            // The suspend overload passes a nullable item back. The adapter lambda forwards it to
            // editCallback, which takes a non-null item, only when the item is not null.
            setHistoryInfoForSentTansfer(isWesternUnion, item) { it?.let(editCallback) }
        }
    }

    /**
     * Picks the builder from historyItemType, which must be set earlier through
     * setHistoryItemType. Only the value 1 selects the received list, which ignores isWesternUnion
     * and editCallback and runs synchronously. Any other value, null included, builds the sent
     * list asynchronously.
     */
    fun setHistoryInfo(
        item: KoronaPayTransferHistoryItem?,
        isWesternUnion: Boolean = false,
        editCallback: (KoronaPayTransferHistoryItem) -> Unit
    ) {
        if (historyItemType != 1) setHistoryInfoForSentTansfer(item, isWesternUnion, editCallback)
        else setHistoryInfoForReceivedTransfer(item)
    }

    /**
     * Returns all six request states to Ready. This includes modifyState, which setModifyState
     * sets to null instead. historyInfoState keeps its current list.
     */
    fun setReadyState() {
        _cancelRefundState.value = ResultHandlerState.Ready
        _cityState.value = ResultHandlerState.Ready
        _countryListState.value = ResultHandlerState.Ready
        _limitState.value = ResultHandlerState.Ready
        _koronaState.value = ResultHandlerState.Ready
        _modifyState.value = ResultHandlerState.Ready

    }

    /**
     * Requests cancel or refund of transfer historyId with transferType, ignoring calls while the
     * previous one is Loading. The result is written to cancelRefundState through
     * cancelRefundCollector.
     */
    fun cancelRefundTransfer(historyId: String?) {

        if (_cancelRefundState.value == ResultHandlerState.Loading) return

        try {
            _cancelRefundState.value = ResultHandlerState.Loading
            viewModelScope.launch {
                val flow =
                    koronaPayUseCase.refundCancelTransfer(KoronaPayTransferRequest(historyId), transferType!!)
                flow.collect(cancelRefundCollector())
            }
        } catch (e: Exception) {
            _cancelRefundState.value =
                ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))
        }
    }

    /**
     * Looks up cities for code with transferType and apiEndPoint. There is no Loading guard, so
     * overlapping calls each collect and the last emission decides cityState.
     */
    fun getCityByCode(code: String?, apiEndPoint: String) {

        _cityState.value = ResultHandlerState.Loading

        try {
            viewModelScope.launch {
                koronaPayUseCase.getCitiesByCode(code, transferType!!, apiEndPoint).collect(cityCollector())
            }
        } catch (e: Exception) {
            _cancelRefundState.value =
                ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))
        }
    }

    /**
     * Must run before checkStatus, getLimits, cancelRefundTransfer and getCityByCode.
     */
    fun setTransferType(type: String) {
        transferType = type
    }

    /**
     * Returns modifyState to null, its initial value, rather than to Ready.
     */
    fun setModifyState() {
        _modifyState.value = null
    }

    fun setHistoryItemType(type: Int?) {
        historyItemType = type
    }

    /**
     * Chooses the Western Union fee label. The discount wording is used when promoDiscountAmount
     * is present and not zero; the plain wording is used when it is null, zero or promotions is
     * missing.
     */
    private fun getWesternText(promotions: WUPromotionDataItem?): String {
        if (promotions?.promoDiscountAmount != null && promotions.promoDiscountAmount != 0) {
            return resUtil.getString(R.string.wu_cost_for_transfer_with_discount)
        }
        return resUtil.getString(R.string.wu_cost_for_transfer)
    }

    /**
     * Builds the sent-transfer rows and posts them as one Success list, or the generic Error if
     * any step throws. The type, created, location, receiver name and ID rows are always added;
     * most other rows are skipped when their data is null. isWesternUnion changes the type label,
     * the receiver edit flag, the course label and the fee label.
     */
    suspend fun setHistoryInfoForSentTansfer(
        isWesternUnion: Boolean,
        item: KoronaPayTransferHistoryItem?,
        editCallback: (KoronaPayTransferHistoryItem?) -> Unit
    ) {
        // coroutineScope runs the build as part of the caller's coroutine, and the call returns
        // only after the list or the Error has been posted.
        coroutineScope {
            try {
                val list = mutableListOf<KoronaPayHistoryInfo>()
                if (isWesternUnion)
                    list.add(
                        KoronaPayHistoryInfo.HistoryTransferTypeItem("western_union")
                    )
                else
                    list.add(
                        KoronaPayHistoryInfo.HistoryTransferTypeItem("korona")
                    )
                // The date is split on a space and its parts are read with getOrNull. A date
                // without a space passes null as the time, a null date passes null to both
                // formatters, and the created row is added either way.
                val date = item?.date?.split(" ")
                val dateFormatted = dateTimeUtil.formatKoronaPayHistoryDetailsDate(date?.getOrNull(0))

                val time = dateTimeUtil.formatKoronaPayTime(date?.getOrNull(1))

                list.add(
                    KoronaPayHistoryInfo.HistoryCreatedItem(
                        item?.state,
                        dateFormatted,
                        time
                    )
                )

                // Same error-row rule as the received list: only for state "error" with a
                // non-empty fullError, one row per entry.
                if (item?.state == "error" && !item?.fullError.isNullOrEmpty()) {
                    item?.fullError.orEmpty().forEach {
                        val keyValueModel = KoronaPayKeyValueModel(key = it?.key, value = it?.value)
                        list.add(KoronaPayHistoryInfo.HistoryErrorItem(keyValueModel))
                    }
                }

                // Same location rule as the received list, but the row is labeled as the recipient
                // country.
                var location = item?.kpExtraItem?.country?.name ?: ""
                location += item?.kpExtraItem?.state?.name?.let { ", $it" }.orEmpty()
                location += item?.kpExtraItem?.city?.name?.let { ", $it" }.orEmpty()
                val keyValueModel =
                    KoronaPayKeyValueModel(
                        resUtil.getString(com.dravilor.mobile.R.string.zk_recipient_country),
                        location,
                    )
                list.add(
                    KoronaPayHistoryInfo.HistoryDataItem(
                        keyValueModel
                    )
                )

                // isEdit is true only for Western Union transfers in state "accept" or "create".
                // The click handler calls editCallback with the item whatever isEdit holds.
                val keyValueModel2 = KoronaPayKeyValueModel(
                    key = resUtil.getString(com.dravilor.mobile.R.string.zk_receivers_full_name),
                    value = "${item?.kpExtraItem?.lastName.orEmpty()} ${item?.kpExtraItem?.firstName.orEmpty()} ${item?.kpExtraItem?.middleName.orEmpty()}",
                    isEdit = isWesternUnion && (item?.state == "accept" || item?.state == "create"),
                    onClickListener = {
                        editCallback.invoke(item)
                    })
                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel2))

                // The phone number is shown with a "+" prefix and no other formatting.
                item?.kpExtraItem?.phone?.let {
                    val keyValueModel = KoronaPayKeyValueModel(
                        resUtil.getString(R.string.zk_recipients_mobile_number), "+$it"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }
                item?.koronaPayAdditionalItem?.oid?.let {
                    list.add(
                        KoronaPayHistoryInfo.HistoryTransferNumberItem(
                            KoronaPayKeyValueModel(
                                resUtil.getString(R.string.zk_transfer_number), it
                            )
                        )
                    )
                }

                // The sent amount prefers sendFundsDataItem with its own currency. Otherwise
                // payAmount is shown with the usd string as its currency, and orZero supplies 0
                // for a null conversion. When neither is present, no row is added.
                if (item?.koronaPayAdditionalItem?.sendFundsDataItem?.amount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_amount_and_currency_to_be_sent),
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.sendFundsDataItem?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.sendFundsDataItem?.currency.orEmpty()}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                } else if (item?.koronaPayAdditionalItem?.payAmount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_amount_and_currency_to_be_sent),
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.payAmount?.toDouble().orZero(),
                                true
                            )
                        } ${resUtil.getString(com.dravilor.mobile.R.string.usd)}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                // The course label depends on isWesternUnion. The text uses raw field values, the
                // same way as the received list.
                item?.koronaPayAdditionalItem?.kpExchangeRateDataItem?.let {
                    val courseTitle =
                        if (isWesternUnion) resUtil.getString(com.dravilor.mobile.R.string.western_union_course) else resUtil.getString(
                            com.dravilor.mobile.R.string.zk_course
                        )

                    val keyValueModel = KoronaPayKeyValueModel(
                        key = courseTitle,
                        value = "${it.scale} ${it.scaleCurrency} = ${it.amount} ${
                            it.currency
                        }"
                    )
                    list.add(
                        KoronaPayHistoryInfo.HistoryDataItem(
                            keyValueModel
                        )
                    )
                }

                // The received amount prefers the funds of koronaPayTransferItem over the item's
                // own funds. When neither amount exists, no row is added.
                if (item?.koronaPayAdditionalItem?.koronaPayTransferItem?.funds?.amount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_amount_and_currency_to_be_received),
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem!!.koronaPayTransferItem?.funds?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem!!.koronaPayTransferItem?.funds?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                } else if (item?.koronaPayAdditionalItem?.funds?.amount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_amount_and_currency_to_be_received),
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem!!.funds?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem!!.funds?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                //Commission
                if (item?.koronaPayAdditionalItem?.feeTotalDataItem?.amount != null) {
                    // For Western Union the fee label comes from getWesternText, so a non-zero
                    // promo discount switches its wording; other transfers use the generic
                    // commission label. When feeTotalDataItem has no amount, the
                    // koronaPayTransferItem commission is shown under the generic label instead.
                    // Both branches append a colon to the label.
                    val key = if (isWesternUnion) getWesternText(item?.koronaPayAdditionalItem?.promotions)
                    else resUtil.getString(com.dravilor.mobile.R.string.commission)
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = "$key:",
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.feeTotalDataItem?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.feeTotalDataItem?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                } else if (item?.koronaPayAdditionalItem?.koronaPayTransferItem?.commission?.amount != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = "${resUtil.getString(R.string.commission)}:",
                        value = "${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem!!.koronaPayTransferItem?.commission?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem!!.koronaPayTransferItem?.commission?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                // Course
                item?.koronaPayAdditionalItem?.kpFinalDataItem?.course?.let {
                    // Bank course row: scale and scaleCurrency as given, then the course formatted
                    // by tiyinToSum with orZero for a null conversion, then the final currency.
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_course_bank),
                        value = "${item?.koronaPayAdditionalItem?.kpFinalDataItem?.scale} ${item?.koronaPayAdditionalItem?.kpFinalDataItem?.scaleCurrency} = ${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.kpFinalDataItem?.course?.toDouble()
                                    .orZero(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.kpFinalDataItem?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                //Exchange Rate
                if (item?.koronaPayAdditionalItem?.kpFinalDataItem?.currency != resUtil.getString(com.dravilor.mobile.R.string.usd) &&
                    item?.koronaPayAdditionalItem?.payAmount != null &&
                    item?.koronaPayAdditionalItem?.kpFinalDataItem?.amount != null
                ) {
                    // Shown only when the final currency differs from the usd string and both
                    // payAmount and the final amount exist. It pairs payAmount in usd with the
                    // final amount in its own currency, both formatted by tiyinToSum.
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = "${resUtil.getString(R.string.exchange)}:",
                        value = "${textUtil.tiyinToSum(item?.koronaPayAdditionalItem!!.payAmount!!.toDouble(), true)} ${
                            resUtil.getString(com.dravilor.mobile.R.string.usd)
                        } = ${
                            textUtil.tiyinToSum(
                                item?.koronaPayAdditionalItem?.kpFinalDataItem?.amount!!.toDouble(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.kpFinalDataItem?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                }

                // The withdraw-from row uses the vendor object when one is present. Otherwise,
                // only for sourceType "account", the account is looked up by source parsed as a
                // Long, with 0 used when source is missing or not numeric.
                if (item?.kpExtraItem?.sourceVendor != null) {
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_withdraw_from),
                        source = item?.kpExtraItem?.sourceVendor
                    )
                    list.add(
                        KoronaPayHistoryInfo.HistoryDataItem(
                            keyValueModel
                        )
                    )
                } else {
                    if (item?.kpExtraItem?.sourceType == "account") {
                        // as? turns a missing result, or one that is not a UserAccount, into null,
                        // and pan is then null. In this branch vendor is always the text
                        // "account".
                        val source =
                            findSourceFromDBUseCase(item?.kpExtraItem?.source?.toLongOrNull().orZero()) as? UserAccount
                        val keyValueModel = KoronaPayKeyValueModel(
                            key = resUtil.getString(R.string.zk_withdraw_from),
                            source = KPSourceVendor(
                                pan = source?.account,
                                vendor = item?.kpExtraItem?.sourceType
                            )
                        )
                        list.add(
                            KoronaPayHistoryInfo.HistoryDataItem(
                                keyValueModel
                            )
                        )
                    }
                }

                //TotalAmount
                item?.koronaPayAdditionalItem?.kpFinalDataItem?.amount?.let {
                    // The total withdraw amount uses the same final amount as the credited total
                    // in the received list and is added as a HistoryTotalAmount row.
                    val keyValueModel = KoronaPayKeyValueModel(
                        key = resUtil.getString(R.string.zk_total_withdraw_amount),
                        value = "${
                            textUtil.tiyinToSum(
                                it.toLong(),
                                true
                            )
                        } ${item?.koronaPayAdditionalItem?.kpFinalDataItem?.currency}"
                    )
                    list.add(KoronaPayHistoryInfo.HistoryTotalAmount(keyValueModel))
                }

                //Refund
                if (item?.state == "reversed") {
                    // Refund rows appear only for state "reversed" and only when
                    // refundFinalDataItem exists. With a refund course, the rate, the refund in
                    // the final currency and the payout amount are shown under separate labels.
                    // Without a course, only the payout amount is shown, under the general refund
                    // label. The refunded-to row follows in both cases.
                    if (item?.koronaPayAdditionalItem?.refundFinalDataItem != null) {
                        val refundCourse = item?.koronaPayAdditionalItem?.refundFinalDataItem?.course
                        if (refundCourse != null) {
                            val keyValueModel = KoronaPayKeyValueModel(
                                key = resUtil.getString(R.string.zk_refund_rate),
                                value = "${item?.koronaPayAdditionalItem?.refundFinalDataItem?.scale} ${item?.koronaPayAdditionalItem?.refundFinalDataItem?.scaleCurrency} = ${
                                    textUtil.tiyinToSum(
                                        refundCourse,
                                        true
                                    )
                                } ${item?.koronaPayAdditionalItem?.refundFinalDataItem?.currency}"
                            )
                            list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))

                            item?.koronaPayAdditionalItem?.refundFinalDataItem?.amount?.let {
                                val keyValueModel = KoronaPayKeyValueModel(
                                    key = resUtil.getString(R.string.zk_refund_amount_in_uzs),
                                    value = "${
                                        textUtil.tiyinToSum(
                                            it.toDouble(),
                                            true
                                        )
                                    } ${item?.koronaPayAdditionalItem?.refundFinalDataItem?.currency}"
                                )
                                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                            }

                            item?.koronaPayAdditionalItem?.payoutFundsDataItem?.amount?.let {
                                val keyValueModel = KoronaPayKeyValueModel(
                                    key = resUtil.getString(R.string.zk_refund_amount_in_usd),
                                    value = "${
                                        textUtil.tiyinToSum(
                                            it.toDouble(),
                                            true
                                        )
                                    } ${item?.koronaPayAdditionalItem?.payoutFundsDataItem?.currency}"
                                )
                                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                            }
                        } else
                            item?.koronaPayAdditionalItem?.payoutFundsDataItem?.amount?.let {
                                val keyValueModel = KoronaPayKeyValueModel(
                                    key = resUtil.getString(R.string.zk_refund_amount),
                                    value = "${
                                        textUtil.tiyinToSum(
                                            it.toDouble(),
                                            true
                                        )
                                    } ${item?.koronaPayAdditionalItem?.payoutFundsDataItem?.currency}"
                                )
                                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                            }

                        // Each field falls back to a second one: vendor uses vendor, else type;
                        // pan uses pan, else data.
                        item?.koronaPayAdditionalItem?.refundSourceDataItem?.let {
                            val keyValueModel = KoronaPayKeyValueModel(
                                key = resUtil.getString(R.string.zk_refunded_to),
                                source = KPSourceVendor(
                                    vendor = it.vendor ?: it.type,
                                    pan = it.pan ?: it.data
                                )
                            )
                            list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel))
                        }
                    }
                }

                // The ID row is always the last row. Its label carries the id, so a null item or a
                // null id shows "ID: null", and its value is empty.
                val keyValueModel3 = KoronaPayKeyValueModel("ID: ${item?.id}", "", null, false, null, false)
                list.add(KoronaPayHistoryInfo.HistoryDataItem(keyValueModel3))

                // As in the received list, the state is set only once the whole list is built.
                _historyInfoState.value = ResultHandlerState.Success(list)
            } catch (e: Exception) {
                _historyInfoState.value = ResultHandlerState.Error(Throwable(resUtil.getString(com.dravilor.mobile.R.string.try_again_later)))
            }
        }
    }

    // Maps a network result to the screen state
    private fun <T : Any> toResultHandlerState(result: ResultData<T>): ResultHandlerState<T> =
        if (result is ResultData.Success) ResultHandlerState.Success(result.data)
        else ResultHandlerState.Error(Throwable(resUtil.getString(R.string.try_again_later)))

    /**
     * Each collector factory returns a FlowCollector that writes every emitted ResultData, mapped
     * by toResultHandlerState, into one state. A non-Success result becomes Error with the generic
     * message, and any details carried by that result are dropped.
     */
    private fun checkStatusCollector() =
        FlowCollector<ResultData<KoronaPayTransferStatusResponse>> { _koronaState.value = toResultHandlerState(it) }

    private fun limitsCollector() =
        FlowCollector<ResultData<KoronaPayLimitResponse>> { _limitState.value = toResultHandlerState(it) }

    /**
     * Writes into the nullable modifyState, so a result replaces either null or Ready depending on
     * which reset ran last.
     */
    private fun modifyCollector() =
        FlowCollector<ResultData<WesternUnionModifyResponse>> { _modifyState.value = toResultHandlerState(it) }

    private fun countriesCollector() =
        FlowCollector<ResultData<KoronaPayCountryResponse>> { _countryListState.value = toResultHandlerState(it) }

    /**
     * Feeds cancelRefundState. The Loading guard in cancelRefundTransfer opens again as soon as
     * this writes Success or Error.
     */
    private fun cancelRefundCollector() =
        FlowCollector<ResultData<KoronaPayCreateTransferResponse>> { _cancelRefundState.value = toResultHandlerState(it) }

    private fun cityCollector() =
        FlowCollector<ResultData<KoronaPayCityResponse>> { _cityState.value = toResultHandlerState(it) }
}
