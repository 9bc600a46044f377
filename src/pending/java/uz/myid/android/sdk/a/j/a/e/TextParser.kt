/*
 * Splits, normalizes and parses fixed-width text fields: it cuts strings into equal chunks, splits
 * at "<<", reads numbers from index ranges, re-formats dates and computes a weighted check digit.
 * dispatch turns its integer arguments into a selector and passes the untyped args array to one
 * helper, casting each element. normalize and splitLines get their Regex from
 * RegexProvider.dispatch, seeded by CreationExtrasLambda.nextSeed(). callCount and cachedRandom
 * are shared mutable state used only by nextRandom.
 */
package uz.myid.android.sdk.a.j.a.e

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import kotlin.ranges.IntRange
import kotlin.text.Regex
import kotlin.text.split
import kotlin.text.substring
import kotlin.text.trim
import uz.myid.android.sdk.callback.CreationExtrasLambda

object TextParser {
    /**
     * Counts nextRandom calls; nextRandom uses it to decide when to refresh.
     */
    @JvmField
    var callCount = 0

    @JvmField
    var cachedRandom = 0

    /** Routes [args] to one of the parser functions, chosen by mixing the keys and salts. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, salt1: Int, salt2: Int, salt3: Int, key1: Int, key2: Int, salt4: Int): Any? {
        val invKey1 = key1.inv()
        val maskA = (key2.inv() or invKey1).inv()
        val maskB = (salt4.inv() or invKey1).inv() or maskA
        val maskC = key2 or key1
        val maskD = (salt4 or invKey1).inv() or maskA
        // All Int arithmetic here wraps silently on overflow, so the selector depends on exact
        // 32-bit results.
        val linear = key2 + key1 + salt1 + 1258674323 * salt3 + -126594725 * salt2
        val square = linear * linear
        val mixed = key2 * -1656160718 - 817430035 + key1 * -1656161339 + maskB * 621 + maskC * 621 + maskD * 621 +
            -1656160097 * salt1 + -2121497779 * salt3 + 1378977669 * salt2 + square * -275906560
        val selector = -1449289074 * key2 + 1954676736 + -212912869 * key1 + maskB * -1236376205 +
            maskC * -1236376205 + -1236376205 * maskD + 1609302016 * salt1 + 881065984 * salt3 +
            -991690752 * salt2 + -541982720 * square + mixed * mixed * -372375552
        // Any selector other than 1 to 8 goes to charValue, which needs args[0] to be a Char; a
        // mismatched element type throws ClassCastException.
        return when (selector) {
            1 -> chunk(args[0] as String, (args[1] as Number).toInt())
            2 -> splitLines(args[0] as String)
            3 -> parseNumber(args[0] as String, args[1] as IntRange)
            4 -> formatDate(args[0] as String, args[1] as SimpleDateFormat)
            5 -> splitPair(args[0] as String)
            6 -> splitPair(args[0] as String, args[1] as IntRange)
            7 -> checkDigit(args[0] as String)
            8 -> normalize(args[0] as String)
            else -> charValue(args[0] as Char)
        }
    }

    @JvmStatic
    fun chunk(s: String, n: Int): List<String> {
        // Integer division: "ABCDEFG" with n = 3 gives size 2 and chunks "AB", "CD", "EF", so the
        // trailing "G" is dropped; n = 0 throws ArithmeticException.
        val chunkSize = s.length / n
        val parts = mutableListOf<String>()
        for (i in 0 until n) {
            parts.add(s.substring(i * chunkSize, i * chunkSize + chunkSize))
        }
        return parts
    }

    @JvmStatic
    fun splitLines(text: String): List<String> {
        // Four seeds are drawn; the fourth is taken inline while the arguments are built, after
        // these three.
        val seed1 = CreationExtrasLambda.nextSeed()
        val seed2 = CreationExtrasLambda.nextSeed()
        val seed3 = CreationExtrasLambda.nextSeed()
        val regex = RegexProvider.dispatch(
            arrayOf<Any?>(), seed2, 1237104488, seed1, -1237104487, CreationExtrasLambda.nextSeed(), seed3
        ) as Regex
        // Trimming before the split removes empty first and last elements; empty text still yields
        // a single empty string.
        return regex.replace(text, "\n").trim().split("\n")
    }

    @JvmStatic
    fun parseNumber(s: String, range: IntRange): Int = normalize(s.substring(range)).toIntOrNull() ?: 0

    /** Re-formats a date parsed with [input] as dd.MM.yyyy, or returns [s] unchanged if that fails. */
    @JvmStatic
    fun formatDate(s: String, input: SimpleDateFormat): String = try {
        // parse throws on bad input, and the catch returns s unchanged.
        SimpleDateFormat("dd.MM.yyyy", Locale.US).format(input.parse(s)!!)
    } catch (e: Throwable) { s }

    @JvmStatic
    fun normalize(s: String): String {
        val seed1 = CreationExtrasLambda.nextSeed()
        val seed2 = CreationExtrasLambda.nextSeed()
        val seed3 = CreationExtrasLambda.nextSeed()
        val regex = RegexProvider.dispatch(
            arrayOf<Any?>(), seed2, 630253717, seed1, -630253717, CreationExtrasLambda.nextSeed(), seed3
        ) as Regex
        return regex.replace(s, " ").trim()
    }

    @JvmStatic
    fun splitPair(s: String): Pair<String, String> = splitPair(s, s.indices)

    /** Splits the given part of [s] at "<<" and returns the first two pieces, normalized. */
    @JvmStatic
    fun splitPair(s: String, range: IntRange): Pair<String, String> =
        s.substring(range).split("<<").let { normalize(it.getOrElse(0, { "" })) to normalize(it.getOrElse(1, { "" })) }

    /** Returns a cached random value that is refreshed once every 9527349 calls. */
    @JvmStatic
    fun nextRandom(): Int {
        // The remainder is taken before the increment, so the very first call (count 0) refreshes.
        val remainder = callCount % 9527349
        callCount++
        if (remainder != 0) {
            return cachedRandom
        }
        cachedRandom = Random().nextInt(745427591)
        return cachedRandom
    }

    /** Letters A-Z count as 10..35, digits as their value and any other character as 0. */
    private fun charValue(c: Char): Int = when (c) {
        in 'A'..'Z' -> c.code - 55
        in '0'..'9' -> c.code - 48
        else -> 0
    }

    /** Weighted 7-3-1 check digit over the characters of [s]. */
    @JvmStatic
    fun checkDigit(s: String): Int {
        // Weights repeat by index: positions 0, 1 and 2 use 7, 3 and 1, then the cycle starts
        // again.
        val weights = intArrayOf(7, 3, 1)
        var sum = 0
        s.forEachIndexed { i, c ->
            val xor = charValue(c) * weights[i % 3]
            val and = sum and xor
            // Because sum xor x and sum and x share no bits, the or equals their sum; adding "and"
            // again gives sum + x, which is plain addition.
            sum = (sum xor xor) or and
            sum += and
        }
        // Example: "12" gives 1*7 + 2*3 = 13, so the result is 3.
        return sum % 10
    }
}
