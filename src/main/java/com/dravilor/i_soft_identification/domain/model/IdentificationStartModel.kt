/*
 * Holds the key, pinfl and birthdate strings passed to identification start.
 */
package com.dravilor.i_soft_identification.domain.model

data class IdentificationStartModel(
    val key: String,
    val pinfl: String,
    val birthdate: String
)
