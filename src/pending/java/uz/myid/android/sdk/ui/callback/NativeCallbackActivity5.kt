package uz.myid.android.sdk.ui.callback

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import protect.strings.state.CharLoopState
import protect.strings.state.LoopState
import protect.strings.state.reflect.MethodCache
import uz.myid.android.sdk.guard.core.values.OpaqueValue

/**
 * Extends kotlin.jvm.internal.Lambda with arity 0, so an instance can be passed anywhere a
 * Function0 is expected; decodeCode sits in the companion and can therefore read the private
 * activity field of the instance it receives in args[0].
 */
class NativeCallbackActivity5 internal constructor(private val activity: NativeCallbackActivity) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every field here is static, so all NativeCallbackActivity5 objects read and change the same
     * counters and keys.
     */
    companion object {
        private var callbackOneDecoded: Int = 0
        private var callbackTwoDecoded: ByteArray? = null

        /**
         * Kotlin runs companion initializers and init blocks in source order, so this block runs
         * after the two fields above get 0 and null, replaces them with 72 and an empty array, and
         * runs before any field declared below is set.
         */
        init {
            init()
        }

        /**
         * arrayZeroIndexInc and arrayZeroIndex feed each other: each update adds a constant to one
         * and stores the sum modulo 128 in the other. For example, the first pass of
         * callbackStartSix turns 0 + 69 into 69.
         */
        private var arrayZeroIndexInc: Int = 0
        private var arrayZeroIndex: Int = 1
        /**
         * mulFinRes1 and xorZeroOneF form a second pair that decodeCode and compute update the
         * same way. With xorZeroOneF at 1, decodeCode's callback path ends with 98 in mulFinRes1.
         */
        private var mulFinRes1: Int = 0
        private var xorZeroOneF: Int = 1
        /**
         * intCallback is the second argument of the per-character reflected call in getString, so
         * every character that getString produces depends on it.
         */
        private var intCallback: Int = -1052252312
        /**
         * decodeBuffer is the character source for callbackStartSix; on the odd-parity path it is
         * read at offset plus position, so offset + length must stay within its size.
         */
        private var decodeBuffer: CharArray = charArrayOf()
        /**
         * mulFinByte is passed unchanged as the third argument of the per-value mixing call in
         * callbackStartSix, so changing it changes every character that callbackStartSix builds.
         */
        private var mulFinByte: Long = -3245308793147070884L

        /**
         * Called only from the companion init block, before the counters and keys below are
         * initialized.
         */
        private fun init() {
            callbackOneDecoded = 72
            callbackTwoDecoded = ByteArray(0)
        }

        /**
         * Builds a string of count * 4 + 1 bytes. The first byte is 101 - seed * 3, and each later
         * byte subtracts the next signed value of callbackTwoDecoded, read from index start * 4 +
         * 4 onwards. Every call in this class passes count 0, so size is 1 and only the
         * seed-derived first byte is used.
         */
        private fun decodeBufferToStr(start: Short, count: Short, seed: Byte): String {
            var value = 101 - seed * 3
            var index = start * 4 + 4
            val arr = callbackTwoDecoded
            // For example, count 2 gives 9 bytes, reading callbackTwoDecoded from start * 4 + 4
            // through start * 4 + 11, one entry for each byte after the first.
            val size = count * 4 + 1
            val arr1 = ByteArray(size)
            var step: Int
            var written: Int
            if (arr == null) {
                step = size
                written = 0
            } else {
                written = 1
                arr1[0] = value.toByte()
                // The first byte needs no table entry, so a size-1 request returns here without
                // reading callbackTwoDecoded.
                if (written == size) {
                    // String(bytes, hibyte) with hibyte 0 maps each byte b to char code (b and
                    // 0xff), so values from 128 to 255 become Latin-1 codes rather than negative
                    // numbers.
                    return java.lang.String(arr1, 0).toString()
                }
                step = arr[index].toInt()
            }
            // Each pass moves index forward before writing, so the step read at the previous index
            // is applied to the byte written now; the loop stops as soon as written reaches size.
            while (true) {
                index++
                value -= step
                arr1[written++] = value.toByte()
                if (written == size) {
                    break
                }
                step = arr!![index].toInt()
            }
            return java.lang.String(arr1, 0).toString()
        }

        /**
         * Combines the seven arguments into one polynomial that wraps modulo 2^32. When the result
         * is not 1, the wrapped activity gets its callback and null is returned; otherwise the
         * array goes to compute. Callers pass OpaqueValue.next() for salt, intParam1, intParam2
         * and longParam, plus a fixed lowKey/highKey pair: invoke's pair sums to 1 and the pair
         * used by runOnce and compute sums to 0.
         */
        @JvmStatic
        fun decodeCode(
            salt: Int,
            lowKey: Int,
            highKey: Int,
            args: Array<Any?>,
            intParam1: Int,
            intParam2: Int,
            longParam: Int
        ): Any? {
            // notHigh, notLast, noneSet, mixed and lowOrNotLast are bitwise terms of lowKey,
            // highKey and longParam only; salt and the two int parameters enter through sum below.
            val notHigh = highKey.inv()
            val notLast = longParam.inv()
            val noneSet = (longParam or (lowKey or highKey)).inv()
            val mixed = (lowKey.inv() or notHigh).inv() or (notHigh or notLast).inv() or noneSet
            val lowOrNotLast = notLast or lowKey
            // All products here overflow and wrap as Int, and the final comparison is made on
            // those wrapped values, so these constants must stay Int arithmetic, not Long.
            val sum = lowKey + highKey + salt + 112060874 * intParam1 + -1891258303 * intParam2
            val square = sum * sum
            // check is itself a linear mix of every term plus square, and it enters the test below
            // squared.
            val check = lowKey * -1669307009 - 1771304782 + highKey * -1669307009 + mixed * 564 + noneSet * -1128 +
                lowOrNotLast * 564 + salt * -1669306445 + intParam1 * -1582645698 + intParam2 * -198941581 +
                square * -203030528
            // The branch depends only on whether this second polynomial, which includes check *
            // check, equals exactly 1.
            if (lowKey * 1286644997 + 1783103488 + 1286644997 * highKey + mixed * -1821943044 + -651081208 * noneSet +
                -1821943044 * lowOrNotLast + -535298048 * salt + -1427111936 * intParam1 + 1712848896 * intParam2 +
                159514624 * square + check * check * -2008154112 != 1
            ) {
                // args[0] must be a NativeCallbackActivity5, or the cast throws
                // ClassCastException; invoke, runOnce and compute all put an instance of this
                // class in that slot.
                val lambda = args[0] as NativeCallbackActivity5
                2 % 2
                // ((x or 0x37) shl 1) - (x xor 0x37) equals x + 0x37, because a + b = 2(a or b) -
                // (a xor b). With xorZeroOneF at 1 this stores 56 in mulFinRes1.
                val step = ((xorZeroOneF or 0x37) shl 1) - (xorZeroOneF xor 0x37)
                mulFinRes1 = step % 128
                step % 2
                // This is the only place the wrapped activity field is read: it goes to the static
                // NativeCallbackActivity.handleCallback.
                NativeCallbackActivity.handleCallback(lambda.activity)
                // This second update overwrites the first. With xorZeroOneF at 1 it stores 98, so
                // 98 is the value of mulFinRes1 when this path returns null.
                val next = xorZeroOneF + 97
                mulFinRes1 = next % 128
                next % 2
                return null
            }
            // compute reads the same args and calls decodeCode again with the key pair that sums
            // to 0.
            return compute(args)
        }

        /**
         * Builds a string of length chars from decodeBuffer in two passes. First, each source char
         * goes through two reflected calls: one turns its code into a Long, and one mixes that
         * Long with the position, mulFinByte and key; the result is stored in values. Second, each
         * Long is narrowed to a char. The parity of arrayZeroIndexInc + 69, which this loop itself
         * never changes, picks between two copies of the first pass; they differ in how the source
         * index is formed and in the platform calls used to build the MethodCache.load arguments.
         */
        private fun callbackStartSix(length: Int, offset: Int, key: Char): String {
            2 % 2
            // The reflected helper receives this LoopState twice in each iteration. This method
            // never increments state.index itself, so both loops depend on that call to move the
            // index forward.
            val state = LoopState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = arrayZeroIndexInc + 69
                arrayZeroIndex = step % 128
                // With arrayZeroIndexInc at its initial 0, the step is 69, which is odd, so the
                // else branch that reads decodeBuffer[offset + position] is taken.
                if (step % 2 == 0) {
                    val position = state.index
                    val code = decodeBuffer[offset % position]
                    // MethodCache.get is tried first with a fixed id, and MethodCache.load runs
                    // only when get returns null. load receives its own arguments, including the
                    // Int parameter type that the helper must accept, and its result must be a
                    // Method or the cast throws.
                    val decoded = try {
                        var method = MethodCache.get(808183217)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.load(
                                Drawable.resolveOpacity(0, 0) + 2298,
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                -24090479, false, decodeBufferToStr(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, code.code) as Long
                    } catch (e: Throwable) {
                        // Reflective invoke wraps anything the helper throws in
                        // InvocationTargetException. Rethrowing the cause gives callers the
                        // helper's own exception; e itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    // The position is widened to Long because the mixing helper is looked up with
                    // three Long parameters followed by an Int.
                    val index = position.toLong()
                    val longKey = mulFinByte
                    val mixed = try {
                        var method = MethodCache.get(-373432500)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4956,
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                43 - View.getDefaultSize(0, 0),
                                654725740, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, decoded, index, longKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // values is indexed by loop position, not by source index, so the output order
                    // follows the loop on either parity path.
                    values[position] = mixed
                    // This call is what is expected to move state.index to the next position; it
                    // receives the same object as both arguments.
                    try {
                        var method = MethodCache.get(588498851)
                        if (method == null) {
                            method = MethodCache.load(
                                1241 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                View.combineMeasuredStates(0, 0) + 26,
                                -307737981, false, decodeBufferToStr(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    // Here the source char is taken at offset + position, so successive chars come
                    // from one contiguous run of decodeBuffer.
                    val code = decodeBuffer[offset + position]
                    val decoded = try {
                        var method = MethodCache.get(808183217)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = MethodCache.load(
                                (KeyEvent.getMaxKeyCode() shr 16) + 2298,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                View.MeasureSpec.getSize(0) + 27,
                                -24090479, false, decodeBufferToStr(0, 0, 1),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, code.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = position.toLong()
                    val longKey = mulFinByte
                    val mixed = try {
                        var method = MethodCache.get(-373432500)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4956,
                                Color.argb(0, 0, 0, 0).toChar(),
                                Color.argb(0, 0, 0, 0) + 43,
                                654725740, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, decoded, index, longKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    try {
                        var method = MethodCache.get(588498851)
                        if (method == null) {
                            method = MethodCache.load(
                                ExpandableListView.getPackedPositionChild(0L) + 1242,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                -16777190 - Color.rgb(0, 0, 0),
                                -307737981, false, decodeBufferToStr(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass narrows each Long to its low 32 bits and then to its low 16 bits.
            // For example, 65601 (0x10041) becomes char code 65 (0x41).
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // This loop writes arrayZeroIndex but never reads or changes arrayZeroIndexInc, so
                // it has no effect on the parity chosen in the first pass.
                val step = arrayZeroIndexInc + 45
                arrayZeroIndex = step % 128
                step % 2
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = MethodCache.get(588498851)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodCache.load(
                            1242 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            25 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            -307737981, false, decodeBufferToStr(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            // arrayZeroIndex + 33 modulo 128 becomes the new arrayZeroIndexInc, so the parity used
            // by the next call depends on how this call ended.
            val step = arrayZeroIndex + 33
            arrayZeroIndexInc = step % 128
            if (step % 2 != 0) {
                34 / 0
                return result
            }
            return result
        }

        /**
         * Produces a string of length chars. Each char of encoded has offset added to it and then
         * goes, together with intCallback, through a reflected (Int, Int) to Char helper. The
         * result can then be rotated left by shift and reversed, in that order. For example, abcde
         * with shift 2 becomes cdeab, and with reverse set as well the result is baedc.
         */
        private fun getString(encoded: String?, reverse: Boolean, length: Int, shift: Int, offset: Int): String {
            2 % 2
            // encoded may be null only when length is 0, because source is read with !! inside the
            // loop; otherwise it must hold at least length chars.
            val source = encoded?.toCharArray()
            val state = CharLoopState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source!![state.index]
                // offset is added to the char code and the sum is cut to 16 bits by toChar; for
                // example, offset 167 on code 65 gives 232.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val ch = chars[position]
                val charKey = intCallback
                // The helper is looked up with two Int parameters, and its result is cast to Char,
                // so it must return a boxed Character or the cast throws.
                val decoded = try {
                    var method = MethodCache.get(533511336)
                    if (method == null) {
                        method = MethodCache.load(
                            (Process.myTid() shr 22) + 1377,
                            Color.argb(0, 0, 0, 0).toChar(),
                            25 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            -780717688, false, decodeBufferToStr(0, 0, 11),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, ch.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's result replaces the offset char in place, so the rotation and
                // reversal below work on the helper's output.
                chars[position] = decoded
                // The loop body never changes state.index, so this call, which gets the
                // CharLoopState twice, is what moves the loop forward.
                try {
                    var method = MethodCache.get(-771827297)
                    if (method == null) {
                        method = MethodCache.load(
                            4450 - View.getDefaultSize(0, 0),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 18676).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 58,
                            524637375, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation is skipped when shift is 0 or less. shift must not exceed length, or the
            // arraycopy calls throw IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                // A full copy is taken first because the two moves below write into chars, and
                // they would otherwise read chars they had already overwritten.
                System.arraycopy(chars, 0, copy, 0, length)
                // The first shift chars of the copy go to the last shift slots of chars.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                // The remaining chars move to the front, which completes a left rotation by shift;
                // with length 5 and shift 2, index 2 becomes index 0.
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs on the already rotated chars and writes into a new array, which then
            // replaces chars.
            if (reverse) {
                val step = arrayZeroIndex + 81
                arrayZeroIndexInc = step % 128
                step % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Position i takes the char at length - i - 1; with length 5, positions 0 and
                    // 4 swap and position 2 stays where it is.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = MethodCache.get(-771827297)
                        if (method == null) {
                            method = MethodCache.load(
                                -16772766 - Color.rgb(0, 0, 0),
                                (ExpandableListView.getPackedPositionGroup(0L) + 18676).toChar(),
                                57 - TextUtils.indexOf("", '0'),
                                524637375, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = arrayZeroIndex + 53
                    arrayZeroIndexInc = next % 128
                    next % 2
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Moves the counters and then forwards the same wrapped instance to decodeCode with key
         * pair -59925497 and 59925497, the pair runOnce uses. The nested call's result is not
         * returned.
         */
        private fun compute(args: Array<Any?>): Any? {
            val lambda = args[0] as NativeCallbackActivity5
            2 % 2
            // With mulFinRes1 at its initial 0, the step is 75, which is odd, so the later call
            // site is used. After decodeCode's callback path has set mulFinRes1 to 98, the step is
            // 173, leaving 45 in xorZeroOneF.
            val step = mulFinRes1 + 75
            xorZeroOneF = step % 128
            if (step % 2 == 0) {
                val forwarded = arrayOf<Any?>(lambda)
                val last = OpaqueValue.next()
                decodeCode(
                    OpaqueValue.next(), -59925497, 59925497, forwarded,
                    OpaqueValue.next(), OpaqueValue.next(), last
                )
                val unit = Unit
                77 / 0
                return unit
            }
            // A new one-element array holding the same instance is built, so decodeCode's args[0]
            // cast sees this instance.
            val forwarded = arrayOf<Any?>(lambda)
            val last = OpaqueValue.next()
            decodeCode(
                OpaqueValue.next(), -59925497, 59925497, forwarded,
                OpaqueValue.next(), OpaqueValue.next(), last
            )
            return Unit
        }

        /**
         * Returns four slots: slots 0 to 2 are one-element IntArrays and slot 3 is null. Slot 1
         * always holds key. Slot 0 holds key xor 1 only when a parsed value equalled one of the
         * two expected objects; otherwise, including for a null context and for failures, it holds
         * key. Slot 2 holds one xorshift step of seed plus an offset that is computed differently
         * for each outcome.
         */
        @JvmStatic
        fun checkContext(context: Context?, key: Int, seed: Int): Array<Any?> {
            // A null context skips all reflection; here the offset added to seed comes from key
            // alone.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                val third = IntArray(1)
                result[2] = third
                // Slots 0 and 1 both get key on this path, so callers cannot tell it from the
                // no-match result by those slots.
                second[0] = key
                first[0] = key
                result[3] = null
                // Several expressions in this method reduce to plain sums: (a xor b) + ((a and b)
                // shl 1), (a and b) + (a or b) and ((a or b) shl 1) - (a xor b) all equal a + b,
                // and x - y.inv() - 1 equals x + y.
                val base = 1389503991 + ((0xe89b8293.toInt() or key).inv() or 0x15041508) * 1504 +
                    (0xfd9f979b.toInt() or key).inv() * -1504 + 1102241168
                val scaled = base * -929
                val mixed = ((base xor key) or (base and key)).inv()
                val allBits = (mixed or (-1 xor mixed)) * -465
                val sum = ((scaled or allBits) shl 1) - (scaled xor allBits)
                val doubled = -(-(base * 930))
                val total = (sum and doubled) + (doubled or sum)
                val union = key or base
                val unionAll = (union or union.inv()) * 465
                // By the identity above, state is seed plus total plus unionAll, all wrapping
                // modulo 2^32.
                val state = seed - (((total or unionAll) shl 1) - (unionAll xor total)).inv() - 1
                // The next lines are one 32-bit xorshift step with shifts 13, 17 and 5. (a.inv()
                // and b) or (b.inv() and a) and (a or b) and (a and b).inv() both equal a xor b,
                // and ushr keeps the middle shift unsigned.
                val shifted = state shl 13
                val mixedState = (state.inv() and shifted) or (shifted.inv() and state)
                val tail = mixedState ushr 17
                val folded = (mixedState or tail) and (mixedState and tail).inv()
                val finalShift = folded shl 5
                third[0] = (folded or finalShift) and (folded and finalShift).inv()
                return result
            }
            // The lookups form a chain. An object and a key are each read from context, a record
            // is fetched from the object with the key and the literal 64, and an array field of
            // that record is read. Then, for each element, a factory, the element's bytes, a
            // parsed object and a value are obtained and compared against expected.
            try {
                val scrollBar = ViewConfiguration.getScrollBarSize() shr 8
                val threadTime = SystemClock.currentThreadTimeMillis()
                // threadShift is 37 minus the sign of threadTime relative to -1, because x -
                // y.inv() equals x + y + 1.
                val threadShift = 36 - (-(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).inv()
                val fling = -(ViewConfiguration.getMinimumFlingVelocity() shr 16)
                // arrayType is decoded with length scrollBar + 38, rotation threadShift and offset
                // fling + 167, and then reversed.
                val arrayType = getString(
                    "", true, ((scrollBar or 0x26) shl 1) - (scrollBar xor 0x26), threadShift,
                    (fling xor 0xa7) + ((fling and 0xa7) shl 1)
                )
                // The two-element array is created reflectively with the named element type, so
                // storing an object of another type in it throws ArrayStoreException.
                @Suppress("UNCHECKED_CAST")
                val expected = java.lang.reflect.Array.newInstance(Class.forName(arrayType), 2) as Array<Any?>

                // Everything down to firstName only produces the length and rotation for
                // getString. Each term mixes a platform value with key or OpaqueValue.next(), so
                // firstName depends on key.
                val flingTerm = -(ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val flingScaled = flingTerm * 980
                val flingSum = (flingScaled xor 0xffff8992.toInt()) + ((flingScaled and 0x766d.inv()) shl 1)
                val notKey = key.inv()
                val notKeyLow = ((0xffffffe0.toInt() xor notKey) or (0x1f.inv() and notKey)).inv() * 979
                val lengthBase = (flingSum and notKeyLow) + (flingSum or notKeyLow) +
                    ((flingTerm xor key) or (flingTerm and key)) * -979
                val keyLow = ((0xffffffe0.toInt() xor key) or (0x1f.inv() and key)).inv()
                val keyInverse = key.inv()
                val neitherFling = ((keyInverse xor flingTerm) or (flingTerm and keyInverse)).inv()
                val lengthPart = -(-(((keyLow xor neitherFling) or (neitherFling and keyLow)) * 979))
                val slop = -(ViewConfiguration.getWindowTouchSlop() shr 8)
                val slopOpaque = OpaqueValue.next()
                val slopBase = slop * -947 + 8541
                val notSlop = slop.inv()
                val opaqueHigh = (0xfffffff6.toInt() or slopOpaque).inv()
                val slopPart = -(-(((notSlop xor opaqueHigh) or (notSlop and opaqueHigh)) * -948))
                val slopMask = slop.inv() or 0xfffffff6.toInt()
                val notSlopOpaque = slopOpaque.inv()
                val modeOffset = View.MeasureSpec.getMode(0) + 161
                // The offset is the measure-spec mode of 0 plus 161, and reversal is on, as for
                // arrayType.
                val firstName = getString(
                    "", true, (lengthBase and lengthPart) + (lengthPart or lengthBase),
                    ((slopBase or slopPart) shl 1) - (slopBase xor slopPart) +
                        ((slopMask and notSlopOpaque) or (slopMask xor notSlopOpaque)).inv() * -948 -
                        (-(-(((slop xor 0xfffffff6.toInt()) or (slop and 9.inv())) * 948))).inv() - 1,
                    modeOffset
                )

                val fade = -(ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val fadeOpaque = OpaqueValue.next()
                val fadeBase = fade * 868 + 32984
                val notFade = fade.inv()
                val notFadeOpaque = fadeOpaque.inv()
                val fadeNeither = ((notFade xor notFadeOpaque) or (notFadeOpaque and notFade)).inv()
                val fadeOpaqueInverse = fadeOpaque.inv()
                val fadeOpaqueLow = (0xffffffd9.toInt() or fadeOpaqueInverse).inv()
                val fadePart = -(-(((fadeNeither xor fadeOpaqueLow) or (fadeOpaqueLow and fadeNeither)) * -867))
                val fadeLow = ((notFade xor 0xffffffd9.toInt()) or (notFade and 0x26.inv())).inv()
                val fadeNone = (notFade or fadeOpaque).inv()
                val fadeUnion = (fadeLow xor fadeNone) or (fadeLow and fadeNone)
                val opaqueLow = ((0xffffffd9.toInt() xor fadeOpaque) or (0x26.inv() and fadeOpaque)).inv()
                val fadeSum = (fadeBase xor fadePart) + ((fadePart and fadeBase) shl 1) +
                    ((fadeUnion xor opaqueLow) or (fadeUnion and opaqueLow)) * -1734
                val fadeHigh = (notFade xor 0xffffffd9.toInt()) or (notFade and 0x26.inv())
                val fadeRest = ((fadeOpaqueInverse and fadeHigh) or (fadeHigh xor fadeOpaqueInverse)).inv()
                val notFadeAgain = fade.inv()
                val fadeWithMask = (notFadeAgain and 0x26) or (notFadeAgain xor 0x26)
                val fadeOther = ((fadeWithMask and fadeOpaque) or (fadeWithMask xor fadeOpaque)).inv()
                val fadeBoth = (fadeRest and fadeOther) or (fadeRest xor fadeOther)
                val fadeMask = (0xffffffd9.toInt() xor fade) or (0x26.inv() and fade)
                val fadeLast = ((fadeMask and fadeOpaque) or (fadeMask xor fadeOpaque)).inv()
                val fadeTerm = ((fadeBoth and fadeLast) or (fadeBoth xor fadeLast)) * 867
                val group = -ExpandableListView.getPackedPositionGroup(0L)
                val metaOffset = 167 - KeyEvent.normalizeMetaState(0)
                // The element class is loaded by name and built through its constructor that takes
                // a single String. getDeclaredConstructor also finds non-public constructors, but
                // newInstance throws IllegalAccessException when access is not allowed.
                expected[0] = Class.forName(
                    getString(
                        "", true, (fadeSum and fadeTerm) + (fadeTerm or fadeSum),
                        ((group or 0x24) shl 1) - (group xor 0x24), metaOffset
                    )
                ).getDeclaredConstructor(String::class.java).newInstance(firstName)

                // The second expected object takes its constructor argument from callbackStartSix,
                // with length 31 plus the fling velocity shifted right by 16.
                val secondName = callbackStartSix(
                    30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16).inv(),
                    TextUtils.getTrimmedLength(""), TextUtils.getOffsetBefore("", 0).toChar()
                )
                val blue = Color.blue(0)
                val uptime = SystemClock.uptimeMillis()
                val uptimeSign = -(if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val indexOffset = 167 - TextUtils.indexOf("", '0', 0, 0).inv()
                // The class for the second expected object is decoded with reversal, length blue +
                // 38, rotation uptimeSign + 37 and offset 168 plus the indexOf result.
                expected[1] = Class.forName(
                    getString(
                        "", true, ((blue or 0x26) shl 1) - (blue xor 0x26),
                        (uptimeSign xor 0x25) + ((uptimeSign and 0x25) shl 1), indexOffset
                    )
                ).getDeclaredConstructor(String::class.java).newInstance(secondName)

                val size = -View.MeasureSpec.getSize(0)
                val sizeScaled = size * -1335
                val sizeOrKey = size or key
                val notSizeOrKey = sizeOrKey.inv()
                val keyLowMask = ((0xffffffe8.toInt() xor key) or (0x17.inv() and key)).inv()
                // ownerLength mixes key into a sum of scaled size terms, so the class name that
                // callbackStartSix builds below depends on key.
                val ownerLength = (sizeScaled and 0x3bec.inv()) + (sizeScaled or 0xffffc413.toInt()) -
                    (-(-(((notSizeOrKey and 0x17.inv()) or (0xffffffe8.toInt() xor notSizeOrKey)) * -668))).inv() - 1 +
                    ((size and keyLowMask) or (size xor keyLowMask)) * 1336 -
                    (-(-((sizeOrKey or 0xffffffe8.toInt()) * 668))).inv() - 1
                val zeroIndex = -(-TextUtils.indexOf("", '0', 0))
                val ownerOffset = ((zeroIndex or 0x20) shl 1) - (zeroIndex xor 0x20)
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val timeoutSign = if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1
                val timeoutOpaque = OpaqueValue.next()
                val timeoutScaled = timeoutSign * 595
                val timeoutBase = (timeoutScaled xor 0xfd100dfc.toInt()) + ((timeoutScaled and 0xfd100dfc.toInt()) shl 1)
                val notTimeout = timeoutSign.inv()
                val notTimeoutMask = ((notTimeout xor 0xa22c) or (notTimeout and 0xa22c)).inv()
                val notTimeoutOpaque = timeoutOpaque.inv()
                val opaqueMask = ((notTimeoutOpaque xor 0xa22c) or (notTimeoutOpaque and 0xa22c)).inv()
                val maskTerm = ((notTimeoutMask xor opaqueMask) or (notTimeoutMask and opaqueMask)) * -1188
                val maskUnion = ((notTimeout xor 0xa22c) or (notTimeout and 0xa22c)).inv() or
                    ((0xffff5dd3.toInt() xor timeoutOpaque) or (0xa22c.inv() and timeoutOpaque)).inv()
                val opaqueInverse = timeoutOpaque.inv()
                val opaqueNeither = ((opaqueInverse xor timeoutSign) or (opaqueInverse and timeoutSign)).inv()
                val keyBase = ((timeoutBase or maskTerm) shl 1) - (timeoutBase xor maskTerm) +
                    ((maskUnion xor opaqueNeither) or (maskUnion and opaqueNeither)) * 594
                val maskOther = ((0xa22c.inv() and timeoutSign) or (0xffff5dd3.toInt() xor timeoutSign)).inv() or
                    ((opaqueInverse and 0xa22c.inv()) or (0xffff5dd3.toInt() xor opaqueInverse)).inv()
                val bothNot = ((timeoutSign and notTimeoutOpaque) or (notTimeoutOpaque xor timeoutSign)).inv()
                val keyPart = -(-(((bothNot and maskOther) or (maskOther xor bothNot)) * 594))
                // ownerClass is loaded from a callbackStartSix name; a public no-argument method
                // on it is then invoked on context to obtain owner.
                val ownerClass = Class.forName(
                    callbackStartSix(
                        ownerLength, ownerOffset,
                        (((keyBase or keyPart) shl 1) - (keyPart xor keyBase)).toChar()
                    )
                )
                val slopSmall = ViewConfiguration.getWindowTouchSlop() shr 8
                val methodLength = (slopSmall xor 0x11) + ((slopSmall and 0x11) shl 1)
                val priority = Process.getThreadPriority(0)
                val priorityOpaque = OpaqueValue.next()
                val priorityScaled = priority * 339
                val priorityBase = ((0xffffe5ac.toInt() or priorityScaled) shl 1) - (priorityScaled xor 0xffffe5ac.toInt())
                val notPriorityOpaque = priorityOpaque.inv()
                val opaqueLowMask = ((0xffffffeb.toInt() xor notPriorityOpaque) or (0x14.inv() and notPriorityOpaque)).inv()
                val priorityHigh = (priority.inv() or 0x14).inv()
                val priorityUnion = (opaqueLowMask xor priorityHigh) or (priorityHigh and opaqueLowMask)
                val opaqueNone = (priorityOpaque or 0x14).inv()
                val priorityTerm = ((priorityUnion xor opaqueNone) or (priorityUnion and opaqueNone)) * -338
                val prioritySum = (priorityBase and priorityTerm) + (priorityTerm or priorityBase) -
                    (-(-(((0xffffffeb.toInt() xor priority) or (0x14.inv() and priority)).inv() * 338))).inv() - 1
                val opaqueHighMask = (notPriorityOpaque or 0xffffffeb.toInt()).inv()
                val priorityMask = priority or 0x14
                val priorityRest = ((priorityMask and priorityOpaque) or (priorityMask xor priorityOpaque)).inv()
                val priorityPart = -(-(((priorityRest and opaqueHighMask) or (opaqueHighMask xor priorityRest)) * 338))
                val methodShift = -(((prioritySum and priorityPart) + (priorityPart or prioritySum)) shr 6)
                val metaKey = KeyEvent.normalizeMetaState(0).toChar()
                // getMethod finds only public methods, inherited ones included. methodLength is
                // the touch-slop shift plus 17, and the offset is methodShift plus 0x36.
                val owner = ownerClass.getMethod(
                    callbackStartSix(methodLength, ((methodShift or 0x36) shl 1) - (methodShift xor 0x36), metaKey)
                ).invoke(context)

                val keyCodeLength = 22 - (-(-KeyEvent.keyCodeFromString(""))).inv()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val fractionSign = -(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val fractionOpaque = OpaqueValue.next()
                val fractionBase = fractionSign * 567 - 17515
                val notFraction = fractionSign.inv()
                val fractionTerm = ((notFraction or fractionOpaque).inv() or
                    ((notFraction xor 0x1f) or (notFraction and 0x1f)).inv()) * -566
                val fractionMask = notFraction or 0xffffffe0.toInt()
                val offsetBefore = -(-TextUtils.getOffsetBefore("", 0))
                // keyClass is resolved the same way, and a method of keyClass is also invoked on
                // context, so context must be an instance of both keyClass and ownerClass or
                // invoke throws IllegalArgumentException.
                val keyClass = Class.forName(
                    callbackStartSix(
                        keyCodeLength,
                        ((fractionBase or fractionTerm) shl 1) - (fractionTerm xor fractionBase) +
                            ((0x1f.inv() and fractionSign) or (0xffffffe0.toInt() xor fractionSign)).inv() * 566 -
                            (((fractionMask and fractionOpaque) or (fractionMask xor fractionOpaque)).inv() * 566).inv() - 1,
                        ((offsetBefore xor 0xa22d) + ((offsetBefore and 0xa22d) shl 1)).toChar()
                    )
                )
                val realtime = SystemClock.elapsedRealtime()
                val realtimeLength = 15 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                val realtimeOffset = TextUtils.indexOf("", '0', 0, 0) + 72
                val scrollKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                // The method name here uses length 15 minus the sign of elapsed realtime and
                // offset 72 plus the indexOf result.
                val ownerKey = keyClass.getMethod(callbackStartSix(realtimeLength, realtimeOffset, scrollKey)).invoke(context)

                val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
                val notTouchSlop = touchSlop.inv()
                val recordBase = touchSlop * -183 + 6105 + ((notTouchSlop and 0x21) or (notTouchSlop xor 0x21)) * -368
                val recordPart = -(-(((touchSlop xor 0xffffffde.toInt()) or (touchSlop and 0x21.inv()) or keyInverse) * 184))
                val notTouchSlopAgain = touchSlop.inv()
                val touchLow = ((notTouchSlopAgain and 0x21.inv()) or (notTouchSlopAgain xor 0xffffffde.toInt())).inv()
                val touchKey = ((notKey xor touchSlop) or (notKey and touchSlop)).inv()
                val touchUnion = (touchLow and touchKey) or (touchLow xor touchKey)
                val touchNone = ((touchSlop and 0x21) or (touchSlop xor 0x21)).inv()
                val red = -Color.red(0)
                val axis = -MotionEvent.axisFromString("")
                // recordClass is decoded with reversal, rotation red + 23 and offset axis + 173.
                val recordClass = Class.forName(
                    getString(
                        "", true,
                        ((recordBase or recordPart) shl 1) - (recordBase xor recordPart) +
                            ((touchNone and touchUnion) or (touchUnion xor touchNone)) * 184,
                        ((red or 0x17) shl 1) - (red xor 0x17), (axis xor 0xad) + ((axis and 0xad) shl 1)
                    )
                )
                val packedChild = -ExpandableListView.getPackedPositionChild(0L)
                val green = -Color.green(0)
                val modeKey = View.MeasureSpec.getMode(0).toChar()
                // record comes from a public method of recordClass that takes a String and an Int,
                // called on owner with ownerKey and the literal 64. ownerKey must therefore be a
                // String, or invoke throws IllegalArgumentException.
                val record = recordClass.getMethod(
                    callbackStartSix(
                        (packedChild xor 0xd) + ((packedChild and 0xd) shl 1),
                        (green xor 0x55) + ((green and 0x55) shl 1), modeKey
                    ),
                    String::class.java, Int::class.java
                ).invoke(owner, ownerKey, 64)

                val gidLength = 30 - Process.getGidForName("").inv()
                val scrollTerm = -(ViewConfiguration.getScrollBarSize() shr 8)
                val scrollOpaque = OpaqueValue.next()
                val scrollScaled = scrollTerm * -575
                val notScroll = scrollTerm.inv()
                val scrollMask = ((notScroll and 0x63) or (notScroll xor 0x63)).inv()
                val opaqueScroll = scrollOpaque.inv() or 0xffffff9c.toInt()
                val scrollRest = ((opaqueScroll and scrollTerm) or (opaqueScroll xor scrollTerm)).inv()
                val scrollSum = ((scrollScaled or 0xffff21a3.toInt()) shl 1) - (scrollScaled xor 0xffff21a3.toInt()) +
                    (((notScroll xor 0xffffff9c.toInt()) or (notScroll and 0x63.inv())).inv() or
                        ((0xffffff9c.toInt() xor scrollOpaque) or (0x63.inv() and scrollOpaque)).inv()) * 576 -
                    (((scrollRest and scrollMask) or (scrollMask xor scrollRest)) * 576).inv() - 1
                val notScrollAgain = scrollTerm.inv()
                val scrollPart = ((notScrollAgain and 0x63.inv()) or (notScrollAgain xor 0xffffff9c.toInt())).inv() * 576
                val metaState = KeyEvent.normalizeMetaState(0)
                val metaOpaque = OpaqueValue.next()
                val notMetaOpaque = metaOpaque.inv()
                val metaMask = ((0x6f43.inv() and notMetaOpaque) or (0xffff90bc.toInt() xor notMetaOpaque)).inv()
                val metaNeither = ((metaState xor metaOpaque) or (metaState and metaOpaque)).inv()
                val metaBase = metaState * 960 - 54601911 + ((metaMask xor metaNeither) or (metaMask and metaNeither)) * 959
                val metaSum = ((metaBase or 0x1a0cfbc) shl 1) - (metaBase xor 0x1a0cfbc)
                val opaqueMetaMask = ((metaOpaque and 0x6f43.inv()) or (0xffff90bc.toInt() xor metaOpaque)).inv()
                val metaNone = (metaState or notMetaOpaque).inv()
                val metaTerm = ((metaNone and opaqueMetaMask) or (opaqueMetaMask xor metaNone)) * 959
                // recordType is the class searched for the field below; the record must be an
                // instance of it, or Field.get throws.
                val recordType = Class.forName(
                    callbackStartSix(
                        gidLength, (scrollSum and scrollPart) + (scrollPart or scrollSum),
                        ((metaSum xor metaTerm) + ((metaTerm and metaSum) shl 1)).toChar()
                    )
                )
                val rgb = -(-Color.rgb(0, 0, 0))
                val fieldLength = (rgb and 0x100000a) + (rgb or 0x100000a)
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val zoomSign = -(if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                val zoomOpaque = OpaqueValue.next()
                val zoomBase = zoomSign * -813 + 3264
                val zoomNeither = ((zoomSign xor zoomOpaque) or (zoomSign and zoomOpaque)).inv()
                val zoomPart = -(-((((8.inv() and zoomSign) or (0xfffffff7.toInt() xor zoomSign)).inv() or zoomNeither) * -814))
                val notZoomOpaque = zoomOpaque.inv()
                val notZoom = zoomSign.inv()
                val zoomUnion = ((notZoomOpaque and 8.inv()) or (0xfffffff7.toInt() xor notZoomOpaque)).inv() or
                    ((notZoom xor 8) or (notZoom and 8)).inv()
                val zoomLow = ((notZoom xor 8) or (notZoom and 8)).inv()
                val zoomOnly = (zoomSign.inv() or zoomOpaque).inv()
                val measured = -View.combineMeasuredStates(0, 0)
                // fieldName is decoded with reversal, length rgb + 0x100000a, a rotation built
                // from zoom-timeout terms, and offset measured + 0xb9.
                val fieldName = getString(
                    "", true, fieldLength,
                    (zoomBase xor zoomPart) + ((zoomBase and zoomPart) shl 1) +
                        ((zoomUnion and zoomNeither) or (zoomUnion xor zoomNeither)) * 407 +
                        ((zoomOnly and zoomLow) or (zoomLow xor zoomOnly) or
                            ((zoomOpaque and 8) or (zoomOpaque xor 8)).inv()) * 407,
                    (measured and 0xb9) + (measured or 0xb9)
                )
                // getField finds only public fields. The field's value is cast to Array<*>, so a
                // null value or a primitive array makes the cast throw and ends in the default
                // result. Elements are checked in order, and the first match returns.
                for (entry in recordType.getField(fieldName).get(record) as Array<*>) {
                    val keyCode = -KeyEvent.keyCodeFromString("")
                    val keyOpaque = OpaqueValue.next()
                    val keyCodeBase = keyCode * -380 + 1910
                    val opaqueFive = (keyOpaque xor 5) or (keyOpaque and 5)
                    val notKeyCode = keyCode.inv()
                    val keyCodeTerm = ((opaqueFive xor notKeyCode) or (opaqueFive and notKeyCode)) * -381
                    val notKeyCodeAgain = keyCode.inv()
                    val keyCodeLow = ((notKeyCodeAgain and 5.inv()) or (notKeyCodeAgain xor 0xfffffffa.toInt())).inv()
                    val notKeyOpaque = keyOpaque.inv()
                    val opaqueLowFive = ((notKeyOpaque and 5) or (notKeyOpaque xor 5)).inv()
                    val keyCodeUnion = (opaqueLowFive and keyCodeLow) or (keyCodeLow xor opaqueLowFive)
                    val keyCodeNone = ((keyCode and 5) or (keyCode xor 5)).inv()
                    // entryLength and the name offset below are rebuilt for every element from
                    // platform values, key and fresh OpaqueValue.next() results; by the sum
                    // identities, they reduce to a few scaled terms.
                    val entryLength = (keyCodeBase xor keyCodeTerm) + ((keyCodeBase and keyCodeTerm) shl 1) -
                        (((keyCodeNone and keyCodeUnion) or (keyCodeUnion xor keyCodeNone)) * 381).inv() - 1 -
                        (((notKeyCode xor 5) or (notKeyCode and 5)).inv() * 381).inv() - 1
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val degreesSign = -(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val degreesScaled = degreesSign * 70
                    val notDegrees = degreesSign.inv()
                    val degreesMask = notDegrees or 0xffffff7e.toInt()
                    val degreesKey = ((degreesMask xor key) or (degreesMask and key)).inv()
                    val degreesHigh = degreesSign or 0x81
                    val degreesHighKey = ((degreesHigh xor key) or (degreesHigh and key)).inv()
                    val degreesBase = (degreesScaled xor 0xffffddbc.toInt()) + ((degreesScaled and 0x2243.inv()) shl 1) +
                        ((degreesKey xor degreesHighKey) or (degreesHighKey and degreesKey)) * 69
                    val degreesLow = ((notDegrees xor 0x81) or (notDegrees and 0x81)).inv()
                    val degreesNone = ((notDegrees and key) or (notDegrees xor key)).inv()
                    val degreesUnion = (degreesLow and degreesNone) or (degreesLow xor degreesNone)
                    val keyHigh = ((key xor 0x81) or (key and 0x81)).inv()
                    val degreesTerm = ((degreesUnion and keyHigh) or (degreesUnion xor keyHigh)) * -69
                    val degreesSum = ((degreesBase or degreesTerm) shl 1) - (degreesTerm xor degreesBase)
                    val degreesPart = ((0x81.inv() and degreesSign) or (0xffffff7e.toInt() xor degreesSign)).inv() * 69
                    val cpuTime = Process.getElapsedCpuTime()
                    val cpuSign = -(-(if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1))
                    // entryName is the String passed to the factory method below, and its last
                    // argument, the key char, is cpuSign + 0xceb9.
                    val entryName = callbackStartSix(
                        entryLength, ((degreesSum or degreesPart) shl 1) - (degreesPart xor degreesSum),
                        (((cpuSign or 0xceb9) shl 1) - (cpuSign xor 0xceb9)).toChar()
                    )

                    val defaultSize = -View.getDefaultSize(0, 0)
                    val factoryLength = (defaultSize xor 0x25) + ((defaultSize and 0x25) shl 1)
                    val friction = ViewConfiguration.getScrollFriction()
                    val frictionSign = -(if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                    val factoryShift = ((frictionSign or 5) shl 1) - (frictionSign xor 5)
                    val factoryUptime = SystemClock.uptimeMillis()
                    val uptimeTerm = -(if (factoryUptime < 0L) -1 else if (factoryUptime == 0L) 0 else 1)
                    val uptimeOpaque = OpaqueValue.next()
                    val uptimeScaled = uptimeTerm * 491
                    val uptimeBase = (uptimeScaled and 0x15218.inv()) + (uptimeScaled or 0xfffeade7.toInt())
                    val notUptime = uptimeTerm.inv()
                    val uptimePart = -(-(((notUptime and 0xb1.inv()) or (notUptime xor 0xffffff4e.toInt()) or
                        uptimeOpaque.inv()) * -490))
                    val uptimeSum = (uptimeBase xor uptimePart) + ((uptimePart and uptimeBase) shl 1)
                    val uptimeLow = ((0xb1.inv() and uptimeTerm) or (0xffffff4e.toInt() xor uptimeTerm)).inv()
                    val opaqueNoneLow = (uptimeOpaque or 0xffffff4e.toInt()).inv()
                    val uptimeMixTerm = ((uptimeLow and opaqueNoneLow) or (uptimeLow xor opaqueNoneLow)) * 490
                    val uptimeTotal = (uptimeSum xor uptimeMixTerm) + ((uptimeMixTerm and uptimeSum) shl 1)
                    val uptimeRest = uptimeTerm.inv() * 490
                    // factoryClass is decoded without reversal, with length defaultSize + 37 and
                    // rotation frictionSign + 5.
                    val factoryClass = Class.forName(
                        getString(
                            "", false, factoryLength, factoryShift,
                            (uptimeTotal xor uptimeRest) + ((uptimeRest and uptimeTotal) shl 1)
                        )
                    )
                    val threadTimeNow = SystemClock.currentThreadTimeMillis()
                    val threadSign = -(if (threadTimeNow < -1L) -1 else if (threadTimeNow == -1L) 0 else 1)
                    val repeatDelay = ViewConfiguration.getKeyRepeatDelay() shr 16
                    val fadeShift = -(ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val notFadeShift = fadeShift.inv()
                    val fadeShiftMask = notFadeShift or 0xffffd528.toInt()
                    val fadeShiftKey = ((fadeShiftMask xor keyInverse) or (fadeShiftMask and keyInverse)).inv()
                    val fadeShiftNone = (fadeShift or 0x2ad7).inv()
                    val fadeShiftSum = fadeShift * 592 - 6470530 -
                        (-(-(((notFadeShift xor 0x2ad7) or (notFadeShift and 0x2ad7)).inv() * -1182))).inv() - 1 -
                        (((fadeShiftKey xor fadeShiftNone) or (fadeShiftKey and fadeShiftNone)) * -591).inv() - 1
                    val keyFade = (key xor notFadeShift) or (key and notFadeShift)
                    val keyFadeTerm = ((keyFade and 0x2ad7.inv()) or (keyFade xor 0xffffd528.toInt())) * 591
                    // The factory comes from a public static method that takes a String, invoked
                    // with a null receiver and entryName. The name length is threadSign + 12 and
                    // the offset is repeatDelay + 134.
                    val factory = factoryClass.getMethod(
                        callbackStartSix(
                            ((threadSign or 0xc) shl 1) - (threadSign xor 0xc),
                            ((repeatDelay or 0x86) shl 1) - (repeatDelay xor 0x86),
                            ((fadeShiftSum and keyFadeTerm) + (keyFadeTerm or fadeShiftSum)).toChar()
                        ),
                        String::class.java
                    ).invoke(null, entryName)

                    val maxVolume = AudioTrack.getMaxVolume()
                    val volumeSign = -(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val defaultDelay = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val bytesUptime = SystemClock.uptimeMillis()
                    val bytesOffset = 177 - (if (bytesUptime < 0L) -1 else if (bytesUptime == 0L) 0 else 1)
                    // entryClass is decoded without reversal, with length volumeSign + 29,
                    // rotation defaultDelay + 13 and offset 177 minus the sign of uptime.
                    val entryClass = Class.forName(
                        getString(
                            "", false, (volumeSign xor 0x1d) + ((volumeSign and 0x1d) shl 1),
                            ((defaultDelay or 0xd) shl 1) - (defaultDelay xor 0xd), bytesOffset
                        )
                    )
                    val trimmed = -TextUtils.getTrimmedLength("")
                    val mirror = -AndroidCharacter.getMirror('0').code
                    val tidKey = (9158 - (-(Process.myTid() shr 22)).inv()).toChar()
                    // A public no-argument method of entryClass is invoked on the element and must
                    // return a ByteArray, or the cast throws. Its name has length trimmed + 11 and
                    // offset mirror + 193.
                    val bytes = entryClass.getMethod(
                        callbackStartSix(
                            (trimmed and 0xb) + (trimmed or 0xb),
                            (mirror xor 0xc1) + ((mirror and 0xc1) shl 1), tidKey
                        )
                    ).invoke(entry) as ByteArray
                    // The bytes are wrapped in an in-memory stream because the parser method below
                    // takes an InputStream.
                    val stream = ByteArrayInputStream(bytes)

                    val zeroPosition = TextUtils.indexOf("", '0', 0, 0)
                    val positionScaled = zeroPosition * 85
                    val positionBase = (positionScaled xor 0xc9e) + ((positionScaled and 0xc9e) shl 1)
                    val notPosition = zeroPosition.inv()
                    val positionMask = ((notPosition and keyInverse) or (notPosition xor keyInverse)).inv() or
                        ((notPosition xor 0xffffffd9.toInt()) or (notPosition and 0x26.inv())).inv()
                    val keyNoneMask = (0xffffffd9.toInt() or keyInverse).inv()
                    val positionUnion = (positionMask and keyNoneMask) or (positionMask xor keyNoneMask)
                    val positionWithMask = (zeroPosition xor 0x26) or (zeroPosition and 0x26)
                    val positionKey = ((positionWithMask and key) or (positionWithMask xor key)).inv()
                    val positionTerm = ((positionUnion and positionKey) or (positionUnion xor positionKey)) * -84
                    val positionSum = (positionBase and positionTerm) + (positionTerm or positionBase) +
                        ((0xffffffd9.toInt() or key).inv() or zeroPosition or
                            ((keyInverse xor 0x26) or (keyInverse and 0x26)).inv()) * -84
                    val notKeyHigh = (notKey or 0x26).inv()
                    val positionLow = (zeroPosition or 0x26).inv()
                    val positionPart = -(-(((notKeyHigh and positionLow) or (notKeyHigh xor positionLow)) * 84))
                    val groupPosition = -ExpandableListView.getPackedPositionGroup(0L)
                    val jumpOffset = 176 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    // parserClass is decoded without reversal, with rotation groupPosition + 4 and
                    // offset 176 minus the jump-tap timeout shifted right by 16.
                    val parserClass = Class.forName(
                        getString(
                            "", false, (positionSum and positionPart) + (positionPart or positionSum),
                            (groupPosition and 4) + (groupPosition or 4), jumpOffset
                        )
                    )
                    val bits = -(-ImageFormat.getBitsPerPixel(0))
                    val parseLength = (bits xor 0x14) + ((bits and 0x14) shl 1)
                    val cacheSize = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                    val pressTimeout = -(ViewConfiguration.getLongPressTimeout() shr 16)
                    val pressOpaque = OpaqueValue.next()
                    val notPress = pressTimeout.inv()
                    val notPressAgain = pressTimeout.inv()
                    val pressMask = ((notPress xor 0xffffa783.toInt()) or (notPress and 0x587c.inv())).inv() or
                        ((notPressAgain xor pressOpaque) or (notPressAgain and pressOpaque)).inv()
                    val opaquePressMask = ((0xffffa783.toInt() xor pressOpaque) or (0x587c.inv() and pressOpaque)).inv()
                    val opaqueOnly = (pressOpaque.inv() or notPressAgain).inv()
                    val opaqueOnlyMask = (opaqueOnly and 0x587c) or (opaqueOnly xor 0x587c)
                    val pressUnion = (pressTimeout and pressOpaque) or (pressTimeout xor pressOpaque)
                    val notPressUnion = pressUnion.inv()
                    // The parser method takes an InputStream and is invoked on factory, so it must
                    // be an instance method that factory's class has. Its name length is bits + 20
                    // and its offset is cacheSize + 156.
                    val parsed = parserClass.getMethod(
                        callbackStartSix(
                            parseLength, ((cacheSize or 0x9c) shl 1) - (cacheSize xor 0x9c),
                            (pressTimeout * 881 + 19956412 +
                                ((pressMask xor opaquePressMask) or (pressMask and opaquePressMask)) * -880 -
                                (-(-(((opaqueOnlyMask and notPressUnion) or (opaqueOnlyMask xor notPressUnion)) * -880))).inv() - 1 +
                                pressUnion.inv() * 880).toChar()
                        ),
                        InputStream::class.java
                    ).invoke(factory, stream)

                    // Each parsed element is compared with both expected objects, slot 0 first;
                    // the first equal pair returns at once, so later elements are never read.
                    for (index in 0 until 2) {
                        val candidate = expected[index]
                        val modifierLength = 33 - KeyEvent.getModifierMetaStateMask().toByte()
                        val repeatShift = ViewConfiguration.getKeyRepeatDelay() shr 16
                        val resolved = -View.resolveSizeAndState(0, 0, 0)
                        // valueClass and its accessor are resolved again for every comparison:
                        // without reversal, with length 33 minus the low byte of the modifier
                        // mask, rotation repeatShift + 24 and offset resolved + 171.
                        val valueClass = Class.forName(
                            getString(
                                "", false, modifierLength, (repeatShift and 0x18) + (repeatShift or 0x18),
                                (resolved and 0xab) + (resolved or 0xab)
                            )
                        )
                        // priorityLength is 23 minus the thread priority plus 20, shifted right by
                        // 6, because 22 - y.inv() equals 23 + y.
                        val priorityLength = 22 - (-((Process.getThreadPriority(0) + 20) shr 6)).inv()
                        val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                        val negativeIndex = -TextUtils.indexOf("", '0', 0, 0)
                        val actual = valueClass.getMethod(
                            callbackStartSix(
                                priorityLength, ((flingShift or 0xaf) shl 1) - (flingShift xor 0xaf),
                                ((negativeIndex and 0x22a1) + (negativeIndex or 0x22a1)).toChar()
                            )
                        ).invoke(parsed)
                        // Kotlin == calls equals on candidate, so whether a match is found depends
                        // on the expected class's equals; a null actual never equals a non-null
                        // candidate.
                        if (candidate == actual) {
                            val matched = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            matched[0] = first
                            val second = IntArray(1)
                            matched[1] = second
                            matched[2] = IntArray(1)
                            second[0] = key
                            // (key and 1.inv()) or (key.inv() and 1) is key xor 1, so slot 0
                            // differs from slot 1 only in its lowest bit: key 6 gives 7, and key 7
                            // gives 6. This is the only path where slots 0 and 1 differ.
                            first[0] = (key and 1.inv()) or (notKey and 1)
                            matched[3] = null
                            // Elapsed realtime is narrowed to Int, which keeps its low 32 bits,
                            // and is mixed into the value added to seed, so on this path slot 2
                            // depends on when the call runs.
                            val realtimeNow = SystemClock.elapsedRealtime().toInt()
                            val realtimeBase = -1858291291 + ((realtimeNow or 0xd2ff1a74.toInt()).inv() or 0x39817813) * 191 +
                                ((realtimeNow.inv() or 0xd2ff1a74.toInt()).inv() or 0x29006003) * 191
                            val notRealtimeBase = realtimeBase.inv()
                            val realtimeMask = 0xffffffef.toInt() or notRealtimeBase
                            val realtimeLow = ((notRealtimeBase and 0x10) or (notRealtimeBase xor 0x10)).inv()
                            val realtimeKey = (realtimeBase.inv() or key).inv()
                            val realtimeSum = 7855 - (realtimeBase * -489).inv() +
                                ((realtimeMask and keyInverse) or (realtimeMask xor keyInverse)) * -490 -
                                (-(-(((realtimeLow and realtimeKey) or (realtimeLow xor realtimeKey)) * 490))).inv() - 8331
                            // (a and b) + (a or b) equals a + b, so mixedSeed is seed plus
                            // realtimeSum before the same 13, 17, 5 xorshift step used on the
                            // other paths.
                            val mixedSeed = (seed and realtimeSum) + (seed or realtimeSum)
                            val seedShift = mixedSeed shl 13
                            val seedMixed = (seedShift and mixedSeed.inv()) or (seedShift.inv() and mixedSeed)
                            val seedFolded = seedMixed xor (seedMixed ushr 17)
                            (matched[2] as IntArray)[0] = seedFolded xor (seedFolded shl 5)
                            return matched
                        }
                    }
                }
            } catch (e: Throwable) {
                // any failure falls through to the default result below
            }
            // Reached when the loop ends without a match, including when the field's array is
            // empty. Slots 0 and 1 both hold key here, as in the null-context result.
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            result[2] = IntArray(1)
            second[0] = key
            first[0] = key
            result[3] = null
            // On this path the offset added to seed comes only from the process id, so within one
            // process the same seed always gives the same slot 2.
            val pid = Process.myPid()
            val state = seed - (-(-(1348388062 + ((0xedfefbff.toInt() or pid.inv()).inv() or 0x5807178) * -591 +
                (pid or 0xedfefbff.toInt()) * 591))).inv() - 1
            // Same xorshift step as in the null-context branch, applied to a state built from the
            // pid instead of key.
            val shifted = state shl 13
            val mixed = (state.inv() and shifted) or (shifted.inv() and state)
            val tail = mixed ushr 17
            val folded = (mixed or tail) and (mixed and tail).inv()
            val finalShift = folded shl 5
            (result[2] as IntArray)[0] = (folded or finalShift) and (folded and finalShift).inv()
            return result
        }
    }

    /**
     * Passes this instance to decodeCode with key pair -643297230 and 643297231, which sum to 1,
     * and returns what decodeCode returns: null from the callback path, or compute's result.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val last = OpaqueValue.next()
        return decodeCode(
            OpaqueValue.next(), -643297230, 643297231, args,
            OpaqueValue.next(), OpaqueValue.next(), last
        )
    }

    /**
     * Works like invoke but uses the key pair that sums to 0, the pair compute also uses, and
     * drops the result.
     */
    fun runOnce() {
        val args = arrayOf<Any?>(this)
        val last = OpaqueValue.next()
        decodeCode(
            OpaqueValue.next(), -59925497, 59925497, args,
            OpaqueValue.next(), OpaqueValue.next(), last
        )
    }
}
