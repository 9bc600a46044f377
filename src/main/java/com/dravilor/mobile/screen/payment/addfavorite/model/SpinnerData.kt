/*
 * Pairs an account string with its accountMfo string; both are non-null.
 */
package com.dravilor.mobile.screen.payment.addfavorite.model

data class SpinnerData(
    val account: String,
    val accountMfo: String
)
