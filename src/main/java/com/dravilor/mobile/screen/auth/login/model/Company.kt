/*
 * Holds company fields; with no @SerializedName, Gson matches JSON keys to these snake_case
 * property names, all nullable.
 */
package com.dravilor.mobile.screen.auth.login.model

import java.io.Serializable

data class Company(
    val id: Int? = null,
    val user_id: Int? = null,
    val company_id: Int? = null,
    val name: String? = null,
    val logo: String? = null,
    val category_id: Int? = null,
    val state: String? = null
) : Serializable
