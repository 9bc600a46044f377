/*
 * Open-chat request body; Gson writes one type key, skipping it when null.
 */
package com.dravilor.mobile.screen.communication.type.model.openchat.request

import com.google.gson.annotations.SerializedName

data class OpenChatRequest(
	@field:SerializedName("type") val type: String? = null
)
