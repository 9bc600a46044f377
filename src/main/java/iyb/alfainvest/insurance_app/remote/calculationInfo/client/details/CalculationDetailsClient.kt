/*
 * Declares a suspending, parameterless call returning calculation details as a domain model.
 */
package iyb.alfainvest.insurance_app.remote.calculationInfo.client.details

import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel

interface CalculationDetailsClient {
    suspend fun getCalculationInfo() : CalculationDetailsModel
}
