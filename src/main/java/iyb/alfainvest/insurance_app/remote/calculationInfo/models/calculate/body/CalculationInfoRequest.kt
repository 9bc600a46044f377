/*
 * Holds optional integer ids for a calculation request body, serialized with kotlinx.serialization
 * so that each property is written under its snake_case key.
 */
package iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every id defaults to null, so a request can be built by naming only the ids that are known.
 */
@Serializable
data class CalculationInfoRequest(
    @SerialName("accident_id") val accidentId: Int? = null,
    @SerialName("discount_id") val discountId: Int? = null,
    @SerialName("driver_type_id") val driverTypeId: Int? = null,
    @SerialName("region_id") val regionId: Int? = null,
    @SerialName("term_cat_id") val termCatId: Int? = null,
    @SerialName("term_id") val termId: Int? = null,
    @SerialName("vehicle_type_id") val vehicleTypeId: Int? = null,
    @SerialName("insurance_id") val insuranceId: Int? = null
)
