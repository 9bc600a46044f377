/*
 * Converts between text and bracketed Unicode code notation. One method expands tags such as
 * [U+XXXX U+YYYY] into characters, and the other turns any string into space-separated U+ codes.
 */
package com.dravilor.mobile.screen.survey.components

import java.util.regex.Pattern

class EmojiConverter {
    /**
     * Matches a bracketed run of one or more U+ codes of four to six hex digits each, separated by
     * whitespace; group 1 holds the codes without the brackets.
     */
    private val unicodePattern = Pattern.compile("\\[U\\+([0-9A-Fa-f]{4,6}(?:\\sU\\+[0-9A-Fa-f]{4,6})*)]")


    /**
     * Each match is replaced by its parsed code points joined into one string, and appendTail
     * copies the unmatched text through unchanged.
     */
    fun replaceEmojiCodesWithUTF8(input: String): String {
        val matcher = unicodePattern.matcher(input)
        val sb = StringBuffer()

        while (matcher.find()) {
            val codes = matcher.group(1)!!.split(Regex("U+")).mapNotNull {
                it.trim().takeIf(String::isNotEmpty)?.toInt(16)
            }
            val emoji = codes.joinToString(separator = "") {
                String(Character.toChars(it))
            }
            matcher.appendReplacement(sb, emoji)
        }
        matcher.appendTail(sb)
        return sb.toString()
    }

    /**
     * The output has no brackets, so it must be wrapped in [ ] before replaceEmojiCodesWithUTF8
     * will read it back; for example, "A" gives "U+0041".
     */
    fun stringToUTF8CodePoints(input: String): String {
        return input.codePoints() // Получить коды символов (Unicode)
            .mapToObj { codePoint -> String.format("U+%04X", codePoint) } // Форматировать как U+XXXX
            .reduce { joined, next -> "$joined $next" } // Соединить в строку через пробел
            .orElse("") // Вернуть пустую строку, если input пустой
    }

}
