/*
 * Carries card and holder details, all as strings; it is both kotlinx-serializable and
 * java.io.Serializable, so either mechanism can encode it.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class VDParametersItemModel(
    val cardId: String,
    val pan: String,
    val nameOnCard: String,
    val firstName: String,
    val lastName: String,
    val amount: String,
    val upFirstName: String,
    val upLastName: String,
    val phone: String,
) : Serializable
