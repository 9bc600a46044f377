/*
 * Wraps the confirmation payload under the JSON key "data" and converts it to the domain model
 * through the DataConvertor contract.
 */
package iyb.alfainvest.insurance_app.remote.confirmation.model.response

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.mapToDomain
import iyb.alfainvest.insurance_app.domain.confirmation.ConfirmationInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationInfoResponse(
    @SerialName("data")
    val data: ConfirmationInfoData? = null
) : DataConvertor<ConfirmationInfoModel> {

    /**
     * The possibly null payload goes to the mapToDomain extension, and its result becomes the
     * model's only constructor argument.
     */
    override fun toDomain() = ConfirmationInfoModel(data.mapToDomain())
}
