/*
 * Wraps the list of payment history entries; the property is a var, so the whole list can be
 * replaced after construction.
 */
package iyb.alfainvest.insurance_app.domain.paymentHistory

data class PaymentHistoryModel(
    var responseData: List<PaymentHistoryDataModel>
)
