/*
 * Wraps the response's "data" object and turns it into a domain CalculationInfoModel through the
 * DataConvertor contract.
 */
package iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate

import iyb.alfainvest.insurance_app.core.remote.helper.DataConvertor
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions.mapToDomain
import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculationResponse(
    @SerialName("data")
    var responseData: CalculationInfoData? = null
): DataConvertor<CalculationInfoModel> {
    override fun toDomain(): CalculationInfoModel {
        // responseData may still be null here; mapToDomain is called on the nullable value, and
        // its result becomes the model's only constructor argument.
        return CalculationInfoModel(responseData.mapToDomain())
    }
}
