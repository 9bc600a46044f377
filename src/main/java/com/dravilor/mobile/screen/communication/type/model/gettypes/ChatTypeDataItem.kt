/*
 * One chat type entry from JSON, a nullable text and key pair.
 */
package com.dravilor.mobile.screen.communication.type.model.gettypes

import com.google.gson.annotations.SerializedName

data class ChatTypeDataItem(
	@SerializedName("text") val text: String? = null,
	@SerializedName("key") val key: String? = null
)
