/*
 * Shows a scrollable form block with a two-field entry, a third field for a date or identifier,
 * and one details panel chosen from whichever loaded data is present. The caller owns all three
 * input states. This view writes a picked date into input3 and calls onValueChange after every
 * edit, so the caller can react. A remembered local flag decides whether the date dialog is
 * visible, and the third field's icon sets that flag only in the driver case.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.driverAndVehicleInfoContent

import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.screen.alfaInvest.core.utils.DriverOrVehicleCase
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.customTextField.CustomFieldView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.customTextField.DoubleFieldedView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.driverInfoContent.DriverInfoContentView
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.dtp.datePicker
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.dtp.datePickerForAndroid8Plus
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehicleInfoContent.VehicleInfoContentView
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.isNullOrZero
import iyb.alfainvest.insurance_app.domain.driverInfo.DriverInfoModel
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoModel
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoModel
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest
import java.text.SimpleDateFormat

@Composable
fun DriverVehicleInfoView(
    modifier: Modifier,
    input1: MutableState<String>,
    input2: MutableState<String>,
    input3: MutableState<String>,
    type: DriverOrVehicleCase,
    disabled: Boolean = false,
    driverData: DriverInfoModel? = null,
    personalData: PersonInfoModel? = null,
    vehicleData: VehicleInfoModel? = null,
    vehicleInfoBody: VehicleInfoRequest? = null,
    onValueChange: () -> Unit
) {
    // The 18dp horizontal padding is chained after the caller's modifier with then, so the
    // caller's modifiers are applied first.
    LazyColumn(
        modifier = modifier then Modifier.padding(horizontal = 18.dp),
    ) {
        // Everything sits in one item, so the whole form is composed as one unit rather than row
        // by row.
        item {

            DoubleFieldedView(
                input1 = input1,
                input2 = input2,
                type = type,
                disabled = disabled,
                onValueChange = {
                    onValueChange()
                }
            )

            // The pattern gives a two-digit day, a two-digit month and a four-digit year with no
            // separators, eight digits in all, and this is the text stored in input3.
            val formatdate: SimpleDateFormat = SimpleDateFormat("ddMMyyyy")
            // remember keeps the flag across recompositions; without it every recomposition would
            // reset it to false and close the dialog.
            val showDatePicker = remember {
                mutableStateOf(false)
            }

            // On API 26 and above, future dates are blocked with isLimitedEnd. Older versions cap
            // the picker at the current time instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The dialog object is built again on each recomposition, and its visibility
                // follows showDatePicker rather than the dialog's own state; onSubmit clears the
                // flag before writing the date.
                val datePickerAndroid = datePickerForAndroid8Plus(
                    isLimitedEnd = true,
                    onDismiss = {
                        showDatePicker.value = false
                    },
                    onSubmit = {
                        showDatePicker.value = false
                        input3.value = formatdate.format(it)
                        onValueChange()
                    }
                )
                // Calling show or hide on every composition keeps the dialog in step with the flag
                // whichever branch changed it.
                if (showDatePicker.value) {
                    datePickerAndroid.show()
                } else {
                    datePickerAndroid.hide()
                }
            } else {

                // The time is read on each composition, so the upper limit is the moment this item
                // was last composed.
                val currentTime = System.currentTimeMillis() // set as maximum date
                val datePickerAndroid = datePicker(
                    maxDate = currentTime,
                    onDismiss = {
                        showDatePicker.value = false
                    },
                    onSelect = {
                        input3.value = formatdate.format(it)
                        onValueChange()
                    }
                )

                if (showDatePicker.value) {
                    datePickerAndroid.show()
                } else {
                    datePickerAndroid.hide()
                }
            }


            // The icon sets the flag only for DRIVER; for any other type, tapping it changes
            // nothing here.
            CustomFieldView(
                input3,
                type,
                disabled = disabled,
                onClickIcon = {
                    if (type == DriverOrVehicleCase.DRIVER) {
                        showDatePicker.value = true
                    }
                },
                onValueChange = {
                    onValueChange()
                })

            // Only the first matching branch runs, in order driver, owner, vehicle. If driverData
            // has a license number and personalData has a pinfl, only the driver panel appears.
            // The vehicle branch needs both vehicleId and insuranceId to be non-null and non-zero,
            // and when no branch matches nothing is drawn below the fields.
            when {
                // Driver info
                !driverData?.data?.driverLicense?.licenseNumber.isNullOrEmpty() -> {
                    DriverInfoContentView(
                        driverInfoDataModel = driverData?.data
                    )
                }
                // Owner info
                !personalData?.data?.pinfl.isNullOrEmpty() -> {
                    DriverInfoContentView(
                        personInfoDataModel = personalData?.data
                    )
                }
                // Vehicle info
                (vehicleData?.data?.vehicleId.isNullOrZero().not()
                        && vehicleInfoBody?.insuranceId.isNullOrZero().not()) -> {
                    VehicleInfoContentView(
                        model = vehicleData?.data,
                        request = vehicleInfoBody
                    )
                }
            }
        }
    }
}
