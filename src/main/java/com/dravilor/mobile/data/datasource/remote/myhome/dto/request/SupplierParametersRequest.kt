/*
 * A serializable id–value pair for one supplier parameter; either part may be null.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import kotlinx.serialization.Serializable

@Serializable
data class SupplierParametersRequest(
    val id: String? = null,
    val value: String? = null
)
