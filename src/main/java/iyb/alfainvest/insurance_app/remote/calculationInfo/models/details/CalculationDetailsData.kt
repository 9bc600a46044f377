/*
 * Holds one calculation-detail entry decoded from the remote response and converts it to its
 * domain model, replacing missing fields with defaults on the way.
 */
package iyb.alfainvest.insurance_app.remote.calculationInfo.models.details

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.orZero
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsDataModel
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object that lacks any of these keys still decodes.
 */
@Serializable
data class CalculationDetailsData(
    val id: Int? = null,
    val value: Int? = null,
    val prefix: String? = null,
    val regions: String? = null,
    val name: String? = null
) : DataConvertor<CalculationDetailsDataModel> {
    /**
     * Null strings become empty through orEmpty, while the two Int fields go through the project's
     * orZero helper.
     */
    override fun toDomain(): CalculationDetailsDataModel {
        return CalculationDetailsDataModel(
            id = id.orZero(),
            value = value.orZero(),
            prefix = prefix.orEmpty(),
            regions = regions.orEmpty(),
            name = name.orEmpty()
        )
    }
}
