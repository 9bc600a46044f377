/*
 * Converts a successful auth response into AuthenticationResult: the token data becomes a
 * TokenPair, and the user data goes through its own mapper.
 */
@file:JvmName("SuccessfulAuthResponseKt")

package com.dravilor.models

import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.jwt_models.JwtTokenResponse
import com.dravilor.tokenstorage.TokenPair

fun SuccessfulAuthResponse.mapToDomain() = AuthenticationResult(
        tokenData = tokenData.mapToTokenPair(),
        userData = userData.mapToDomain()
    )

/**
 * Copies the three tokens and the two expiry values into a TokenPair unchanged.
 */
fun JwtTokenResponse.mapToTokenPair() = TokenPair(
        accessToken = accessToken,
        refreshToken = refreshToken,
        logoutToken = logoutToken,
        accessExpiresIn = accessExpiresIn,
        refreshExpiresIn = refreshExpiresIn
    )
