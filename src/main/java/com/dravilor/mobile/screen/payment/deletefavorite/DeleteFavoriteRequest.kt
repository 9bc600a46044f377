/*
 * Carries the favorite id that a delete request sends.
 */
package com.dravilor.mobile.screen.payment.deletefavorite

data class DeleteFavoriteRequest(
    val favorite_id: String
)
