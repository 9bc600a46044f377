/*
 * Holds one personal account as parsed from JSON, with Gson matching each property to its
 * snake_case key and leaving it null when the key is absent. Besides the parser mapping, it
 * implements java.io.Serializable so a parsed account can also go through Java serialization. The
 * only mutable property is title, so it can be reassigned after parsing.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores the SerializedName keys and uses the property names, and it needs
 * a contextual serializer registered for the supplier property.
 */
@Serializable
data class PersonalAccountItem(
	@SerializedName("id")
	val id: String? = null,

	@SerializedName("account")
	val account: String? = null,

	@SerializedName("service_id")
	val serviceId: String? = null,

	@SerializedName("subdivision_id")
	val subdivisionId: String? = null,

	@SerializedName("user_id")
	val userId: String? = null,

	@SerializedName("create_at")
	val createAt: String? = null,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("icon")
	val icon: String? = null,

	@SerializedName("supplier_id")
	val supplierId: String? = null,

	@SerializedName("supplier_menu_id")
	val supplierMenuId: String? = null,

	@SerializedName("parameters")
	val parameters: List<ParametersItem>? = null,

	@SerializedName("balance")
	val balance: Double? = null,

	@SerializedName("supplier")
	@Contextual val supplier: Supplier? = null,
): java.io.Serializable
