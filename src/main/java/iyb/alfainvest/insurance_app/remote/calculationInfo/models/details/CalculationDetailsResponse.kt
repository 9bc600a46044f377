package iyb.alfainvest.insurance_app.remote.calculationInfo.models.details

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculationDetailsResponse(
    @SerialName("data")
    var responseData: List<CalculationDetailsData>? = null
) : DataConvertor<CalculationDetailsModel> {

    /**
     * A null or absent "data" array yields an empty list instead of null.
     */
    override fun toDomain(): CalculationDetailsModel {
        return CalculationDetailsModel(
            responseData?.map { it.toDomain() } ?: emptyList()
        )
    }
}
