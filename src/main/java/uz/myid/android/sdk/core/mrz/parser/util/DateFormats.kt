/*
 * Hands out one of two shared yyMMdd SimpleDateFormat instances. lenientFormat and defaultFormat
 * feed SeedSource values and fixed constants into dispatch, whose Int polynomial picks one of two
 * private selectors. The selectors advance the shared counters formatState and selectState in
 * turn, and each may throw NullPointerException depending on the parity of its sum before it
 * returns a format.
 */
package uz.myid.android.sdk.core.mrz.parser.util

import uz.myid.android.sdk.protection.seeds.SeedSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal object DateFormats {

    private const val PATTERN_FORMAT = "yyMMdd"

    private var formatState = 0

    private var activityLogs = 1

    private var selectState = 1

    /**
     * Two-digit years resolve into the hundred years ending at object creation, because the window
     * starts 100 years back, so a yy above the current year's last two digits falls in the
     * previous century.
     */
    private val shortDateFormat: SimpleDateFormat = SimpleDateFormat(
        PATTERN_FORMAT, Locale.US,
    ).apply {
        val gc = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }
        set2DigitYearStart(gc.time)
    }

    /**
     * Keeps the JDK default two-digit-year window, which reaches 20 years past creation, so it can
     * return later dates than shortDateFormat for the same text.
     */
    private val plainFormat: SimpleDateFormat = SimpleDateFormat(PATTERN_FORMAT, Locale.US)

    private var logLevel = 0

    /**
     * With activityLogs at 1, both is 1, either is 61 and sum is 1 + 61 = 62, so logLevel becomes
     * 62 and the even sum skips the throw.
     */
    init {
        val state = activityLogs
        val both = state and 0x3d
        val either = -(-(state or 0x3d))
        val sum = (both and either) + (either or both)
        logLevel = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Picks a branch from an arithmetic predicate over the arguments
    @JvmStatic
    fun dispatch(args: Array<Any?>, x0: Int, x1: Int, x2: Int, x3: Int, x4: Int, x5: Int): Any {
        val t6 = x4.inv()
        val t7 = x2.inv()
        val t8 = (t6 or t7 or x0).inv() or (x4 or x2 or x0).inv()
        val t9 = x0.inv()
        val t10 = (t7 or x4).inv() or (t7 or t9).inv()
        val t11 = (x0 or x2).inv() or (t6 or t9).inv()
        val t12 = x4 + x2 + x5 + -564018846 * x3 + 483938512 * x1
        val t13 = t12 * t12
        val t14 = x4 * 1456092922 - 824780772 + x2 * 1456095553 + t8 * -877 + t10 * -1754 + t11 * 877 +
            x5 * 1456093799 + x3 * 578355822 + x1 * 1098359728 + t13 * 1868693504
        // Int arithmetic wraps on overflow, and only an exact 1 takes the short-date branch; any
        // other value returns plainFormat, and neither selector reads args.
        if (1473915126 * x4 + 752877568 + -1516524009 * x2 + 996813045 * t8 + 1993626090 * t10 +
            -996813045 * t11 + 477102080 * x5 + 1390411776 * x3 + 452984832 * x1 + -1135738880 * t13 +
            t14 * t14 * 2110914560 != 1
        ) {
            return selectPlainFormat(args)
        }
        return selectShortDateFormat(args)
    }

    @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER")
    private fun selectShortDateFormat(args: Array<Any?>): Any {
        val padding = 2 % 2
        // Starting from selectState 1 the sum is 88, so formatState becomes 88 and no exception is
        // thrown; formatState is written even when an odd sum throws.
        val sum = selectState + 87
        val state = sum % 128
        formatState = state
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        val format = shortDateFormat
        val flipped = (state and 0x13.inv()) or (state.inv() and 0x13)
        val carry = -(-((state and 0x13) shl 1))
        // Bitwise form of state + 19: from 88, flipped is 75 and carry is 32, so next is 107 and
        // selectState becomes 107.
        val next = (flipped xor carry) + ((carry and flipped) shl 1)
        selectState = next % 128
        val parity = next % 2
        return format
    }

    @Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER")
    private fun selectPlainFormat(args: Array<Any?>): Any {
        val padding = 2 % 2
        val state = formatState
        val flipped = (state and 0x33.inv()) or (state.inv() and 0x33)
        val carry = -(-((state and 0x33) shl 1))
        // Since (a and b) + (a or b) equals a + b, this is formatState + 0x33; from 0 the sum is
        // 51, odd, so selectState becomes 51 and nothing is thrown.
        val sum = (flipped and carry) + (carry or flipped)
        val reduced = sum % 128
        selectState = reduced
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        val format = plainFormat
        val both = reduced and 0x63
        val either = -(-((reduced xor 0x63) or both))
        // Works out to reduced + 0x63, so 51 gives 150 and formatState becomes 22.
        val next = ((both or either) shl 1) - (either xor both)
        formatState = next % 128
        val parity = next % 2
        return format
    }

    @JvmStatic
    fun lenientFormat(): SimpleDateFormat {
        val args = arrayOfNulls<Any>(0)
        val seed = SeedSource.next()
        val seed1 = SeedSource.next()
        val seed2 = SeedSource.next()
        // The SeedSource draws land in x0, x5, x3 and x1 in draw order while x2 and x4 are
        // constants; both branches return a SimpleDateFormat, so the cast holds.
        return dispatch(args, seed, SeedSource.next(), -915209865, seed2, 915209865, seed1) as SimpleDateFormat
    }

    @JvmStatic
    fun defaultFormat(): SimpleDateFormat {
        val args = arrayOfNulls<Any>(0)
        val seed = SeedSource.next()
        val seed1 = SeedSource.next()
        val seed2 = SeedSource.next()
        return dispatch(args, seed, SeedSource.next(), -684549477, seed2, 684549478, seed1) as SimpleDateFormat
    }
}
