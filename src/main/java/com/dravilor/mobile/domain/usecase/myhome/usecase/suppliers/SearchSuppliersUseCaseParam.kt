/*
 * Holds the input for a supplier search: the query text and a home flag.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

data class SearchSuppliersUseCaseParam(
    val query: String, // searching text
    val isHome: Boolean
)
