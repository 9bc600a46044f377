/*
 * Holds two strings describing a vehicle inside a payment history entry.
 */
package iyb.alfainvest.insurance_app.domain.paymentHistory

data class PaymentHistoryVehicleInfoModel(
    val govNumber: String,
    val modelCustomName: String
)
