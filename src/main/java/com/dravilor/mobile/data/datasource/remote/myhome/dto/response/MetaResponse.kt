/*
 * Carries a name, expenses and a balance-hidden flag; its snake_case property names are the JSON
 * keys themselves.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class MetaResponse(
    val name: String? = null,
    val expenses: ExpensesResponse? = null,
    val is_balance_hidden: Boolean? = null
) : java.io.Serializable
