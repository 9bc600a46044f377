/*
 * Request body that pairs a payment with the category to tag it with.
 */
package com.dravilor.mobile.screen.history.addcategory.model

data class SetTagRequest(
    val payment_id: Int,
    val category_id: Int
)
