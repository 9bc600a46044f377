/*
 * Carries one payment's details; no property has a default, so every value must be supplied when
 * constructing or decoding.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

@Serializable
data class AllPaymentsDataModel(
    val sender: String,
    val additional: List<HistoryAdditionalModel>,
    val gniDataItem: GniDataModel?,
    val hasBill: Boolean,
    val pathToBill: String,
    val transferId: Long,
) : java.io.Serializable
