/*
 * Deserializes the payment history response, reading its list from the JSON "data" key, and
 * converts it into the domain model.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryResponse(
    @SerialName("data")
    var responseData: List<PaymentHistoryData>? = null
) : DataConvertor<PaymentHistoryModel> {
    override fun toDomain(): PaymentHistoryModel {
        return PaymentHistoryModel(
            responseData?.map { it.toDomain() } ?: emptyList()
        )
    }
}
