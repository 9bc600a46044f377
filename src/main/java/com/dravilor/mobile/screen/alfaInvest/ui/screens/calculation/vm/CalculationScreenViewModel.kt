/*
 * Holds the selections for an insurance price calculation screen and hands loading and calculating
 * to a CalculationVM bound to viewModelScope, re-exposing its state flows to the UI. Four
 * bottom-sheet slots (vehicle type, region, driver type, discount) are filled through onClickItem
 * according to modalMode, and the same mode picks the list that getList returns. Each loader
 * writes the shared UrlPath.urlString and calls url.change() right before its request, so
 * getAllData fires seven such pairs in a fixed order. Choosing a new item or a new date clears the
 * previous calculation result, while calculate builds the request from the slots plus the first
 * accident type and term.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import dagger.hilt.android.lifecycle.HiltViewModel
import iyb.alfainvest.insurance_app.core.domain.CommonStateFlow
import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange
import iyb.alfainvest.insurance_app.core.state.ResponseState
import iyb.alfainvest.insurance_app.core.utils.sheet.BottomSheetMode
import iyb.alfainvest.insurance_app.core.utils.sheet.BottomSheetMode.VEHICLE_TYPES
import iyb.alfainvest.insurance_app.core.utils.urlPath.UrlPath
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsDataModel
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails
import iyb.alfainvest.insurance_app.remote.calculationInfo.vm.CalculationVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CalculationScreenViewModel @Inject constructor(
    private val url: UrlChange,
    getCalculationDetails: GetCalculationDetails,
    getCalculationInfo: GetCalculationInfo
) : ViewModel() {

    val title = mutableStateOf("")
    /**
     * The open sheet's mode decides both which slot onClickItem writes and which list getList
     * returns; it starts on VEHICLE_TYPES.
     */
    val modalMode = mutableStateOf(VEHICLE_TYPES)

    val vehicleTypeId = mutableStateOf<CalculationDetailsDataModel?>(null)
    val regionId = mutableStateOf<CalculationDetailsDataModel?>(null)
    val driverTypeId = mutableStateOf<CalculationDetailsDataModel?>(null)
    val discountId = mutableStateOf<CalculationDetailsDataModel?>(null)

    private val viewModel =
        CalculationVM(getCalculationDetails, getCalculationInfo, viewModelScope)

    val stateVehicleTypes = viewModel.stateVehicleTypes
    val stateRegions = viewModel.stateRegions
    val stateDriverTypes = viewModel.stateDriverTypes
    val statePrivileges = viewModel.statePrivileges
    val stateAccidentTypes = viewModel.stateAccidentTypes
    val stateTerms = viewModel.stateTerms
    val calculationState = viewModel.stateCalculation
    val stateRelatives = viewModel.stateRelatives

    private val btnEnabled = mutableStateOf(false)

    val calculating = mutableStateOf(false)

    fun onClickItem(data: CalculationDetailsDataModel) {

        // The result is reset only when the item matches none of the four current selections, in
        // any slot, so re-picking an item already held anywhere keeps the existing calculation.
        if (
            data != vehicleTypeId.value &&
            data != regionId.value &&
            data != driverTypeId.value &&
            data != discountId.value
        ) {
            viewModel.resetInfoState()
            calculating.value = false
        }

        // getList uses these same four branches as an expression with no else, so they cover every
        // BottomSheetMode and exactly one slot is written.
        when (modalMode.value) {
            VEHICLE_TYPES -> vehicleTypeId.value = data
            BottomSheetMode.REGION -> regionId.value = data
            BottomSheetMode.DRIVERS_TYPES -> driverTypeId.value = data
            BottomSheetMode.PRIVILEGES -> discountId.value = data
        }
        checkBtnEnabled()
    }

    private fun checkBtnEnabled() {
        // True only when all four slots are set; nothing in this class clears a slot, so once true
        // it stays true.
        btnEnabled.value = vehicleTypeId.value != null && regionId.value != null &&
                driverTypeId.value != null && discountId.value != null
    }

    /**
     * This returns the list's state for whichever bottom sheet is open, matching the slot that
     * onClickItem fills.
     */
    fun getList(): CommonStateFlow<ResponseState<CalculationDetailsModel>> {
        return when (modalMode.value) {
            VEHICLE_TYPES -> stateVehicleTypes
            BottomSheetMode.REGION -> stateRegions
            BottomSheetMode.DRIVERS_TYPES -> stateDriverTypes
            BottomSheetMode.PRIVILEGES -> statePrivileges
        }
    }

    /**
     * If the last calculation response carries an insuranceId, the button follows offerAccepted;
     * otherwise it follows the four-slot check. For example, id 5 with offerAccepted false gives
     * false, and no id with all slots set gives true.
     */
    fun checkButtonEnabled(offerAccepted: Boolean): Boolean {
        val id = calculationState.value.data?.responseData?.insuranceId
        return id?.let { offerAccepted } ?: btnEnabled.value
    }

    /**
     * Each call below rewrites the shared path before its own request, so every path is set
     * immediately before the request that uses it.
     */
    fun getAllData() {
        android.util.Log.i("package:mine", "getData: CalculationScreen/CalculationDetails")
        getAccidentTypes()
        getTerms()
        getVehicleTypes()
        getRegions()
        getDriverTypes()
        getPrivileges()
        getRelatives()
    }

    fun getError() = viewModel.getError()

    fun resetCalculationInfoState() {
        viewModel.resetInfoState()
    }

    fun calculate() {
        android.util.Log.i("package:mine", "getData: CalculationScreen/Calculate")
        // Set before the request is built; onClickItem and onChangeDate set it back to false when
        // inputs change.
        calculating.value = true
        val insureObjectId = vehicleTypeId.value?.id
        val regionID = regionId.value?.id
        val driverTypeId = driverTypeId.value?.id
        val discountID = discountId.value?.id
        // Uses the first loaded entry; this is null while the list has no data, and get(0) throws
        // IndexOutOfBoundsException if the loaded list is empty.
        val accidentTypeId = stateAccidentTypes.value.data?.responseData?.get(0)?.id
        val termId = stateTerms.value.data?.responseData?.get(0)?.id
        // This fixed value is what is sent as termCatId.
        val relativeId = 1
        CalculationInfoRequest(
            accidentId = accidentTypeId,
            discountId = discountID,
            driverTypeId = driverTypeId,
            regionId = regionID,
            termCatId = relativeId,
            termId = termId,
            vehicleTypeId = insureObjectId
        ).also {
            // The request is kept in AppVariables.calculateBody before it is dispatched.
            AppVariables.calculateBody = it
            viewModel.calculate(it)
        }
    }

    private fun getVehicleTypes() {
        // The path is assigned before url.change() and the request, in that order.
        UrlPath.urlString = "insurance/vehicle_types/"
        url.change()
        viewModel.getCalculationInfoData(VEHICLE_TYPES)
    }

    private fun getRegions() {
        UrlPath.urlString = "insurance/regions/"
        url.change()
        viewModel.getCalculationInfoData(BottomSheetMode.REGION)

    }

    private fun getDriverTypes() {
        UrlPath.urlString = "insurance/driver_types/"
        url.change()
        viewModel.getCalculationInfoData(BottomSheetMode.DRIVERS_TYPES)
    }

    private fun getPrivileges() {
        UrlPath.urlString = "insurance/discounts/"
        url.change()
        viewModel.getCalculationInfoData(BottomSheetMode.PRIVILEGES)
    }

    private fun getAccidentTypes() {
        UrlPath.urlString = "insurance/accident_types/"
        url.change()
        viewModel.getAccidentTypesData()
    }

    private fun getTerms() {
        UrlPath.urlString = "insurance/terms/"
        url.change()
        viewModel.getTermsData()
    }

    private fun getRelatives() {
        UrlPath.urlString = "insurance/relatives/"
        url.change()
        viewModel.getRelatives()
    }

    /**
     * Pattern gives two-digit day, two-digit month and four-digit year joined by dots.
     */
    val formatter = SimpleDateFormat("dd.MM.yyyy")
    var pickedDate: Date by mutableStateOf(Date())
    /**
     * A single Calendar is reused and mutated each time formattedDateAfterYear recomputes.
     */
    val calendar: Calendar by mutableStateOf(Calendar.getInstance())

    val formattedDate: State<String> =
        derivedStateOf { formatter.format(pickedDate) }

    /**
     * Adds one year and then subtracts one day, so a policy picked on day 15 ends on day 14 of the
     * same month next year, and day 1 ends on the last day of the previous month a year on.
     */
    val formattedDateAfterYear: State<String> = derivedStateOf {
        // Reading pickedDate here makes the derived value recompute whenever the picked date
        // changes.
        calendar.time = pickedDate
        calendar.add(Calendar.YEAR, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        formatter.format(calendar.time)
    }

    /**
     * A new start date invalidates any earlier calculation, so the result and the calculating flag
     * are cleared.
     */
    fun onChangeDate(date: Date) {
        pickedDate = date
        calculating.value = false
        resetCalculationInfoState()
    }
}
