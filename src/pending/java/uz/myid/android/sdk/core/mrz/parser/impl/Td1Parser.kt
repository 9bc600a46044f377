/*
 * Reads a three-line TD1 machine readable zone into an MrzRecord by cutting fixed character ranges
 * out of each line, in line order, and handing them to a single RequestBuilder2. Simple fields go
 * straight to the builder's setters. Other values come from TextParser.dispatch, called with a
 * line and a range, and are stored through RequestBuilder2.dispatch with the builder as its first
 * argument. Each of those calls is fed keys from KeySource or seeds from DispatchSeed.Source. The
 * companion holds the ranges and shared counters, and its init blocks run once, in textual order,
 * before any parse.
 */
package uz.myid.android.sdk.core.mrz.parser.impl

import uz.myid.android.sdk.common.dispatch.DispatchSeed
import uz.myid.android.sdk.core.keys.source.KeySource
import uz.myid.android.sdk.core.mrz.MrzRecord
import uz.myid.android.sdk.core.mrz.model.DocumentCode
import uz.myid.android.sdk.core.mrz.model.DocumentFormat
import uz.myid.android.sdk.core.mrz.model.Sex
import uz.myid.android.sdk.core.mrz.parser.MrzParser
import uz.myid.android.sdk.core.mrz.parser.ParserConfig
import uz.myid.android.sdk.core.mrz.parser.builder.RequestBuilder2
import uz.myid.android.sdk.a.j.a.e.TextParser

// Parser for the three-line TD1 machine readable zone. Some fields are read and stored
// through the dispatch tables of TextParser and RequestBuilder2.
class Td1Parser : MrzParser {

