/*
 * Declares a suspending call that turns a calculation request into the calculated info, returned
 * as a domain model.
 */
package iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate

import iyb.alfainvest.insurance_app.domain.calculation.calculate.CalculationInfoModel
import iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate.body.CalculationInfoRequest

interface CalculationInfoClient {
    suspend fun calculatedInfo(body: CalculationInfoRequest) : CalculationInfoModel
}
