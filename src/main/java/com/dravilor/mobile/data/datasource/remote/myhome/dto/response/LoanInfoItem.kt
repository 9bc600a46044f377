/*
 * One titled entry with a nullable Long value, listed in LoanInfoItemResponse's items.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class LoanInfoItem(
    val id: String? = null,
    val title: String? = null,
    val value: Long? = null
) : java.io.Serializable
