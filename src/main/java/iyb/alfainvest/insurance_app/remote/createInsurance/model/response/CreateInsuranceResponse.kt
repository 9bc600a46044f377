/*
 * Decodes the "data" object of the insurance-creation response and turns it into the domain
 * CreateInsuranceModel through the DataConvertor contract.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.mapToDomain
import iyb.alfainvest.insurance_app.domain.createInsurance.CreateInsuranceModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateInsuranceResponse(
    @SerialName("data")
    val data: CreateInsuranceData? = null,
) : DataConvertor<CreateInsuranceModel> {
    /**
     * Builds the domain model by handing the possibly null data field to the mapToDomain extension
     * and wrapping whatever it returns in CreateInsuranceModel.
     */
    override fun toDomain(): CreateInsuranceModel {
        return CreateInsuranceModel(
            data.mapToDomain()
        )
    }
}
