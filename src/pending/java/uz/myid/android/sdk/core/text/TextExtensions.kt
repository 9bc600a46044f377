/*
 * Provides text helpers that wrap a string in an Editable, turn null or empty strings into null,
 * test whether a string parses as a JSON object or array, and spell a count of seconds as hour,
 * minute and second parts. Each public function puts its argument into a one-element array, takes
 * four ids from KeyProvider and passes everything to dispatch. Dispatch derives an operation
 * number and runs a private worker or an inline branch. The workers read and rewrite stateOne and
 * stateTwo as they go, and some of their steps throw depending on those values, so the order of
 * calls across helpers affects later results.
 */
package uz.myid.android.sdk.core.text

import android.text.Editable
import org.json.JSONArray
import org.json.JSONObject
import uz.myid.android.sdk.core.common.keys.KeyProvider
import uz.myid.android.sdk.b.c.DetectionResumeLambda
import uz.myid.android.sdk.localization.labels.DurationUnits

// Opaque counters; their parity guards branches that throw.
private var stateOne = 1
private var stateTwo = 0

/**
 * Returns a new Editable holding s, built by dispatch branch 3. The ids are fetched in the order
 * fourth, second, third, and then the one that is passed first as seedA.
 */
fun toEditable(s: String): Editable {
    val args = arrayOf<Any?>(s)
    val fourth = KeyProvider.nextId()
    val second = KeyProvider.nextId()
    val third = KeyProvider.nextId()
    return dispatch(args, KeyProvider.nextId(), second, third, fourth, -1776322447, 1776322450) as Editable
}

/**
 * Yields s when it is non-null and has at least one character, otherwise null; the work is done by
 * the private Array overload.
 */
fun nonEmptyOrNull(s: String?): String? {
    val args = arrayOf<Any?>(s)
    val fourth = KeyProvider.nextId()
    val second = KeyProvider.nextId()
    val third = KeyProvider.nextId()
    return dispatch(args, KeyProvider.nextId(), second, third, fourth, -14862907, 14862907) as String?
}

/**
 * Reports whether the receiver parses as a JSON object or, failing that, as a JSON array; a null
 * receiver is checked as an empty string.
 */
fun String?.isParseable(): Boolean {
    val args = arrayOf<Any?>(this)
    val fourth = KeyProvider.nextId()
    val second = KeyProvider.nextId()
    val third = KeyProvider.nextId()
    return dispatch(args, KeyProvider.nextId(), second, third, fourth, -1787464455, 1787464457) as Boolean
}

/**
 * Treats the receiver as a count of seconds and returns the trimmed hour, minute and second text
 * built by formatDurationParts.
 */
fun Long.formatSeconds(): String {
    val args = arrayOf<Any?>(this)
    val fourth = KeyProvider.nextId()
    val second = KeyProvider.nextId()
    val third = KeyProvider.nextId()
    return dispatch(args, KeyProvider.nextId(), second, third, fourth, -1489373979, 1489373980) as String
}

// Derives the operation number from the seeds and the opcode pair, then runs that operation.
fun dispatch(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int, seedD: Int, opcodeBase: Int, opcodeOffset: Int): Any? {
    // All arithmetic below uses 32-bit Int and wraps on overflow, so opcode depends on every seed
    // and on the opcode pair; changing any multiplier changes which branch runs.
    val notD = seedD.inv()
    val mixA = (notD or opcodeOffset).inv() or (opcodeBase or opcodeOffset).inv()
    val mixB = opcodeBase or seedD
    val mixC = (seedD or opcodeOffset.inv()).inv() or (notD or opcodeBase.inv()).inv() or mixB.inv()
    val sum = opcodeBase + opcodeOffset + seedB + 1350191703 * seedC + -44904237 * seedA
    val square = sum * sum
    val inner = opcodeBase * 1657715387 + 2046152777 + opcodeOffset * 1657715387 + mixA * -918 + mixB * 918 +
            mixC * 918 + seedB * 1657716305 + seedC * 1507858311 + seedA * 1845144771 + square * 155058176
    val opcode = opcodeBase * -560584373 - 948043776 + -560584373 * opcodeOffset + -826660534 * mixA +
            mixB * 826660534 + 826660534 * mixC + 266076160 * seedB + -71041024 * seedC + -766246912 * seedA +
            1339949056 * square + inner * inner * 417464320
    // Bare-name calls with the array resolve to the private Array<Any?> overloads, not the public
    // String functions. Any opcode outside 0 to 3 falls back to nonEmptyOrNull.
    return when (opcode) {
        0 -> nonEmptyOrNull(args)
        1 -> formatDurationParts(args)
        2 -> isParseable(args)
        3 -> {
            val s = args[0] as String
            val mixed = (stateTwo xor 0x1d) + ((stateTwo and 0x1d) shl 1)
            stateOne = mixed % 128
            // Branch 3 serves toEditable: the first element must be a non-null String or the cast
            // throws.
            val editable = Editable.Factory.getInstance().newEditable(s)
            val next = stateTwo + 57
            stateOne = next % 128
            editable
        }
        else -> nonEmptyOrNull(args)
    }
}

