/*
 * Represents one receiver's card, bank and name fields; isFavorite is its only mutable field and
 * defaults to false when omitted.
 */
package com.dravilor.mobile.domain.usecase.receivers.model

import java.io.Serializable

data class ReceiverDataItemModel(
    val id: String,
    val cardNumber: String,
    val bankLogo: String,
    val pattern: String,
    val vendor: String,
    var isFavorite: Boolean = false,
    val lastName: String,
    val firstName: String,
) : Serializable
