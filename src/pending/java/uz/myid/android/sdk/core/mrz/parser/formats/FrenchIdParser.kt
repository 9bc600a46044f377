/*
 * Turns the two-line machine-readable zone of a French ID card into an MrzResult. parse cuts fixed
 * character ranges out of lines[0] and lines[1] and feeds them to a RequestBuilder2 in a fixed
 * order. Most values go through direct setters. Three go through RequestBuilder2.dispatch, and the
 * surname and given names pass through TextParser.transform first. The result comes from build()
 * once every field is set.
 */
package uz.myid.android.sdk.core.mrz.parser.formats

import uz.myid.android.sdk.core.base.seed.SeedCounter
import uz.myid.android.sdk.core.mrz.MrzResult
import uz.myid.android.sdk.core.mrz.model.ArgsFactory
import uz.myid.android.sdk.core.mrz.model.DocumentType
import uz.myid.android.sdk.a.j.c.FieldKeys
import uz.myid.android.sdk.core.mrz.parser.MrzFrameParser
import uz.myid.android.sdk.core.mrz.parser.RecognitionScreenData
import uz.myid.android.sdk.core.mrz.parser.builder.RequestBuilder2
import uz.myid.android.sdk.a.j.a.e.TextParser
import uz.myid.android.sdk.runtime.seed.SeedSource

internal class FrenchIdParser : MrzFrameParser {

    override fun parse(
        lines: List<String>,
        recognitionScreenData: RecognitionScreenData
    ): MrzResult {
        val builder = RequestBuilder2().also {
            it.setDocumentType(DocumentType.FRENCH_ID)
            it.setDocumentCode(ArgsFactory.fromCode(lines[0].substring(FIRST_LINE_SURNAME_RANGE)))
            it.setIssuingCountry(lines[0].substring(FIRST_LINE_NAME_RANGE))
            // IntRange bounds are inclusive, so 0..11 yields twelve characters.
            it.setDocumentNumber(lines[1].substring(SECOND_LINE_DOCUMENT_NUMBER_RANGE))
            // Hands the digit at position 12 of the second line to the builder through its dispatcher
            run {
                // Each dispatch draws four SeedSource values, and the fourth goes straight into
                // the call.
                val first = SeedSource.next()
                val second = SeedSource.next()
                val third = SeedSource.next()
                RequestBuilder2.dispatch(
                    -1258734959, SeedSource.next(),
                    arrayOf<Any?>(it, lines[1].substring(SECOND_LINE_OPTIONAL_DATA_1_RANGE).toInt()),
                    second, 1258734959, third, first
                )
            }
            it.setOptionalData(lines[0].substring(FIRST_LINE_OPTIONAL_DATA_2_RANGE))
            it.setBirthDate(lines[1].substring(SECOND_LINE_NATIONALITY_RANGE))
            it.setBirthDateCheckDigit(lines[1].substring(SECOND_LINE_BIRTHDATE_RANGE).toInt())
            it.setSex(FieldKeys.fromChar(lines[1][34]))
            it.setCompositeData(LINES_PERSONAL_NUMBER_RANGE.joinToString(separator = "") { (lineIndex, range) ->
                lines[lineIndex].substring(range)
            })
            // Hands the last digit of the second line to the builder through its dispatcher
            run {
                val first = SeedSource.next()
                val second = SeedSource.next()
                val third = SeedSource.next()
                RequestBuilder2.dispatch(
                    361057586, SeedSource.next(),
                    arrayOf<Any?>(it, lines[1].substring(SECOND_LINE_EXPIRATION_DATE_RANGE).toInt()),
                    second, -361057585, third, first
                )
            }
            val surnameArgs = arrayOf<Any?>(lines[0].substring(FIRST_LINE_REMAINING_RANGE))
            it.setSurname(run {
                val first = SeedCounter.next()
                val second = SeedCounter.next()
                val third = SeedCounter.next()
                TextParser.transform(surnameArgs, second, SeedCounter.next(), third, 2122266721, -2122266713, first) as String
            })
            val givenNamesArgs = arrayOf<Any?>(lines[1].substring(SECOND_LINE_REMAINING_RANGE))
            val givenNames = run {
                val first = SeedCounter.next()
                val second = SeedCounter.next()
                val third = SeedCounter.next()
                TextParser.transform(givenNamesArgs, second, SeedCounter.next(), third, 2122266721, -2122266713, first) as String
            }
            // Hands the transformed text to the builder through its dispatcher
            run {
                val first = SeedSource.next()
                val second = SeedSource.next()
                val third = SeedSource.next()
                RequestBuilder2.dispatch(
                    -1731159849, SeedSource.next(),
                    arrayOf<Any?>(it, givenNames),
                    second, 1731159852, third, first
                )
            }
            // The raw MRZ keeps every input line, not only the two that are parsed, separated by
            // newlines.
            it.setRawMrz(lines.joinToString("\n"))
        }

        return builder.build()
    }

    companion object {

        private val FIRST_LINE_SURNAME_RANGE = IntRange(0, 1)
        private val FIRST_LINE_NAME_RANGE = IntRange(2, 4)
        private val SECOND_LINE_DOCUMENT_NUMBER_RANGE = IntRange(0, 11)
        private val SECOND_LINE_OPTIONAL_DATA_1_RANGE = IntRange(12, 12)
        private val FIRST_LINE_OPTIONAL_DATA_2_RANGE = 30..35
        private val SECOND_LINE_NATIONALITY_RANGE = 27..32
        private val SECOND_LINE_BIRTHDATE_RANGE = 33..33
        private val SECOND_LINE_EXPIRATION_DATE_RANGE = 35..35

        // Pairs of line index and character range, joined into one string
        private val LINES_PERSONAL_NUMBER_RANGE =
            listOf(0 to 0..35, 1 to 0..34)

        private val FIRST_LINE_REMAINING_RANGE = 5..29
        private val SECOND_LINE_REMAINING_RANGE = 13..26
    }
}