// Formats a number through the shared formatter for the duration text.
private fun formatCount(value: Long): String {
    // The key values are fetched as fourth and fifth, then two more are fetched and passed first;
    // value travels as the single array element and the result is cast to String.
    val fourth = DetectionResumeLambda.nextKey()
    val fifth = DetectionResumeLambda.nextKey()
    return NumberFormatter.formatLong(DetectionResumeLambda.nextKey(), DetectionResumeLambda.nextKey(), 791466929,
            fourth, fifth, -791466929, arrayOf<Any?>(value)) as String
}

private fun formatDurationParts(args: Array<Any?>): Any? {
    // Any Number is accepted and widened to Long.
    val total = (args[0] as Number).toLong()
    val seed = stateOne
    val seedShifted = (seed or 0x53) shl 1
    val seedNegated = -((seed.inv() and 0x53) or (seed and 0x53.inv()))
    val seedMixed = (seedShifted xor seedNegated) + ((seedNegated and seedShifted) shl 1)
    // Kotlin's remainder keeps the sign of the dividend, so every counter stored after % 128 lies
    // between -127 and 127.
    val state = seedMixed % 128
    stateTwo = state
    val h: Long
    val m: Long
    val s: Long
    val singleHour: Boolean
    if (seedMixed % 2 != 0) {
        h = total / 3600
        m = 0xe2cL xor total
        s = (total - 3600) / 60
        singleHour = h == 0L
    } else {
        // In this branch 3725 seconds gives h = 1, r = 125, m = 2 and s = 5, with singleHour true.
        h = total / 3600
        val r = total % 3600
        m = r / 60
        s = r % 60
        singleHour = h == 1L
    }
    // Each non-empty part ends with a space, so the parts can be joined with no separator. A zero
    // count contributes an empty string, a count of exactly 1 uses the singular label and a count
    // above 1 uses the plural.
    val hPart = when {
        singleHour -> {
            val text = "${formatCount(h)} ${DurationUnits.hourLabel} "
            val current = stateTwo
            val low = current and 0x27
            val shiftedHigh = ((current xor 0x27) or low) shl 1
            val negated = -((current or 0x27) and low.inv())
            val next = (shiftedHigh xor negated) + ((negated and shiftedHigh) shl 1)
            stateOne = next % 128
            text
        }
        h > 1L -> {
            val text = "${formatCount(h)} ${DurationUnits.hoursLabel} "
            val current = stateOne
            val low = current and 0x3d
            val next = (((current xor 0x3d) or low) shl 1) - ((current or 0x3d) and low.inv())
            stateTwo = next % 128
            text
        }
        else -> {
            val low = state and 0x33
            val high = state or 0x33
            val next = (low and high) + (high or low)
            stateOne = next % 128
            ""
        }
    }
    val mPart = when {
        m == 1L -> {
            val text = "${formatCount(m)} ${DurationUnits.minuteLabel} "
            val current = stateOne
            val low = current and 0x11
            val high = (current xor 0x11) or low
            val next = (low xor high) + ((high and low) shl 1)
            stateTwo = next % 128
            text
        }
        m > 1L -> {
            val text = "${formatCount(m)} ${DurationUnits.minutesLabel} "
            val current = stateOne
            val next = ((current or 0x3f) shl 1) - (current xor 0x3f)
            stateTwo = next % 128
            text
        }
        else -> {
            val current = stateTwo
            val next = (current and 0x41) + (current or 0x41)
            stateOne = next % 128
            ""
        }
    }
    val sPart = when {
        s == 1L -> {
            val text = "${formatCount(s)} ${DurationUnits.secondLabel} "
            val current = stateTwo
            val next = (current xor 0x47) - ((current and 0x47) shl 1).inv() - 1
            stateOne = next % 128
            text
        }
        s > 1L -> {
            val text = "${formatCount(s)} ${DurationUnits.secondsLabel} "
            val current = stateTwo
            val low = current and 0x1d
            val high = (current xor 0x1d) or low
            val next = ((low or high) shl 1) - (high xor low)
            stateOne = next % 128
            text
        }
        else -> {
            val current = stateTwo
            val next = ((current or 0x3a) shl 1) - (current xor 0x3a) - 1
            stateOne = next % 128
            ""
        }
    }
    // trim removes the trailing space, so 3725 becomes the hour, minute and second pieces with no
    // space at either end; in the even branch a total of 0 yields an empty string.
    val result = "$hPart$mPart$sPart".trim()
    val end = stateTwo
    val low = end and 0x2b
    val high = (end or 0x2b) and low.inv()
    val doubled = -(-(low shl 1))
    val next = ((high or doubled) shl 1) - (high xor doubled)
    stateOne = next % 128
    // The final counter value decides whether the text is returned or a NullPointerException is
    // thrown.
    if (next % 2 == 0) throw NullPointerException()
    return result
}

