/*
 * Amount, currency and info; kotlinx.serialization maps each key by its property name.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class ExpensesResponse(
    val value: Long? = null,
    val currency: String? = null,
    val info: String? = null
)
