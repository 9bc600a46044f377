// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")

package uz.myid.android.sdk.core.callback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import protection.strings.decoder.DecodeState
import protection.strings.decoder.PassportDecodeState
import protection.strings.decoder.reflection.MethodCache
import uz.myid.android.sdk.c.e.ResetUnitLambda
import uz.myid.android.sdk.video.VideoGenerator

/**
 * A two-argument suspend lambda: it extends SuspendLambda with arity 2 and implements Function2,
 * and it captures a CallbackHost, a Bitmap, messageID and token. Each of its four entry points,
 * the two invoke overloads, create and invokeSuspend, packs its arguments into an array and calls
 * the companion's dispatch with a fixed key pair. The dispatch body starts the host's
 * VideoGenerator.generateFacemesh, passing callbacks built from the captured values. stateA tracks
 * whether that call has suspended.
 */
class GenerateFacemeshTask internal constructor(
    private val int: CallbackHost,
    private val float: Bitmap?,
    private val messageID: String?,
    private var token: String?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Coroutine label read by invokeSuspendImpl. 0 means the body has not started. 1 means it is
     * waiting inside generateFacemesh. Any other value makes invokeSuspendImpl throw
     * IllegalStateException. It is set to 1 before the suspending call, so a resume takes the
     * second branch and does not start the call again.
     */
    private var stateA: Int = 0

    companion object {

        /**
         * Byte source that decodeString subtracts from while it builds a name. initStringData
         * fills it with an empty array when the companion initializes, so it is non-null from then
         * on.
         */
        private var stringData: ByteArray? = null
        /**
         * Set to 167 by initStringData. The decodeString parameter of the same name shadows it
         * inside that method.
         */
        private var stringSeed: Int = 0
        /**
         * Shared bookkeeping counters, changed by getEncryptedString and getDecodingState. Each
         * update takes the other counter plus a constant, modulo 128. Starting from 0 and 1 with
         * positive constants, they stay in 0..127 until the addition overflows. In
         * getDecodingState the parity of decodeCounterB plus 49 picks the XOR constant for the
         * final pass.
         */
        private var decodeCounterA: Int
        private var decodeCounterB: Int
        /**
         * Counters of the same kind, updated by dispatch, invokeSuspendImpl and invokeImpl. Each
         * new value is the other counter plus a constant, modulo 128. In invokeSuspendImpl, the
         * parity of flowCounterB plus 91 picks a branch just before it returns
         * COROUTINE_SUSPENDED.
         */
        private var flowCounterA: Int
        private var flowCounterB: Int
        /**
         * Passed as the second int argument, with the current character code as the first, to the
         * reflected method cached under id 533511336 in getEncryptedString.
         */
        private var charKey: Int
        /**
         * Character table for getDecodingState. When the table is non-null, each character is
         * mapped through the reflected one-int method and the mapped copy is used for the pair
         * lookups. Its initial value is an empty array, so the mapped copy is empty as well.
         */
        private var runInterruptibleFails: CharArray?
        private var lambdaSqrt: Char

        /**
         * initStringData runs first, so stringData is set before anything reads it. The field
         * assignments that follow give the starting values the counter arithmetic assumes.
         */
        init {
            initStringData()
            decodeCounterA = 0
            decodeCounterB = 1
            flowCounterA = 0
            flowCounterB = 1
            charKey = -1052252413
            runInterruptibleFails = charArrayOf()
            // The seed character that getDecodingState passes through the same one-int method to
            // obtain tableSize, which is the row width of the lookup table.
            lambdaSqrt = '\u682a'
        }

        // Routes each entry point to its body by the key pair it passes.
        @JvmStatic
        fun dispatch(firstNoise: Int, keyHigh: Int, secondNoise: Int, thirdNoise: Int, args: Array<Any?>, keyLow: Int, fourthNoise: Int): Any? {
            // Mixes the two keys with the four noise arguments into selector, using 32-bit
            // wrapping Int arithmetic. The branches below compare selector with 1, 2 and 3. The
            // key pairs passed by the callers in this class sum to 0 (invoke with two Any
            // arguments), 1 (the typed invoke), 2 (invokeSuspend) and 3 (create). For example,
            // -79148518 + 79148519 = 1.
            val notLow = keyLow.inv()
            val notEither = (keyHigh or keyLow).inv()
            val firstMix = (keyHigh.inv() or notLow).inv() or notEither or (keyHigh or firstNoise).inv()
            val secondMix = notLow or keyHigh
            val thirdMix = (firstNoise.inv() or keyHigh).inv() or notEither
            val noiseSum = keyHigh + keyLow + thirdNoise + 111814883 * secondNoise + 1975835455 * fourthNoise
            val noiseSquare = noiseSum * noiseSum
            val partial = keyHigh * 961080817 - 60187382 + keyLow * 961079119 + firstMix * 566 + secondMix * -1132 + thirdMix * 566 + thirdNoise * 961079685 +
                secondNoise * 1618335983 + fourthNoise * 193609403 + noiseSquare * 1988296704
            val selector = -1960851331 * keyHigh - 1583611904 + 47848387 * keyLow + firstMix * -2101222338 + -92522620 * secondMix + -2101222338 * thirdMix +
                -2053373952 * thirdNoise + -648806400 * secondNoise + 1432616960 * fourthNoise + 442957824 * noiseSquare + partial * partial * 176226304
            // Selector 1 runs invokeImpl and 2 runs invokeSuspendImpl. Selector 3 builds a fresh
            // task, and any other value repacks the arguments and dispatches again with the typed
            // invoke's key pair. args must match the caller's layout: the task first, then the
            // scope or value or result, then a continuation where one is expected. The casts throw
            // ClassCastException otherwise.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        // Fallback branch, reached from the public invoke(p1, p2). It checks that
                        // the second argument is a CoroutineScope and the third a Continuation,
                        // then forwards all three in a new array, just as the typed private invoke
                        // does.
                        val scopeArgs = arrayOfNulls<Any>(3)
                        scopeArgs[0] = args[0] as GenerateFacemeshTask
                        val scope = args[1]
                        val continuation = args[2]
                        val parityBase = 2 % 2
                        val counter = flowCounterA
                        val masked = counter and 0x5b
                        // Adding (x and k) to the complement expression works out to (x and k) +
                        // (x or k), which equals x + k. So step is flowCounterA + 91. For example,
                        // 0 gives 91, and flowCounterB becomes 91.
                        val step = masked - ((counter xor 0x5b) or masked).inv() - 1
                        flowCounterB = step % 128
                        val parity = step % 2
                        scopeArgs[1] = scope as CoroutineScope
                        scopeArgs[2] = continuation as Continuation<*>
                        val opaqueValue = ResetUnitLambda.next()
                        val otherOpaqueValue = ResetUnitLambda.next()
                        // Re-dispatches with the pair -79148518 and 79148519, which sum to 1, the
                        // same pair the typed invoke uses. The value it returns is passed straight
                        // back to the caller.
                        val invoked = dispatch(opaqueValue, -79148518, ResetUnitLambda.next(), otherOpaqueValue,
                            scopeArgs, 79148519, ResetUnitLambda.next())
                        val counterB = flowCounterB
                        val maskedB = counterB and 0x77
                        // The shifted and complemented terms reduce to 2 times (x or k) minus (x
                        // xor k), which is x + k. So stepB is flowCounterB + 119. For example, 91
                        // gives 210, and flowCounterA becomes 210 % 128 = 82.
                        val stepB = (((counterB xor 0x77) or maskedB) shl 1) - (-((counterB or 0x77) and maskedB.inv())).inv() - 1
                        flowCounterA = stepB % 128
                        val parityB = stepB % 2
                        return invoked
                    }
                    // Create branch. args holds the existing task, the ignored value and the
                    // completion continuation.
                    val task = args[0] as GenerateFacemeshTask
                    val value = args[1]
                    val continuation = args[2] as Continuation<*>
                    val parityBase = 2 % 2
                    // Copies all four captured values into a new instance bound to the given
                    // continuation. Its stateA therefore starts at 0, and each run keeps its own
                    // label separate from the task it was created from.
                    val created: Continuation<Any?> = GenerateFacemeshTask(task.int,
                        task.float, task.messageID, task.token, continuation)
                    val counter = flowCounterA
                    // ((x or 3) shl 1) - (x xor 3) equals x + 3, so flowCounterB gets
                    // (flowCounterA + 3) % 128.
                    val step = ((counter or 3) shl 1) - (counter xor 3)
                    flowCounterB = step % 128
                    val parity = step % 2
                    return created
                }
                // Resume branch. args holds the task and a Result, matching what invokeSuspend
                // packs.
                return invokeSuspendImpl(args)
            }
            // Start branch. args holds the task, a CoroutineScope and a Continuation.
            return invokeImpl(args)
        }

        // Decodes an obfuscated string into result[0].
        private fun getEncryptedString(encoded: String?, reverse: Boolean, length: Int, shift: Int, offset: Int, result: Array<Any?>) {
            val parityBase = 2 % 2
            // Builds the output in four steps. It adds offset to each input character, maps each
            // character through the reflected two-int method, optionally rotates the array left by
            // shift, and optionally reverses it. The string is stored in result[0] rather than
            // returned. encoded must hold at least length characters, or the loop indexing fails.
            val chars = encoded?.toCharArray()
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            // Nothing in this loop body assigns state.index. The loop can only move forward if the
            // reflected call near the end of the body advances it.
            while (state.index < length) {
                state.terminator = chars!![state.index]
                // The sum is cut to 16 bits by toChar. For example, offset 3 and 'a' (97) give
                // character code 100.
                decoded[state.index] = (offset + state.terminator.code).toChar()
                val position = state.index
                val current = decoded[position]
                val key = charKey
                // Looks up the Method under id 533511336 in MethodCache and resolves it only when
                // find returns null, so later iterations reuse the cached Method. The result must
                // be a boxed Char, or the cast throws.
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = MethodCache.find(533511336)
                    if (method == null) {
                        val methodIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1378
                        val methodChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val methodLength = 25 - TextUtils.getCapsMode("", 0, 0)
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = MethodCache.resolve(methodIndex, methodChar, methodLength, -780717688, false, decodeString(zero, zeroCopy.toInt(), zeroCopy.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause passes on the reflected method's own exception, or the
                    // original throwable when it has no cause.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                // Calls the method cached under -771827297 with the same DecodeState in both
                // argument slots. This is the only call in the loop body that receives state, so
                // it is the only place state.index can change.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.find(-771827297)
                    if (method == null) {
                        val methodIndex = 4498 - AndroidCharacter.getMirror('0').code
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = MethodCache.resolve(methodIndex,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 18675).toChar(),
                            View.resolveSize(0, 0) + 58, 524637375, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by shift: the first shift characters move to the end. For example,
            // length 5 with shift 2 turns "abcde" into "cdeab". shift must not exceed length, or
            // System.arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                val counter = decodeCounterB + 123
                decodeCounterA = counter % 128
                val parity = counter % 2
                state.shift = shift
                val rotated = CharArray(length)
                // The snapshot is needed because the two copies below write into decoded while
                // reading from positions the first copy has already overwritten.
                System.arraycopy(decoded, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(rotated, state.shift, decoded, 0, length - state.shift)
            }
            // Reverses the decoded array into a new buffer when reverse is set. The rotation has
            // already been applied at this point.
            if (reverse) {
                val counter = decodeCounterB + 75
                decodeCounterA = counter % 128
                val parity = counter % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounterA + 27
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = decoded[(length shr state.index) / 0]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.find(-771827297)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val methodIndex = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4449
                                val methodChar = (18676 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = MethodCache.resolve(methodIndex, methodChar,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58,
                                    524637375, false, "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirror copy: index i takes the character at length - i - 1. For example,
                        // with length 4, index 0 reads index 3 and index 3 reads index 0.
                        reversed[state.index] = decoded[length - state.index - 1]
                        // Same state-advancing reflected call as in the first loop. This loop also
                        // has no other increment of state.index.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.find(-771827297)
                            if (method == null) {
                                method = MethodCache.resolve(4450 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    (Drawable.resolveOpacity(0, 0) + 18676).toChar(),
                                    58 - Drawable.resolveOpacity(0, 0), 524637375, false, "",
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed buffer replaces decoded, so the string built below reflects both
                // the rotation and the reversal.
                decoded = reversed
            }
            // Output goes through the one-element result array. Callers read result[0] and cast it
            // to String.
            result[0] = String(decoded)
        }

        // Decodes an obfuscated string, two characters at a time, into result[0].
        private fun getDecodingState(key: Byte, encoded: String?, length: Int, result: Array<Any?>) {
            // Reverses a two-character-at-a-time table cipher. It subtracts key from each
            // character and, for differing pairs, looks the pair up by row and column in a table
            // tableSize characters wide. It then XORs every output character with a constant
            // picked by counter parity. The result goes into result[0].
            val parityBase = 2 % 2
            val counter = decodeCounterB + 31
            decodeCounterA = counter % 128
            val parity = counter % 2
            val chars = encoded?.toCharArray()
            val state = PassportDecodeState()
            // Works on a mapped copy of runInterruptibleFails, leaving the shared companion field
            // unchanged.
            var table = runInterruptibleFails
            if (table != null) {
                val size = table.size
                val transformedTable = CharArray(size)
                for (position in 0 until size) {
                    val step = decodeCounterA + 109
                    decodeCounterB = step % 128
                    val stepParity = step % 2
                    val current = table[position]
                    // Each table character goes through the reflected one-int method cached under
                    // 1604717207, the same method used for tableSize below.
                    val transformed = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = MethodCache.find(1604717207)
                        if (method == null) {
                            val methodIndex = View.combineMeasuredStates(0, 0) + 1241
                            val methodChar = (android.os.Process.getGidForName("") + 1).toChar()
                            val methodLength = TextUtils.getOffsetAfter("", 0) + 26
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = MethodCache.resolve(methodIndex, methodChar, methodLength, -1860335689, false,
                                decodeString(zero, zeroCopy.toInt(), (zeroCopy.toInt() or 0xb).toByte().toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformedTable[position] = transformed
                }
                table = transformedTable
            }
            // tableSize is the row width in every row-times-width-plus-column index computed
            // below, and it is also passed to the reflected index helpers.
            val tableSeed = lambdaSqrt
            val tableSize = try {
                val args = arrayOf<Any?>(tableSeed.code)
                var method = MethodCache.find(1604717207)
                if (method == null) {
                    val methodIndex = Drawable.resolveOpacity(0, 0) + 1241
                    val methodChar = (-1 - MotionEvent.axisFromString("")).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val methodLength = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 25
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    method = MethodCache.resolve(methodIndex, methodChar, methodLength, -1860335689, false,
                        decodeString(zero, zeroCopy.toInt(), (zeroCopy.toInt() or 0xb).toByte().toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output buffer of exactly length characters. Every slot is written by either the pair
            // loop or the odd-length step before the XOR pass.
            val decoded = CharArray(length)
            val pairLimit: Int
            // With an odd length, the last character has no partner, so it only has key
            // subtracted. For example, length 7 decodes pairs at 0, 2 and 4 and then handles index
            // 6 on its own.
            if (length % 2 != 0) {
                pairLimit = length - 1
                decoded[pairLimit] = (chars!![pairLimit].code - key).toChar()
            } else {
                pairLimit = length
            }
            // Pairs are processed only when at least two characters remain. A length of 0 or 1
            // skips straight to the XOR pass.
            if (pairLimit > 1) {
                state.position = 0
                val step = decodeCounterA + 13
                decodeCounterB = step % 128
                val stepParity = step % 2
                while (state.position < pairLimit) {
                    // pairLimit is even here, so state.position + 1 is always below pairLimit and
                    // the second read stays in range.
                    state.firstChar = chars!![state.position]
                    state.secondChar = chars[state.position + 1]
                    // Two identical characters skip the table and just have key subtracted from
                    // each.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - key).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The reflected helper cached under -717135355 receives the state and
                        // tableSize. The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, so the helper's return value and the state it
                        // leaves behind decide the branch.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = tableSize.code
                            args[10] = state
                            args[9] = state
                            args[8] = tableSize.code
                            args[7] = state
                            args[6] = state
                            args[5] = tableSize.code
                            args[4] = state
                            args[3] = state
                            args[2] = tableSize.code
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.find(-717135355)
                            if (method == null) {
                                val methodIndex = -16776633 - Color.rgb(0, 0, 0)
                                val methodChar = (TextUtils.indexOf("", '0', 0, 0) + 25126).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val methodLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                method = MethodCache.resolve(methodIndex, methodChar, methodLength, 469430053, false,
                                    decodeString(zero, zeroCopy.toInt(), (zeroCopy.toInt() or 0xc).toByte().toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals state.secondColumn, the first
                        // character's table index comes from a second reflected helper. The second
                        // character uses secondRow times tableSize plus secondColumn directly.
                        if (column == state.secondColumn) {
                            val counterStep = decodeCounterB + 123
                            decodeCounterA = counterStep % 128
                            val counterParity = counterStep % 2
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = tableSize.code
                                args[8] = state
                                args[7] = tableSize.code
                                args[6] = tableSize.code
                                args[5] = state
                                args[4] = state
                                args[3] = tableSize.code
                                args[2] = tableSize.code
                                args[1] = state
                                args[0] = state
                                var method = MethodCache.find(1634309403)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = MethodCache.resolve(4401 - (if (globalActionKeyTimeout < 0L) -1
                                        else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        TextUtils.getOffsetBefore("", 0).toChar(),
                                        50 - (ViewConfiguration.getJumpTapTimeout() shr 16), -1345185733, false,
                                        "",
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index into the table. For example, row 2 and column 1 with
                            // tableSize 5 give 11.
                            val secondIndex = state.secondRow * tableSize.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + tableSize.code - 1) % tableSize.code
                            state.secondColumn = (state.secondColumn + tableSize.code - 1) % tableSize.code
                            val firstIndex = state.firstRow * tableSize.code + state.firstColumn
                            val secondIndex = state.secondRow * tableSize.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        } else {
                            // Different rows: the two characters swap columns and keep their own
                            // rows. With tableSize 5, (row 0, col 1) and (row 2, col 4) become
                            // indexes 4 and 11.
                            val firstIndex = state.firstRow * tableSize.code + state.secondColumn
                            val secondIndex = state.secondRow * tableSize.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advances two characters per pass, since each pass writes a pair.
                    state.position += 2
                }
            }
            // Nothing in this loop changes decodeCounterB, so the parity of decodeCounterB + 49 is
            // the same on every pass. For example, decodeCounterB 1 gives 50, which is even, so
            // every character is XORed with 0x359a and position moves forward by one.
            var position = 0
            while (position < length) {
                val step = decodeCounterB + 49
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    decoded[position] = (decoded[position].code xor 0x64c6).toChar()
                    // On the odd-parity path, position jumps by 113 after each XOR, so only
                    // positions 0, 113, 226 and so on are touched. The loop ends once position
                    // reaches length.
                    position += 113
                    continue
                }
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            result[0] = String(decoded)
        }

        /**
         * Coroutine body for a task. args[0] is the task and args[1] is the Result it is resumed
         * with. The method returns COROUTINE_SUSPENDED while generateFacemesh is suspended, or
         * Unit once that call has completed.
         */
        private fun invokeSuspendImpl(args: Array<Any?>): Any? {
            val task = args[0] as GenerateFacemeshTask
            val result = args[1] as Result<Any?>
            val parityBase = 2 % 2
            val counter = flowCounterA + 43
            flowCounterB = counter % 128
            val parity = counter % 2
            val suspended = COROUTINE_SUSPENDED
            // The label is read from the task instance, not the companion, so separate tasks do
            // not interfere with each other.
            val stateA = task.stateA
            if (stateA != 0) {
                if (stateA != 1) {
                    // Any label other than 0 or 1 means the task was resumed in a state this body
                    // never sets.
                    throw IllegalStateException("")
                }
                // Resume path: getOrThrow rethrows a failure delivered to the continuation. A
                // success value is discarded and the body finishes with Unit.
                result.getOrThrow()
                val counterB = flowCounterB
                val step = (counterB and 0xc) + (counterB or 0xc) - 1
                flowCounterA = step % 128
                val stepParity = step % 2
            } else {
                // Fresh start: a failed Result is rethrown here before any host data is read.
                result.getOrThrow()
                // Reads the generator, the path list and the frame source from the captured host
                // through CallbackHost's static accessors. The list cast throws ClassCastException
                // if getPagePaths returns something that is not a List.
                val generator = CallbackHost.getVideoGenerator(task.int)
                val listPath = CallbackHost.getPagePaths(task.int) as List<*>
                val imagePath = CallbackHost.getFramePath(task.int)
                // The captured Bitmap is passed as the third argument of generateFacemesh.
                val outPath = task.float
                // The success callback receives all four captured values. The failure and progress
                // callbacks receive only the host.
                val onSuccess = `GenerateFacemeshTask$2`(task.int,
                    task.float, task.messageID, task.token) as Function1<String, Unit>
                val onFail = `GenerateFacemeshTask$1`(task.int) as Function1<String, Unit>
                val onProgress = `GenerateFacemeshTask$4`(task.int) as Function0<Unit>
                // Setting the label before the call means that, if generateFacemesh suspends and
                // later resumes this task, invokeSuspendImpl takes the resume branch.
                task.stateA = 1
                // generateFacemesh is a suspend function; its reference is called with this lambda as the continuation.
                val generateFacemesh = generator::generateFacemesh as Function7<List<*>?, Bitmap?, Bitmap?,
                    Function1<String, Unit>, Function1<String, Unit>, Function0<Unit>, Continuation<Any?>, Any?>
                // Passing the task itself as the Continuation makes it the object that
                // generateFacemesh resumes. A result identical to COROUTINE_SUSPENDED means the
                // call has not finished yet.
                if (generateFacemesh(listPath, imagePath, outPath, onSuccess, onFail, onProgress, task)
                    === suspended) {
                    val step = flowCounterB + 91
                    flowCounterA = step % 128
                    if (step % 2 != 0) {
                        val unreachable = 37 / 0
                    }
                    // Returning the marker tells the caller of invokeSuspend that the coroutine is
                    // suspended and will be resumed later.
                    return suspended
                }
            }
            // Both the completed-without-suspending path and the resume path end here with Unit.
            val unit = Unit
            ResetUnitLambda.next()
            ResetUnitLambda.next()
            return unit
        }

        /**
         * Start-up path used by the typed invoke. It builds a fresh task through the create key
         * pair, runs it once with Result.success(Unit) through the invokeSuspend key pair, and
         * then checks a value derived from the task's identity hash.
         */
        private fun invokeImpl(args: Array<Any?>): Any? {
            val invokeArgs = arrayOfNulls<Any>(2)
            val createArgs = arrayOfNulls<Any>(3)
            // args[0] is the receiver task. The scope and continuation are cast and forwarded so
            // that create binds the new task to that continuation.
            val task = args[0] as GenerateFacemeshTask
            createArgs[0] = task
            createArgs[1] = args[1] as CoroutineScope
            createArgs[2] = args[2] as Continuation<*>
            val parityBase = 2 % 2
            val counter = flowCounterA
            val masked = counter and 0x3f
            // (x and 63) + (x or 63) equals x + 63, so flowCounterB gets (flowCounterA + 63) %
            // 128.
            val step = masked + ((counter xor 0x3f) or masked)
            flowCounterB = step % 128
            val parity = step % 2
            val opaqueValue = ResetUnitLambda.next()
            val otherOpaqueValue = ResetUnitLambda.next()
            // The pair sums to 3, the create branch. The casts require that branch to return a
            // GenerateFacemeshTask, which it does by constructing one.
            invokeArgs[0] = dispatch(opaqueValue, -807995986, ResetUnitLambda.next(),
                otherOpaqueValue, createArgs, 807995989, ResetUnitLambda.next()) as Continuation<*> as GenerateFacemeshTask
            // A successful Unit result makes the new task's invokeSuspendImpl start from label 0
            // with nothing to rethrow.
            invokeArgs[1] = Result.success(Unit)
            val suspendOpaqueValue = ResetUnitLambda.next()
            val otherSuspendOpaqueValue = ResetUnitLambda.next()
            // The pair sums to 2, the resume branch, so the new task's body runs now. Its result
            // is either COROUTINE_SUSPENDED or Unit.
            val invoked = dispatch(suspendOpaqueValue, 289127902, ResetUnitLambda.next(), otherSuspendOpaqueValue, invokeArgs,
                -289127900, ResetUnitLambda.next())
            // Both sides of the comparison below are built only from the task's identity hash and
            // fixed constants, so the outcome is the same on every call for a given task object.
            val hash = System.identityHashCode(task)
            val invertedHash = hash.inv()
            val lowMask = 0x2751ca54 and invertedHash
            val lowMix = (invertedHash or 0x2751ca54) and lowMask.inv()
            val highXor = 0xf759faf5.toInt() xor hash
            val highAnd = 0xf759faf5.toInt() and hash
            val leftBase = -946570256 + ((lowMix and lowMask) or (lowMix xor lowMask)) * -757 - (-(-(((highAnd and highXor) or (highXor xor highAnd)).inv() * 1514))).inv() - 1
            val invertedHashAgain = hash.inv()
            val midMask = 0xf548f0e5.toInt() and invertedHashAgain
            val midMix = (invertedHashAgain or 0xf548f0e5.toInt()) and midMask.inv()
            val midNot = ((midMix and midMask) or (midMix xor midMask)).inv()
            val midSelect = (midNot.inv() and 0x2110a10) or (0xfdeef5ef.toInt() and midNot)
            val midLow = midNot and 0x2110a10
            val midMerged = (midLow and midSelect) or (midSelect xor midLow)
            val tailMask = 0x2ff7cf5e and hash
            val tailOr = ((hash or 0x2ff7cf5e) and tailMask.inv()) or tailMask
            val tailZero = (tailOr or tailOr.inv()) and tailOr.inv()
            val tailXor = midMerged xor tailZero
            val tailAnd = midMerged and tailZero
            val leftScaled = -(-(((tailAnd and tailXor) or (tailXor xor tailAnd)) * 757))
            val leftAnd = leftBase and leftScaled
            val left = leftAnd + ((leftScaled xor leftBase) or leftAnd)
            val secondHash = System.identityHashCode(task)
            val keyXor = 0x496afa88 xor secondHash
            val invertedSecondHash = secondHash.inv()
            val keyAnd = 0x496afa88 and secondHash
            val keyScaled = -(-(((keyXor and keyAnd) or (keyXor xor keyAnd)) * -50))
            val rightBase = (0x247c3168 and keyScaled) + (keyScaled or 0x247c3168)
            val upperAnd = 0xb6b78d7f.toInt() and secondHash
            val upperMix = (0xb6b78d7f.toInt() or secondHash) and upperAnd.inv()
            val upperNot = ((upperMix and upperAnd) or (upperMix xor upperAnd)).inv()
            val zeroMask = secondHash.inv() and (invertedSecondHash or secondHash)
            val zeroSelect = (zeroMask.inv() and 0x2b2894f) or (0xfd4d76b0.toInt() and zeroMask)
            val zeroLow = zeroMask and 0x2b2894f
            val zeroNot = ((zeroLow and zeroSelect) or (zeroSelect xor zeroLow) or 0x496afa88).inv()
            val rightScaled = -(-(((upperNot and zeroNot) or (upperNot xor zeroNot)) * 50))
            val outerNot = (0x2b2894f or invertedSecondHash).inv()
            val outerSelect = (0x4bfafbcf and outerNot) or (outerNot.inv() and 0xb4050430.toInt())
            val outerHigh = outerNot and 0xb4050430.toInt()
            val outerMerged = (outerHigh and outerSelect) or (outerSelect xor outerHigh)
            val invertedForKey = secondHash.inv()
            val keyOr = (invertedForKey and 0x496afa88) or (invertedForKey xor 0x496afa88)
            val keyZero = (keyOr or keyOr.inv()) and keyOr.inv()
            // If the left value exceeds the right, NullPointerException is thrown. The body has
            // already run by then, so any work it started is not undone.
            if (left > (rightBase and rightScaled) + (rightScaled or rightBase) + ((keyZero and outerMerged) or (outerMerged xor keyZero)) * 50) {
                throw NullPointerException()
            }
            // Otherwise the caller gets exactly what the resume branch returned.
            return invoked
        }

        /**
         * Returns a four-slot array. Slot 0 holds an IntArray with flags, with bit 0 flipped only
         * when a parsed value matches an expected one. Slot 1 holds flags unchanged, slot 2 holds
         * a mixed number, and slot 3 is null. Callers can tell a match by comparing slot 0 with
         * flags.
         */
        @JvmStatic
        fun checkContext(context: Context?, flags: Int, nonce: Int): Array<Any?> {
            // A null context skips every reflective step and returns flags unchanged in slot 0, so
            // the result reads as no match.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                val mixed = IntArray(1)
                result[2] = mixed
                second[0] = flags
                first[0] = flags
                result[3] = null
                // Seeds the mix from nonce plus a flags-dependent term built from fixed masks and
                // factors. With the same flags and nonce, the result is the same every time.
                val seeded = nonce + (-1347855297 + (0xfc879798.toInt() or flags) * 376 + ((flags.inv() or 0x49c3d33).inv() or 0xf8038288.toInt()) * -376
                    + ((flags or 0xfb63c2cc.toInt()).inv() or 0x7e45554) * 376)
                // One xorshift step with shifts 13, 17 and 5. The and-not form below equals xor,
                // since (a or b) and not (a and b) is a xor b.
                val shiftedLeft = seeded xor (seeded shl 13)
                val shiftedRight = shiftedLeft ushr 17
                val xorRight = (shiftedLeft or shiftedRight) and (shiftedLeft and shiftedRight).inv()
                val shiftedFive = xorRight shl 5
                mixed[0] = (xorRight or shiftedFive) and (xorRight and shiftedFive).inv()
                return result
            }
            // Any Throwable thrown inside this try, including a failed class lookup or reflective
            // call, is caught. Control then falls through to the no-match result at the end.
            try {
                val flingShift = -(-(ViewConfiguration.getMinimumFlingVelocity() shr 16))
                val classOffset = TextUtils.getTrimmedLength("") + 19
                val maxVolume = AudioTrack.getMaxVolume()
                val volumeSign = -(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                val classOpaqueValue = ResetUnitLambda.next()
                val scaledSign = volumeSign * -495 - 64845
                val invertedSign = volumeSign.inv()
                val signMask = ((invertedSign xor 0xffffff7c.toInt()) or (invertedSign and 0x83.inv())).inv()
                val noiseMask = ((invertedSign xor classOpaqueValue) or (invertedSign and classOpaqueValue)).inv()
                val maskProduct = ((signMask xor noiseMask) or (signMask and noiseMask)) * 992
                val invertedNoise = classOpaqueValue.inv()
                val noiseOrSign = (invertedNoise and volumeSign) or (invertedNoise xor volumeSign)
                val className = arrayOfNulls<Any>(1)
                // Decodes a class name and creates a two-element array of that class, which holds
                // the expected values. Class.forName throws if the name does not resolve, and that
                // ends the check with no match.
                getEncryptedString("",
                    true, (flingShift xor 0x26) + ((flingShift and 0x26) shl 1), classOffset,
                    (scaledSign and maskProduct) + (scaledSign or maskProduct) - ((((invertedSign xor 0xffffff7c.toInt()) or (invertedSign and 0x83.inv())).inv()
                        or ((invertedSign xor classOpaqueValue) or (invertedSign and classOpaqueValue)).inv() or ((noiseOrSign and 0x83) or (noiseOrSign xor 0x83)).inv()) * -496).inv() - 1
                        + ((classOpaqueValue xor 0x83) or (classOpaqueValue and 0x83)) * 496, className)
                val expected = java.lang.reflect.Array.newInstance(Class.forName(className[0] as String), 2) as Array<Any?>
                val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                val deadChar = -KeyEvent.getDeadChar(0, 0)
                val scaledDeadChar = deadChar * -381
                val invertedDeadChar = deadChar.inv()
                val deadCharMask = ((invertedDeadChar xor 0x1f) or (invertedDeadChar and 0x1f)).inv()
                val invertedFlags = flags.inv()
                val flagsMask = ((invertedFlags xor 0x1f) or (invertedFlags and 0x1f)).inv()
                val firstTextOut = arrayOfNulls<Any>(1)
                // Decodes a text argument that, together with a decoded class name, builds the
                // first expected value through that class's one-String constructor.
                getDecodingState(((bitsPerPixel xor 0x58) + ((bitsPerPixel and 0x58) shl 1)).toByte(),
                    "",
                    (scaledDeadChar and 0x1740) + (scaledDeadChar or 0x1740) + invertedDeadChar * -191 - ((deadChar or ((flags xor 0x1f) or (flags and 0x1f)).inv()) * 191).inv() - 1
                        - (((deadCharMask and flagsMask) or (deadCharMask xor flagsMask)) * 191).inv() - 1, firstTextOut)
                val firstText = firstTextOut[0] as String
                val firstValue = try {
                    val constructorArgs = arrayOf<Any?>(firstText)
                    val metaState = -(KeyEvent.getModifierMetaStateMask().toByte())
                    val touchSlopOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val threadTimeSign = -(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    val typeName = arrayOfNulls<Any>(1)
                    getEncryptedString("",
                        true, ((metaState or 0x25) shl 1) - (metaState xor 0x25), touchSlopOffset, (threadTimeSign xor 0x83) + ((threadTimeSign and 0x83) shl 1), typeName)
                    // Instantiates through the declared String constructor. Both expected values
                    // are built this way, so comparing them with parsed values depends on that
                    // class's equals.
                    Class.forName(typeName[0] as String).getDeclaredConstructor(String::class.java).newInstance(*constructorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // expected always has exactly two slots, filled here and after the second
                // construction. The comparison loop below iterates over both.
                expected[0] = firstValue
                val repeatDelayLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 31
                val pointLength = PointF.length(0.0f, 0.0f)
                val pointSign = -(-(if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1))
                val axisOffset = 124 - (-(-MotionEvent.axisFromString(""))).inv()
                val secondTextOut = arrayOfNulls<Any>(1)
                getEncryptedString("",
                    true, repeatDelayLength, (pointSign xor 0x1c) + ((pointSign and 0x1c) shl 1), axisOffset, secondTextOut)
                val secondText = secondTextOut[0] as String
                val secondValue = try {
                    val constructorArgs = arrayOf<Any?>(secondText)
                    val axis = -MotionEvent.axisFromString("")
                    val opaqueValue = ResetUnitLambda.next()
                    val scaledAxis = axis * -947
                    val axisSum = (scaledAxis xor 0x8929) + ((scaledAxis and 0x8929) shl 1)
                    val axisNoise = (axis.inv() or ((0xffffffda.toInt() xor opaqueValue) or (0x25.inv() and opaqueValue)).inv()) * -948
                    val invertedAxis = axis.inv()
                    val axisMask = (invertedAxis and 0x25.inv()) or (invertedAxis xor 0xffffffda.toInt())
                    val invertedOpaque = opaqueValue.inv()
                    val trimmedOffset = 18 - (-(-TextUtils.getTrimmedLength(""))).inv()
                    val mirrorOffset = 178 - AndroidCharacter.getMirror('0').code
                    val typeName = arrayOfNulls<Any>(1)
                    getEncryptedString("",
                        true,
                        (axisSum and axisNoise) + (axisNoise or axisSum) + ((invertedOpaque and axisMask) or (axisMask xor invertedOpaque)).inv() * -948
                            - (-(-(((axis and 0x25.inv()) or (axis xor 0xffffffda.toInt())) * 948))).inv() - 1, trimmedOffset, mirrorOffset, typeName)
                    Class.forName(typeName[0] as String).getDeclaredConstructor(String::class.java).newInstance(*constructorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expected[1] = secondValue
                // Keeps not flags in a variable that later steps reuse. It is assigned before
                // contextText and the parser steps read it, because the contextObject step runs
                // first.
                var invertedFlagsCopy = 0
                // Calls a decoded no-argument method on context. The returned object receives the
                // two-argument lookup further down.
                val contextObject = try {
                    val modeLength = 23 - View.MeasureSpec.getMode(0)
                    val pixelBits = ImageFormat.getBitsPerPixel(0)
                    val opaqueValue = ResetUnitLambda.next()
                    val scaledBits = pixelBits * 71
                    val invertedBits = pixelBits.inv()
                    val bitsMask = ((invertedBits and 0x17) or (invertedBits xor 0x17)).inv()
                    val opaqueMask = ((opaqueValue xor 0x17) or (opaqueValue and 0x17)).inv()
                    val bitsOr = (pixelBits xor 0x17) or (pixelBits and 0x17)
                    val bitsNot = (0xffffffe8.toInt() or pixelBits).inv()
                    val bitsMerged = (bitsMask xor bitsNot) or (bitsNot and bitsMask)
                    val bitsOpaqueNot = ((pixelBits and opaqueValue) or (pixelBits xor opaqueValue)).inv()
                    val complexValue = TypedValue.complexToFloat(0)
                    val complexSign = if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
                    val typeName = arrayOfNulls<Any>(1)
                    getEncryptedString("",
                        true, modeLength,
                        (scaledBits and 0x632.inv()) + (scaledBits or 0xfffff9cd.toInt()) + ((bitsMask xor opaqueMask) or (opaqueMask and bitsMask)) * -140
                            + ((bitsOr xor opaqueValue) or (bitsOr and opaqueValue)).inv() * 70 + ((bitsOpaqueNot and bitsMerged) or (bitsMerged xor bitsOpaqueNot)) * 70,
                        (complexSign xor 0x8c) + ((complexSign and 0x8c) shl 1), typeName)
                    val type = Class.forName(typeName[0] as String)
                    val nameLength = 17 - TextUtils.getCapsMode("", 0, 0)
                    val nameShift = TextUtils.getCapsMode("", 0, 0) + 6
                    val metaState = -(KeyEvent.getModifierMetaStateMask().toByte())
                    val scaledMeta = metaState * 758
                    invertedFlagsCopy = flags.inv()
                    val metaBase = ((scaledMeta or 0xfffe6878.toInt()) shl 1) - (scaledMeta xor 0xfffe6878.toInt()) + (metaState or invertedFlagsCopy) * -757
                    val metaMask = (0xffffff75.toInt() xor metaState) or (0x8a.inv() and metaState)
                    val metaFlags = -(-(((metaMask xor flags) or (metaMask and flags)).inv() * 1514))
                    val metaSum = (metaBase xor metaFlags) + ((metaBase and metaFlags) shl 1)
                    val metaNot = (metaState.inv() or 0xffffff75.toInt()).inv()
                    val flagsNot = ((0x8a.inv() and invertedFlags) or (0xffffff75.toInt() xor invertedFlags)).inv()
                    val metaMerged = (flagsNot and metaNot) or (metaNot xor flagsNot)
                    val metaFlagsNot = ((metaState and 0x8a) or (metaState xor 0x8a) or flags).inv()
                    val metaScaled = -(-(((metaFlagsNot and metaMerged) or (metaMerged xor metaFlagsNot)) * 757))
                    val methodName = arrayOfNulls<Any>(1)
                    getEncryptedString("",
                        true, nameLength, nameShift, ((metaSum or metaScaled) shl 1) - (metaSum xor metaScaled), methodName)
                    // getMethod sees only public methods. If the decoded name is missing,
                    // NoSuchMethodException ends the check with no match.
                    type.getMethod(methodName[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Calls a second decoded no-argument method on context. Its result becomes the
                // first argument of the lookup.
                val contextText = try {
                    val indexLength = TextUtils.indexOf("", "") + 23
                    val metaByte = KeyEvent.getModifierMetaStateMask().toByte().toInt()
                    val opaqueValue = ResetUnitLambda.next()
                    val scaledMeta = metaByte * 221
                    val invertedMeta = metaByte.inv()
                    val metaMask = ((invertedMeta xor 0xffffffe8.toInt()) or (invertedMeta and 0x17.inv())).inv()
                    val invertedOpaque = opaqueValue.inv()
                    val opaqueMeta = (invertedOpaque xor metaByte) or (invertedOpaque and metaByte)
                    val opaqueMetaNot = ((opaqueMeta xor 0x17) or (opaqueMeta and 0x17)).inv()
                    val invertedOpaqueAgain = opaqueValue.inv()
                    val opaqueNot = ((invertedOpaqueAgain and 0x17) or (invertedOpaqueAgain xor 0x17)).inv()
                    val metaOr = (metaByte xor 0x17) or (metaByte and 0x17)
                    val uptime = SystemClock.uptimeMillis()
                    val uptimeSign = -(-(if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1))
                    val typeName = arrayOfNulls<Any>(1)
                    getEncryptedString("",
                        true, indexLength,
                        (scaledMeta and 0x13ac.inv()) + (scaledMeta or 0xffffec53.toInt()) + ((metaMask xor opaqueMetaNot) or (opaqueMetaNot and metaMask)) * 220
                            - (((opaqueNot and metaByte) or (metaByte xor opaqueNot)) * -440).inv() - 1
                            - (-(-(((metaOr and opaqueValue) or (metaOr xor opaqueValue)) * 220))).inv() - 1,
                        (uptimeSign and 0x8b) + (uptimeSign or 0x8b), typeName)
                    val type = Class.forName(typeName[0] as String)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                    val keyBase = fractionSign * 85 + 5355
                    val fractionNot = (fractionSign.inv() or 0xffffffc0.toInt()).inv()
                    val invertedFraction = fractionSign.inv()
                    val fractionFlagsNot = ((invertedFraction xor invertedFlags) or (invertedFraction and invertedFlags)).inv()
                    val fractionMerged = (fractionNot xor fractionFlagsNot) or (fractionNot and fractionFlagsNot) or
                        ((0xffffffc0.toInt() xor invertedFlagsCopy) or (0x3f.inv() and invertedFlagsCopy)).inv()
                    val fractionOr = (fractionSign xor 0x3f) or (fractionSign and 0x3f)
                    val fractionOrNot = ((fractionOr xor flags) or (fractionOr and flags)).inv()
                    val keyScaled = -(-(((fractionMerged xor fractionOrNot) or (fractionOrNot and fractionMerged)) * -84))
                    val flagsMaskNot = ((0x3f.inv() and flags) or (0xffffffc0.toInt() xor flags)).inv()
                    val flagsFraction = (flagsMaskNot and fractionSign) or (fractionSign xor flagsMaskNot)
                    val invertedFlagsNot = ((invertedFlagsCopy xor 0x3f) or (invertedFlagsCopy and 0x3f)).inv()
                    val fractionOrInverted = fractionOr.inv()
                    val nameLength = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val methodName = arrayOfNulls<Any>(1)
                    getDecodingState(((keyBase and keyScaled) + (keyScaled or keyBase) - (((flagsFraction and invertedFlagsNot) or (flagsFraction xor invertedFlagsNot)) * -84).inv() - 1
                        - (-(-(((fractionOrInverted and invertedFlagsNot) or (invertedFlagsNot xor fractionOrInverted)) * 84))).inv() - 1).toByte(),
                        "", nameLength, methodName)
                    type.getMethod(methodName[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Calls a decoded method taking a String and an int on contextObject, passing
                // contextText and 64. Its result is the object whose field is read below.
                val lookupResult = try {
                    val methodArgs = arrayOfNulls<Any>(2)
                    methodArgs[1] = 64
                    methodArgs[0] = contextText
                    val typeKey = (97 - TextUtils.indexOf("", '0')).toByte()
                    val repeatTimeout = -(ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val typeName = arrayOfNulls<Any>(1)
                    getDecodingState(typeKey, "",
                        ((repeatTimeout or 0x21) shl 1) - (repeatTimeout xor 0x21), typeName)
                    val type = Class.forName(typeName[0] as String)
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val cpuSign = -(-(if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1))
                    val nameKey = ((cpuSign xor 0x54) + ((cpuSign and 0x54) shl 1)).toByte()
                    val jumpTimeout = -(ViewConfiguration.getJumpTapTimeout() shr 16)
                    val opaqueValue = ResetUnitLambda.next()
                    val scaledJump = jumpTimeout * -494 - 6916
                    val jumpScaled = -(-(((jumpTimeout xor 0xe) or (jumpTimeout and 0xe)).inv() * -495))
                    val invertedOpaque = opaqueValue.inv()
                    val jumpSum = (scaledJump xor jumpScaled) + ((jumpScaled and scaledJump) shl 1) - (((invertedOpaque and jumpTimeout) or (jumpTimeout xor invertedOpaque)) * 495).inv() - 1
                    val invertedJump = jumpTimeout.inv()
                    val jumpNot = ((invertedJump and 0xe.inv()) or (invertedJump xor 0xfffffff1.toInt())).inv()
                    val invertedOpaqueAgain = opaqueValue.inv()
                    val jumpOpaqueNot = ((jumpTimeout and invertedOpaqueAgain) or (invertedOpaqueAgain xor jumpTimeout)).inv()
                    val jumpProduct = ((jumpNot and jumpOpaqueNot) or (jumpNot xor jumpOpaqueNot)) * 495
                    val methodName = arrayOfNulls<Any>(1)
                    getDecodingState(nameKey, "", ((jumpSum or jumpProduct) shl 1) - (jumpSum xor jumpProduct), methodName)
                    type.getMethod(methodName[0] as String, String::class.java, Int::class.javaPrimitiveType).invoke(contextObject, *methodArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val flingLength = 30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val resolvedOffset = View.resolveSizeAndState(0, 0, 0) + 12
                val gravity = -Gravity.getAbsoluteGravity(0, 0)
                val gravityBase = gravity * 495 - 67048 + ((gravity xor 0xffffff77.toInt()) or (gravity and 0x88.inv())) * -988
                val invertedGravity = gravity.inv()
                val gravityScaled = -(-(((invertedGravity and 0x88) or (invertedGravity xor 0x88) or invertedFlags) * 494))
                val resultTypeName = arrayOfNulls<Any>(1)
                getEncryptedString("",
                    false, flingLength, resolvedOffset,
                    (gravityBase and gravityScaled) + (gravityBase or gravityScaled)
                        + (((gravity and 0x88) or (gravity xor 0x88)).inv() or ((gravity.inv() or 0xffffff77.toInt()).inv() or ((invertedFlags xor 0x88) or (invertedFlags and 0x88)).inv())) * 494,
                    resultTypeName)
                // Decodes the name of the class that declares the array field read from
                // lookupResult.
                val resultType = Class.forName(resultTypeName[0] as String)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val threadTimeSign = -(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val timeOpaqueValue = ResetUnitLambda.next()
                val invertedTimeSign = threadTimeSign.inv()
                val timeBase = threadTimeSign * -381 + 10944 - (invertedTimeSign * -191).inv() - 1
                val timeOpaqueNot = ((timeOpaqueValue xor 0x39) or (timeOpaqueValue and 0x39)).inv()
                val timeScaled = -(-(((threadTimeSign and timeOpaqueNot) or (threadTimeSign xor timeOpaqueNot)) * 191))
                val timeSum = ((timeBase or timeScaled) shl 1) - (timeScaled xor timeBase)
                val timeNot = ((invertedTimeSign xor 0x39) or (invertedTimeSign and 0x39)).inv()
                val invertedTimeOpaque = timeOpaqueValue.inv()
                val invertedTimeOpaqueNot = ((invertedTimeOpaque and 0x39) or (invertedTimeOpaque xor 0x39)).inv()
                val timeProduct = -(-(((timeNot and invertedTimeOpaqueNot) or (timeNot xor invertedTimeOpaqueNot)) * 191))
                val fieldKey = ((timeSum xor timeProduct) + ((timeProduct and timeSum) shl 1)).toByte()
                val positionType = ExpandableListView.getPackedPositionType(0L)
                val typeOpaqueValue = ResetUnitLambda.next()
                val scaledType = positionType * -574
                val typeBase = (scaledType and 0x166b.inv()) + (scaledType or 0xffffe994.toInt())
                val invertedType = positionType.inv()
                val invertedTypeOpaque = typeOpaqueValue.inv()
                val typeOpaqueNot = ((invertedType xor invertedTypeOpaque) or (invertedType and invertedTypeOpaque)).inv()
                val typeOpaqueOrNot = (0xfffffff5.toInt() or typeOpaqueValue).inv()
                val typeScaled = -(-(((typeOpaqueNot xor typeOpaqueOrNot) or (typeOpaqueOrNot and typeOpaqueNot)) * 1150))
                val typeOpaqueMaskNot = ((0xa.inv() and typeOpaqueValue) or (0xfffffff5.toInt() xor typeOpaqueValue)).inv()
                val invertedTypeOpaqueNot = ((invertedTypeOpaque xor 0xa) or (invertedTypeOpaque and 0xa)).inv()
                val typeSum = (typeBase xor typeScaled) + ((typeScaled and typeBase) shl 1) + ((typeOpaqueMaskNot xor invertedTypeOpaqueNot) or (typeOpaqueMaskNot and invertedTypeOpaqueNot)) * -575
                val typeOrNot = (invertedType or typeOpaqueValue).inv()
                val opaqueTypeNot = ((invertedTypeOpaque xor positionType) or (invertedTypeOpaque and positionType)).inv()
                val typeProduct = ((typeOrNot and opaqueTypeNot) or (typeOrNot xor opaqueTypeNot)) * 575
                val fieldName = arrayOfNulls<Any>(1)
                getDecodingState(fieldKey, "", (typeSum and typeProduct) + (typeProduct or typeSum), fieldName)
                // Reads a decoded field from lookupResult and treats it as an Array<Any?>. A null
                // field or a value of another type throws and ends the check with no match.
                val entries = resultType.getField(fieldName[0] as String).get(lookupResult) as Array<Any?>
                val entryCount = entries.size
                var entryIndex = 0
                // Walks every entry until one of its parsed values matches an expected value. An
                // empty array goes straight to the no-match result.
                while (entryIndex < entryCount) {
                    val entry = entries[entryIndex]
                    val parserKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 104).toByte()
                    val parserLength = 4 - (-(-(android.os.Process.myPid() shr 22))).inv()
                    val parserNameOut = arrayOfNulls<Any>(1)
                    getDecodingState(parserKey, "", parserLength, parserNameOut)
                    val parserName = parserNameOut[0] as String
                    // Gets a parser from a static method, which is why it is invoked with null,
                    // taking a decoded String argument. A new parser is requested for each entry.
                    val parser = try {
                        val parserArgs = arrayOf<Any?>(parserName)
                        val positionGroup = -ExpandableListView.getPackedPositionGroup(0L)
                        val groupLength = ((positionGroup or 0x25) shl 1) - (positionGroup xor 0x25)
                        val emptyIndex = -TextUtils.indexOf("", "")
                        val opaqueValue = ResetUnitLambda.next()
                        val scaledIndex = emptyIndex * -1939
                        val indexNot = ((0x21.inv() and emptyIndex) or (0xffffffde.toInt() xor emptyIndex)).inv()
                        val invertedOpaque = opaqueValue.inv()
                        val opaqueOr = (invertedOpaque and 0x21) or (invertedOpaque xor 0x21)
                        val opaqueOrNot = opaqueOr.inv()
                        val invertedIndex = emptyIndex.inv()
                        val indexBase = ((scaledIndex or 0x7d2b) shl 1) - (scaledIndex xor 0x7d2b) + ((indexNot xor opaqueOrNot) or (indexNot and opaqueOrNot)) * -970
                            - (((invertedIndex xor 0x21) or (invertedIndex and 0x21)).inv() * 1940).inv() - 1
                        val invertedIndexNot = ((invertedIndex and 0x21.inv()) or (invertedIndex xor 0xffffffde.toInt())).inv()
                        val opaqueOrNotAgain = opaqueOr.inv()
                        val indexScaled = -(-(((invertedIndexNot and opaqueOrNotAgain) or (invertedIndexNot xor opaqueOrNotAgain)) * 970))
                        val absoluteGravity = -Gravity.getAbsoluteGravity(0, 0)
                        val scaledGravity = absoluteGravity * 714
                        val gravityFlagsNot = (absoluteGravity.inv() or invertedFlagsCopy).inv()
                        val invertedAbsoluteGravity = absoluteGravity.inv()
                        val invertedGravityNot = ((invertedAbsoluteGravity and 0x8b) or (invertedAbsoluteGravity xor 0x8b)).inv()
                        val gravityMask = (0xffffff74.toInt() xor absoluteGravity) or (0x8b.inv() and absoluteGravity)
                        val gravityMaskAgain = (0x8b.inv() and absoluteGravity) or (0xffffff74.toInt() xor absoluteGravity)
                        val gravitySum = (scaledGravity xor 0xfffe7d68.toInt()) + ((scaledGravity and 0x18297.inv()) shl 1)
                            + ((gravityFlagsNot and invertedGravityNot) or (gravityFlagsNot xor invertedGravityNot) or ((gravityMask and flags) or (gravityMask xor flags)).inv()) * -713
                            + ((gravityMaskAgain and flags) or (gravityMaskAgain xor flags)).inv() * 1426
                        val flagsScaled = ((0xffffff74.toInt() xor invertedFlags) or (0x8b.inv() and invertedFlags)).inv() * 713
                        val typeName = arrayOfNulls<Any>(1)
                        getEncryptedString("",
                            true, groupLength, (indexBase xor indexScaled) + ((indexScaled and indexBase) shl 1), (gravitySum xor flagsScaled) + ((flagsScaled and gravitySum) shl 1), typeName)
                        val type = Class.forName(typeName[0] as String)
                        val nameLength = 10 - (-(ViewConfiguration.getWindowTouchSlop() shr 8)).inv()
                        val keyCode = KeyEvent.keyCodeFromString("")
                        val nameShift = (keyCode and 1) + (keyCode or 1)
                        val pidBits = android.os.Process.myPid() shr 22
                        val pidOpaqueValue = ResetUnitLambda.next()
                        val scaledPid = pidBits * -496
                        val invertedPid = pidBits.inv()
                        val pidBase = ((scaledPid or 0xfffeece0.toInt()) shl 1) - (scaledPid xor 0xfffeece0.toInt()) - ((invertedPid or 0xffffff71.toInt()).inv() * 497).inv() - 1
                        val invertedPidAgain = pidBits.inv()
                        val pidMask = invertedPidAgain or 0xffffff71.toInt()
                        val pidOpaqueNot = ((pidMask xor pidOpaqueValue) or (pidMask and pidOpaqueValue)).inv()
                        val invertedPidOpaque = pidOpaqueValue.inv()
                        val opaqueMask = (0xffffff71.toInt() xor invertedPidOpaque) or (0x8e.inv() and invertedPidOpaque)
                        val opaqueMaskNot = ((opaqueMask xor pidBits) or (opaqueMask and pidBits)).inv()
                        val pidProduct = ((pidOpaqueNot xor opaqueMaskNot) or (pidOpaqueNot and opaqueMaskNot)) * 497
                        val pidSum = (pidBase xor pidProduct) + ((pidBase and pidProduct) shl 1)
                        val invertedPidOpaqueAgain = pidOpaqueValue.inv()
                        val pidBothNot = ((invertedPid xor invertedPidOpaqueAgain) or (invertedPidOpaqueAgain and invertedPid)).inv()
                        val pidKeyNot = ((invertedPidAgain xor 0x8e) or (invertedPidAgain and 0x8e)).inv()
                        val pidMerged = (pidBothNot and pidKeyNot) or (pidBothNot xor pidKeyNot)
                        val pidKeyMask = (pidBits and 0x8e.inv()) or (0xffffff71.toInt() xor pidBits)
                        val pidKeyMaskNot = ((pidKeyMask and pidOpaqueValue) or (pidKeyMask xor pidOpaqueValue)).inv()
                        val pidScaled = -(-(((pidMerged and pidKeyMaskNot) or (pidMerged xor pidKeyMaskNot)) * 497))
                        val methodName = arrayOfNulls<Any>(1)
                        getEncryptedString("", false, nameLength, nameShift,
                            ((pidSum or pidScaled) shl 1) - (pidSum xor pidScaled), methodName)
                        type.getMethod(methodName[0] as String, String::class.java).invoke(null, *parserArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Calls a decoded no-argument method on the entry that must return a
                    // ByteArray. This supplies the bytes that are parsed below.
                    val entryBytes = try {
                        val resolvedLength = 28 - View.resolveSize(0, 0)
                        val charIndex = TextUtils.indexOf("", '0')
                        val opaqueValue = ResetUnitLambda.next()
                        val invertedIndex = charIndex.inv()
                        val indexBase = charIndex * -496 - 11408 + ((invertedIndex xor 0xffffffe8.toInt()) or (invertedIndex and 0x17.inv())).inv() * 497
                        val indexOpaqueNot = ((invertedIndex xor 0xffffffe8.toInt()) or (invertedIndex and 0x17.inv()) or opaqueValue).inv()
                        val invertedOpaque = opaqueValue.inv()
                        val opaqueMask = (0xffffffe8.toInt() xor invertedOpaque) or (0x17.inv() and invertedOpaque)
                        val opaqueMaskNot = ((opaqueMask xor charIndex) or (opaqueMask and charIndex)).inv()
                        val indexScaled = -(-(((indexOpaqueNot xor opaqueMaskNot) or (opaqueMaskNot and indexOpaqueNot)) * 497))
                        val indexSum = (indexBase and indexScaled) + (indexScaled or indexBase)
                        val invertedIndexAgain = charIndex.inv()
                        val invertedOpaqueAgain = opaqueValue.inv()
                        val bothNot = ((invertedIndexAgain xor invertedOpaqueAgain) or (invertedIndexAgain and invertedOpaqueAgain)).inv()
                        val indexKeyNot = ((invertedIndex xor 0x17) or (invertedIndex and 0x17)).inv()
                        val merged = (bothNot and indexKeyNot) or (bothNot xor indexKeyNot)
                        val indexMask = (0x17.inv() and charIndex) or (0xffffffe8.toInt() xor charIndex)
                        val indexMaskNot = ((opaqueValue and indexMask) or (indexMask xor opaqueValue)).inv()
                        val mergedProduct = ((merged and indexMaskNot) or (merged xor indexMaskNot)) * 497
                        val keyCodeOffset = 138 - KeyEvent.keyCodeFromString("").inv()
                        val typeName = arrayOfNulls<Any>(1)
                        getEncryptedString("",
                            true, resolvedLength, (indexSum and mergedProduct) + (mergedProduct or indexSum), keyCodeOffset, typeName)
                        val type = Class.forName(typeName[0] as String)
                        val positionChild = -ExpandableListView.getPackedPositionChild(0L)
                        val nameLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 11
                        val methodName = arrayOfNulls<Any>(1)
                        getDecodingState((((positionChild or 7) shl 1) - (positionChild xor 7)).toByte(), "", nameLength, methodName)
                        type.getMethod(methodName[0] as String).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Wraps the entry's bytes so the parser's InputStream method can read them.
                    val stream = ByteArrayInputStream(entryBytes)
                    // Parses the stream with the parser's decoded InputStream method. The result
                    // is asked for a value in the comparison loop.
                    val parsed = try {
                        val parseArgs = arrayOf<Any?>(stream)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedSign = -(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val scaledElapsed = elapsedSign * 905
                        val elapsedBase = (scaledElapsed and 0x8609.inv()) + (scaledElapsed or 0xffff79f6.toInt())
                        val invertedElapsed = elapsedSign.inv()
                        val elapsedScaled = -(-((((invertedElapsed and flags) or (invertedElapsed xor flags)).inv() or (invertedFlags or 0x26).inv()) * -1808))
                        val invertedElapsedAgain = elapsedSign.inv()
                        val elapsedFlagsNot = ((invertedElapsedAgain xor 0xffffffd9.toInt()) or (invertedElapsedAgain and 0x26.inv()) or flags).inv()
                        val flagsElapsedNot = ((invertedFlags xor elapsedSign) or (invertedFlags and elapsedSign) or 0x26).inv()
                        val elapsedKeyNot = ((invertedElapsedAgain and 0x26) or (invertedElapsedAgain xor 0x26)).inv()
                        val flagsKeyNot = (0xffffffd9.toInt() or flags).inv()
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val timeoutLength = 31 - (-(-(if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1))).inv()
                        val pixelBits = -ImageFormat.getBitsPerPixel(0)
                        val typeName = arrayOfNulls<Any>(1)
                        getEncryptedString("",
                            true,
                            (elapsedBase and elapsedScaled) + (elapsedScaled or elapsedBase) + ((elapsedFlagsNot and flagsElapsedNot) or (elapsedFlagsNot xor flagsElapsedNot)) * 904
                                - (-(-((((elapsedSign and invertedFlagsCopy) or (invertedFlagsCopy xor elapsedSign)).inv() or ((elapsedKeyNot and flagsKeyNot) or (elapsedKeyNot xor flagsKeyNot))) * 904))).inv() - 1,
                            timeoutLength, (pixelBits xor 0x8a) + ((pixelBits and 0x8a) shl 1), typeName)
                        val type = Class.forName(typeName[0] as String)
                        val nameKey = (-2 - (-ExpandableListView.getPackedPositionChild(0L)).inv()).toByte()
                        val nameLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
                        val methodName = arrayOfNulls<Any>(1)
                        getDecodingState(nameKey, "",
                            nameLength, methodName)
                        type.getMethod(methodName[0] as String, InputStream::class.java).invoke(parser, *parseArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val expectedCount = expected.size
                    for (expectedIndex in 0 until 2) {
                        val expectedValue = expected[expectedIndex]
                        // Calls a decoded no-argument method on parsed to get the value compared
                        // with each expected value. It is called again for each of the two
                        // expected values.
                        val parsedValue = try {
                            val originLength = PointF.length(0.0f, 0.0f)
                            val originSign = if (originLength > 0.0f) 1 else if (originLength == 0.0f) 0 else -1
                            val typeLength = Color.argb(0, 0, 0, 0) + 34
                            val typeName = arrayOfNulls<Any>(1)
                            getDecodingState(((originSign and 8) + (originSign or 8)).toByte(),
                                "",
                                typeLength, typeName)
                            val type = Class.forName(typeName[0] as String)
                            val charIndex = -TextUtils.indexOf("", '0', 0)
                            val invertedIndex = charIndex.inv()
                            val indexFlagsNot = ((invertedIndex and 0x2c.inv()) or (invertedIndex xor 0xffffffd3.toInt()) or flags).inv()
                            val indexKey = charIndex or 0x2c
                            val indexKeyNot = ((indexKey xor flags) or (indexKey and flags)).inv()
                            val indexBase = charIndex * 70 - 2992 + ((indexFlagsNot xor indexKeyNot) or (indexFlagsNot and indexKeyNot)) * 69
                            val invertedIndexAgain = charIndex.inv()
                            val indexMaskNot = ((invertedIndexAgain xor 0x2c) or (invertedIndexAgain and 0x2c)).inv()
                            val indexOrFlagsNot = ((invertedIndexAgain xor flags) or (invertedIndexAgain and flags)).inv()
                            val merged = (indexMaskNot xor indexOrFlagsNot) or (indexOrFlagsNot and indexMaskNot)
                            val flagsKeyNot = ((flags xor 0x2c) or (flags and 0x2c)).inv()
                            val mergedScaled = -(-(((merged xor flagsKeyNot) or (merged and flagsKeyNot)) * -69))
                            val indexSum = (indexBase and mergedScaled) + (indexBase or mergedScaled)
                            val keyScaled = -(-(((0x2c.inv() and charIndex) or (0xffffffd3.toInt() xor charIndex)).inv() * 69))
                            val gid = -(-android.os.Process.getGidForName(""))
                            val methodName = arrayOfNulls<Any>(1)
                            getDecodingState(((indexSum and keyScaled) + (keyScaled or indexSum)).toByte(),
                                "",
                                (gid xor 0x18) + ((gid and 0x18) shl 1), methodName)
                            type.getMethod(methodName[0] as String).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Uses Kotlin ==, so the comparison goes through the expected object's
                        // equals and is false if either side is null and the other is not.
                        if (expectedValue == parsedValue) {
                            val matched = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            matched[0] = first
                            val second = IntArray(1)
                            matched[1] = second
                            matched[2] = IntArray(1)
                            second[0] = flags
                            // (flags and not 1) or (not flags and 1) equals flags xor 1. For
                            // example, flags 6 gives 7 and flags 7 gives 6, so slot 0 differs from
                            // slot 1 only in bit 0.
                            first[0] = (flags and 1.inv()) or (invertedFlags and 1)
                            matched[3] = null
                            // On a match, the slot 2 seed mixes the runtime's free memory with
                            // nonce, so unlike the null-context value it can differ from call to
                            // call.
                            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                            val memoryBase = 859511448 + ((0xfc959d5e.toInt() or freeMemory).inv() or 0x10222a0) * 345
                                + ((0xfc959d5e.toInt() or freeMemory.inv()).inv() or 0x8140d46) * 345 + (freeMemory or 0xfefddd5f.toInt()).inv() * 345
                            val memorySum = ((memoryBase or 0x10) shl 1) - (memoryBase xor 0x10)
                            val opaqueValue = ResetUnitLambda.next()
                            val scaledMemory = memorySum * -159
                            val scaledNonce = nonce * -159
                            val scaledSum = (scaledMemory and scaledNonce) + (scaledMemory or scaledNonce)
                            val invertedMemory = memorySum.inv()
                            val memoryNonce = -(-(((invertedMemory and nonce) or (nonce xor invertedMemory)) * 160))
                            val opaqueMemoryNot = (opaqueValue.inv() or memorySum).inv()
                            val memoryNonceNot = ((memorySum xor nonce) or (memorySum and nonce)).inv()
                            val partialSum = (scaledSum and memoryNonce) + (memoryNonce or scaledSum) + ((opaqueMemoryNot and memoryNonceNot) or (opaqueMemoryNot xor memoryNonceNot)) * -160
                            val invertedNonce = nonce.inv()
                            val invertedOpaque = opaqueValue.inv()
                            val bothNot = ((invertedOpaque and invertedNonce) or (invertedNonce xor invertedOpaque)).inv()
                            val memoryScaled = -(-(((memorySum and bothNot) or (memorySum xor bothNot)) * 160))
                            val seeded = (partialSum and memoryScaled) + (memoryScaled or partialSum)
                            // Same xorshift step with shifts 13, 17 and 5, written with xor
                            // directly for the left shift.
                            val shiftedLeft = (seeded shl 13) xor seeded
                            val shiftedRight = shiftedLeft ushr 17
                            val xorRight = (shiftedLeft or shiftedRight) and (shiftedLeft and shiftedRight).inv()
                            val shiftedFive = xorRight shl 5
                            (matched[2] as IntArray)[0] = (xorRight or shiftedFive) and (xorRight and shiftedFive).inv()
                            // Returns on the first match. Later entries and the second expected
                            // value are not checked.
                            return matched
                        }
                    }
                    // Subtracting 97 and then computing (e and 0x62) + (e or 0x62), which adds 98,
                    // gives a net step of one. For example, entryIndex 0 becomes -97 and then 1.
                    entryIndex -= 97
                    entryIndex = (entryIndex and 0x62) + (entryIndex or 0x62)
                }
            } catch (e: Throwable) {
            }
            // Reached when no entry matched, when the entry array was empty, or when any step
            // inside the try threw. Slots 0 and 1 both hold flags, so the result reads as no
            // match.
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            result[2] = IntArray(1)
            second[0] = flags
            first[0] = flags
            result[3] = null
            // The slot 2 seed for this path mixes the process id with nonce and flags.
            val pid = android.os.Process.myPid()
            val pidBase = -1454124185 + ((0xc43a8af or pid).inv() or 0x18c43b37) * -366 + ((pid or 0x1cc7bbbf).inv() or 0x8402827) * 366
            // (x shl 1) - x equals x, so pidValue equals pidBase, with Int wraparound.
            val pidValue = (pidBase shl 1) - pidBase
            val scaledValue = pidValue * -515 - (nonce * 517).inv() - 1
            val invertedFlags = flags.inv()
            val nonceMix = (nonce.inv() or flags).inv() or ((invertedFlags xor pidValue) or (invertedFlags and pidValue)).inv()
            val flagsNonceNot = (invertedFlags or nonce).inv()
            val mixProduct = ((nonceMix and flagsNonceNot) or (nonceMix xor flagsNonceNot)) * -516
            val mixSum = (scaledValue xor mixProduct) + ((scaledValue and mixProduct) shl 1)
            val valueNonceNot = pidValue.inv() or nonce.inv()
            val invertedValue = pidValue.inv()
            val invertedFlagsAgain = flags.inv()
            val valueFlags = (invertedValue xor invertedFlagsAgain) or (invertedValue and invertedFlagsAgain)
            val mixScaled = -(-((((valueNonceNot and flags) or (valueNonceNot xor flags)).inv() or ((valueFlags and nonce) or (valueFlags xor nonce)).inv()) * 516))
            val partialSum = (mixSum xor mixScaled) + ((mixScaled and mixSum) shl 1)
            val valueNonceOrNot = ((invertedValue and nonce) or (invertedValue xor nonce)).inv()
            val flagsNonceOrNot = ((invertedFlagsAgain and nonce) or (invertedFlagsAgain xor nonce)).inv()
            val orProduct = ((flagsNonceOrNot and valueNonceOrNot) or (valueNonceOrNot xor flagsNonceOrNot)) * 516
            val seeded = ((partialSum or orProduct) shl 1) - (orProduct xor partialSum)
            // The same xorshift step again. Here xor is written as (a and not b) or (not a and b).
            val shiftedLeft = seeded shl 13
            val xorLeft = (shiftedLeft and seeded.inv()) or (shiftedLeft.inv() and seeded)
            val shiftedRight = xorLeft ushr 17
            val xorRight = (xorLeft.inv() and shiftedRight) or (shiftedRight.inv() and xorLeft)
            val shiftedFive = xorRight shl 5
            (result[2] as IntArray)[0] = (xorRight or shiftedFive) and (xorRight and shiftedFive).inv()
            return result
        }

        // Builds a lookup name from the bytes in stringData.
        private fun decodeString(sequenceIndex: Byte, index: Int, stringSeed: Short): String {
            // Builds 1 - 3 * index bytes, which is one byte for index 0, the only value passed in
            // this class. The first byte is stringSeed * 4 + 68, cut to 8 bits. When only one byte
            // is needed, the loop stores it and returns before it reads stringData.
            var position = 4 - sequenceIndex * 4
            var value = stringSeed * 4 + 68
            val source = stringData
            val scaledIndex = index * 3
            // A positive index makes this size negative, and the ByteArray constructor throws
            // NegativeArraySizeException, so callers must pass 0 or a negative index.
            val out = ByteArray(1 - scaledIndex)
            val last = 0 - scaledIndex
            var written: Int
            // With a null source, value is negated and offset by last, and position moves forward
            // one. The loop below still stores the first byte before it would read the source.
            if (source == null) {
                value = -value + last
                position++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                out[written] = value.toByte()
                val next = written + 1
                // Stops once the byte at index last is written. The bytes are read as ISO-8859-1,
                // so each byte becomes exactly one character.
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each further byte is the previous value minus the next source byte, and position
                // walks forward through stringData.
                value = -source!![position] + value
                position++
                written = next
            }
        }

        /**
         * Called from the companion init before any other companion code runs. It sets the byte
         * source and the seed that the other members rely on.
         */
        internal fun initStringData() {
            stringData = byteArrayOf()
            stringSeed = 167
        }
    }

    /**
     * Function2 entry point. Its pair sums to 0, which reaches dispatch's fallback branch. That
     * branch checks p1 as a CoroutineScope and p2 as a Continuation before re-dispatching.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val args = arrayOf<Any?>(this, p1, p2)
        val opaqueValue = ResetUnitLambda.next()
        val otherOpaqueValue = ResetUnitLambda.next()
        return dispatch(opaqueValue, 2098677465, ResetUnitLambda.next(), otherOpaqueValue, args,
            -2098677465, ResetUnitLambda.next())
    }

    /**
     * Typed start entry. The pair sums to 1, so dispatch runs invokeImpl, which creates a fresh
     * task and starts it at once.
     */
    private fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val args = arrayOf<Any?>(this, scope, continuation)
        val opaqueValue = ResetUnitLambda.next()
        val otherOpaqueValue = ResetUnitLambda.next()
        return dispatch(opaqueValue, -79148518, ResetUnitLambda.next(), otherOpaqueValue, args, 79148519,
            ResetUnitLambda.next())
    }

    /**
     * SuspendLambda's create hook. The pair sums to 3, so dispatch returns a new task that copies
     * the captured values and is bound to completion. value is passed along but does not affect
     * the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, value, completion)
        val opaqueValue = ResetUnitLambda.next()
        val otherOpaqueValue = ResetUnitLambda.next()
        return dispatch(opaqueValue, -807995986, ResetUnitLambda.next(), otherOpaqueValue, args,
            807995989, ResetUnitLambda.next()) as Continuation<Unit>
    }

    /**
     * Called by the coroutine machinery to start or resume the body. The pair sums to 2, so
     * dispatch runs invokeSuspendImpl with this task and the delivered Result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(this, result)
        val opaqueValue = ResetUnitLambda.next()
        val otherOpaqueValue = ResetUnitLambda.next()
        return dispatch(opaqueValue, 289127902, ResetUnitLambda.next(), otherOpaqueValue, args,
            -289127900, ResetUnitLambda.next())
    }
}
