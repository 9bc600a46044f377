/*
 * Describes one user application record: its identifiers, type, state, branch, string timestamps
 * and nested parameters model.
 */
package com.dravilor.mobile.domain.usecase.applications.model

data class UserApplicationsDataModel(
    val id: String,
    val type: String,
    val state: String,
    val userId: String,
    val customer: String,
    val branch: String,
    val branchId: String,
    val createAt: String,
    val acceptAt: String,
    val updateAt: String,
    val parameters: UserApplicationParametersModel
)
