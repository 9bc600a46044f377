/*
 * Implements session-based login and account calls by forwarding each one to AuthApiService and
 * converting the reply with mapToDomain, so callers receive domain results rather than network
 * models. Every method needs the sessionId, and only authLogin also sends a request body.
 */
package com.dravilor.datasource

import com.dravilor.auth.api.datasource.AuthLoginDataSource
import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.auth.api.models.RecreateUserResult
import com.dravilor.auth.api.models.ResetPasswordResult
import com.dravilor.auth.api.models.UserInfoResult
import com.dravilor.models.AuthLoginRequest
import com.dravilor.models.mapToDomain
import com.dravilor.service.AuthApiService
import javax.inject.Inject

internal class AuthLoginDataSourceImpl @Inject constructor(
    private val authApiService: AuthApiService,
) : AuthLoginDataSource {

    override suspend fun authLogin(sessionId: String, password: String): AuthenticationResult {
        return authApiService.authLogin(sessionId, AuthLoginRequest(password = password)).mapToDomain()
    }

    /**
     * Password reset, user recreation and user info send only the sessionId, with no request body.
     */
    override suspend fun resetPassword(sessionId: String): ResetPasswordResult {
        return authApiService.resetPassword(sessionId = sessionId).mapToDomain()
    }

    override suspend fun recreateUser(sessionId: String): RecreateUserResult {
        return authApiService.recreateUser(sessionId = sessionId).mapToDomain()
    }

    override suspend fun userInfo(sessionId: String): UserInfoResult {
        return authApiService.userInfo(sessionId = sessionId).mapToDomain()
    }
}
