/*
 * Parses a two-line TD2 machine-readable zone into an MrzResult by cutting fixed column ranges out
 * of the lines and passing them to a RequestBuilder2. Plain fields go straight to setters. Check
 * digits come from TextParser.dispatch, which reads a [line, range] source array. Document number,
 * expiry, composite data and given names reach the builder through RequestBuilder2.dispatch with a
 * [builder, value] array. Each dispatch also takes values drawn from KeySource or RuntimeKeys. The
 * companion fixes every range once at class load, and the composite string is built by joining
 * second-line segments through SegmentMapper.
 */
package uz.myid.android.sdk.a.j.a.d

import java.util.Random
import uz.myid.android.sdk.internal.keys.source.KeySource
import uz.myid.android.sdk.internal.mrz.MrzResult
import uz.myid.android.sdk.internal.mrz.model.DocumentType
import uz.myid.android.sdk.a.j.c.FieldKeys
import uz.myid.android.sdk.internal.mrz.model.MrzFormat
import uz.myid.android.sdk.internal.mrz.parser.MrzFormatParser
import uz.myid.android.sdk.internal.mrz.parser.ParseOptions
import uz.myid.android.sdk.internal.mrz.parser.builder.RequestBuilder2
import uz.myid.android.sdk.a.j.a.e.TextParser
import uz.myid.android.sdk.runtime.keys.RuntimeKeys

internal class Td2Parser : MrzFormatParser {

    override fun parse(
        lines: List<String>,
        options: ParseOptions
    ): MrzResult {
        // Argument pairs handed to the dispatchers: [target or source line, range or value]
        val nameArgs = arrayOfNulls<Any>(2)
        val nameSource = arrayOfNulls<Any>(2)
        // lines needs at least two entries, and both lines need at least 36 characters, since
        // ranges reach column 35 on each.
        val firstLine = lines[0]
        nameSource[0] = firstLine
        val compositeArgs = arrayOfNulls<Any>(2)
        val compositeSource = arrayOfNulls<Any>(2)
        val expirySource = arrayOfNulls<Any>(2)
        val expiryArgs = arrayOfNulls<Any>(2)
        val birthSource = arrayOfNulls<Any>(2)
        val numberArgs = arrayOfNulls<Any>(2)
        val numberSource = arrayOfNulls<Any>(2)
        val secondLine = lines[1]
        numberSource[0] = secondLine
        var asImage: MrzResult
        RequestBuilder2().apply {
            setFormat(MrzFormat.TD2)
            // Columns 0..1 of the first line hold the document type code, and columns 2..4 hold
            // the issuing country.
            setDocumentType(DocumentType.fromCode(firstLine.substring(rangeHead)))
            setIssuingCountry(firstLine.substring(rangeTail))
            setDocumentNumber(secondLine.substring(rangeMain))
            // The same number pair is used for every check-digit read, at columns 9, 19, 27 and
            // 35, while the name split further down uses a different pair.
            numberSource[1] = rangeSep
            numberArgs[0] = this
            // Three keys are drawn before the call and a fourth inline, and they are passed as
            // second, fourth, third, then first, so reordering these next() calls changes which
            // value lands in which slot.
            val sourceKey1 = KeySource.next()
            val sourceKey2 = KeySource.next()
            val sourceKey3 = KeySource.next()
            // The dispatcher's result is cast to Int, so any other type throws ClassCastException
            // here.
            numberArgs[1] = TextParser.dispatch(
                numberSource, sourceKey2, KeySource.next(), sourceKey3, 1286338724, -1286338721, sourceKey1
            ) as Int
            birthSource[0] = secondLine
            val runtimeKey0 = RuntimeKeys.next()
            val runtimeKey1 = RuntimeKeys.next()
            val runtimeKey2 = RuntimeKeys.next()
            RequestBuilder2.dispatch(
                -1258734959, RuntimeKeys.next(), numberArgs, runtimeKey1, 1258734959, runtimeKey2, runtimeKey0
            )

            setOptionalData(secondLine.substring(checksumRange))
            setBirthDate(secondLine.substring(rangeFlag))
            birthSource[1] = rangeBirthCheck
            expiryArgs[0] = this
            val sourceKey4 = KeySource.next()
            val sourceKey5 = KeySource.next()
            val sourceKey6 = KeySource.next()
            setBirthDateCheckDigit(
                TextParser.dispatch(
                    birthSource, sourceKey5, KeySource.next(), sourceKey6, 1286338724, -1286338721, sourceKey4
                ) as Int
            )

            // Column 20 of the second line is the sex character, mapped through
            // FieldKeys.fromChar.
            setSex(FieldKeys.fromChar(secondLine[20]))
            // expiryArgs carries the builder and the raw six-character text of columns 21..26 of
            // the second line.
            expiryArgs[1] = secondLine.substring(rangeExpiry)
            expirySource[0] = secondLine
            val runtimeKey3 = RuntimeKeys.next()
            val runtimeKey4 = RuntimeKeys.next()
            val runtimeKey5 = RuntimeKeys.next()
            RequestBuilder2.dispatch(
                -1225683104, RuntimeKeys.next(), expiryArgs, runtimeKey4, 1225683106, runtimeKey5, runtimeKey3
            )
            expirySource[1] = rangeExpiryCheck
            compositeSource[0] = secondLine
            val sourceKey7 = KeySource.next()
            val sourceKey8 = KeySource.next()
            val sourceKey9 = KeySource.next()
            setExpiryDateCheckDigit(
                TextParser.dispatch(
                    expirySource, sourceKey8, KeySource.next(), sourceKey9, 1286338724, -1286338721, sourceKey7
                ) as Int
            )
            setNationality(secondLine.substring(rangeNationality))
            // Joins second-line columns 0..9, 13..19 and 21..34 with no separator, so 10 + 7 + 14
            // characters give a 31-character string.
            setCompositeData(pairedRanges.joinToString("", transform = SegmentMapper(lines)))
            compositeSource[1] = rangeCompositeCheck
            compositeArgs[0] = this
            val sourceKey10 = KeySource.next()
            val sourceKey11 = KeySource.next()
            val sourceKey12 = KeySource.next()
            compositeArgs[1] = TextParser.dispatch(
                compositeSource, sourceKey11, KeySource.next(), sourceKey12, 1286338724, -1286338721, sourceKey10
            ) as Int
            val runtimeKey6 = RuntimeKeys.next()
            val runtimeKey7 = RuntimeKeys.next()
            val runtimeKey8 = RuntimeKeys.next()
            RequestBuilder2.dispatch(
                361057586, RuntimeKeys.next(), compositeArgs, runtimeKey7, -361057585, runtimeKey8, runtimeKey6
            )

            // Columns 5..35 of the first line go to the name dispatcher. Its Pair result supplies
            // the surname as first and, as second, the value passed on to
            // RequestBuilder2.dispatch.
            nameSource[1] = rangeAll
            nameArgs[0] = this
            val sourceKey13 = KeySource.next()
            val sourceKey14 = KeySource.next()
            val sourceKey15 = KeySource.next()
            val names = TextParser.dispatch(
                nameSource, sourceKey14, KeySource.next(), sourceKey15, -1989110479, 1989110485, sourceKey13
            ) as Pair<*, *>
            setSurname(names.first as String)
            nameArgs[1] = names.second as String
            val runtimeKey9 = RuntimeKeys.next()
            val runtimeKey10 = RuntimeKeys.next()
            val runtimeKey11 = RuntimeKeys.next()
            RequestBuilder2.dispatch(
                -1731159849, RuntimeKeys.next(), nameArgs, runtimeKey10, 1731159852, runtimeKey11, runtimeKey9
            )
            // The raw zone is stored as the input lines joined by newlines.
            setRawMrz(lines.joinToString(separator = "\n"))
            asImage = build()
        }
        val counter = parseCounter
        // (c and 0x5d) + (c or 0x5d) equals c + 93, so with parseCounter at 0, parseStep becomes
        // 93.
        val next = (counter and 0x5d) + (counter or 0x5d)
        parseStep = next % 128
        return asImage
    }

