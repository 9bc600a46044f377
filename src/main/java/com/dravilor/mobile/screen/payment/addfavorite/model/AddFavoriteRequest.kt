/*
 * Holds a request of optional strings that all default to null, so callers pass only the fields
 * they need by named arguments.
 */
package com.dravilor.mobile.screen.payment.addfavorite.model

/**
 * Seven fields are var and can be reassigned after construction; the others are fixed once built.
 */
data class AddFavoriteRequest(
    var payment_id: String? = null,
    var favorite_id: String? = null,
    var title: String? = null,
    var icon: String? = null,
    val autopay:String? = null,
    val period: String? = null,
    val period_type:String? = null,
    val amount: String? = null,
    val amount_type:String?=null,
    val from:String? = null,
    val from_mfo: String? = null,
    val retry: String? = null,
    val retry_percent:String? = null,
    var receiver:String? = null,
    var receiver_mfo:String? = null,
    var type:String? = null
)
