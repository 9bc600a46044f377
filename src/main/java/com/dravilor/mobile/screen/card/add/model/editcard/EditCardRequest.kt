/*
 * Request body with editable card properties; each defaults to null, so callers can build it with
 * only some fields set.
 */
package com.dravilor.mobile.screen.card.add.model.editcard

import com.google.gson.annotations.SerializedName

data class EditCardRequest(

	@SerializedName("color")
	val color: String? = null,

	@SerializedName("is_main")
	val isMain: Int? = null,

	@SerializedName("pattern")
	val pattern: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("card_id")
	val cardId: Long? = null,
)
