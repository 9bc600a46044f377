/*
 * Lookup key for a home; isFavorite is true unless set.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

data class GetMyHomeByIdUseCaseParam(
    val id: Long,
    val isFavorite: Boolean = true,
)