    /**
     * Needs at least three lines, and the first two must be at least 30 characters long, since
     * index 29 is the highest read on each. A shorter list or line throws
     * IndexOutOfBoundsException or StringIndexOutOfBoundsException before anything is built. The
     * third line is passed whole to the name split.
     */
    override fun parse(lines: List<String>, config: ParserConfig): MrzRecord {
        val first = lines[0]
        val second = lines[1]
        val third = lines[2]

        // Every setter and dispatch runs inside apply on this one builder, so a dispatch that
        // receives this as its first argument writes into the same request that is built below.
        val request = RequestBuilder2().apply {
            setFormat(DocumentFormat.TD1)
            // IntRange ends are inclusive, so prefixRange 0..1 yields two characters and dataRange
            // 5..13 yields nine.
            setDocumentCode(DocumentCode.parse(first.substring(prefixRange)))
            setIssuingState(first.substring(serialRange))
            setDocumentNumber(first.substring(dataRange))

            // Check digit of the document number
            val numberCheckArgs = arrayOf<Any>(first, checkDigitRange)
            // Three keys are drawn into locals and a fourth inside the call. Kotlin evaluates
            // arguments left to right, so the fourth is drawn after these three, and the keys are
            // passed in the order second, fourth, third, first.
            val numberKey1 = KeySource.next()
            val numberKey2 = KeySource.next()
            val numberKey3 = KeySource.next()
            // The builder goes first and the dispatched value second. The as Int cast throws
            // ClassCastException if TextParser.dispatch returns anything else.
            val numberArgs = arrayOf<Any>(
                this,
                TextParser.dispatch(
                    numberCheckArgs, numberKey2, KeySource.next(), numberKey3,
                    1286338724, -1286338721, numberKey1
                ) as Int
            )
            // Seeds follow the same pattern as the keys: three are drawn here and a fourth inside
            // the call, and they are passed as the fourth, second, third and first drawn.
            val numberSeed1 = DispatchSeed.Source.next()
            val numberSeed2 = DispatchSeed.Source.next()
            val numberSeed3 = DispatchSeed.Source.next()
            RequestBuilder2.dispatch(
                -1258734959, DispatchSeed.Source.next(), numberArgs, numberSeed2,
                1258734959, numberSeed3, numberSeed1
            )

            setOptionalData(first.substring(optionalDataRange))

            setBirthDate(second.substring(headerRange))

            // Check digit of the birth date
            val birthCheckArgs = arrayOf<Any>(second, separatorRange)
            val birthKey1 = KeySource.next()
            val birthKey2 = KeySource.next()
            val birthKey3 = KeySource.next()
            setBirthDateCheckDigit(
                TextParser.dispatch(
                    birthCheckArgs, birthKey2, KeySource.next(), birthKey3,
                    1286338724, -1286338721, birthKey1
                ) as Int
            )

            // Index 7 lies between the birth date check digit at 6 and nameRange, which starts at
            // 8, so this single character is read directly rather than through a range.
            setSex(Sex.fromChar(second[7]))

            // Expiry date
            val expiryArgs = arrayOf<Any>(this, second.substring(nameRange))
            val expirySeed1 = DispatchSeed.Source.next()
            val expirySeed2 = DispatchSeed.Source.next()
            val expirySeed3 = DispatchSeed.Source.next()
            // The builder is passed first and the six characters from nameRange 8..13 second, the
            // same argument order as the other RequestBuilder2 dispatches.
            RequestBuilder2.dispatch(
                -1225683104, DispatchSeed.Source.next(), expiryArgs, expirySeed2,
                1225683106, expirySeed3, expirySeed1
            )

            // Check digit of the expiry date
            val expiryCheckArgs = arrayOf<Any>(second, gapRange)
            val expiryKey1 = KeySource.next()
            val expiryKey2 = KeySource.next()
            val expiryKey3 = KeySource.next()
            setExpiryDateCheckDigit(
                TextParser.dispatch(
                    expiryCheckArgs, expiryKey2, KeySource.next(), expiryKey3,
                    1286338724, -1286338721, expiryKey1
                ) as Int
            )

            setNationality(second.substring(codeRange))
            // lengthRange 18..28 yields eleven characters. The composite data set next joins 25
            // characters from the first line (5..29) with 7, 7 and 11 from the second, 50 in all.
            // It skips index 7 and codeRange 15..17, while 0..6 and 8..14 take in indices 6 and
            // 14.
            setOptionalData2(second.substring(lengthRange))

            // Data covered by the composite check digit
            setCompositeData(ranges.joinToString("") { (lineIndex, range) -> lines[lineIndex].substring(range) })

            // Composite check digit
            val compositeCheckArgs = arrayOf<Any>(second, lastRange)
            val compositeKey1 = KeySource.next()
            val compositeKey2 = KeySource.next()
            val compositeKey3 = KeySource.next()
            val compositeArgs = arrayOf<Any>(
                this,
                TextParser.dispatch(
                    compositeCheckArgs, compositeKey2, KeySource.next(), compositeKey3,
                    1286338724, -1286338721, compositeKey1
                ) as Int
            )
            val compositeSeed1 = DispatchSeed.Source.next()
            val compositeSeed2 = DispatchSeed.Source.next()
            val compositeSeed3 = DispatchSeed.Source.next()
            RequestBuilder2.dispatch(
                361057586, DispatchSeed.Source.next(), compositeArgs, compositeSeed2,
                -361057585, compositeSeed3, compositeSeed1
            )

            // Names from the third line: surname first, given names second
            val namesArgs = arrayOf<Any>(third)
            val nameKey1 = KeySource.next()
            val nameKey2 = KeySource.next()
            val nameKey3 = KeySource.next()
            // The cast to Pair throws ClassCastException for any other return type.
            val names = TextParser.dispatch(
                namesArgs, nameKey2, KeySource.next(), nameKey3,
                -360758041, 360758046, nameKey1
            ) as Pair<*, *>
            // Only first is cast here; second is cast on the next line. If second is null or not a
            // String, that cast throws after the surname has been set, and parse exits before
            // build.
            setSurname(names.first as String)
            val givenNamesArgs = arrayOf<Any>(this, names.second as String)
            val nameSeed1 = DispatchSeed.Source.next()
            val nameSeed2 = DispatchSeed.Source.next()
            val nameSeed3 = DispatchSeed.Source.next()
            RequestBuilder2.dispatch(
                -1731159849, DispatchSeed.Source.next(), givenNamesArgs, nameSeed2,
                1731159852, nameSeed3, nameSeed1
            )

            // Joins every element of lines, not only the first three, with newline separators.
            val originalMrz = lines.joinToString("\n")
            setRawMrz(originalMrz)
        }

        // build runs first. The check inside also then either throws, so the built record never
        // reaches the caller, or lets it be returned.
        return request.build().also {
            // Counter update; an odd result divides by zero
            val result = ((clientId or 0b11111) shl 1) - (clientId xor 0b11111)
            lastResultCode = result % 128
            if (result % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Shared by every Td1Parser instance. Its property initializers and init blocks run once, in
     * textual order, when the class is first initialized.
     */
    companion object {
        /**
         * initSeed and initResult are read or written only by the second init block, and clientId
         * and lastResultCode only by the check after build.
         */
        private var initSeed = 0
        private var clientId = 1
        private var lastResultCode = 0
        private var initResult = 1

        private val primaryTable: ByteArray? = null
        private val primaryOffset: Int
        private val secondaryTable: ByteArray?
        private val secondaryOffset: Int = 0
        private var shortTable: ShortArray? = null
        private var stepCounter = 0
        private var parityCounter = 0
        private var decodeSeed = 0
        private var decodeMask = 0
        private var decodeShift = 0
        private var decodeBase = 0
        private var encodedData: ByteArray? = null

        /**
         * The vals declared above without initializers must be assigned in this block. It runs
         * before the range properties below are initialized.
         */
        init {
            primaryOffset = 0
            secondaryTable = null
            initDecodeTables()
            stepCounter = 0
            parityCounter = 1
            initDecodeState()
            decodeSeed = -1052252281
            decodeMask = 880677725
            decodeShift = -2113234646
            decodeBase = -1654013109
            encodedData = byteArrayOf(
                55, 55, -60, -56, 33, -49, -62, -54, 50, -51, -49, 114, -9, 61, -60, 52, -49, 51,
                113, -62, 114, -1, 55, 55, -60, -56, 112, -9, 62, -39, 36, 3, -1, -50, -49, -56, 59, -61, 56, 6, -4,
                -62, -54, 54, 60, 0, -12, -53, 57, 1, -5, -40, 38, -56, 0, -5, -40, 38, -56, 0, 60, -51, 16, -18,
                -54, 51, -64, 38, -53, -49, -56, -55, 53, 26, -8, 58, -53, 60, 16, -42, -40, 38, -56, 26, -26, 59,
                -53, 51, -61, 61, 55, -60, 101, -103, 52, 63, -56, 121, -122, -56, 54, -55, -58, 63, 33, 19, -14,
                -52, 56, -64, 11, -8, -34, 32, -62, -93, 62, -60, 38, 62, 53, -52, -52, 48, -49, 48, -114, 53, 59,
                55, -63, -56, 55, 101, -118, 116, -114, -60, 38, -55, -58, 58, 118, -124, -50, 97, -119, -54, -52,
                54, 61, 46, -4, -52, 48, -51, 53, 61, 12, -12, -53, 57, 28, -32, -53, 51, -61, 61, 55, -60, -32,
                -53, 51, -61, 61, 55, -60, 35, -49, -56, -56, -54, 36, -49, 55, -49, -58, 36, 52, 55, -49, -58, 49,
                56, 39, -45, 61, -60, 52, -49, 19, -22, 58, -53, -51, 57, 38, -17, 51, 60, -62, -54, -54, 54, -53,
                25, 32, -113, 51, 60, -60, 51, -54, 57, 0, -1, -50, -49, -56, 59, -61, 56, 53, 53, 53, 53, 53, 53,
                53, 53, 53, 53, 53, 53, 53, 53, 53, 53, 53, 53, 53
            )
        }

        // First line: document code, issuing state, document number, its check digit, optional data
        private val prefixRange = IntRange(0, 1)
        private val serialRange = IntRange(2, 4)
        private val dataRange = IntRange(5, 13)
        private val checkDigitRange = IntRange(14, 14)
        private val optionalDataRange = IntRange(15, 29)

        // Second line: birth date and check digit, expiry date and check digit,
        // nationality, optional data, composite check digit
        private val headerRange = IntRange(0, 5)
        private val separatorRange = IntRange(6, 6)
        private val nameRange = IntRange(8, 13)
        private val gapRange = IntRange(14, 14)
        private val codeRange = IntRange(15, 17)
        private val lengthRange = IntRange(18, 28)
        private val lastRange = IntRange(29, 29)

        // Line index and range of each part covered by the composite check digit
        private val ranges: List<Pair<Int, IntRange>> = listOf(
            0 to IntRange(5, 29),
            1 to IntRange(0, 6),
            1 to IntRange(8, 14),
            1 to IntRange(18, 28)
        )

        /**
         * Runs after every range exists. With initSeed at 0, i is 79 and initResult becomes 79,
         * and the odd value lets companion initialization finish.
         */
        init {
            val i = initSeed + 79
            initResult = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
