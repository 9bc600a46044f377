/*
 * Holds the decoded "data" payload of a calculation response; each field defaults to null, so JSON
 * missing amount, cost or insurance_id still decodes.
 */
package iyb.alfainvest.insurance_app.remote.calculationInfo.models.calculate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculationInfoData(
	@SerialName("amount")
	val amount: Int? = null,

	@SerialName("cost")
	val cost: CalculationInfoCost? = null,

	@SerialName("insurance_id")
	val insuranceId: Int? = null
)
