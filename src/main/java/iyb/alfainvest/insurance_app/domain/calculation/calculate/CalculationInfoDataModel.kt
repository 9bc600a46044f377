/*
 * Calculation result: an integer amount and the insurance id it belongs to.
 */
package iyb.alfainvest.insurance_app.domain.calculation.calculate

class CalculationInfoDataModel (
    val amount: Int,
    val insuranceId: Int,
)
