/*
 * Runs the wrapped activity's callback through a static dispatcher, and turns runs of encoded
 * characters into strings. dispatch computes a check value from its selector and noise arguments.
 * When the check is not 1 it calls itself again with a fixed selector pair and fresh values from
 * UidReportAction.nextValue(). When the check is 1 it hands the argument array to releaseActivity,
 * which expects a NativeCallbackActivity15 at index 0. decodeString reads characters from the
 * shared lookupChars array, maps each one through two methods fetched by id from MethodRegistry
 * (resolved only on a cache miss), and advances a shared IndexHolder cursor through a third.
 */
package uz.myid.android.sdk.core.activity

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import runtime.core.support.IndexHolder
import runtime.core.support.reflect.MethodRegistry
import uz.myid.android.sdk.callback.UidReportAction

// Lambda over a NativeCallbackActivity that resolves helper methods reflectively, decodes
// strings and runs the activity's callback.
// Declared in other parts of the class: invoke() and decodeLookupName(Short, Byte, Byte).
class NativeCallbackActivity15(private var activity: NativeCallbackActivity) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * State here lives in the companion, so every instance and every call reads and writes the
     * same counters, table and key.
     */
    companion object {
        // Counters that are updated on each call; only their parity steers branches.
        private var sequenceIndex: Int = 0
        /**
         * sequenceStep and sequenceBase are only read in this class; the steps derived from them
         * are written into sequenceIndex and sequenceIndexAlt.
         */
        private var sequenceStep: Int = 0
        private var sequenceBase: Int = 0
        private var sequenceIndexAlt: Int = 0
        /**
         * The table must be assigned before decodeString runs, because reading an unassigned
         * lateinit property throws UninitializedPropertyAccessException.
         */
        private lateinit var lookupChars: CharArray
        /**
         * Passed unchanged as the third argument of the per-character decoding method, so every
         * character of one call is decoded with the same key.
         */
        private var lookupKey: Long = 0

        // Evaluates a fixed polynomial of the arguments: any result but 1 forwards the call
        // again with a new selector pair and returns Unit, a result of 1 runs releaseActivity.
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            selectorLow: Int,
            noise1: Int,
            noise2: Int,
            noise3: Int,
            noise4: Int,
            selectorHigh: Int
        ): Any? {
            // termA, termB and termC are bitwise mixes of selectorLow, selectorHigh and noise1
            // only. noise2 to noise4 enter the result through sum and the linear terms below.
            val notLow = selectorLow.inv()
            val mixedLow = noise1.inv() or notLow
            val termA = (selectorHigh.inv() or notLow or noise1).inv() or
                (mixedLow or selectorHigh).inv() or
                (selectorLow or selectorHigh or noise1).inv()
            val notMixedLow = mixedLow.inv()
            val termB = (noise1 or selectorLow).inv() or (selectorHigh or notMixedLow)
            val termC = (notLow or selectorHigh).inv() or notMixedLow
            // All of this is 32-bit Int arithmetic, so products and sums wrap on overflow instead
            // of failing, and check depends on the wrapped values.
            val sum = selectorLow + selectorHigh + noise2 + 933655473 * noise3 + -1037598838 * noise4
            val square = sum * sum
            val mix = selectorLow * -727610197 - 1081761860 + selectorHigh * -727608285 + termA * 956 +
                termB * -956 + termC * 956 + noise2 * -727609241 + noise3 * 1532828727 +
                noise4 * -747900794 + square * 556466176
            val check = -1556109539 * selectorLow - 925892608 + 470833381 * selectorHigh +
                termA * -1134012188 + 1134012188 * termB + -1134012188 * termC +
                1604845568 * noise2 + -1691877376 * noise3 + -393216000 * noise4 +
                -1633878016 * square + mix * mix * -1911357440
            if (check != 1) {
                // Only args[0] is forwarded. An empty array throws ArrayIndexOutOfBoundsException,
                // and any other type at index 0 throws ClassCastException.
                val forwarded = arrayOf<Any?>(args[0] as NativeCallbackActivity15)
                val step = sequenceBase + 29
                // Kotlin's % keeps the sign of the dividend, so the stored value lies in
                // -127..127. For example, sequenceBase 100 gives 129 % 128 = 1.
                sequenceIndexAlt = step % 128
                dispatch(
                    forwarded, -682250777, UidReportAction.nextValue(), UidReportAction.nextValue(),
                    UidReportAction.nextValue(), UidReportAction.nextValue(), 682250778
                )
                val current = sequenceBase
                // These three lines compute current + 0x6d using bit operations, since (a and b) +
                // (a or b) equals a + b. For current 0: doubled is 218, negated is -109, and next
                // is 109.
                val doubled = ((current xor 0x6d) or (current and 0x6d)) shl 1
                val negated = -((current.inv() and 0x6d) or (current and 0x6d.inv()))
                val next = (doubled and negated) + (doubled or negated)
                sequenceIndexAlt = next % 128
                // On this path the result of the recursive dispatch is dropped, and the caller
                // receives Unit.
                return Unit
            }
            // The whole args array, not a copy, is passed on, and releaseActivity reads only index
            // 0.
            return releaseActivity(args)
        }

        // Decodes count characters of lookupChars into out[0]; reflective failures are
        // rethrown as their cause when they have one.
        private fun decodeString(start: Int, count: Int, offset: Char, out: Array<Any?>) {
            // The cursor is the only loop index. Each loop below depends on the reflective call
            // that takes the cursor to move it forward, because nothing else here changes
            // cursor.index.
            val cursor = IndexHolder()
            // One decoded value per output position, filled as the cursor moves from 0 to count -
            // 1.
            val values = LongArray(count)
            cursor.index = 0
            // failure is assigned just before every break@outer, so the rethrow after the loop
            // only runs with a captured Throwable.
            lateinit var failure: Throwable
            // Each pass decodes the character at cursor.index. Once the index reaches count, the
            // second phase turns values into the final string and returns.
            outer@ while (true) {
                if (cursor.index >= count) {
                    val buffer = CharArray(count)
                    cursor.index = 0
                    while (cursor.index < count) {
                        // The Long is narrowed to Int and then to Char, so only its low 16 bits
                        // reach the output.
                        buffer[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            // The method is looked up by id in the cache first, and only a miss
                            // leads to MethodRegistry.resolve with arguments built from platform
                            // calls.
                            var method = MethodRegistry.cached(588498851)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val first = 1242 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                val second = TextUtils.getCapsMode("", 0, 0).toChar()
                                val third = Color.alpha(0) + 26
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                method = MethodRegistry.resolve(
                                    first, second, third, -307737981, false,
                                    decodeLookupName(b.toShort(), b1, (b1 + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (th: Throwable) {
                            failure = th
                            break@outer
                        }
                        // This updates only sequenceIndex, which is not read in this method, so it
                        // does not affect which characters are decoded.
                        val step = sequenceStep + 121
                        sequenceIndex = step % 128
                    }
                    // out must have at least one slot, and its first element is overwritten with
                    // the decoded string.
                    out[0] = String(buffer)
                    return
                }
                // sequenceStep is not written in this method, so one call takes the same branch
                // for every character. The odd branch reads lookupChars at start % position, and
                // the even branch reads it at start + position. For start 10 and position 3, these
                // are indexes 1 and 13.
                val step = sequenceStep + 9
                sequenceIndex = step % 128
                if (step % 2 != 0) {
                    // The position is captured before the cursor moves, so the decoded value is
                    // stored at the index it was read for.
                    val position = cursor.index
                    val encoded = lookupChars[start % position]
                    // First stage: the character code is passed to a method that takes an Int and
                    // returns a Long.
                    val charValue = try {
                        var method = MethodRegistry.cached(808183217)
                        if (method == null) {
                            val first = 2298 - View.combineMeasuredStates(0, 0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val second = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                            val third = 27 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MethodRegistry.resolve(
                                first, second, third, -24090479, false,
                                decodeLookupName(b.toShort(), b1, b1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (th: Throwable) {
                        failure = th
                        break@outer
                    }
                    val key = lookupKey
                    // Second stage: the value is combined with its position, lookupKey and the
                    // offset character's code, so the same encoded character can decode
                    // differently at different positions.
                    val decoded = try {
                        var method = MethodRegistry.cached(-373432500)
                        if (method == null) {
                            method = MethodRegistry.resolve(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4956,
                                Gravity.getAbsoluteGravity(0, 0).toChar(), 43 - KeyEvent.getDeadChar(0, 0), 654725740,
                                false, "a",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, charValue, position.toLong(), key, offset.code) as Long
                    } catch (th: Throwable) {
                        failure = th
                        break@outer
                    }
                    values[position] = decoded
                    // This advances the cursor for the next pass. If the method leaves it
                    // unchanged, the same position is decoded again.
                    try {
                        var method = MethodRegistry.cached(588498851)
                        if (method == null) {
                            val first = (android.os.Process.myPid() shr 22) + 1241
                            val second = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            val third = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MethodRegistry.resolve(
                                first, second, third, -307737981, false,
                                decodeLookupName(b.toShort(), b1, (b1 + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (th: Throwable) {
                        failure = th
                        break@outer
                    }
                } else {
                    // This branch has the same three stages, but it indexes the table at start +
                    // position, so start + count - 1 must stay inside lookupChars.
                    val position = cursor.index
                    val encoded = lookupChars[start + position]
                    val charValue = try {
                        var method = MethodRegistry.cached(808183217)
                        if (method == null) {
                            val first = 2298 - KeyEvent.getDeadChar(0, 0)
                            val second = TextUtils.getCapsMode("", 0, 0).toChar()
                            val third = 27 - TextUtils.getOffsetAfter("", 0)
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MethodRegistry.resolve(
                                first, second, third, -24090479, false,
                                decodeLookupName(b.toShort(), b1, b1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (th: Throwable) {
                        failure = th
                        break@outer
                    }
                    val key = lookupKey
                    val decoded = try {
                        var method = MethodRegistry.cached(-373432500)
                        if (method == null) {
                            val first = 4956 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodRegistry.resolve(
                                first,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 43, 654725740, false,
                                "a",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, charValue, position.toLong(), key, offset.code) as Long
                    } catch (th: Throwable) {
                        failure = th
                        break@outer
                    }
                    // As in the other branch, the slot for this position is filled before the
                    // cursor is advanced.
                    values[position] = decoded
                    try {
                        var method = MethodRegistry.cached(588498851)
                        if (method == null) {
                            val first = -16775975 - Color.rgb(0, 0, 0)
                            val length = PointF.length(0.0f, 0.0f)
                            val second = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                            val third = KeyEvent.keyCodeFromString("") + 26
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MethodRegistry.resolve(
                                first, second, third, -307737981, false,
                                decodeLookupName(b.toShort(), b1, (b1 + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (th: Throwable) {
                        failure = th
                        break@outer
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause hands the original exception to the caller, and only failures
            // without a cause are thrown as they are.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * Reached from dispatch only when its check equals 1, with the NativeCallbackActivity15
         * expected at args[0].
         */
        private fun releaseActivity(args: Array<Any?>): Any? {
            val thisObj: NativeCallbackActivity15 = args[0] as NativeCallbackActivity15
            val step = sequenceBase + 93
            // The parity of sequenceBase + 93 chooses the branch, and the value modulo 128 is
            // stored in sequenceIndexAlt.
            sequenceIndexAlt = step % 128
            if (step % 2 == 0) {
                // Both branches pass this lambda's activity to NativeCallbackActivity.runCallback.
                NativeCallbackActivity.runCallback(thisObj.activity)
                41 / 0
            } else {
                NativeCallbackActivity.runCallback(thisObj.activity)
            }
            // The results of both calls are discarded.
            System.identityHashCode(thisObj)
            UidReportAction.nextValue()
            return null
        }
    }
}
