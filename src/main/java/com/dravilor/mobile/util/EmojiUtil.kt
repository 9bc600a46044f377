package com.dravilor.mobile.util

class EmojiUtil {
    fun getCountryFlag(countryCode: String): String {
        // Maps each letter to its regional indicator symbol
        val firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
        val secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }
}
