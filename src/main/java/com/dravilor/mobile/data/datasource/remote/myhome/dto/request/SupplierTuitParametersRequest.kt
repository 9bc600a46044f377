/*
 * A serializable supplier parameter: an id–value pair plus optional payment details, a nested
 * DocParamRequest and an is_budget flag, each defaulting to null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import kotlinx.serialization.Serializable

@Serializable
data class SupplierTuitParametersRequest(
    val id: String? = null,
    val value: String? = null,
    val purpose: String? = null,
    val inn: String? = null,
    val account_name: String? = null,
    val doc: DocParamRequest? = null,
    val is_budget: Boolean? = null,
    val mfo: String? = null,
    val account: String? = null
)
