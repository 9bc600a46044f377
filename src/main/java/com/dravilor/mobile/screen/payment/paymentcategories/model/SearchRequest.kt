/*
 * Carries the search text; is_home is false when not given.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.model

data class SearchRequest(
    val text: String,
    val is_home: Boolean = false
)
