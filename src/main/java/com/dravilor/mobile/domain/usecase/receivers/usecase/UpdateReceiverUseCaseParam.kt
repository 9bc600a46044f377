/*
 * Carries the receiver id and whether it should be marked favorite.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

data class UpdateReceiverUseCaseParam(
    val id: String,
    val isFavorite: Boolean
)
