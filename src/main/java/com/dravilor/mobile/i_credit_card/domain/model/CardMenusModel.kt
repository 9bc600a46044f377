/*
 * Groups the card's overlay menus; only the security menu is carried.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class CardMenusModel(
    val securityMenu: SecurityMenuModel,
)
