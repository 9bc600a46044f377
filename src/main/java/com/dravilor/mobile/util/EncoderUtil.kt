/*
 * Hashes strings into lowercase hex digests with MD5 or SHA-256. Each digest byte becomes exactly
 * two hex characters, so the output is 32 or 64 characters long. Kotlin's toByteArray encodes the
 * text as UTF-8 before hashing.
 */
package com.dravilor.mobile.util

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class EncoderUtil {
    fun toMd5(s: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(s.toByteArray())
            val bytes = md.digest()
            val sb = StringBuilder()
            for (b in bytes) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, giving ff; the loop
                // pads 0x0a, which would print as a, to 0a.
                var hex = Integer.toHexString(b.toInt() and 0xFF)
                while (hex.length < 2)
                    hex = "0$hex"
                sb.append(hex)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }

    fun toShA256(input: String?): String {
        // Null or empty input gives an empty string, not the hash of empty text.
        if (input.isNullOrEmpty()) {
            return ""
        }
        try {
            val md = MessageDigest.getInstance("SHA-256")
            val messageDigest = md.digest(input.toByteArray())
            // Signum 1 reads the digest as a positive number; toString(16) drops leading zero
            // digits, which the loop puts back to reach 64.
            val no = BigInteger(1, messageDigest)
            var hashtext = no.toString(16)
            while (hashtext.length < 64) {
                hashtext = "0$hashtext"
            }
            return hashtext
        }
        // For specifying wrong message digest algorithms
        catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when SHA-256 is unavailable, and returns the input unhashed.
        return input
    }
}
