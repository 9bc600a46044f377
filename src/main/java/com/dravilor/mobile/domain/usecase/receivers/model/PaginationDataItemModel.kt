/*
 * Describes paging state; currentPage is the only mutable field, and total is held as a String.
 */
package com.dravilor.mobile.domain.usecase.receivers.model

import java.io.Serializable

data class PaginationDataItemModel(
    val total: String,
    var currentPage: Int,
    val limitPerPage: Int,
    val hasNextPage: Boolean
) : Serializable
