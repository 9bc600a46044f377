package com.dravilor.tokenstorage

import android.content.SharedPreferences
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.userstorage.UserStorage

/**
 * Keeps the pair in the shared encrypted preferences, so its keys must not collide with PinStorage's.
 * The antifraud SDK gets the user id and the access token as session id whenever a pair is stored.
 */
class TokenStorageImpl(
    private val sharedPrefs: SharedPreferences,
    private val antifraudManager: AntifraudManager,
    private val userStorage: UserStorage,
) : TokenStorage {

    override fun getToken(): TokenPair? {
        val access = sharedPrefs.getString(ACCESS_TOKEN_KEY, null) ?: return null
        return TokenPair(
            accessToken = access,
            refreshToken = sharedPrefs.getString(REFRESH_TOKEN_KEY, null).orEmpty(),
            logoutToken = sharedPrefs.getString(LOGOUT_TOKEN_KEY, null).orEmpty(),
            accessExpiresIn = sharedPrefs.getLong(ACCESS_EXPIRES_IN_KEY, 0L),
            refreshExpiresIn = sharedPrefs.getLong(REFRESH_EXPIRES_IN_KEY, 0L)
        )
    }

    override fun setToken(tokenPair: TokenPair?) {
        if (tokenPair == null) {
            clear()
            return
        }
        sharedPrefs.edit()
            .putString(ACCESS_TOKEN_KEY, tokenPair.access)
            .putString(REFRESH_TOKEN_KEY, tokenPair.refresh)
            .putString(LOGOUT_TOKEN_KEY, tokenPair.logout)
            .putLong(ACCESS_EXPIRES_IN_KEY, tokenPair.accessExpiresIn)
            .putLong(REFRESH_EXPIRES_IN_KEY, tokenPair.refreshExpiresIn)
            .putLong(RECEIVED_TIMESTAMP_KEY, System.currentTimeMillis())
            .apply()
        antifraudManager.setUserParams(userStorage.id, tokenPair.access)
    }

    override fun getReceivedTimestamp(): Long =
        sharedPrefs.getLong(RECEIVED_TIMESTAMP_KEY, 0L)

    override fun clear() {
        sharedPrefs.edit().run {
            listOf(
                ACCESS_TOKEN_KEY,
                REFRESH_TOKEN_KEY,
                LOGOUT_TOKEN_KEY,
                ACCESS_EXPIRES_IN_KEY,
                REFRESH_EXPIRES_IN_KEY,
                RECEIVED_TIMESTAMP_KEY,
            ).forEach { key ->
                remove(key)
            }
            apply()
        }
    }

    companion object {
        private const val ACCESS_TOKEN_KEY = "jwt_access_token"
        private const val REFRESH_TOKEN_KEY = "jwt_refresh_token"
        private const val LOGOUT_TOKEN_KEY = "jwt_logout_token"
        private const val ACCESS_EXPIRES_IN_KEY = "jwt_access_expires_in"
        private const val REFRESH_EXPIRES_IN_KEY = "jwt_refresh_expires_in"
        private const val RECEIVED_TIMESTAMP_KEY = "jwt_received_timestamp"
    }
}
