/*
 * Holds a connected card's id and pan, both as strings, in a Serializable value.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import java.io.Serializable

data class LoanConnectedCardsModel(
    val id: String,
    val pan: String
) : Serializable
