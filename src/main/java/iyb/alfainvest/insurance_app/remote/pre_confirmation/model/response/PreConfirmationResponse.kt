/*
 * Wraps the pre-confirmation payload and converts it to the domain model through the DataConvertor
 * contract.
 */
package iyb.alfainvest.insurance_app.remote.pre_confirmation.model.response

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.mapToDomain
import iyb.alfainvest.insurance_app.domain.pre_confirmation.PreConfirmationModel
import kotlinx.serialization.Serializable

/**
 * The data field defaults to null, so a response without a data key still decodes.
 */
@Serializable
data class PreConfirmationResponse(
    val data: PreConfirmationData? = null
): DataConvertor<PreConfirmationModel> {
    /**
     * Hands the possibly null payload to mapToDomain and wraps its result in PreConfirmationModel.
     */
    override fun toDomain() = PreConfirmationModel(data.mapToDomain())
}
