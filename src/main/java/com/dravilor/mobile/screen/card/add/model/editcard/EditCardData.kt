/*
 * Gson-mapped card record; every field is nullable and defaults to null, so a key missing from the
 * JSON leaves that property null instead of failing.
 */
package com.dravilor.mobile.screen.card.add.model.editcard

import com.google.gson.annotations.SerializedName

data class EditCardData(
	@field:SerializedName("balance")
	val balance: Any? = null,
	@field:SerializedName("color")
	val color: String? = null,
	@field:SerializedName("expire")
	val expire: String? = null,
	@field:SerializedName("is_main")
	val isMain: Int? = null,
	@field:SerializedName("pattern")
	val pattern: String? = null,
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName("listState")
	val state: String? = null,
	@field:SerializedName("pan")
	val pan: String? = null,
	@field:SerializedName("title")
	val title: String? = null
)
