/*
 * Suspend operations keyed by a session id: fetching user info, logging in with a password,
 * resetting the password and recreating the user, each with its own result type.
 */
package com.dravilor.auth.api.datasource

import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.auth.api.models.RecreateUserResult
import com.dravilor.auth.api.models.ResetPasswordResult
import com.dravilor.auth.api.models.UserInfoResult

interface AuthLoginDataSource {

    suspend fun userInfo(sessionId: String): UserInfoResult

    suspend fun authLogin(sessionId: String, password: String): AuthenticationResult

    suspend fun resetPassword(sessionId: String): ResetPasswordResult

    suspend fun recreateUser(sessionId: String): RecreateUserResult
}
