/*
 * Read-only token record with five required string fields and no defaults.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model

data class TokenModel(
    val id: String,
    val title: String,
    val name: String,
    val icon: String,
    val date: String,
)
