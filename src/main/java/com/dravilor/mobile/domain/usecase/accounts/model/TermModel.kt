/*
 * Pairs a text with a type, both plain Strings, compared by value.
 */
package com.dravilor.mobile.domain.usecase.accounts.model

data class TermModel(
    val text: String,
    val type: String
)
