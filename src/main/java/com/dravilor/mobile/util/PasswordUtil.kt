/*
 * Scores a password by a length band plus one point for each character class it contains, and maps
 * the total to a Strength level. It also builds random 32-character alphanumeric strings using
 * SecureRandom.
 */
package com.dravilor.mobile.util

import org.apache.commons.lang.RandomStringUtils
import java.security.SecureRandom

class PasswordUtil {

    fun getPasswordStrength(password: String): Strength {
        val symbolLength = password.length
        if (symbolLength == 0) return Strength.NONE
        // Length sets a base of 1 to 3. For example, "abc123" has length 6 for a base of 2, then
        // gains the lowercase and digit points to total 4, which is MODERATE.
        var strength = when (symbolLength) {
            in 1..5 -> {
                1
            }
            in 6..10 -> {
                2
            }
            else -> {
                3
            }
        }
        if (password.matches(REGEX_PASSWORD_ONE_UPPERCASE.toRegex())) strength += 1
        if (password.matches(REGEX_PASSWORD_ONE_LOWERCASE.toRegex())) strength += 1
        if (password.matches(REGEX_PASSWORD_ONE_NUMBER.toRegex())) strength += 1
        if (password.matches(REGEX_PASSWORD_ONE_SYMBOL.toRegex())) strength += 1
        // Non-empty totals run from 1 to 7, and only 6 or 7 is STRONG. A password of 1 to 5
        // characters tops out at 5.
        return when (strength) {
            in 0..3 -> {
                Strength.WEAK
            }
            in 4..5 -> {
                Strength.MODERATE
            }
            else -> {
                Strength.STRONG
            }
        }
    }

    fun generate(): String {
        // The 32 characters are drawn only from the supplied 62-character alphabet.
        return RandomStringUtils.random(
            32,
            0,
            0,
            false,
            false,
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray(),
            SecureRandom()
        )!!
    }

    enum class Strength {
        NONE, WEAK, MODERATE, STRONG
    }
}
