/*
 * Pagination metadata for a page. hasMore decides whether the paging source offers a next key.
 */
package com.dravilor.mobile.domain.usecase.applications.model

data class PaginationModel(
    val page: Int,
    val limit: Int,
    val total: Int,
    val hasMore: Boolean
)
