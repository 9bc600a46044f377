/*
 * One detail entry with an id, an integer value, a prefix, regions text and a name.
 */
package iyb.alfainvest.insurance_app.domain.calculation.details

data class CalculationDetailsDataModel(
    val id: Int,
    val value: Int,
    val prefix: String,
    val regions: String,
    val name: String
)
