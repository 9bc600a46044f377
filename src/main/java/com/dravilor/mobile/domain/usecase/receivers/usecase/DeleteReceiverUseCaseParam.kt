/*
 * Identifies the receiver to delete and carries its favorite flag.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

data class DeleteReceiverUseCaseParam(
    val id: String,
    val isFavorite: Boolean,
)
