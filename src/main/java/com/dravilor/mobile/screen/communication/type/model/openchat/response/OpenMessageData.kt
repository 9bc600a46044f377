/*
 * Opened-chat details from the reply's data key; every field is nullable.
 */
package com.dravilor.mobile.screen.communication.type.model.openchat.response

import com.google.gson.annotations.SerializedName

data class OpenMessageData(
	@SerializedName("admin") val admin: Int? = null,
	@SerializedName("id") val id: String? = null,
	@SerializedName("type") val type: String? = null,
	@SerializedName("create_at") val createAt: Long? = null,
	@SerializedName("user") val user: String? = null,
	@SerializedName("status") val status: String? = null
)
