/*
 * Builds an MrzData record in MRVA format from two text lines. parse cuts fixed character ranges
 * out of both lines into RequestBuilder2 setters. It routes other fields through
 * TextParser.dispatch and RequestBuilder2.dispatch, using two-slot Any arrays that pair a line
 * with a range or the builder with a value. After build it advances a companion counter and
 * returns the record; the companion also caches the process id.
 */
package uz.myid.android.sdk.core.mrz.parser.formats

import uz.myid.android.sdk.core.common.ticks.TickSource
import uz.myid.android.sdk.core.mrz.MrzData
import uz.myid.android.sdk.core.mrz.model.DocumentCode
import uz.myid.android.sdk.core.mrz.model.DocumentFormat
import uz.myid.android.sdk.core.mrz.model.Gender
import uz.myid.android.sdk.core.mrz.parser.MrzParser
import uz.myid.android.sdk.core.mrz.parser.ParserConfig
import uz.myid.android.sdk.core.mrz.parser.builder.RequestBuilder2
import uz.myid.android.sdk.a.j.a.e.TextParser
import uz.myid.android.sdk.protection.ticks.TickCounter

internal class MrvaParser : MrzParser {

    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
    override fun parse(lines: List<String>, config: ParserConfig): MrzData {
        val padding = 2 % 2
        val nameArgs = arrayOfNulls<Any>(2)
        val nameFieldArgs = arrayOfNulls<Any>(2)
        val firstLine = lines[0]
        nameFieldArgs[0] = firstLine
        val expiryCheckArgs = arrayOfNulls<Any>(2)
        val expiryArgs = arrayOfNulls<Any>(2)
        val birthCheckArgs = arrayOfNulls<Any>(2)
        val numberCheckArgs = arrayOfNulls<Any>(2)
        val numberFieldArgs = arrayOfNulls<Any>(2)
        val secondLine = lines[1]
        numberFieldArgs[0] = secondLine
        val request = RequestBuilder2()
        request.setMode(DocumentFormat.MRVA)
        // 0..1 yields two characters and 2..4 yields three, because Kotlin's range substring is
        // end-inclusive.
        request.setFirst(DocumentCode.getFirstField(firstLine.substring(range0To1)))
        request.setSecond(firstLine.substring(PARSE_RANGE_BODY))
        request.setThird(secondLine.substring(range0To8))
        numberFieldArgs[1] = range9
        numberCheckArgs[0] = request
        val tick1 = TickSource.next()
        val tick2 = TickSource.next()
        val tick3 = TickSource.next()
        // TextParser gets the second line with range 9..9; its Int result fills slot 1 of
        // numberCheckArgs, which is then passed to RequestBuilder2.dispatch with the builder in
        // slot 0.
        numberCheckArgs[1] = TextParser.dispatch(numberFieldArgs, tick2, TickSource.next(), tick3,
            1286338724, -1286338721, tick1) as Int
        birthCheckArgs[0] = secondLine
        val count1 = TickCounter.next()
        val count2 = TickCounter.next()
        val count3 = TickCounter.next()
        RequestBuilder2.dispatch(-1258734959, TickCounter.next(), numberCheckArgs, count2, 1258734959,
            count3, count1)
        request.setFourth(secondLine.substring(range28To43))
        request.setFifth(secondLine.substring(range13To18))
        birthCheckArgs[1] = PARSE_RANGE_MARK
        expiryArgs[0] = request
        val tick4 = TickSource.next()
        val tick5 = TickSource.next()
        val tick6 = TickSource.next()
        request.setBirthCheckDigit(TextParser.dispatch(birthCheckArgs, tick5, TickSource.next(), tick6,
            1286338724, -1286338721, tick4) as Int)
        // Reads the single character at index 20 directly, with no range object.
        request.setGender(Gender.fromChar(secondLine[20]))
        expiryArgs[1] = secondLine.substring(range21To26)
        expiryCheckArgs[0] = secondLine
        val count4 = TickCounter.next()
        val count5 = TickCounter.next()
        val count6 = TickCounter.next()
        // expiryArgs carries the builder and the six characters at 21..26 into
        // RequestBuilder2.dispatch.
        RequestBuilder2.dispatch(-1225683104, TickCounter.next(), expiryArgs, count5, 1225683106,
            count6, count4)
        expiryCheckArgs[1] = range27
        val tick7 = TickSource.next()
        val tick8 = TickSource.next()
        val tick9 = TickSource.next()
        request.setExpiryCheckDigit(TextParser.dispatch(expiryCheckArgs, tick8, TickSource.next(), tick9,
            1286338724, -1286338721, tick7) as Int)
        request.setNationality(secondLine.substring(range10To12))
        nameFieldArgs[1] = range5To43
        nameArgs[0] = request
        val tick10 = TickSource.next()
        val tick11 = TickSource.next()
        val tick12 = TickSource.next()
        // This call uses a different constant pair and is cast to Pair; first becomes the tag, and
        // second is cast to String, so a non-String value throws ClassCastException.
        val names = TextParser.dispatch(nameFieldArgs, tick11, TickSource.next(), tick12,
            -1989110479, 1989110485, tick10) as Pair<*, *>
        request.setTag(names.first as String)
        nameArgs[1] = names.second as String
        val count7 = TickCounter.next()
        val count8 = TickCounter.next()
        val count9 = TickCounter.next()
        RequestBuilder2.dispatch(-1731159849, TickCounter.next(), nameArgs, count8, 1731159852,
            count9, count7)
        // Joins every entry of lines with \n, not only the two that were parsed.
        request.setBody(lines.joinToString("\n"))
        val result = request.build()
        // State mixing; an even result raises an ArithmeticException
        val state = activityResultState
        val both = state and 0x23
        // Works out to activityResultState + 0x23: from 0, next is 35, odd, so mappingsState
        // becomes 35 and the result is returned.
        val next = (((state xor 0x23) or both) shl 1) - (-((state or 0x23) and both.inv())).inv() - 1
        mappingsState = next % 128
        if (next % 2 == 0) {
            val fault = 13 / 0
        }
        return result
    }

    companion object {
        private var mappingsState = 1
        private var passportState = 1
        private var activityResultState = 0
        private val range0To1 = 0..1
        private val PARSE_RANGE_BODY = 2..4
        private val range0To8 = 0..8
        private val range9 = 9..9
        private val range28To43 = 28..43
        private val range13To18 = 13..18
        private val PARSE_RANGE_MARK = 19..19
        private val range21To26 = 21..26
        private val range27 = 27..27
        private val range10To12 = 10..12
        private val range5To43 = 5..43
        private var initState = 0

        @JvmField
        var counter = 0

        @JvmField
        var cachedPid = 0

        init {
            val state = passportState
            // Bitwise form of passportState + 0x67: from 1, doubled is 206 and negated is -102, so
            // initState becomes 104.
            val doubled = ((state xor 0x67) or (state and 0x67)) shl 1
            val negated = -((state.inv() and 0x67) or (state and 0x67.inv()))
            val sum = (doubled and negated) + (negated or doubled)
            initState = sum % 128
            @Suppress("UNUSED_VARIABLE")
            val parity = sum % 2
        }

        // Refreshes the cached process id once every 8996732 calls
        @JvmStatic
        fun processId(): Int {
            // counter starts at 0, so the first call always loads the pid and later calls return
            // the cached value until the next multiple; both fields are public JvmFields, so
            // outside writes shift this schedule.
            if (counter % 8996732 == 0) {
                cachedPid = android.os.Process.myPid()
            }
            counter++
            return cachedPid
        }
    }
}
