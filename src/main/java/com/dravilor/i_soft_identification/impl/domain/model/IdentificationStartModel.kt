/*
 * Fields returned when an identification starts; resident may be null.
 */
package com.dravilor.i_soft_identification.impl.domain.model

data class IdentificationStartModel(
    val key: String,
    val pinfl: String,
    val birthdate: String,
    val resident: Boolean?,
)
