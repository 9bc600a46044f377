/*
 * Pairs the period details with the vehicle data for one payment history entry.
 */
package iyb.alfainvest.insurance_app.domain.paymentHistory

data class PaymentHistoryShowResponseInfoModel(
    val details: PaymentHistoryDetailsInfoModel,
    val vehicle: PaymentHistoryVehicleInfoModel,
)
