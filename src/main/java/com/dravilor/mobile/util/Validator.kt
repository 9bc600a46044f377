/*
 * Checks phone numbers, emails and card numbers, and matches a phone number to a country item by
 * its dialling prefix.
 */
package com.dravilor.mobile.util

import android.util.Patterns
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.view.input.IpakPhoneFormatter

class Validator {

    fun isPhoneValid(target: CharSequence): Boolean {
        // The number must match the platform phone pattern and also be exactly 12 characters long.
        return Patterns.PHONE.matcher(target).matches().and(
            target.length == 12
        )
    }

    fun isEmailValid(target: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun isCardNumberLuhnAlgorithmValid(number: String): Boolean {
        var sum = 0
        var alternate = false
        // Reading right to left, every second digit is doubled, and n % 10 + 1 equals n − 9 for 10
        // to 18. For example, 79927398713 sums to 70 and passes. An empty string passes, and a
        // non-digit throws NumberFormatException.
        for (i in number.length - 1 downTo 0) {
            var n = number.substring(i, i + 1).toInt()
            if (alternate) {
                n *= 2
                if (n > 9)
                    n = n % 10 + 1
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    fun findCountryByNumber(number: String?, list: List<KoronaPayPhoneDataItem>?): KoronaPayPhoneDataItem? {
        // After removing plus signs, only the first four digits are used. Prefixes of length 1 to
        // 4 are tried in turn and the last hit is kept, so the longest matching prefix wins.
        if (number!!.replace("+", "").length < 4) return null
        val t = number.replace("+", "").subSequence(0, 4)
        var longestMatch: KoronaPayPhoneDataItem? = null
        var s = ""
        t.indices.forEach { i ->
            val match = searchForPrefix(s + t[i], list)
            if (match != null) longestMatch = match
            s += t[i]
        }
        return longestMatch
    }

    private fun searchForPrefix(t: String, countries: List<KoronaPayPhoneDataItem>?): KoronaPayPhoneDataItem? {
        // A lone "1" maps to the item with IpakPhoneFormatter.USA's alpha3Code. Any other prefix
        // needs an exact entry in prefixNumber.
        return if (t == "1") {
            countries?.firstOrNull { country ->
                country.alpha3Code == IpakPhoneFormatter.USA.alpha3Code
            }
        } else {
            countries?.firstOrNull { country ->
                country.prefixNumber?.firstOrNull { prefix ->
                    prefix == t
                } != null
            }
        }
    }
}
