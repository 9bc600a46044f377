/*
 * Recovers text at runtime. StringDecoder instances cut a substring out of a list of strings,
 * given a list index and a character range. The companion holds three private routines that each
 * turn an encoded string into plain text and store it in args[0]. Each routine drives its
 * per-character steps through methods looked up by id in MethodCache and invoked reflectively. The
 * companion initializer must run first, because it fills the character table, tail character and
 * mask that these routines read. All instances share the companion counters; each call reads and
 * rewrites them, and their parity picks which branch runs.
 */
package uz.myid.android.sdk.a.j.a.d

import support.text.cipher.LongCipherState
import support.text.cipher.PairCipherState
import support.text.cipher.XorCipherState
import support.text.cipher.reflect.MethodCache

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.Pair
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

/**
 * Acts as a one-argument function from a (list index, character range) pair to the selected text,
 * so it can be passed wherever a Function1 over such pairs is expected.
 */
class StringDecoder(
    private val strings: List<String>
) : Lambda<CharSequence>(1), Function1<Pair<Int, IntRange>, CharSequence> {
    /**
     * With sliceSeed odd, step is even and the throwing branch is skipped. After load, sliceSeed
     * is 1, so step is 124 and sliceState becomes 124 before the slice is taken.
     */
    override fun invoke(p1: Pair<Int, IntRange>): CharSequence {
        val step = sliceSeed + 123
        sliceState = step % 128
        if (step % 2 != 0) {
            sliceByRange(p1)
            throw NullPointerException()
        }
        return sliceByRange(p1)
    }

    /**
     * Returns the characters of strings[first] from the range start through the range end
     * inclusive, so "hello" with 1..3 yields "ell"; an index outside the list or a range past the
     * string end throws. The value next is sliceState plus 103, which keeps the parity of
     * sliceSeed: from sliceSeed 1, sliceState is 52, next is 155 and sliceSeed becomes 27, so the
     * odd value skips the throw and later calls stay on the returning path.
     */
    fun sliceByRange(pair: Pair<Int, IntRange>): CharSequence {
        val step = sliceSeed + 51
        sliceState = step % 128
        val sequence: CharSequence = strings[pair.first].substring(pair.second)
        val next = sliceState + 103
        sliceSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return sequence
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameOffset: Int = 0
        private var keyBytes: ByteArray? = null
        /**
         * keyOffset and 7 yields the selector, 0 through 7, that decryptWithTableC passes to
         * lookupName when it resolves its character transform; the initializer sets keyOffset to 0
         * before initKeyBytes runs.
         */
        private var keyOffset: Int = 0
        /**
         * Combined with a constant mask in decryptWithTableB; set by initCharTable.
         */
        private var keyMix: Long = 0L
        /**
         * Passed through the same transform as the table entries in decryptWithTableC, and the
         * char that comes back is used as the grid width.
         */
        private var tailChar: Char = '\u0000'
        /**
         * A grid read row by row; decryptWithTableC transforms a copy of it on every call and
         * leaves this array unchanged.
         */
        private var charTable: CharArray? = null

        // Counters that steer the obfuscated control flow.
        private var decodeState: Int = 0
        private var decodeSeed: Int = 0
        private var initSeed: Int = 0
        private var initState: Int = 0
        private var sliceState: Int = 0
        private var sliceSeed: Int = 0

        /**
         * XORed with a constant to seed the header in decryptWithTableA; the raw value is also
         * passed to each per-character step.
         */
        private var xorKey: Long = 0L

        /**
         * Runs key setup, then name setup, then the character table, resetting the counters in
         * between and setting xorKey last. With initSeed 0, step is 53, which is odd, so initState
         * becomes 53 and the even branch does not run on load.
         */
        init {
            nameOffset = 0
            keyBytes = null
            keyOffset = 0
            initKeyBytes()
            decodeState = 0
            decodeSeed = 1
            initNameBytes()
            initSeed = 0
            initState = 1
            sliceState = 0
            sliceSeed = 1
            initCharTable()
            xorKey = 4409843053835236616L
            val step = initSeed + 53
            initState = step % 128
            if (step % 2 == 0) {
                val quotient = 34 / 0
            }
        }

        /**
         * Builds a char array with XorCipherState.withHeader from the masked xorKey, the input
         * characters and keyName; the first four entries form a header. Each later entry is
         * replaced by the char returned for (entry xor header[index mod 4], index minus 4,
         * xorKey), and the text after the header goes to args[0]. Any failure, including one
         * unwrapped from a reflective call, is passed to rethrowUnchecked and whatever it returns
         * is thrown.
         */
        private fun decryptWithTableA(s: String?, keyName: Int, args: Array<Any?>) {
            try {
                val start = decodeSeed + 61
                decodeState = start % 128
                // With decodeSeed at its loaded value of 1, start is 62, which is even, so
                // decoding goes ahead.
                if (start % 2 != 0) {
                    throw NullPointerException()
                }
                val hidden0 = s?.toCharArray()
                val state = XorCipherState()
                val hidden1 = XorCipherState.withHeader(xorKey xor 0x32a8f6cf07c42c9fL, hidden0, keyName)
                state.index = 4
                // Nothing in this loop body except the second reflective call on state can change
                // state.index, so that call decides how the loop advances and when it ends.
                while (state.index < hidden1.size) {
                    val step = decodeSeed + 95
                    decodeState = step % 128
                    state.offset = state.index - 4
                    val position = state.index
                    // index % 4 cycles through the header: entry 4 pairs with header 0, entry 5
                    // with header 1, and entry 8 with header 0 again.
                    val mixed = (hidden1[state.index].code xor hidden1[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = xorKey
                    // Each step is resolved reflectively; invocation errors are unwrapped to their cause.
                    val decodedChar = try {
                        var method = MethodCache.cached(2110544534)
                        if (method == null) {
                            method = MethodCache.load(
                                4725 - TextUtils.indexOf("", '0', 0),
                                (TextUtils.getTrimmedLength("") + 29611).toChar(), 59 - Color.alpha(0), -1283991626,
                                false, "k", arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                            )
                        }
                        (method as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause lets the failure from the invoked method surface
                        // instead of the reflection wrapper; when there is no cause, the caught
                        // throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                    hidden1[position] = decodedChar
                    try {
                        var method = MethodCache.cached(1558402834)
                        if (method == null) {
                            method = MethodCache.load(
                                4904 - TextUtils.indexOf("", "", 0, 0),
                                TextUtils.getCapsMode("", 0, 0).toChar(), TextUtils.indexOf("", "", 0, 0) + 52,
                                -1839670734, false, "m", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Skips the four-entry header, so an array of 10 entries yields a 6-character
                // string.
                args[0] = String(hidden1, 4, hidden1.size - 4)
            } catch (unused: Throwable) {
                throw rethrowUnchecked(unused)
            }
        }

        /**
         * Works in two passes. The first maps each input character code, with state keyed by
         * keyName, through a reflective step to a Long and masks it with keyMix xor a constant.
         * The second narrows each Long to a char, and the resulting string goes to args[0].
         */
        private fun decryptWithTableB(s: String?, keyName: Int, args: Array<Any?>) {
            try {
                val hidden0: CharArray? = if (s != null) {
                    val step = decodeSeed + 53
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    s.toCharArray()
                } else {
                    null
                }
                val state = LongCipherState()
                state.key = keyName
                // A null s leaves hidden0 null, so this assertion fails and the error goes to the
                // catch below; an empty s gives an empty result string.
                val size = hidden0!!.size
                val result = LongArray(size)
                state.index = 0
                while (state.index < hidden0.size) {
                    val position = state.index
                    val ch = hidden0[state.index]
                    val value = try {
                        var method = MethodCache.cached(-1648366676)
                        if (method == null) {
                            val start = Color.green(0) + 5077
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = MethodCache.load(
                                start,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                37 - TextUtils.lastIndexOf("", '0'),
                                1392797324, false, "B",
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, ch.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mask is recomputed on each iteration from keyMix, so it depends on
                    // initCharTable having set keyMix.
                    result[position] = value xor (keyMix xor 0x8ae1cd520c3427d4uL.toLong())
                    try {
                        var method = MethodCache.cached(194645824)
                        if (method == null) {
                            val start = 35 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val marker = ExpandableListView.getPackedPositionType(0L).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = MethodCache.load(
                                start, marker,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                -987659680, false, "C", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // The second pass resets state.index and uses the same stepping method id,
                // 194645824, as the first pass, so both passes walk the indexes the same way.
                val out = CharArray(size)
                state.index = 0
                val step = decodeState + 121
                // decodeSeed is rewritten from decodeState between the passes, which changes the
                // parity that later decode calls test.
                decodeSeed = step % 128
                while (state.index < hidden0.size) {
                    // toInt().toChar() keeps only the low 16 bits of each Long, so higher bits
                    // left by the mask are dropped: 0x10041 becomes 'A'.
                    out[state.index] = result[state.index].toInt().toChar()
                    try {
                        var method = MethodCache.cached(194645824)
                        if (method == null) {
                            val start = 36 - (Process.myPid() shr 22)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = MethodCache.load(
                                start,
                                (1 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                                16 - ExpandableListView.getPackedPositionGroup(0L), -987659680, false, "C",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                args[0] = String(out)
            } catch (e: Throwable) {
                throw rethrowUnchecked(e)
            }
        }

        /**
         * Decodes s two characters at a time against a grid. It first transforms a copy of the
         * table char by char and gets the width by transforming tailChar. Each unequal pair then
         * maps to two grid cells, while an odd trailing char and equal pairs are just lowered by
         * shift. Finally every output char is XORed with 0x359a. Exactly length characters are
         * produced, and a length larger than the size of s fails on indexing.
         */
        private fun decryptWithTableC(s: String?, shift: Byte, length: Int, args: Array<Any?>) {
            try {
                val hidden2 = s?.toCharArray()
                val state = PairCipherState()
                // Because only a copy is transformed and charTable is never replaced, repeated
                // calls start from the same entries. If charTable is null, the copy is skipped and
                // later grid lookups fail.
                var table = charTable
                if (table != null) {
                    val size = table.size
                    val arr = CharArray(size)
                    for (up in 0 until size) {
                        val step = decodeState + 95
                        decodeSeed = step % 128
                        val value = table[up]
                        arr[up] = try {
                            var method = MethodCache.cached(1604717207)
                            if (method == null) {
                                val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1241
                                val marker = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                val count = Color.argb(0, 0, 0, 0) + 26
                                // Example: keyOffset 13 gives selector 5, negated -5, and -4 as
                                // the third lookupName argument.
                                val selector = (keyOffset and 7).toByte()
                                val negated = (-selector).toByte()
                                method = MethodCache.load(
                                    start, marker, count, -1860335689, false,
                                    lookupName(selector.toInt(), negated.toShort(), (negated + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, value.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = arr
                }

                // Uses the same method id, 1604717207, as the table transform, so the width comes
                // from the same mapping applied to tailChar; its code is used as the column count.
                val width = try {
                    var method = MethodCache.cached(1604717207)
                    if (method == null) {
                        val start = 1289 - AndroidCharacter.getMirror('0').code
                        val marker = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val count = 25 - ExpandableListView.getPackedPositionChild(0L)
                        val selector = (keyOffset and 7).toByte()
                        val negated = (-selector).toByte()
                        method = MethodCache.load(
                            start, marker, count, -1860335689, false,
                            lookupName(selector.toInt(), negated.toShort(), (negated + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, tailChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val out = CharArray(length)
                val end: Int
                // Example: length 5 gives end 4, so out[4] is hidden2[4] minus shift and the loop
                // handles pairs (0,1) and (2,3). Length 4 gives end 4 with no single char. A
                // negative shift byte raises codes instead of lowering them.
                if (length % 2 != 0) {
                    end = length - 1
                    out[end] = (hidden2!![end].code - shift).toChar()
                } else {
                    end = length
                }

                // Characters are decoded in pairs against the table, which has `width` columns.
                if (end > 1) {
                    state.index = 0
                    val start = decodeState + 11
                    decodeSeed = start % 128
                    while (state.index < end) {
                        val step = decodeState + 13
                        decodeSeed = step % 128
                        state.firstChar = hidden2!![state.index]
                        state.secondChar = hidden2[state.index + 1]
                        if (state.firstChar == state.secondChar) {
                            out[state.index] = (state.firstChar.code - shift).toChar()
                            out[state.index + 1] = (state.secondChar.code - shift).toChar()
                        } else {
                            // The returned value is compared with secondColumn. The row and column
                            // fields read below are filled on state by the reflective calls; this
                            // file itself assigns only firstColumn and secondColumn, and only in
                            // the same-row branch. So these calls must run before the index
                            // arithmetic.
                            val column = try {
                                var method = MethodCache.cached(-717135355)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val loadStart = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 582
                                    val marker = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25125).toChar()
                                    val count = 26 - TextUtils.lastIndexOf("", '0', 0)
                                    val selector: Byte = 0
                                    // Here selector is fixed at 0, so lookupName receives 0, -1
                                    // and 0.
                                    val negated = (selector - 1).toByte()
                                    method = MethodCache.load(
                                        loadStart, marker, count, 469430053, false,
                                        lookupName(selector.toInt(), negated.toShort(), (negated + 1).toByte().toInt()),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                            Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, state, state, width.code, state, state,
                                    width.code, state, state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (column == state.secondColumn) {
                                val firstIndex = try {
                                    var method = MethodCache.cached(1634309403)
                                    if (method == null) {
                                        method = MethodCache.load(
                                            4400 - ((Process.getThreadPriority(0) + 20) shr 6),
                                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                            TextUtils.indexOf("", '0', 0) + 51, -1345185733, false, "s",
                                            arrayOf<Class<*>>(
                                                Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                                Any::class.java, Int::class.java, Any::class.java
                                            )
                                        )
                                    }
                                    (method as Method).invoke(
                                        null, state, state, width.code, width.code, state, state, width.code,
                                        width.code, state, width.code, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Cells are addressed row-major: row 2, column 3 in a grid of
                                // width 6 is index 15.
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                out[state.index] = table!![firstIndex]
                                out[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                val sameRowStep = decodeSeed + 111
                                decodeState = sameRowStep % 128
                                // In the same row, each column moves one place left with
                                // wraparound: with width 6, column 0 becomes 5 and column 4
                                // becomes 3.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                out[state.index] = table!![firstIndex]
                                out[state.index + 1] = table[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                out[state.index] = table!![firstIndex]
                                out[state.index + 1] = table[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                for (k in 0 until length) {
                    // Applied to every position after grid decoding, including the odd trailing
                    // char and the equal-pair chars.
                    out[k] = (out[k].code xor 0x359a).toChar()
                }
                args[0] = String(out)
            } catch (th: Throwable) {
                throw rethrowUnchecked(th)
            }
        }

        /**
         * Fills charTable with 36 entries and sets tailChar and keyMix. The initializer calls it,
         * and decryptWithTableB and decryptWithTableC read these values, so it must run before
         * them. Calling it again restores the same values.
         */
        internal fun initCharTable() {
            charTable = charArrayOf(
                '\u5dc7', '\u5dd7', '\u5dd6', '\u5dd4', '\u5ddf', '\u5d99', '\u5e2f', '\u5dc0', '\u5e2c',
                '\u5dc4', '\u5dd2', '\u5dd3', '\u5dc5', '\u5dd9', '\u5d9a', '\u5dc6', '\u5dc3', '\u5ddd', '\u5de8',
                '\u5dc2', '\u5d86', '\u5dcf', '\u5d84', '\u5dc1', '\u5dd8', '\u5ddb', '\u5dd0', '\u5e2d', '\u5dd5',
                '\u5dd1', '\u5d81', '\u5dde', '\u5ddc', '\u5dda', '\u5d98', '\u5dce'
            )
            tailChar = '\u682b'
            keyMix = 2913729930443587509L
        }
    }
}
