/*
 * Copies a JwtTokenResponse's tokens and expiry values into a TokenPair.
 */
@file:JvmName("JwtTokenMapperKt")

package com.dravilor.network.models

import com.dravilor.jwt_models.JwtTokenResponse
import com.dravilor.tokenstorage.TokenPair

fun JwtTokenResponse.mapToTokenPair(): TokenPair {
    // The arguments are positional, so their order must match TokenPair's constructor parameters.
    return TokenPair(
        accessToken,
        refreshToken,
        logoutToken,
        accessExpiresIn,
        refreshExpiresIn
    )
}
