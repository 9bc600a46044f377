/*
 * Holds one transfer record from a remote response, including memorder details, additional history
 * entries and a GNI item; every field is nullable with a null default, so keys absent from the
 * JSON stay null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TransferData(

	@SerializedName("receiver")
	val receiver: String? = null,

	@SerializedName("sender")
	val sender: String? = null,

	@SerializedName("transfer_id")
	val transferId: Long? = null,

	@SerializedName("state")
	val state: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("depo_id")
	val depoId: Long? = null,

	@SerializedName("depo_mfo")
	val depoMfo: String? = null,


	@SerializedName("date")
	val date: String? = null,

	@SerializedName("memorder_details")
	val memorderDetails: MemorderDetails? = null,

	@SerializedName("external_id")
	val externalId: String? = null,

	@SerializedName("amount")
	val amount: String? = null,

	@SerializedName("receiver_name")
	val receiverName: String? = null,

    @SerializedName("additional")
    val additional: List<@Contextual HistoryAdditional?>? = null,

    @SerializedName("gni")
    @Contextual val gniDataItem: GniDataItem? = null ,

    @SerializedName("path_to_bill")
	val pathToBill: String? = null

) : java.io.Serializable
