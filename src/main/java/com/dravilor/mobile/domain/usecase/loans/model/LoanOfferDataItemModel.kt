/*
 * Holds one loan offer's id, link, name and description as Serializable strings.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import java.io.Serializable

data class LoanOfferDataItemModel(
    val id: String,
    val link: String,
    val name: String,
    val description: String
) : Serializable
