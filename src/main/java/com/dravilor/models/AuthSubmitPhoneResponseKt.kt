/*
 * Converts the phone-submission response into the domain AuthSubmitResult, keeping the session id
 * and reusing the shared authenticator list mapper.
 */
@file:JvmName("AuthSubmitPhoneResponseKt")

package com.dravilor.models

import com.dravilor.auth.api.models.AuthSubmitResult

fun AuthSubmitPhoneResponse.mapToDomain() =
    AuthSubmitResult(
        sessionId = sessionId,
        authenticators = authenticators.mapToDomain()
    )
