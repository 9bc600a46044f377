/*
 * Turns a (line index, column range) pair into the matching substring of one of the held lines, so
 * a list of such pairs can serve as the transform of joinToString and be concatenated. The
 * companion also holds a pairwise character decoder, whose round function and per-pair step are
 * fetched from MethodCache by numeric id and loaded only on a cache miss. It also holds a key
 * builder that derives bytes from a shared table, and a static routine that resolves names through
 * the decoder and then reflectively calls a boolean setter on a static instance. The companion
 * counters are shared mutable state that every one of these calls updates.
 */
package uz.myid.android.sdk.a.j.a.d

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.text.cipher.CipherState
import guard.text.cipher.reflect.MethodCache
import java.lang.reflect.Method
import uz.myid.android.sdk.SdkState
import uz.myid.android.sdk.capture.core.MyIdStore

/**
 * The pair's first value selects an entry of segments, so an index outside the list throws
 * IndexOutOfBoundsException, and a range past the end of that line throws from substring.
 */
class SegmentMapper internal constructor(
    private val segments: List<String>
) : (Pair<Int, IntRange>) -> CharSequence {

    companion object {
        /**
         * Source bytes for buildKey; when this is null, buildKey derives its starting seed from
         * shift and length instead of from magic.
         */
        private var byteTable: ByteArray? = ByteArray(0)
        private var tableSize: Int = 197
        /**
         * counterA and counterB are only advanced by unscramble, and each is kept in 0..127 by the
         * modulo.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * stepA and stepB are shared by invokeHiddenSetter, extract and invoke, each writing one
         * from the other plus a constant, modulo 128.
         */
        private var stepA: Int = 0
        private var stepB: Int = 1
        /**
         * keyC and charKeyA are XORed with a fixed long and truncated to a Char before use in a
         * round, while charKeyB and charKeyD go to the round function unchanged.
         */
        private var charKeyA: Char = '\u14A6'
        private var charKeyB: Char = '\u0D0E'
        private var keyC: Char = '\u2818'
        private var charKeyD: Char = '\uC0C7'

        // Decodes a string pairwise through 16 rounds of reflectively loaded round functions
        private fun unscramble(key: String?, length: Int, outArr: Array<Any?>) {
            // Reads counterA and writes counterB; when counterA + 93 is even, the call throws
            // before key is read.
            val entry = counterA + 93
            counterB = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            // Characters are handled two at a time, so key needs an even length or the read at
            // index + 1 runs past the end.
            val chars = key!!.toCharArray()
            val state = CipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val buffer = CharArray(2)

            while (state.index < chars.size) {
                buffer[0] = chars[state.index]
                buffer[1] = chars[state.index + 1]
                // Each pair restarts seed at 58224 and lowers it by 40503 per round, so it runs
                // 58224, 17721, -22782 and onward as a plain Int.
                var seed = 58224
                var round = 0

                // Each round first replaces buffer[1] using buffer[0], then replaces buffer[0]
                // using the new buffer[1], so the two halves must be updated in this order.
                while (round < 16) {
                    val prevChar = buffer[1]
                    val currChar = buffer[0]
                    val left = (currChar.code + seed) xor
                        ((currChar.code shl 4) + (keyC.code.toLong() xor 0x38FA18001CBB521DL).toInt().toChar().code)
                    val right = currChar.code ushr 5
                    val keyD = charKeyD
                    val combined: Char
                    try {
                        val args = arrayOf<Any?>(prevChar.code, left, right, keyD.code)
                        // A hit in the cache skips loading, so only the first miss pays for the
                        // MethodCache.load call and later rounds reuse the same Method.
                        var method = MethodCache.cached(-309397033)
                        if (method == null) {
                            val loaderId = View.combineMeasuredStates(0, 0) + 901
                            val loaderChar = KeyEvent.keyCodeFromString("").toChar()
                            val elapsed = SystemClock.elapsedRealtime()
                            // elapsedRealtime counts milliseconds since boot, so on a running
                            // device it is positive and loaderLength is 29.
                            val loaderLength = 30 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            val negOne: Byte = -1
                            val one = (-negOne).toByte()
                            method = MethodCache.load(
                                loaderId,
                                loaderChar,
                                loaderLength,
                                590705911,
                                false,
                                buildKey(negOne.toShort(), one, (one - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        combined = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure in InvocationTargetException; rethrowing
                        // its cause surfaces the round function's own exception instead.
                        throw e.cause ?: e
                    }
                    buffer[1] = combined

                    val prevAfter = buffer[0]
                    val leftNext = (combined.code + seed) xor
                        ((combined.code shl 4) + (charKeyA.code.toLong() xor 0x38FA18001CBB521DL).toInt().toChar().code)
                    val rightNext = combined.code ushr 5
                    val keyB = charKeyB
                    val newVal: Char
                    try {
                        val args = arrayOf<Any?>(prevAfter.code, leftNext, rightNext, keyB.code)
                        var method = MethodCache.cached(-309397033)
                        if (method == null) {
                            val loaderId = android.os.Process.getGidForName("") + 902
                            val loaderChar = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val loaderLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                            val negOne: Byte = -1
                            val one = (-negOne).toByte()
                            method = MethodCache.load(
                                loaderId,
                                loaderChar,
                                loaderLength,
                                590705911,
                                false,
                                buildKey(negOne.toShort(), one, (one - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        newVal = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buffer[0] = newVal
                    seed -= 40503
                    round++
                }
                // After 16 rounds the decoded pair is written to the same two positions in result.
                result[state.index] = buffer[0]
                result[state.index + 1] = buffer[1]

                try {
                    // The loop body never changes state.index, so moving on to the next pair
                    // depends on this call, which receives state in both slots.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.cached(-731926264)
                    if (method == null) {
                        val loaderId = 929 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val loaderChar = (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                        val loaderLength = TextUtils.indexOf("", '0', 0, 0) + 37
                        val negOne: Byte = -1
                        val zero = (negOne + 1).toByte()
                        method = MethodCache.load(
                            loaderId,
                            loaderChar,
                            loaderLength,
                            451165224,
                            false,
                            buildKey(negOne.toShort(), zero, zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val exit = counterB + 73
                counterA = exit % 128
            }
            // Only the first length characters are kept, so length must not exceed the key length.
            outArr[0] = String(result, 0, length)
        }

        /**
         * Returns length*3 + 1 characters. Each byte is the current seed, and the next seed
         * subtracts table[shift], with shift starting at offset + 5. Bytes become chars through
         * the String(byte[], hibyte) constructor with hibyte 0, so each char is the byte's low
         * eight bits. With length 0, the loop stores only the starting seed and returns before
         * reading the table.
         */
        private fun buildKey(offset: Short, magic: Byte, length: Int): String {
            var seed = 111 - magic * 3
            var shift = offset + 4
            val table = byteTable
            val last = length * 3
            val key = ByteArray(last + 1)
            if (table == null) {
                seed = -shift + last
            }

            var index = 0
            while (true) {
                key[index] = seed.toByte()
                shift++
                if (index == last) {
                    val put = java.lang.String(key, 0)
                    return put.toString()
                }
                val data = table!![shift]
                index++
                seed = -data + seed
            }
        }

        @JvmStatic
        fun invokeHiddenSetter(context: Context?, appId: Long, deviceId: Long) {
            val entry = stepA + 93
            stepB = entry % 128
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val fieldLength = 8 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            var outArr = arrayOfNulls<Any?>(1)
            unscramble("", fieldLength, outArr)
            SdkState::class.java.getField(outArr[0] as String)
                .get(null)

            // With a null context, the method returns right after the SdkState field read.
            if (context != null) {
                val branch = stepB + 39
                stepA = branch % 128
                val instance: Any?
                val enabled: Boolean
                if (branch % 2 == 0) {
                    outArr = arrayOfNulls<Any?>(1)
                    unscramble("", TextUtils.lastIndexOf("", '0') + 9, outArr)
                    instance = MyIdStore::class.java.getField(
                        outArr[0] as String
                    ).get(null)
                    enabled = true
                } else {
                    outArr = arrayOfNulls<Any?>(1)
                    unscramble("", 33 / TextUtils.lastIndexOf("", 'e'), outArr)
                    instance = MyIdStore::class.java.getField(
                        outArr[0] as String
                    ).get(null)
                    enabled = false
                }
                try {
                    val args = arrayOf<Any?>(enabled)
                    val nameArr = arrayOfNulls<Any?>(1)
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the
                    // decoded name length is 19.
                    unscramble("", Color.rgb(0, 0, 0) + 16777235, nameArr)
                    MyIdStore::class.java.getMethod(
                        nameArr[0] as String, Boolean::class.javaPrimitiveType!!
                    ).run {
                        isAccessible = true
                        invoke(instance, *args)
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val exit = stepB + 73
                stepA = exit % 128
                if (exit % 2 != 0) {
                    4 / 5
                }
                return
            }
        }
    }

    /**
     * String.substring(IntRange) includes both ends, so (1, 13..19) yields seven characters of the
     * second line.
     */
    fun extract(pair: Pair<Int, IntRange>): CharSequence {
        val entry = stepB + 29
        stepA = entry % 128
        val segment: CharSequence = segments[pair.first].substring(pair.second)
        val exit = stepB + 15
        stepA = exit % 128
        return segment
    }

    /**
     * Function1 entry point called by joinToString for each pair; it updates stepB from stepA and
     * returns extract's result.
     */
    override fun invoke(pair: Pair<Int, IntRange>): CharSequence {
        val entry = stepA + 7
        stepB = entry % 128

        if (entry % 2 == 0) {
            extract(pair)
            throw NullPointerException()
        }
        return extract(pair)
    }
}
