/*
 * Implements phone-based authentication. Each method wraps its arguments in a request, calls
 * AuthApiService and converts the reply to a domain model with mapToDomain.
 */
package com.dravilor.datasource

import com.dravilor.auth.api.datasource.AuthByPhoneDataSource
import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.models.PasswordSubmitRequest
import com.dravilor.models.mapToDomain
import com.dravilor.service.AuthApiService
import javax.inject.Inject

internal class AuthByPhoneDataSourceImpl @Inject constructor(
    private val authApiService: AuthApiService,
) : AuthByPhoneDataSource {

    override suspend fun submitPhoneNumber(phoneNumber: String): AuthSubmitResult {
        return authApiService.submitPhone(AuthSubmitPhoneRequest(phone = phoneNumber)).mapToDomain()
    }

    /**
     * The sessionId goes as a separate API argument, while only the password travels in the
     * request body.
     */
    override suspend fun submitPassword(sessionId: String, password: String): AuthenticationResult {
        return authApiService.submitPassword(sessionId, PasswordSubmitRequest(password = password)).mapToDomain()
    }
}
