package com.dravilor.mobile.screen.card.add.model.deletecard

/**
Represents the return data type when a card is deleted.

Currently, it can contain an optional general entry with any type.
 */
data class DeleteCardData(
    val any: Any? = null
)
