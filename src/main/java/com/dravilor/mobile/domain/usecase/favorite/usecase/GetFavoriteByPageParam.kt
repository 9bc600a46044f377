/*
 * Inputs for one paged favorites request: home flag, page number, auto-pay flag.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase

data class GetFavoriteByPageParam(
    val isHome: Boolean,
    val page: Int,
    val isAutoPay: Boolean
)
