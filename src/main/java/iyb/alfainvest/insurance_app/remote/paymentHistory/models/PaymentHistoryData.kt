/*
 * Decodes one payment-history record from JSON with kotlinx.serialization and turns it into a
 * PaymentHistoryDataModel through the DataConvertor contract. Of the sixteen decoded fields, only
 * createdAt, number and showResponse are carried into the domain model.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import iyb.alfainvest.insurance_app.domain.paymentHistory.PaymentHistoryDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that leaves out any key still
 * decodes. Each SerialName ties a property to its snake_case JSON key, so a Kotlin property can be
 * renamed freely, but editing a SerialName breaks matching with the payload.
 */
@Serializable
data class PaymentHistoryData(
    @SerialName("application_number")
    val applicationNumber: String? = null,
    @SerialName("calculation_request")
    val calculationRequest: PaymentHistoryCalculationRequestInfo? = null,
    @SerialName("calculation_response")
    val calculationResponse: PaymentHistoryCalculationResponseInfo? = null,
    @SerialName("confirm_response")
    val confirmResponse: PaymentHistoryConfirmResponseInfo? = null,
    @SerialName("create_request")
    val createRequest: PaymentHistoryCreateRequestInfo? = null,
    @SerialName("create_response")
    val createResponse: PaymentHistoryCreateResponseInfo? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("id")
    val id: String? = null,
    @SerialName("link")
    val link: String? = null,
    @SerialName("number")
    val number: String? = null,
    @SerialName("seria")
    val seria: String? = null,
    @SerialName("show_response")
    val showResponse: PaymentHistoryShowResponseInfo? = null,
    @SerialName("state")
    val state: String? = null,
    @SerialName("transfer_id")
    val transferId: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("user_id")
    val userId: String? = null
) : DataConvertor<PaymentHistoryDataModel> {

    // orEmpty and mapToDomain come from the Extensions object
    override fun toDomain() = with(Extensions) {
        // The two strings pass through orEmpty and the nested show response through mapToDomain.
        // All other decoded fields, such as state, link and transferId, are dropped at this point,
        // so exposing one needs a new parameter here.
        PaymentHistoryDataModel(
            createdAt = createdAt.orEmpty(),
            number = number.orEmpty(),
            showResponse = showResponse.mapToDomain()
        )
    }
}
