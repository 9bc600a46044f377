/*
 * Holds the state shared across the screens of a money-transfer flow: the chosen transfer type,
 * the selected country, state and city, recipient details, fee and transfer results, phone data
 * and limits. Screens write these values through setters or public properties and read them back
 * in later steps, so each later step depends on earlier ones having filled them. Two StateFlows
 * broadcast list events: a refresh flag and the current list filter. The transfer type should be
 * set before loadPhoneData, because it picks the path sent to the use case. clearData resets one
 * transfer's inputs, while clearAll also drops the limits and phone data.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.FilterState
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.CountryCityInfoItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayStateItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.RecipientInformationItem
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KoronaPayMainViewModel @Inject constructor(
    private val koronaPayUseCase: KoronaPayUseCase
) : ViewModel() {

    /**
     * Stays true until setTransferUpdate(false) is called. StateFlow drops equal values, so
     * setting true twice emits only once.
     */
    private val _updateTransferList: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val updateTransferList = _updateTransferList.asStateFlow()

    /**
     * Starts as Clear. setFilter wraps a request in Apply, and clearFilter sets it back to Clear.
     */
    private val _filterState: MutableStateFlow<FilterState<KoronaPayListRequest>> =
        MutableStateFlow(FilterState.Clear)
    val filterState = _filterState.asStateFlow()

    var limitInfo: KoronaPayLimitItem? = null
    /**
     * Private, so it changes only through setTransferType. It is read through getTransferType,
     * getTransferTypeUrl and isWesternUnion.
     */
    private var transferType: String? = null
    var countryCityInfo: CountryCityInfoItem? = null
        private set
    var recipientInformationItem: RecipientInformationItem? = null
        private set
    var koronaPayCalculateFeeDataItem: KoronaPayCalculateFeeDataItem? = null
    var koronaPayTransferDataItem: KoronaPayTransferDataItem? = null
    var phoneData: List<KoronaPayPhoneDataItem>? = null
    var sourceToReceiveWU: IpakMiniCardParams? = null

    /**
     * Collects in viewModelScope, so collection stops when the view model is cleared. Only a
     * Success result stores the list; failures and other results leave phoneData unchanged.
     */
    fun loadPhoneData() {
        viewModelScope.launch {
            koronaPayUseCase.getPhoneData(getTransferTypeUrl())
                .collect {
                    when (it) {
                        is ResultData.Success -> phoneData = it.data.data
                        is ResultData.Failure -> it.exception
                        else -> {}
                    }
                }
        }
    }

    /**
     * Replaces the whole item on each call, so a call without a city sets city to null.
     */
    fun setCountryCityInfo(
        country: KoronaPayCountryItem?,
        state: KoronaPayStateItem?,
        city: String? = null,
    ) {
        this.countryCityInfo = CountryCityInfoItem(
            country = country,
            state = state,
            city = city
        )
    }

    fun setRecipientInformationItem(
        secondName: String?,
        firstName: String?,
        thirdName: String?,
        isActive: Boolean,
        phoneNumber: String? = null,
        phoneNumberMasked: String? = null,
        isSpainFormatActive: Boolean = false,
    ) {
        this.recipientInformationItem = RecipientInformationItem(
            secondName = secondName,
            firstName = firstName,
            thirdName = thirdName,
            isThirdNameActive = isActive,
            phoneNumber = phoneNumber,
            phoneNumberMasked = phoneNumberMasked,
            isSpainFormatActive = isSpainFormatActive
        )
    }

    fun clearRecipientInfoItem() {
        recipientInformationItem = null
    }

    /**
     * Returns null when no country info has been set, or when its state or currencies are null.
     */
    fun getCurrencies(): List<KoronaPayCurrencyItem>? {
        return countryCityInfo?.state?.currencies
    }

    fun setTransferUpdate(update: Boolean) {
        _updateTransferList.value = update
    }

    fun setFilter(listRequest: KoronaPayListRequest) {
        _filterState.value = FilterState.Apply(listRequest)
    }

    fun clearFilter() {
        _filterState.value = FilterState.Clear
    }

    fun setTransferType(type: String) {
        transferType = type
    }

    /**
     * Only "korona" maps to "korona". Every other value, including null before setTransferType is
     * called, yields "wu"; for example, "western_union" gives "wu".
     */
    fun getTransferTypeUrl(): String {
        if (transferType == "korona")
            return "korona"
        return "wu"
    }

    /**
     * Checks a different literal than getTransferTypeUrl does, so null and "korona" both give
     * false here.
     */
    fun isWesternUnion() = transferType == "western_union"

    fun getTransferType(): String? = transferType

    /**
     * Leaves limitInfo, phoneData, transferType and sourceToReceiveWU as they are, so the next
     * transfer can reuse them.
     */
    fun clearData() {
        countryCityInfo = null
        recipientInformationItem = null
        koronaPayCalculateFeeDataItem = null
        koronaPayTransferDataItem = null

    }

    /**
     * Still keeps transferType, sourceToReceiveWU and both flows unchanged.
     */
    fun clearAll() {
        limitInfo = null
        countryCityInfo = null
        recipientInformationItem = null
        koronaPayCalculateFeeDataItem = null
        koronaPayTransferDataItem = null
        phoneData = null
    }
}
