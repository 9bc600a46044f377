/*
 * Groups LoanInfoItem entries with mfo and name; missing items stay null, not empty.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class LoanInfoItemResponse(
    val mfo: String? = null,
    val name: String? = null,
    val items: List<LoanInfoItem>? = null
) : java.io.Serializable
