/*
 * Gson-mapped record of one item, holding its id, type, state, user, customer and branch strings,
 * three timestamp strings and a nested parameters object.
 */
package com.dravilor.mobile.data.datasource.remote.applications.dto.response

import com.google.gson.annotations.SerializedName

/**
 * No property has a default value, and the create_at, accept_at and update_at values are kept as
 * raw strings without being parsed into dates here.
 */
data class UserApplicationsDataResponse(
    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "type")
    val type: String,

    @SerializedName(value = "state")
    val state: String,

    @SerializedName(value = "user_id")
    val userId: String,

    @SerializedName(value = "customer")
    val customer: String,

    @SerializedName(value = "branch")
    val branch: String,

    @SerializedName(value = "branch_id")
    val branchId: String,

    @SerializedName(value = "create_at")
    val createAt: String,

    @SerializedName(value = "accept_at")
    val acceptAt: String,

    @SerializedName(value = "update_at")
    val updateAt: String,

    @SerializedName(value = "parameters")
    val parameters: UserApplicationsParametersResponse,
)
