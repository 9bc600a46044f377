/*
 * Holds a search popup entry's nullable title and its image as a string.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.model

data class SearchPopupMenuData(
    var title: String?,
    var imageRes: String
)
