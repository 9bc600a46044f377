/*
 * Hands out one of two shared Regex objects through the same dispatch scheme. lineBreakRegex and
 * tagRegex feed TickGenerator values and fixed constants into an Int polynomial that picks a
 * selector. The selectors update patternState and branchState and can throw on the parity of their
 * sums before returning their regex.
 */
package uz.myid.android.sdk.core.mrz.parser.util

import kotlin.text.Regex
import uz.myid.android.sdk.protection.ticks.TickGenerator

internal object MrzPatterns {

    private var logLevel = 0

    private var branchState = 0

    private var patternState = 1

    private var activityLogs = 1

    /**
     * Matches each run of one or more '<' characters as one match, so "A<<<B" yields a single
     * match of three characters.
     */
    private val tagPattern = Regex("(<)+")

    /**
     * Matches a \n\r pair or a lone \r; in \r\n only the \r matches, and a lone \n never matches.
     */
    private val lineBreakPattern = Regex("(\n\r)|(\r)")

    init {
        val state = logLevel
        val both = state and 0x5b
        val either = (state xor 0x5b) or both
        // Equals logLevel + 0x5b, so from 0 activityLogs becomes 91; the parity value is
        // discarded.
        val sum = ((both or either) shl 1) - (either xor both)
        activityLogs = sum % 128
        @Suppress("UNUSED_VARIABLE")
        val parity = sum % 2
    }

    // Picks a branch from an arithmetic predicate over the arguments
    @JvmStatic
    fun dispatch(args: Array<Any?>, x0: Int, x1: Int, x2: Int, x3: Int, x4: Int, x5: Int): Any {
        val t6 = x1 or x2
        val t7 = x1.inv()
        val t8 = (x2.inv() or x1).inv() or (t7 or x3 or x2).inv()
        val t9 = (x2 or t7).inv() or x3
        val t10 = x1 + x3 + x0 + 2127773517 * x5 + 1026174006 * x4
        val t11 = t10 * t10
        val t12 = x1 * 21308160 + 1622758390 + x3 * 21308160 + t6 * 947 + t8 * -947 + t9 * 947 +
            x0 * 21309107 + x5 * 1708896471 + x4 * 664464834 + t11 * 287244288
        // An exact 1, after Int wrap-around, returns the line-break regex; any other value returns
        // the tag regex, and args is never read.
        if (x1 * -484454144 + 743702528 + -484454144 * x3 + t6 * -1605095679 + 1605095679 * t8 +
            -1605095679 * t9 + -2089549824 * x0 + 367263744 * x5 + -1434976256 * x4 + 1105526784 * t11 +
            t12 * t12 * 966983680 != 1
        ) {
            return selectTagPattern(args)
        }
        return selectLineBreakPattern(args)
    }

    @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER")
    private fun selectTagPattern(args: Array<Any?>): Any {
        val padding = 2 % 2
        val state = patternState
        // Equals patternState + 0x77: from 1 the sum is 120, even, so branchState becomes 120 and
        // tagPattern is returned; an odd sum throws NullPointerException.
        val sum = (((state xor 0x77) or (state and 0x77)) shl 1) -
            ((state.inv() and 0x77) or (state and 0x77.inv()))
        branchState = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        return tagPattern
    }

    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE", "UNUSED_PARAMETER")
    private fun selectLineBreakPattern(args: Array<Any?>): Any {
        val padding = 2 % 2
        val state = patternState
        val flipped = (state and 0x1d.inv()) or (state.inv() and 0x1d)
        val carry = (state and 0x1d) shl 1
        // Equals patternState + 0x1d; from 1 the sum is 30, even, so the 75 / 0 below, which would
        // throw ArithmeticException, is skipped.
        val sum = (flipped and carry) + (carry or flipped)
        val reduced = sum % 128
        branchState = reduced
        val parity = sum % 2
        val regex = lineBreakPattern
        if (parity != 0) {
            val fault = 75 / 0
        }
        val both = reduced and 0x67
        val either = -(-((reduced xor 0x67) or both))
        // Equals reduced + 0x67: 30 gives 133, patternState becomes 5, and the odd next avoids the
        // NullPointerException.
        val next = (both xor either) + ((either and both) shl 1)
        patternState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return regex
    }

    @JvmStatic
    fun lineBreakRegex(): Regex {
        val args = arrayOfNulls<Any>(0)
        val tick = TickGenerator.next()
        val tick1 = TickGenerator.next()
        val tick2 = TickGenerator.next()
        // The tick draws land in x2, x0, x5 and x4 in draw order; x1 and x3 are the fixed
        // constants.
        return dispatch(args, tick1, 1237104488, tick, -1237104487, TickGenerator.next(), tick2) as Regex
    }

    @JvmStatic
    fun tagRegex(): Regex {
        val args = arrayOfNulls<Any>(0)
        val tick = TickGenerator.next()
        val tick1 = TickGenerator.next()
        val tick2 = TickGenerator.next()
        return dispatch(args, tick1, 630253717, tick, -630253717, TickGenerator.next(), tick2) as Regex
    }
}
