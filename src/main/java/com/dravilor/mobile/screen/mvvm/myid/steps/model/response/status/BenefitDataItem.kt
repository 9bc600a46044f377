/*
 * Serializable Gson model of one benefit entry, with optional text and an Availability level for
 * each of three modes.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BenefitDataItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("guest")
	val guest: Availability? = null,

	@SerializedName("ident")
	val ident: Availability? = null,

	@SerializedName("remote")
	val remote: Availability? = null
) : Serializable {
	/**
	 * Decoded from the codes 0, 1 and 2. An unknown code or a missing field yields null.
	 */
	enum class Availability {
		@SerializedName("0")
		UNAVAILABLE,

		@SerializedName("1")
		LIMITED,

		@SerializedName("2")
		FULL,
	}
}
