/*
 * Renders a vehicle information section in Compose as a bold heading followed by a fixed list of
 * labelled rows. Passport series, number and gov number come from the request, and the other
 * fields come from the model, with type and region ids resolved to names through the AppVariables
 * lists. Null inputs become empty strings or zero, so all nine rows are drawn even when both
 * arguments are null.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehicleInfoContent

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.core.utils.InfoParamModel
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.label.LabelView

import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.orZero
import iyb.alfainvest.insurance_app.domain.vehicleInfo.VehicleInfoDataModel
import iyb.alfainvest.insurance_app.remote.vehicleInfo.models.request.VehicleInfoRequest

@Composable
fun VehicleInfoContentView(
    title: String? = null,
    model: VehicleInfoDataModel? = null,
    request: VehicleInfoRequest? = null,
) {
    // When no title is passed, the heading falls back to the string resource.
    Text(
        title ?: stringResource(R.string.vehicle_info),
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 10.dp),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )

    // Keeps only the leading 10 characters (the date part) of the issue date
    val issueDate = model?.techPassportIssueDate?.let {
        // Example: a 19-character value "YYYY-MM-DDThh:mm:ss" drops 19 - 10 = 9 characters,
        // leaving "YYYY-MM-DD". An empty value maps to 10 through ifZero, so it drops 0 and stays
        // empty.
        it.dropLast(model?.techPassportIssueDate?.length.orZero().ifZero(10) - 10)
    }
    // Rows are drawn in list order. An id with no match in AppVariables shows an empty name, and a
    // null issue year shows "0".
    listOf(
        InfoParamModel(
            stringResource(R.string.tech_passport_number_series),
            "${request?.techPassportSeries.orEmpty()} ${request?.techPassportNumber.orEmpty()}"
        ),
        InfoParamModel(stringResource(R.string.gov_number), request?.govNumber.orEmpty()),
        InfoParamModel(
            stringResource(R.string.tech_passport_issued_date),
            issueDate?.let {
                // This reorders "YYYY-MM-DD" into "DD.MM.YYYY" by character position, so it
                // depends on the exact 10-character layout. An empty issueDate yields just the two
                // dots.
                it.drop(8) + "." +
                        it.drop(5).dropLast(3) + "." +
                        it.dropLast(6)
            }.orEmpty()
        ),
        InfoParamModel(
            stringResource(R.string.vehicle_type),
            AppVariables.vehicleTypes.firstOrNull { it?.id == model?.vehicleTypeId }?.name.orEmpty()
        ),
        InfoParamModel(stringResource(R.string.vehicle_model), model?.modelName.orEmpty()),
        InfoParamModel(stringResource(R.string.issued_year), model?.issueYear.orZero().toString()),
        InfoParamModel(stringResource(R.string.vin_number), model?.bodyNumber.orEmpty()),
        InfoParamModel(stringResource(R.string.engine_number), model?.engineNumber.orEmpty()),
        InfoParamModel(
            stringResource(R.string.region_type),
            AppVariables.regions.firstOrNull { it?.id == model?.regionId }?.name.orEmpty()
        ),
    ).forEach {
        LabelView(it.title, it.body)
    }
}

/**
 * Returns the receiver unless it equals 0, in which case the given number is returned.
 */
fun Int.ifZero(number: Int): Int {
    return if (this == 0) number else this
}
