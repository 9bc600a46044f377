package com.dravilor.tokenstorage

/**
 * Expiry values are lifetimes in seconds, counted from the time the pair was stored.
 */
class TokenPair(
    accessToken: String,
    refreshToken: String,
    logoutToken: String,
    val accessExpiresIn: Long,
    val refreshExpiresIn: Long,
) {
    val access: String = accessToken
    val refresh: String = refreshToken
    val logout: String = logoutToken
}
