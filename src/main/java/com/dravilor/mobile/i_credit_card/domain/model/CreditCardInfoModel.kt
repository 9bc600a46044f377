/*
 * Combines the card's section list, its overlay menus and its meta data in one value.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class CreditCardInfoModel(
    val sections: List<SectionModel>,
    val overlays: CardMenusModel,
    val meta: MetaModel
)
