/*
 * Holds an application's ids, type, state, customer, branch and create, accept and update values,
 * plus nested parameters; every field defaults to null, and Serializable allows Java
 * serialization.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import java.io.Serializable

data class ApplicationResponseData(
        val id: String? = null,
        val type: String? = null,
        val state: String? = null,
        val user_id: String? = null,
        val customer: String? = null,
        val branch: String? = null,
        val branch_id: String? = null,
        val create_at: String? = null,
        val accept_at: String? = null,
        val update_at: String? = null,
        val parameters: ApplicationResponseDataItem? = null
) : Serializable
