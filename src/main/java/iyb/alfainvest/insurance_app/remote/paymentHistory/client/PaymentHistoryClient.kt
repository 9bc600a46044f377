/*
 * Declares the suspend contract for loading a payment history as the domain model.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.client

import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryModel

interface PaymentHistoryClient {
    suspend fun getPaymentHistory(): PaymentHistoryModel
}
