package iyb.alfainvest.insurance_app.remote.paymentHistory.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryModel
import iyb.alfainvest.insurance_app.remote.paymentHistory.client.PaymentHistoryClient
import kotlin.coroutines.cancellation.CancellationException

class GetPaymentHistoryInfo  (
    private val client: PaymentHistoryClient
){
    /**
     * Every Throwable from the client but cancellation, whether network or decoding, becomes Resource.Error, so
     * callers never see an exception here.
     */
    suspend fun execute(): Resource<PaymentHistoryModel> {
        return try {
            val paymentHistory = client.getPaymentHistory()
            Resource.Success(data =paymentHistory)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Resource.Error(throwable = e)
        }
    }
}
