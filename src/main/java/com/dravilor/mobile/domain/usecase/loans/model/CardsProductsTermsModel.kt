/*
 * Holds one card product term as three strings: type, text and icon, and is Serializable.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import java.io.Serializable

data class CardsProductsTermsModel(
    val type: String,
    val text: String,
    val icon: String
) : Serializable
