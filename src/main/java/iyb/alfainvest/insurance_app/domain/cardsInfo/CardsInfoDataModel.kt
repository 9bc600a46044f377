/*
 * One card's fields; balance is a Double, and isMain is text rather than a Boolean.
 */
package iyb.alfainvest.insurance_app.domain.cardsInfo

data class CardsInfoDataModel(
    val balance: Double,
    val currency: String,
    val id: Int,
    val isMain: String,
    val isVirtual: Boolean,
    val pan: String,
    val title: String,
    val type: String
)
