/*
 * Implements AntifraudManager on top of MobileSdk by writing the user id and event identifiers as
 * SDK attributes and the session id as its session id. Session ids are SHA-256 hashed into 64
 * lowercase hex characters first, and cookies are read back as one string.
 */
package com.dravilor.antifraud.impl

import com.lormero.sdk.MobileSdk
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AntifraudManagerImpl @Inject constructor(
    private val mobileSdk: MobileSdk,
) : AntifraudManager {

    /**
     * A null userId or sessionId becomes an empty string, the same values removeUserParams writes,
     * while a non-null session id is hashed.
     */
    override fun setUserParams(userId: String?, sessionId: String?) {
        mobileSdk.setAttribute(USER_ID_ATTR, userId.orEmpty())
        mobileSdk.setSessionId(sessionId?.encodeToSHA256().orEmpty())
    }

    override fun removeUserParams() {
        mobileSdk.setAttribute(USER_ID_ATTR, "")
        mobileSdk.setSessionId("")
    }

    /**
     * Each cookie becomes "name=value;", so cookies a=1 and b=2 give "a=1;b=2;"; null or no
     * cookies give "".
     */
    override fun getCookies(): String =
        buildString {
            mobileSdk.cookies?.forEach { (name, value) -> append("$name=$value;") }
        }

    /**
     * BigInteger drops leading zero bytes, so a digest starting 0x0A yields 63 hex digits before
     * padding.
     */
    private fun String.encodeToSHA256(): String {
        try {
            // Get the message digest instance for SHA-256
            val digest = MessageDigest.getInstance("SHA-256")

            // Compute the hash
            val hash = digest.digest(this.toByteArray())

            // Convert to hexadecimal format
            val hexString = BigInteger(1, hash).toString(16)

            // Pad with leading zeros to the full 64 characters
            return hexString.padStart(64, '0')
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when SHA-256 is unavailable, returning the input unhashed.
        return this
    }

    override fun sendEvent(event: AntifraudEvent) {
        mobileSdk.setAttribute(EVENT_TYPE, event.identifier)
    }

    private companion object {
        const val EVENT_TYPE = "event_type"
        const val USER_ID_ATTR = "user_id"
    }
}
