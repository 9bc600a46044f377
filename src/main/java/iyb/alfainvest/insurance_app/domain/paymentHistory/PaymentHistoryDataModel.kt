/*
 * Holds one payment history entry: two plain string fields plus the nested details and vehicle
 * data.
 */
package iyb.alfainvest.insurance_app.domain.paymentHistory

data class PaymentHistoryDataModel(
    val createdAt: String,
    val number: String,
    val showResponse: PaymentHistoryShowResponseInfoModel,
)
