package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements java.io.Serializable, not kotlinx; both fields stay strings.
 */
data class Condition(
	@SerializedName("unit")
	var unit: String? = null,
	@SerializedName("unit_term")
	var unitTerm: String? = null,
): Serializable
