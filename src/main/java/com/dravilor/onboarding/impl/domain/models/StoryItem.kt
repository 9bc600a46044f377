/*
 * Holds one story's id, title, text, optional media and an integer order.
 */
package com.dravilor.onboarding.impl.domain.models

data class StoryItem(
    val id: String,
    val title: String,
    val text: String,
    val media: StoryMedia?,
    val order: Int,
)
