/*
 * Wraps the list of card entries under a read-only data property.
 */
package iyb.alfainvest.insurance_app.domain.cardsInfo

data class CardsInfoModel(
    val data: List<CardsInfoDataModel>
)
