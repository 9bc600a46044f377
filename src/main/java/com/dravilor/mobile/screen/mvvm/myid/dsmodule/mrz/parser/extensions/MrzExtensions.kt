package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions

import java.text.SimpleDateFormat

/**
 * The check digit in [range]; a '<' filler counts as 0, anything else that is no digit gives null.
 */
fun String.extractNumber(range: IntRange): Int? = substring(range).replace('<', '0').toIntOrNull()

/**
 * Surnames and given names of the name field: the two parts are parted by "<<", the words in
 * each by '<'.
 */
fun String.extractNames(range: IntRange): Pair<String, String> {
    val parts = substring(range).split("<<", limit = 2)
    fun words(part: String?) = part.orEmpty().replace('<', ' ').trim().replace(Regex(" +"), " ")
    return Pair(words(parts.getOrNull(0)), words(parts.getOrNull(1)))
}

/**
 * [dateStr] read with [inputFormat] and written with [outputFormat]; a date that does not read
 * is handed back unchanged.
 */
fun extractDate(
    dateStr: String,
    inputFormat: SimpleDateFormat,
    outputFormat: SimpleDateFormat
): String {
    inputFormat.isLenient = false
    return runCatching { outputFormat.format(inputFormat.parse(dateStr)!!) }.getOrDefault(dateStr)
}

/**
 * This text and [other] with one space between them, e.g. "12" and "%" give "12 %".
 */
fun String.space(other: String): String = "$this $other"
