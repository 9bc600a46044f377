/*
 * Pairs a numeric id with a string value.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so kotlinx decoding fails when either key is missing.
 */
@Serializable
data class PayParamsDataItem(
    val id: Int,
    val value: String
) : java.io.Serializable
