/*
 * Converts the Gson UserInfoResponse into the auth API's UserInfoResult, passing the nullable name
 * through unchanged and translating each UserInfoState constant to its matching
 * UserInfoResultState.
 */
@file:JvmName("UserInfoResponseKt")

package com.dravilor.models

import com.dravilor.auth.api.models.UserInfoResult
import com.dravilor.auth.api.models.UserInfoResultState

/**
 * Extension function to map response data to Domain layer object
 */
internal fun UserInfoResponse.mapToDomain(): UserInfoResult {
    val name = user.name
    // This when has no else branch, so a new UserInfoState constant will not compile until it is
    // mapped here.
    val state = when (user.state) {
        UserInfoState.active -> {
            UserInfoResultState.ACTIVE
        }
        UserInfoState.wait -> {
            UserInfoResultState.WAIT
        }
        UserInfoState.limited -> {
            UserInfoResultState.LIMITED
        }
    }

    return UserInfoResult(
        name = name,
        state = state
    )
}
