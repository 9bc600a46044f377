/*
 * Mutable state of one design entry shown in the list.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.model

data class CustomCardItem(
    var image: String? = null,
    var isWithCameraIcon: Boolean = false,
    var checked: Boolean = false
)
