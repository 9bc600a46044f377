/*
 * Filters for paged favorites: home and auto-pay flags plus optional search text.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

data class GetPagedFavoriteParams(
    val isHome: Boolean,
    val isAutoPay: Boolean,
    val search: String? = null
)
