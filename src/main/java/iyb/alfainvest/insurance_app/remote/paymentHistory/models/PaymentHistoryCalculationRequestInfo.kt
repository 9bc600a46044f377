/*
 * Groups seven optional integer values, each defaulting to null, into one kotlinx-serializable
 * data object.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

/**
 * With default Json settings, properties still at their null default are omitted from encoded
 * output.
 */
@Serializable
data class PaymentHistoryCalculationRequestInfo(
    val accident: Int? = null,
    val discount: Int? = null,
    val driverType: Int? = null,
    val region: Int? = null,
    val termCategories: Int? = null,
    val terms: Int? = null,
    val vehicleType: Int? = null,
)
