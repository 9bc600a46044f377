/*
 * Holds a start and end date as plain strings, with no parsing or check that one precedes the
 * other.
 */
package iyb.alfainvest.insurance_app.domain.paymentHistory

data class PaymentHistoryDetailsInfoModel(
    val endDate: String,
    val startDate: String
)