private fun isParseable(args: Array<Any?>): Any {
    // The cast accepts null; an element that is not a String throws ClassCastException.
    var obj = args[0] as String?
    val current = stateOne
    val mixed = ((current or 0x3d) shl 1) - (current xor 0x3d)
    stateTwo = mixed % 128
    if (mixed % 2 != 0) throw NullPointerException()
    if (obj == null) {
        val low = current and 0xd
        val high = -(-((current xor 0xd) or low))
        val next = (low xor high) + ((low and high) shl 1)
        stateTwo = next % 128
        obj = ""
    }
    val source: String = obj
    // runCatching captures the parse exception, so a failed object parse falls through to the
    // array attempt instead of propagating.
    var parsed: Result<Any> = runCatching { JSONObject(source) }
    if (parsed.isSuccess) {
        val afterObject = stateOne
        val flipped = afterObject xor 0x3f
        val next = (((afterObject and 0x3f) or flipped) shl 1) - flipped
        stateTwo = next % 128
    }
    // Only the outcome of the object parse is tested here; on success, parsed keeps the object
    // result.
    if (parsed.exceptionOrNull() == null) {
        val afterObject = stateOne
        val next = afterObject + 103
        stateTwo = next % 128
        if (next % 2 != 0) throw NullPointerException()
        val low = afterObject and 0x45
        val last = (((afterObject xor 0x45) or low) shl 1) - (-((afterObject or 0x45) and low.inv())).inv() - 1
        stateTwo = last % 128
    } else {
        // Not an object; try an array instead
        parsed = runCatching { JSONArray(source) }
        // From here parsed holds the array attempt, so success reports the outcome of whichever
        // parse ran last.
        if (parsed.isSuccess) {
            val afterParse = stateTwo
            val low = afterParse and 7
            val next = (((afterParse xor 7) or low) shl 1) - ((afterParse or 7) and low.inv())
            stateOne = next % 128
        }
        val afterArray = stateOne
        val low = afterArray and 0x41
        val high = -(-((afterArray xor 0x41) or low))
        val next = (low and high) + (high or low)
        stateTwo = next % 128
    }
    // For "[1,2]" the object parse fails and the array parse succeeds, giving true; for "abc" both
    // parses fail, giving false.
    val success = parsed.isSuccess
    val end = stateTwo
    val low = end and 0xf
    val high = (end or 0xf) and low.inv()
    val doubled = low shl 1
    val next = (high xor doubled) + ((high and doubled) shl 1)
    stateOne = next % 128
    if (next % 2 == 0) throw ArithmeticException("/ by zero")
    return success
}

private fun nonEmptyOrNull(args: Array<Any?>): Any? {
    // The cast admits null, which skips the non-null block and reaches the tail that returns null.
    val s = args[0] as String?
    val current = stateOne
    val mixed = ((current or 0x2d) shl 1) - (current xor 0x2d)
    val state = mixed % 128
    stateTwo = state
    if (mixed % 2 != 0) throw ArithmeticException("/ by zero")
    if (s != null) {
        val next = -2 - ((state xor 0x32) + ((state and 0x32) shl 1)).inv()
        stateOne = next % 128
        if (next % 2 == 0) throw NullPointerException()
        // An empty string falls through to the same tail as null, so both yield null, while "a" is
        // returned unchanged.
        if (s.length != 0) {
            val after = stateOne + 101
            val afterState = after % 128
            stateTwo = afterState
            val last = (afterState and 0x20) + (afterState or 0x20) - 1
            stateOne = last % 128
            return s
        }
    }
    // The tail rewrites both counters, and may throw, before returning null.
    val tail = stateOne
    val mixedTail = (tail and 0x41) - (tail or 0x41).inv() - 1
    val tailState = mixedTail % 128
    stateTwo = tailState
    val low = tailState and 0x67
    val high = (tailState xor 0x67) or low
    val next = (low xor high) + ((low and high) shl 1)
    stateOne = next % 128
    if (next % 2 == 0) throw NullPointerException()
    val lowEnd = tailState and 0x23
    val highEnd = (tailState xor 0x23) or lowEnd
    val end = ((lowEnd or highEnd) shl 1) - (highEnd xor lowEnd)
    stateOne = end % 128
    return null
}
