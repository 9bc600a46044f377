/*
 * Bundles a token pair with user data in one value.
 */
package com.dravilor.auth.api.models

import com.dravilor.tokenstorage.TokenPair

data class AuthenticationResult(
    val tokenData: TokenPair,
    val userData: UserDataResult
)
