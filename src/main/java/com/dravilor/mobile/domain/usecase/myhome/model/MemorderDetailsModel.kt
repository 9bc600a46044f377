/*
 * Immutable record of purpose, account fields and a nested doc, serializable through both
 * kotlinx.serialization and java.io.Serializable.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class MemorderDetailsModel (
    val purpose: String,
    val accountName: String,
    val inn: String,
    val doc: MemorderDocumentModel,
    val isBudget: Boolean,
    val mfo: String,
    val accountNumber: String
    ): Serializable
