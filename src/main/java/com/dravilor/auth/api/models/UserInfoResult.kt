/*
 * Pairs a nullable name with a required UserInfoResultState.
 */
package com.dravilor.auth.api.models

data class UserInfoResult(
    val name: String?,
    val state: UserInfoResultState
)
