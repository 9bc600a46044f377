/*
 * Runs a two-argument suspend lambda that takes a CallbackEvent and passes it, with the host the
 * instance was built around, to CallbackHost.handleEvent. invoke, create, invokeSuspend and the
 * private handleActivity each put the receiver and arguments into an array, draw four values from
 * CallbackSuspendLambda.nextSeed() and call the companion dispatch, which runs one of four bodies
 * chosen by an arithmetic selector. invokeImpl builds a copy through create's path, which stores
 * the event on that copy, and then resumes the copy with Unit through invokeSuspend's path, where
 * a failed result is rethrown before the event is handled. The companion also holds counters that
 * every call on every instance reads and rewrites, plus the tables the decode helpers read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uz.myid.android.sdk.callback

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit
import shield.runtime.util.IntHolder
import shield.runtime.util.reflect.ReflectionCache
import uz.myid.android.sdk.core.event.CallbackEvent
import uz.myid.android.sdk.c.b.CallbackSuspendLambda

/** Suspend lambda that hands a received [CallbackEvent] to its [CallbackHost]. */
class NativeCallbackActivityCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Suspension label, which invokeSuspendImpl reads into a local when it resumes.
     */
    private var label: Int = 0
    /**
     * Value given to create, stored as the argument of the copy; invokeSuspendImpl casts it to
     * CallbackEvent, so any other type fails with ClassCastException only at resume, not when it
     * is stored.
     */
    private var event: Any? = null
    /**
     * Set once in the constructor, so it is assigned before any body reads it; createImpl hands it
     * to each copy, and invokeSuspendImpl passes it to handleEvent.
     */
    private lateinit var host: CallbackHost

    // Each coroutine is built around its host; createImpl makes every copy this way.
    internal constructor(
        host: CallbackHost,
        continuation: Continuation<in NativeCallbackActivityCoroutine>?,
    ) : super(2, continuation as Continuation<Any?>?) {
        // The constructor is the only place host is written, so every instance, including each
        // copy made by createImpl, has it set before dispatch can reach it.
        this.host = host
    }

    // Every step is routed through the class's dispatcher.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The receiver always goes in slot 0 because every body casts os[0] back to
        // NativeCallbackActivityCoroutine; the two arguments follow in order.
        val os = arrayOf<Any?>(this, p1, p2)
        // Three seeds are drawn here and a fourth inline in the call; they become mask, offset and
        // factor, and the inline one becomes seed.
        val key1 = CallbackSuspendLambda.nextSeed()
        val key2 = CallbackSuspendLambda.nextSeed()
        val key3 = CallbackSuspendLambda.nextSeed()
        // The base and shift pair here, 188665413 and -188665411, sums to 2, while handleActivity,
        // create and invokeSuspend use pairs that sum to 0, 3 and 1.
        val dispatched = dispatch(CallbackSuspendLambda.nextSeed(), 188665413, key1, key2, key3, -188665411, os)
        val returned = dispatched
        return returned
    }

    /**
     * Typed entry whose base and shift pair, -1400591194 and 1400591194, is the same pair that
     * invokeBridge passes after it casts its arguments.
     */
    private fun handleActivity(activity: CallbackEvent?, continuation: Continuation<in Unit>?): Any? {
        val os = arrayOf<Any?>(this, activity, continuation)
        val key1 = CallbackSuspendLambda.nextSeed()
        val key2 = CallbackSuspendLambda.nextSeed()
        val key3 = CallbackSuspendLambda.nextSeed()
        val dispatched = dispatch(CallbackSuspendLambda.nextSeed(), -1400591194, key1, key2, key3, 1400591194, os)
        val returned = dispatched
        return returned
    }

    /**
     * Builds a fresh instance bound to completion; the dispatched body returns an Object, and this
     * line casts it to Continuation<Unit>.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val os = arrayOf<Any?>(this, value, completion)
        val key1 = CallbackSuspendLambda.nextSeed()
        val key2 = CallbackSuspendLambda.nextSeed()
        val key3 = CallbackSuspendLambda.nextSeed()
        return dispatch(CallbackSuspendLambda.nextSeed(), -1601041597, key1, key2, key3, 1601041600, os) as Continuation<Unit>
    }

    /**
     * Resumes the lambda; dispatch returns Unit when the event has been handled, and any exception
     * propagates.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value is Result's internal raw value, which for a failed Result is the failure
        // holder; the file-level Suppress makes it reachable, and invokeSuspendImpl rebuilds the
        // Result from it so that getOrThrow can rethrow.
        val os = arrayOf<Any?>(this, result.value)
        val key1 = CallbackSuspendLambda.nextSeed()
        val key2 = CallbackSuspendLambda.nextSeed()
        val key3 = CallbackSuspendLambda.nextSeed()
        val dispatched = dispatch(CallbackSuspendLambda.nextSeed(), 506333227, key1, key2, key3, -506333226, os)
        val returned = dispatched
        return returned
    }

    /**
     * State here is shared by every instance and every call, because it lives in the companion and
     * not on the coroutine.
     */
    companion object {
        /**
         * Advanced by the two loops in decodeChars, each one computed from the other.
         */
        private var decodeStep: Int = 0
        private var decodeRound: Int = 0
        /**
         * Rewritten by each of the four dispatched bodies, each one computed from the other.
         */
        private var flowStep: Int = 0
        private var flowRound: Int = 0
        /**
         * Source characters for decodeChars; it must be non-null and hold at least offset + length
         * chars, or the read throws.
         */
        private var encodedChars: CharArray? = null
        /**
         * Passed as the third argument of the second reflected transform for every character.
         */
        private var decodeKey: Long = 0L

        // Picks one of the bodies below from an arithmetic key built out of the arguments.
        @JvmStatic
        fun dispatch(seed: Int, base: Int, mask: Int, offset: Int, factor: Int, shift: Int, os: Array<Any?>): Any? {
            // The three bitwise terms depend only on base, shift and mask; offset, factor and seed
            // enter only through sum and the linear terms.
            val norShiftMask = (shift or mask).inv()
            val baseTerm = (base or shift).inv() or norShiftMask
            val notBase = base.inv()
            val notShift = shift.inv()
            val notMask = mask.inv()
            val mixTerm = (notBase or mask).inv() or (notBase or notShift).inv() or
                    (notShift or mask).inv() or (notMask or base or shift).inv()
            val maskTerm = (notMask or notShift).inv() or base or norShiftMask
            // All of this is Int arithmetic, so every product and sum wraps modulo 2^32 without
            // raising an error; the selector is taken from the wrapped value.
            val sum = base + shift + offset + 1962400304 * factor + 1167700406 * seed
            val sumSquared = sum * sum
            val first = base * -1629562239 - 1134582380 + shift * -1629562239 + baseTerm * -910 + mixTerm * 910 +
                    maskTerm * 910 + offset * -1629561329 + factor * -1621399344 + seed * -873382486 +
                    sumSquared * 1407582208
            val selector = base * -1019457937 - 559939584 + -1019457937 * shift + 2001489518 * baseTerm +
                    mixTerm * -2001489518 + -2001489518 * maskTerm + 1274019840 * offset + -1660944384 * factor +
                    -325058560 * seed + 867827712 * sumSquared + first * first * -1895432192
            // Selector 1 runs invokeSuspendImpl, 2 runs invokeBridge, 3 runs createImpl, and any
            // other value runs invokeImpl; the chosen body's result is returned unchanged.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        return invokeImpl(os)
                    }
                    return createImpl(os)
                }
                return invokeBridge(os)
            }
            return invokeSuspendImpl(os)
        }

        // Decodes `length` chars of encodedChars from `offset` through reflected transforms into out[0].
        @JvmStatic
        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // The whole body sits inside one catch, so any throwable, checked or not, leaves
            // through rethrow.
            try {
                val ignored = 2 % 2
                // A mutable holder is used because the loops move forward only through the
                // reflected call that receives this holder as both arguments.
                val index = IntHolder()
                val values = LongArray(length)
                index.value = 0
                var failure: Throwable
                // First pass: turn each encoded char into a Long in values; once index reaches
                // length, the code goes on to the second pass.
                while (true) {
                    if (index.value < length) {
                        val position = index.value
                        // Reads from encodedChars at offset plus the current position, so offset
                        // places the string inside the shared array.
                        val encoded = encodedChars!![offset + position]
                        val mapped: Long = try {
                            val args = arrayOf<Any?>(encoded.code)
                            // The method is fetched from ReflectionCache by id and is loaded only
                            // when get returns null; the arguments to load are computed only on
                            // that miss.
                            var method: Any? = ReflectionCache.get(808183217)
                            if (method == null) {
                                val classId = Color.rgb(0, 0, 0) + 16779514
                                val kind = Drawable.resolveOpacity(0, 0).toChar()
                                val nameLength = Drawable.resolveOpacity(0, 0) + 27
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                method = ReflectionCache.load(
                                    classId, kind, nameLength, -24090479, false,
                                    decodeString(zero.toInt(), zeroCopy.toShort(), zeroCopy.toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            // Any failure ends the loops, and the cause-unwrapping code after them
                            // handles it.
                            failure = e
                            break
                        }
                        val positionLong = position.toLong()
                        val keyValue = decodeKey
                        // The second transform combines the mapped value, the position, decodeKey
                        // and the key's char code, in that argument order.
                        val result: Long = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = keyValue
                            args[1] = positionLong
                            args[0] = mapped
                            var method: Any? = ReflectionCache.get(-373432500)
                            if (method == null) {
                                val classId = 4956 - TextUtils.getOffsetAfter("", 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = ReflectionCache.load(
                                    classId,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                    43 - (ViewConfiguration.getFadingEdgeLength() shr 16), 654725740, false, "a",
                                    arrayOf<Class<*>?>(
                                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // Each result is stored at its own position, so values matches the chars
                        // one for one.
                        values[position] = result
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = index
                            args[0] = index
                            var method: Any? = ReflectionCache.get(588498851)
                            if (method == null) {
                                val classId = 1241 - (ViewConfiguration.getTouchSlop() shr 8)
                                val kind = (android.os.Process.myTid() shr 22).toChar()
                                val nameLength = Color.rgb(0, 0, 0) + 16777242
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                method = ReflectionCache.load(
                                    classId, kind, nameLength, -307737981, false,
                                    decodeString(zero.toInt(), one.toShort(), (one - 1).toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        // For example, decodeRound 100 gives step 143 and decodeStep 15.
                        val step = decodeRound + 43
                        decodeStep = step % 128
                        val stepParity = step % 2
                        continue
                    }
                    // Second pass: each Long is narrowed to Int and then to Char, which keeps only
                    // the low 16 bits.
                    val chars = CharArray(length)
                    index.value = 0
                    while (true) {
                        if (index.value >= length) {
                            // out[0] is the only way this method returns its string; callers read
                            // it from there.
                            out[0] = String(chars)
                            return
                        }
                        // For example, decodeStep 15 gives round 54, so decodeRound becomes 54 and
                        // the even branch is taken.
                        val round = decodeStep + 39
                        decodeRound = round % 128
                        if (round % 2 == 0) {
                            chars[index.value] = values[index.value].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = index
                                args[0] = index
                                var method: Any? = ReflectionCache.get(588498851)
                                if (method == null) {
                                    val classId = 1241 - Color.red(0)
                                    val kind = (48 - AndroidCharacter.getMirror('0').code).toChar()
                                    val uptime = SystemClock.uptimeMillis()
                                    val nameLength = 27 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                                    val zero: Byte = 0
                                    val one = (zero + 1).toByte()
                                    method = ReflectionCache.load(
                                        classId, kind, nameLength, -307737981, false,
                                        decodeString(zero.toInt(), one.toShort(), (one - 1).toShort()),
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                            throw NullPointerException()
                        }
                        chars[index.value] = values[index.value].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = index
                            args[0] = index
                            var method: Any? = ReflectionCache.get(588498851)
                            if (method == null) {
                                val classId = Color.blue(0) + 1241
                                val kind = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                val nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 27
                                val zero: Byte = 0
                                val one = (zero + 1).toByte()
                                method = ReflectionCache.load(
                                    classId, kind, nameLength, -307737981, false,
                                    decodeString(zero.toInt(), one.toShort(), (one - 1).toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                    break
                }
                // Method.invoke wraps an exception thrown by its target in
                // InvocationTargetException, so the cause is thrown when there is one, and the
                // throwable itself otherwise.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            } catch (undeclared: Throwable) {
                // rethrow never returns; the throw here only satisfies the compiler's flow
                // analysis.
                throw rethrow<RuntimeException>(undeclared)
            }
        }

        @JvmStatic
        private fun invokeSuspendImpl(os: Array<Any?>): Any? {
            // Slot 0 holds the coroutine and slot 1 the raw result value passed by invokeSuspend.
            val coroutine = os[0] as NativeCallbackActivityCoroutine
            val result = os[1]
            val ignored = 2 % 2
            val step = flowStep
            // The expression equals step + 39: for step 0, (0 xor 0x27) is 39, inv(0) is -1, and
            // 39 - (-1) - 1 is 39.
            val mixed = ((step and 0x27.inv()) or (step.inv() and 0x27)) - ((step and 0x27) shl 1).inv() - 1
            flowRound = mixed % 128
            if (mixed % 2 != 0) {
                COROUTINE_SUSPENDED
                val currentLabel = coroutine.label
                // Rebuilding the Result from the raw value makes getOrThrow throw the stored
                // exception of a failed resume, so handleEvent runs only after a successful
                // resume.
                Result<Any?>(result).getOrThrow()
                val event = coroutine.event as CallbackEvent
                // The event is the one create stored on this copy, and the host is the one shared
                // from the instance that created it.
                CallbackHost.handleEvent(coroutine.host, event)
                // Returning Unit completes the lambda and passes Unit to its completion.
                return Unit
            }
            COROUTINE_SUSPENDED
            val currentLabel = coroutine.label
            Result<Any?>(result).getOrThrow()
            val event = coroutine.event as CallbackEvent
            CallbackHost.handleEvent(coroutine.host, event)
            val unit = Unit
            throw NullPointerException()
        }

        @JvmStatic
        private fun createImpl(os: Array<Any?>): Any? {
            // Slot 1 is the value to store and slot 2 is the continuation the copy will complete.
            val coroutine = os[0] as NativeCallbackActivityCoroutine
            val value = os[1]
            val continuation = os[2] as Continuation<Any?>
            val ignored = 2 % 2
            // The copy reuses the host and takes the given continuation as its completion, so this
            // instance is left unchanged and can be created from again.
            val created = NativeCallbackActivityCoroutine(coroutine.host, continuation)
            // Stored without a type check; the cast to CallbackEvent happens later, in
            // invokeSuspendImpl.
            created.event = value
            val completion: Continuation<Any?> = created
            val step = flowStep
            val masked = step and 0x73
            // The expression equals step + 115: for step 0, 2 * (0 or 0x73) is 230, minus (0 xor
            // 0x73) 115, which gives 115.
            val mixed = (((step xor 0x73) or masked) shl 1) - ((step or 0x73) and masked.inv())
            flowRound = mixed % 128
            if (mixed % 2 == 0) {
                throw NullPointerException()
            }
            return completion
        }

        @JvmStatic
        private fun invokeBridge(os: Array<Any?>): Any? {
            val args = arrayOfNulls<Any>(3)
            // The arguments are passed on in the same slot order that handleActivity uses:
            // receiver, event, continuation.
            args[0] = os[0] as NativeCallbackActivityCoroutine
            val eventValue = os[1]
            val continuationValue = os[2]
            val ignored = 2 % 2
            val round = flowRound
            val xored = round xor 9
            val carry = (round and 9) shl 1
            // The expression equals round + 9: for round 1, xored is 8 and carry is 2, 2 * (8 or
            // 2) is 20, minus (2 xor 8) 10, which gives 10.
            val mixed = ((xored or carry) shl 1) - (carry xor xored)
            flowStep = mixed % 128
            val parity = mixed % 2
            // These casts check the two untyped arguments, so a wrong type throws
            // ClassCastException here, before dispatch runs.
            args[1] = eventValue as CallbackEvent
            args[2] = continuationValue as Continuation<*>
            val firstSeed = CallbackSuspendLambda.nextSeed()
            val secondSeed = CallbackSuspendLambda.nextSeed()
            val thirdSeed = CallbackSuspendLambda.nextSeed()
            val fourthSeed = CallbackSuspendLambda.nextSeed()
            if (parity != 0) {
                val result = dispatch(fourthSeed, -1400591194, firstSeed, secondSeed, thirdSeed, 1400591194, args)
                val zeroDivision = 6 / 0
                return result
            }
            // Dispatches again with handleActivity's base and shift pair and the newly drawn
            // seeds.
            val result = dispatch(fourthSeed, -1400591194, firstSeed, secondSeed, thirdSeed, 1400591194, args)
            return result
        }

        @JvmStatic
        private fun invokeImpl(os: Array<Any?>): Any? {
            // The arguments arrive already typed, event in slot 1 and continuation in slot 2, as
            // invokeBridge passes them.
            val coroutine = os[0] as NativeCallbackActivityCoroutine
            val activity = os[1] as CallbackEvent
            val continuation = os[2] as Continuation<*>
            val ignored = 2 % 2
            val round = flowRound
            // The expression equals round + 5: for round 3, (3 xor 6) is 5, plus (3 and 6) shl 1,
            // which is 4, minus 1, which gives 8.
            val mixed = (round xor 6) + ((round and 6) shl 1) - 1
            flowStep = mixed % 128
            if (mixed % 2 == 0) {
                val invokeArgs = arrayOfNulls<Any>(2)
                val createArgs = arrayOf<Any?>(coroutine, activity, continuation)
                val firstSeed = CallbackSuspendLambda.nextSeed()
                val secondSeed = CallbackSuspendLambda.nextSeed()
                val thirdSeed = CallbackSuspendLambda.nextSeed()
                // Goes through create's base and shift pair, so a new copy carries the event, and
                // the receiver keeps its own state.
                invokeArgs[0] = dispatch(
                    CallbackSuspendLambda.nextSeed(), -1601041597, firstSeed, secondSeed, thirdSeed,
                    1601041600, createArgs
                ) as NativeCallbackActivityCoroutine
                // Unit is the resume value of a first start, and it passes through getOrThrow
                // without throwing.
                invokeArgs[1] = Unit
                val fourthSeed = CallbackSuspendLambda.nextSeed()
                val fifthSeed = CallbackSuspendLambda.nextSeed()
                val sixthSeed = CallbackSuspendLambda.nextSeed()
                // Resumes the copy through invokeSuspend's pair; that call handles the event, and
                // its result is what invokeImpl returns.
                val result = dispatch(
                    CallbackSuspendLambda.nextSeed(), 506333227, fourthSeed, fifthSeed, sixthSeed,
                    -506333226, invokeArgs
                )
                // For example, flowStep 10 gives step 105, so flowRound becomes 105.
                val step = flowStep + 95
                flowRound = step % 128
                val parity = step % 2
                return result
            }
            val invokeArgs = arrayOfNulls<Any>(2)
            val createArgs = arrayOf<Any?>(coroutine, activity, continuation)
            val firstSeed = CallbackSuspendLambda.nextSeed()
            val secondSeed = CallbackSuspendLambda.nextSeed()
            val thirdSeed = CallbackSuspendLambda.nextSeed()
            // Same order as the even branch: build the copy through create's pair first, then
            // resume it.
            invokeArgs[0] = dispatch(
                CallbackSuspendLambda.nextSeed(), -1601041597, firstSeed, secondSeed, thirdSeed,
                1601041600, createArgs
            ) as NativeCallbackActivityCoroutine
            invokeArgs[1] = Unit
            val fourthSeed = CallbackSuspendLambda.nextSeed()
            val fifthSeed = CallbackSuspendLambda.nextSeed()
            val sixthSeed = CallbackSuspendLambda.nextSeed()
            val result = dispatch(
                CallbackSuspendLambda.nextSeed(), 506333227, fourthSeed, fifthSeed, sixthSeed,
                -506333226, invokeArgs
            )
            throw NullPointerException()
        }

        private var decodeTableA: ByteArray? = null
        private var decodeKeyA = 0
        private var decodeTableB: ByteArray? = null
        private var decodeKeyB = 0

        // Rebuilds an obfuscated string from decodeTableB.
        private fun decodeStringB(i: Int, s: Short, s1: Short): String {
            // i = 0 gives a single byte and i = -1 gives four; any positive i makes length
            // negative, and the ByteArray call then throws NegativeArraySizeException.
            val length = 1 - i * 3
            val table = decodeTableB
            var value = s * 3 + 98
            var index = 4 - s1 * 2
            val bytes = ByteArray(length)
            val start: Int
            // With no table, the first value is shifted by index and index is advanced before the
            // first byte is written.
            if (table == null) {
                value += index
                index++
                start = 0
            } else {
                start = 0
            }
            var pos = start
            while (true) {
                // Each byte is the low 8 bits of a running sum, so the value wraps silently past
                // the byte range.
                bytes[pos] = value.toByte()
                if (++pos == length) {
                    // This String constructor takes a high byte, so with 0 each char is the byte's
                    // unsigned value.
                    return java.lang.String(bytes, 0).toString()
                }
                // Each later byte adds the table entry at index and then advances index, so table
                // reads start at 4 - 2 * s1.
                value += table!![index]
                index++
            }
        }

        // Rebuilds an obfuscated string from decodeTableA and stores it in out[0].
        private fun decodeStringA(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            val table = decodeTableA
            // index is advanced before each read, so the first table entry used is at 5 - s.
            var index = 4 - s
            var value = b * 2 + 97
            // The array holds i + 1 bytes, so i = 0 produces a one-char string.
            val bytes = ByteArray(i + 1)
            val start: Int
            if (table == null) {
                start = 0
                // With no table, the starting value is shifted by i - 20.
                value = i + value - 20
            } else {
                start = 0
            }
            var pos = start
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == i) {
                    // The string is returned through out[0], the same way decodeChars returns its
                    // result.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                pos++
                value = value + table!![index] - 20
            }
        }

        /**
         * Sets the table and key that decodeStringA reads; it is meant to run before
         * decodeStringA.
         */
        internal fun initDecodeTableA() {
            decodeTableA = byteArrayOf()
            decodeKeyA = 29
        }

        /**
         * Sets the table and key that decodeStringB reads; it is meant to run before
         * decodeStringB.
         */
        internal fun initDecodeTableB() {
            decodeTableB = byteArrayOf()
            decodeKeyB = 83
        }

        /**
         * T is erased at runtime, so the cast never fails and the throwable leaves unchecked; the
         * RuntimeException return type lets call sites write throw rethrow(...).
         */
        private fun <T : Throwable> rethrow(throwable: Throwable): RuntimeException {
            throw throwable as T
        }
    }
}
