/*
 * Mutable request body pairing a product id with three non-null, passport-related string fields.
 */
package com.dravilor.mobile.screen.card.identification.model

data class IdentificationRequest(
    var product_id: Int,
    var passport_main: String,
    var passport_reg_page: String,
    var client_with_passport: String,
)
