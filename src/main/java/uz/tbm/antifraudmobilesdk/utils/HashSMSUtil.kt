/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters, left-padding
 * zeros that BigInteger drops.
 */
package uz.tbm.antifraudmobilesdk.utils

import java.math.BigInteger
import java.security.MessageDigest

class HashSMSUtil {

    companion object {
        fun md5(input: String): String {
            val md = MessageDigest.getInstance("MD5")
            return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
        }
    }
}
