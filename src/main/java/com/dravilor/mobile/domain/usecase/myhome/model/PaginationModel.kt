/*
 * Immutable paging metadata: a Long total, page, limit and a next-page flag.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class PaginationModel(
    val total: Long,
    val page: Int,
    val limit: Int,
    val hasNext: Boolean,
)