    companion object RandomSource {
        /**
         * cachedValue and callCount are public and only changed by nextValue.
         */
        var cachedValue = 0
        var callCount = 0

        private var parseCounter = 0
        private var initSeed = 0
        private var parseStep = 1
        private var initStep = 1

        private val rangeHead: IntRange
        private val rangeTail: IntRange
        private val rangeMain: IntRange
        private val rangeSep: IntRange
        private val checksumRange: IntRange
        private val rangeFlag: IntRange
        private val rangeBirthCheck: IntRange
        private val rangeExpiry: IntRange
        private val rangeExpiryCheck: IntRange
        private val rangeNationality: IntRange
        private val rangeCompositeCheck: IntRange
        private val rangeAll: IntRange

        // Segments of the second line that make up the composite check data
        private val pairedRanges: List<Pair<Int, IntRange>>

        init {
            val ranges = listOf(
                0..9,
                13..19,
                21..34
            )
            rangeHead = 0..1
            rangeTail = 2..4
            rangeMain = 0..8
            rangeSep = 9..9
            checksumRange = 28..34
            rangeFlag = 13..18
            rangeBirthCheck = 19..19
            rangeExpiry = 21..26
            rangeExpiryCheck = 27..27
            rangeNationality = 10..12
            rangeCompositeCheck = 35..35
            // Every range is paired with line index 1, so SegmentMapper reads only the second line
            // for the composite data.
            pairedRanges = ranges.map { 1 to it }
            rangeAll = 5..35

            val seed = initSeed
            // initSeed is still 0 here, so doubled is 30, negated is -15 and sum is 15, which is
            // odd; initStep becomes 15 and class loading does not throw.
            val doubled = ((seed xor 0xf) or (seed and 0xf)) shl 1
            val negated = -((seed.inv() and 0xf) or (seed and 0xf.inv()))
            val sum = (doubled xor negated) + ((negated and doubled) shl 1)
            initStep = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Draws a new value in 0 until 584924895 only when callCount is a multiple of 9284781,
         * meaning the first call and every 9284781st call after it. Every other call returns the
         * cached value.
         */
        fun nextValue(): Int {
            val count = callCount
            val remainder = count % 9284781
            callCount = count + 1
            if (remainder != 0) {
                return cachedValue
            }
            cachedValue = Random().nextInt(584924895)
            return cachedValue
        }
    }
}
