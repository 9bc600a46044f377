/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters, or
 * an empty string if MD5 is unavailable.
 */
package com.dravilor.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.toMd5(): String {
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(toByteArray())
        val byteData = md.digest()
        val sb = StringBuilder()
        for (i in byteData.indices) {
            var hash = Integer.toHexString(0xff and byteData[i].toInt())
            // Pads each byte to two digits, e.g. 0x0a becomes "0a".
            while (hash.length < 2)
                hash = "0$hash"
            sb.append(hash)
        }
        return sb.toString()

    } catch (ex: NoSuchAlgorithmException) {
        ex.printStackTrace()
    }
    return ""
}
