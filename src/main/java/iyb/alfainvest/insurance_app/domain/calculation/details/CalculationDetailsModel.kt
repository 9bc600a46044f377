/*
 * Wraps the list of calculation detail entries in a mutable responseData field.
 */
package iyb.alfainvest.insurance_app.domain.calculation.details

data class CalculationDetailsModel(
    var responseData: List<CalculationDetailsDataModel>
)
