package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable by both java.io and kotlinx; both fields stay strings.
 */
@kotlinx.serialization.Serializable
data class Condition(
	@SerializedName("unit")
	var unit: String? = null,
	@SerializedName("unit_term")
	var unitTerm: String? = null,
): Serializable
