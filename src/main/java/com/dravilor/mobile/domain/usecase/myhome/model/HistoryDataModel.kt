/*
 * Holds one history record as a data class that can be encoded and decoded with
 * kotlinx.serialization and also passed through Java serialization. Nested supplier, parameter,
 * additional, memorder and gni models are carried as they are. The last three properties are
 * mutable, so they can be set after construction.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

/**
 * Every constructor property has a default, so keys missing from the input decode to null, or to
 * true for showDate. The mutable showDate, dateString and timeString are constructor properties
 * too, so they are serialized along with the other fields.
 */
@Serializable
data class HistoryDataModel(
    val date: String? = null,
    val receiverMfo: String? = null,
    val amount: String? = null,
    val receiver: String? = null,
    val description: String? = null,
    val externalId: String? = null,
    val type: String? = null,
    val nominal: String? = null,
    val userId: String? = null,
    val provider: String? = null,
    val posTitle: String? = null,
    val sender: String? = null,
    val senderMfo: String? = null,
    val extra: String? = null,
    val commission: String? = null,
    val currency: String? = null,
    val id: String? = null,
    val tag: String? = null,
    val tagColor: String? = null,
    val tagId: String? = null,
    val state: String? = null,
    val opType: String? = null,
    val supplier: SupplierModel? = null,
    val payParams: List<ParametersItemModel>? = null,
    val receiverName: String? = null,
    val senderName: String? = null,
    val additional: List<HistoryAdditionalModel>? = null,
    val memorderDetails: MemorderDetailsModel? = null,
    val hasBill: Boolean? = null,

    val gniItem: GniDataModel? = null,

    var showDate: Boolean = true,
    var dateString: String? = null,
    var timeString: String? = null,
) : java.io.Serializable
