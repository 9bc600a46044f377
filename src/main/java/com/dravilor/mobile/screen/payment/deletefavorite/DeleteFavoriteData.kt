/*
 * Wraps a delete-favorite reply payload as one untyped, optional value.
 */
package com.dravilor.mobile.screen.payment.deletefavorite

data class DeleteFavoriteData(
    val any: Any? = null
)
