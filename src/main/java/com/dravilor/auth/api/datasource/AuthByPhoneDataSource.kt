/*
 * Phone login in two suspend calls: one submits the number, and the other sends a password
 * together with a session id.
 */
package com.dravilor.auth.api.datasource

import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.api.models.AuthenticationResult

interface AuthByPhoneDataSource {

    suspend fun submitPhoneNumber(phoneNumber: String): AuthSubmitResult

    suspend fun submitPassword(sessionId: String, password: String): AuthenticationResult
}
