package com.dravilor.legacytokenprovider.api

/**
 * The token of the old login, kept until it has been swapped for a JWT pair.
 */
interface LegacyTokenProvider {
    fun getToken(): String?
    fun clearToken()
}
