/*
 * Carries a single Long id, read from a response's data payload.
 */
package com.dravilor.mobile.screen.payment.addfavorite.model

data class AddFavoriteResponseData (val id:Long)
