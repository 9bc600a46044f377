/*
 * Carries id, value, key and title as read-only strings, serializable through both
 * kotlinx.serialization and Java serialization.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class HistoryAdditionalModel(
    val id: String,
    val value: String,
    val key: String,
    val title: String
) : Serializable
