/*
 * parse normalises the text with toLines and picks Td3Parser or Td2Parser from the first line's
 * length. It then requires exactly two lines of that length and hands them, with the options, to
 * the chosen parser. parseOrNull runs the same path and returns null on any exception, including
 * the parsers' own.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.DocumentParser
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.MrzParserOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.generic.Td2Parser
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.generic.Td3Parser

/**
 * Reads a two-line zone, given either with a line break between the lines or as the two lines
 * joined: 2 x 44 characters is a passport (TD3), 2 x 36 an ID document (TD2).
 */
class MrzParser(private val options: MrzParserOptions = MrzParserOptions()) {

    fun parse(mrz: String): Mrz {
        val lines = toLines(mrz)
        // A missing first line, or any length other than 44 or 36, throws before the line count is
        // checked.
        val parser: DocumentParser = when (lines.firstOrNull()?.length) {
            TD3_LENGTH -> Td3Parser()
            TD2_LENGTH -> Td2Parser()
            else -> throw IllegalArgumentException("Unknown MRZ format")
        }
        require(lines.size == 2 && lines[1].length == lines[0].length) { "Unknown MRZ format" }
        return parser.parse(lines, options)
    }

    fun parseOrNull(mrz: String): Mrz? = runCatching { parse(mrz) }.getOrNull()

    private fun toLines(mrz: String): List<String> {
        val text = mrz.trim().uppercase().replace(" ", "")
        if (text.contains('\n')) return text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        return when (text.length) {
            // Spaces are already gone here: 88 characters become two lines of 44 and 72 become two
            // of 36. Any other length stays one line and fails the check in parse.
            2 * TD3_LENGTH -> text.chunked(TD3_LENGTH)
            2 * TD2_LENGTH -> text.chunked(TD2_LENGTH)
            else -> listOf(text)
        }
    }

    private companion object {
        const val TD3_LENGTH = 44
        const val TD2_LENGTH = 36
    }
}
