/*
 * Holds one history record as parsed from JSON, with every field nullable and defaulting to null
 * so that a missing key leaves the value null rather than failing. Gson maps each snake_case JSON
 * key to its camelCase property through @SerializedName, while the class is also marked for
 * kotlinx serialization and Java serialization. It extends StatementItem, so it can sit in the
 * same collections as other StatementItem subtypes.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HistoryDataItem(
    @SerializedName("date") val date: String? = null,
    @SerializedName("receiver_mfo") val receiverMfo: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("receiver") val receiver: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("external_id") val externalId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("nominal") val nominal: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("pos_title") val posTitle: String? = null,
    @SerializedName("sender") val sender: String? = null,
    @SerializedName("sender_mfo") val senderMfo: String? = null,
    @SerializedName("extra") val extra: String? = null,
    @SerializedName("commission") val commission: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("tag_color") val tagColor: String? = null,
    @SerializedName("tag_id") val tagId: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("op_type") val opType: String? = null,
    @SerializedName("supplier") @Contextual val supplier:  Supplier? = null,
    @SerializedName("pay_params") val payParams: List<ParametersItem?>? = null,
    @SerializedName("receiver_name") val receiverName: String? = null,
    @SerializedName("sender_name") val senderName: String? = null,
    @SerializedName("additional") val additional: List<@Contextual HistoryAdditional>? = null,
    @SerializedName("memorder_details") val memorderDetails: MemorderDetails? = null,
    @SerializedName("has_bill") val hasBill: Boolean? = null,
    @SerializedName("gni")
    @Contextual val gniItem:  GniDataItem? = null,
    var showDate: Boolean = true,
    var dateString: String? = null,
    var timeString: String? = null,
): StatementItem(), java.io.Serializable
