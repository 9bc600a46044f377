/*
 * Keeps the current TokenPair in memory only, as one app-wide injected instance; it starts null,
 * and clear() sets it back to null.
 */
package com.dravilor.session

import com.dravilor.tokenstorage.TokenPair
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RuntimeAuthDataHolder @Inject constructor() {

    private var tokenPair: TokenPair? = null

    fun setTokenPair(tokenPair: TokenPair) {
        this.tokenPair = tokenPair
    }

    fun getTokenPair(): TokenPair? {
        return this.tokenPair
    }

    fun clear() {
        this.tokenPair = null
    }
}
