/*
 * Describes one transfer with its parties, identifiers, amount, state and date. The memorder and
 * GNI details are optional and default to null. Because it is java.io.Serializable, every nested
 * value must also be serializable for writing to succeed.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class TransferDataModel(
    val receiver: String,
    val sender: String,
    val transferId: Long,
    val state: String,
    val id: String,
    val depoId: Long,
    val depoMfo: String,
    val date: String,
    val memorderDetails: MemorderDetailsModel? = null,
    val externalId: String,
    val amount: String,
    val receiverName: String,
    val additional: List<HistoryAdditionalModel>,
    val gniDataItem: GniDataModel? = null,
    val pathToBill: String,
) : Serializable
