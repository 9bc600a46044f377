package com.dravilor.tokenstorage

interface TokenStorage {
    fun getToken(): TokenPair?

    /**
     * Stores the pair and the time it was received; null removes the stored pair.
     */
    fun setToken(tokenPair: TokenPair?)

    /**
     * Millis of the moment the stored pair was set, 0 when none is stored.
     */
    fun getReceivedTimestamp(): Long

    fun clear()
}
