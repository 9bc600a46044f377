/*
 * Runs a two-argument suspend lambda tied to a NativeCallbackActivity; every entry point packs its
 * arguments into an array and calls dispatch, which picks one of four private bodies from an
 * integer key computed over seven numbers. createBody makes a fresh instance that keeps the
 * incoming value in savedValue, and invokeSuspendBody later reads that value back as a
 * CallbackPayload and passes it to NativeCallbackActivity.deliverResult. Before that it reuses or
 * rebuilds a four-slot record kept in a static field reached by reflection, along with a long
 * stamp field, and reseeds slot 2 with an xorshift step. The fallback branch of dispatch chains
 * the two: it builds an instance with create's selector pair and then resumes it with
 * invokeSuspend's pair. The companion's flowCounter and flowState are shared, unsynchronized state
 * that every body rewrites, and the member names used for reflection are built at run time by the
 * decode helpers and transformString.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.c.b

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.strings.decode.CharCursor
import runtime.strings.decode.reflect.MemberCache
import uz.myid.android.sdk.c.e.IntSource

/**
 * The activity is kept only so that invokeSuspendBody can pass it to deliverResult. The
 * continuation is cast and handed to SuspendLambda with arity 2, which matches the two-parameter
 * invoke. createBody builds new instances through this same constructor, and each copy shares the
 * activity reference but gets its own savedValue.
 */
internal class CallbackTwoContinuation(
        private val activity: NativeCallbackActivity,
        continuation: Continuation<in CallbackTwoContinuation>?
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * savedValue is written only by createBody, and only on the new instance it returns.
     * invokeSuspendBody reads it with a nullable cast to CallbackPayload. An instance that was
     * never produced by createBody therefore delivers a null payload.
     */
    private var savedValue: Any? = null

    /**
     * The array order is receiver, payload, completion. invokeBody and the fallback branch of
     * dispatch both read the array at indices 0, 1 and 2 in that order, so the layout must not
     * change. selectorA plus selectorB is 3 here, and that sum feeds i11 in dispatch.
     */
    override fun invoke(payload: Any?, completion: Any?): Any? {
        val args = arrayOf<Any?>(this, payload, completion)
        // Kotlin evaluates arguments left to right. The two inline IntSource.value() calls that
        // become seed1 and seed2 therefore run after source1 (seed4) and source2 (seed3). The
        // order in which the four values are fetched follows the order of the dispatch arguments,
        // not the order of these declarations.
        val source1 = IntSource.value()
        val source2 = IntSource.value()
        return dispatch(IntSource.value(), IntSource.value(), source2, args, source1, -1128039734, 1128039737)
    }

    /**
     * This has the same array shape as invoke. Its selector pair sums to 0, and invokeBody
     * forwards to dispatch with exactly this pair. The continuation type is narrowed to Unit, but
     * the array passes it along without any check.
     */
    private fun runWith(three: CallbackPayload, continuation: Continuation<in Unit>): Any? {
        val args = arrayOf<Any?>(this, three, continuation)
        val source1 = IntSource.value()
        val source2 = IntSource.value()
        return dispatch(IntSource.value(), IntSource.value(), source2, args, source1, -691978534, 691978534)
    }

    /**
     * The selector pair sums to 1. The fallback branch of dispatch uses this same pair to build an
     * instance before resuming it, and it casts the result to CallbackTwoContinuation. Whichever
     * body this pair reaches must therefore return an instance of this class, not just any
     * Continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, value, completion)
        val source1 = IntSource.value()
        val source2 = IntSource.value()
        return dispatch(IntSource.value(), IntSource.value(), source2, args, source1, 1702580544,
                -1702580543) as Continuation<Unit>
    }

    /**
     * This passes only two elements, the receiver and the result. invokeSuspendBody reads exactly
     * args[0] and args[1]. The selector pair sums to 2, and the fallback branch of dispatch reuses
     * it to resume the instance it has just created.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(this, result)
        val source1 = IntSource.value()
        val source2 = IntSource.value()
        return dispatch(IntSource.value(), IntSource.value(), source2, args, source1, 508436381, -508436379)
    }

    companion object {
        /**
         * stringDataA is the source buffer for decodeStringA, which builds the field names
         * resolved for the stamp and the record. It is assigned once, by initStringDataA, during
         * companion initialization.
         */
        private var stringDataA: ByteArray? = null
        private var stringOffsetB: Int = 0
        /**
         * stringDataC is read only by decodeStringG, which supplies the name argument for the
         * member resolved as mixMethod inside transformString.
         */
        private var stringDataC: ByteArray? = null
        /**
         * stringDataD feeds decodeStringC. invokeSuspendBody also reads single bytes of it
         * directly, at fixed positions, to build the arguments for that decoder.
         */
        private var stringDataD: ByteArray? = null
        private var stringOffsetE: Int = 0
        private var stringOffsetF: Int = 0
        /**
         * transformString adds constants to sequenceIndex and stores the result modulo 128 in
         * sequenceStep. init leaves sequenceIndex at 0, and nothing shown writes it again.
         */
        private var sequenceIndex: Int = 0
        private var sequenceStep: Int = 0
        // These two only steer the parity checks spread through the bodies below.
        private var flowCounter: Int = 0
        private var flowState: Int = 0
        /**
         * charKey is passed as the second int to the mix method that rewrites each character in
         * transformString. It is set once in init.
         */
        private var charKey: Int = 0

        /**
         * The companion initializer runs before any dispatch call can reach a decoder, so the
         * three buffers are assigned first. The order among the init calls does not matter,
         * because each one assigns only its own pair of fields.
         */
        init {
            initStringDataC()
            sequenceIndex = 0
            sequenceStep = 1
            initStringDataD()
            initStringDataA()
            flowCounter = 0
            flowState = 1
            charKey = -1052252190
        }

        // Picks a body from an arithmetic key built over all seven numbers.
        @JvmStatic
        fun dispatch(seed1: Int, seed2: Int, seed3: Int, args: Array<Any?>, seed4: Int, selectorA: Int,
                selectorB: Int): Any? {
            // i8, i9 and i10 are bitwise mixes of selectorA, selectorB and seed4. Only their
            // weighted sums in i13 and i14 matter.
            val i6 = selectorA.inv()
            val i7 = (i6 or selectorB).inv()
            val i8 = (i6 or seed4).inv() or i7 or (selectorB or seed4).inv()
            val i9 = (i6 or seed4.inv()).inv() or i7
            val i10 = (seed4 or selectorA).inv() or (selectorB.inv() or selectorA).inv()
            // All arithmetic here is 32-bit Int and wraps silently on overflow. Squaring i11 into
            // i12, and i13 in the i14 line, are meant to overflow. No value is ever range-checked,
            // and only the final i14 decides the branch.
            val i11 = selectorA + selectorB + seed3 + 929125522 * seed1 + 1849324972 * seed2
            val i12 = i11 * i11
            val i13 = selectorA * -2058557531 - 518432259 + selectorB * -2058559676 + i8 * -715 + i9 * -715 +
                    i10 * 715 + seed3 * -2058558961 + seed1 * 548722830 + seed2 * 1549712660 + i12 * -2087387136
            val i14 = 1419820811 * selectorA + 1146290176 + -1462591364 * selectorB + i8 * 470851707 +
                    470851707 * i9 + -470851707 * i10 + -1933443072 * seed3 + -291241984 * seed1 +
                    1012400128 * seed2 + -1810169856 * i12 + i13 * i13 * -343605248
            // The key is mapped as follows: 1 goes to createBody, 2 to invokeSuspendBody, 3 to
            // invokeBody, and any other value takes the inline fallback below. Because the seeds
            // come from IntSource, the selectors alone do not decide the branch.
            if (i14 != 1) {
                if (i14 != 2) {
                    if (i14 != 3) {
                        val invokeArgs = arrayOfNulls<Any>(2)
                        // The fallback reads args[0..2] with nullable casts, so it needs an array
                        // of at least three elements. A wrong element type fails here with a
                        // ClassCastException.
                        val createArgs = arrayOf<Any?>(args[0] as CallbackTwoContinuation?,
                                args[1] as CallbackPayload?, args[2] as Continuation<*>?)
                        val i15 = 2 % 2
                        // These steps reduce to flowState = (flowCounter + 105) % 128. i18 is
                        // twice (c or 0x69) and i19 is minus (c xor 0x69), and their sum is c +
                        // 0x69. For example, flowCounter 0 gives flowState 105. i21 is computed
                        // and never read.
                        val i16 = flowCounter
                        val i17 = i16 and 0x69
                        val i18 = ((i16 xor 0x69) or i17) shl 1
                        val i19 = -((i16 or 0x69) and i17.inv())
                        val i20 = (i18 xor i19) + ((i19 and i18) shl 1)
                        flowState = i20 % 128
                        val i21 = i20 % 2
                        val source1 = IntSource.value()
                        val source2 = IntSource.value()
                        // This builds a new instance through dispatch with create's selector pair,
                        // passing along the receiver, payload and completion. That instance, not
                        // the original receiver, is the one resumed next, so its savedValue is the
                        // payload passed here.
                        invokeArgs[0] = dispatch(IntSource.value(), IntSource.value(), source2, createArgs, source1,
                                1702580544, -1702580543) as CallbackTwoContinuation
                        // Success with Unit means the getOrThrow call in invokeSuspendBody returns
                        // normally on this path. The result of that second dispatch call is
                        // returned as the result of the whole fallback branch.
                        invokeArgs[1] = Result.success(Unit)
                        val source3 = IntSource.value()
                        val source4 = IntSource.value()
                        val result = dispatch(IntSource.value(), IntSource.value(), source4, invokeArgs, source3,
                                508436381, -508436379)
                        val flow = flowState
                        // i22 is flowState + 0x69, because xor plus twice-and is addition. With
                        // flowState 105 this gives 210, so flowCounter becomes 82.
                        val i22 = (flow xor 0x69) + ((flow and 0x69) shl 1)
                        flowCounter = i22 % 128
                        val i23 = i22 % 2
                        return result
                    }
                    return invokeBody(args)
                }
                return invokeSuspendBody(args)
            }
            return createBody(args)
        }

        // Builds a string from shifted chars, then optionally rotates and reverses it.
        private fun transformString(
                str: String?,
                chunk: Boolean,
                offset: Int,
                length: Int,
                iv: Int,
                dest: Array<Any?>) {
            try {
                val i2 = 2 % 2
                // sequenceStep = (sequenceIndex + 71) % 128. With sequenceIndex left at 0 by init,
                // i3 is 71, which is odd, so the else branch converts str. Both branches end with
                // the same char array.
                val i3 = sequenceIndex + 71
                sequenceStep = i3 % 128
                val array: CharArray?
                if (i3 % 2 == 0) {
                    val i4 = 49 / 0
                    array = str?.toCharArray()
                } else {
                    array = str?.toCharArray()
                }
                // The cursor's position field indexes both the source and cs1. It is advanced only
                // by the reflectively invoked step method, which receives the cursor twice. The
                // loop ends only if that call moves position forward, because nothing else in this
                // method increments it.
                val cursor = CharCursor()
                var cs1 = CharArray(offset)
                cursor.position = 0
                var error: Throwable
                loop@ while (true) {
                    // Once position reaches offset, every character has been converted. The
                    // post-processing then runs in a fixed order: rotation first, reversal second.
                    if (cursor.position >= offset) {
                        if (length > 0) {
                            // This rotates left by length through a temporary copy. For offset 5,
                            // "abcde" and length 2, cs2[0..2) lands in cs1[3..5) and cs2[2..5)
                            // lands in cs1[0..3), which gives "cdeab". A length greater than
                            // offset makes arraycopy throw.
                            cursor.rotation = length
                            val cs2 = CharArray(offset)
                            System.arraycopy(cs1, 0, cs2, 0, offset)
                            System.arraycopy(cs2, 0, cs1, offset - cursor.rotation, cursor.rotation)
                            System.arraycopy(cs2, cursor.rotation, cs1, 0, offset - cursor.rotation)
                        }
                        // This reverses in place through cs2, where cs2[p] = cs1[offset - p - 1].
                        // Continuing the example, "cdeab" becomes "baedc". When length is 0 the
                        // reversal acts on the shifted characters directly.
                        if (chunk) {
                            val cs2 = CharArray(offset)
                            cursor.position = 0
                            while (cursor.position < offset) {
                                // sequenceStep = (sequenceIndex + 17) % 128, which is 17 with the
                                // initial values. i5 is not used afterwards.
                                val i4 = sequenceIndex + 17
                                sequenceStep = i4 % 128
                                val i5 = i4 % 2
                                cs2[cursor.position] = cs1[offset - cursor.position - 1]
                                try {
                                    val stepArgs = arrayOfNulls<Any>(2)
                                    stepArgs[1] = cursor
                                    stepArgs[0] = cursor
                                    // When MemberCache.lookup returns null, the step method is
                                    // resolved from computed arguments. Here Color.alpha(0) is 0,
                                    // complexToFloat(0) is 0.0, and the mirror of '0' is '0' (code
                                    // 48). That gives 4450, char 18676 and 58. The lookup at the
                                    // per-character step computes the same triple through other
                                    // zero-valued calls.
                                    var stepMethod = MemberCache.lookup(-771827297)
                                    if (stepMethod == null) {
                                        val i6 = Color.alpha(0) + 4450
                                        val complexToFloat = TypedValue.complexToFloat(0)
                                        stepMethod = MemberCache.resolve(i6,
                                                (18676 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                                106 - AndroidCharacter.getMirror('0').code, 524637375, false, "",
                                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                                    }
                                    (stepMethod as Method).invoke(null, *stepArgs)
                                } catch (e2: Throwable) {
                                    error = e2
                                    break@loop
                                }
                            }
                            cs1 = cs2
                        }
                        // The String is built from the final contents of cs1. When chunk is true,
                        // cs1 was replaced by the reversed cs2 just before this point.
                        dest[0] = String(cs1)
                        return
                    }
                    // The source character is read through array!!. A null str therefore fails
                    // here on the first character whenever offset is above 0.
                    cursor.current = array!![cursor.position]
                    // Int addition followed by toChar keeps the low 16 bits. For example, iv 3 and
                    // 'a' (97) give 'd' (100), and a negative iv shifts downward modulo 65536.
                    cs1[cursor.position] = (iv + cursor.current.code).toChar()
                    val i4 = cursor.position
                    val c = cs1[i4]
                    // charKey is read into a local once per character, so the value used for each
                    // character is the one present at that moment.
                    val key = charKey
                    val charValue: Char = try {
                        val mixArgs = arrayOfNulls<Any>(2)
                        mixArgs[1] = key
                        mixArgs[0] = c.code
                        var mixMethod = MemberCache.lookup(533511336)
                        if (mixMethod == null) {
                            // Key codes fit in 16 bits, so getMaxKeyCode() shr 16 is 0 and i5 is
                            // 1377. The double-tap timeout shifted right by 16 is 0 for small
                            // timeouts. Color.rgb(0, 0, 0) is 0xFF000000, which makes i6 equal to
                            // -16777191 + 16777216 = 25.
                            val i5 = 1377 - (KeyEvent.getMaxKeyCode() shr 16)
                            val c1 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val i6 = -16777191 - Color.rgb(0, 0, 0)
                            val b: Byte = 0
                            val b1 = b
                            mixMethod = MemberCache.resolve(i5, c1, i6, -780717688, false,
                                    decodeStringG(b, b1, b1.toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (mixMethod as Method).invoke(null, *mixArgs) as Char
                    } catch (e2: Throwable) {
                        error = e2
                        break@loop
                    }
                    // The mixed value replaces the shifted character at the same index. The source
                    // array is only read, never written, so str is left unchanged.
                    cs1[i4] = charValue
                    try {
                        val stepArgs = arrayOfNulls<Any>(2)
                        stepArgs[1] = cursor
                        stepArgs[0] = cursor
                        var stepMethod = MemberCache.lookup(-771827297)
                        if (stepMethod == null) {
                            // MeasureSpec.getMode(0) and makeMeasureSpec(0, 0) are 0 and
                            // PointF.length(0, 0) is 0.0. This branch therefore passes resolve the
                            // same 4450, char 18676, 58 and id 524637375 as the reversal branch.
                            val i5 = 4450 - View.MeasureSpec.getMode(0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            stepMethod = MemberCache.resolve(i5,
                                    (18676 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                                    58 - View.MeasureSpec.makeMeasureSpec(0, 0), 524637375, false, "",
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                        // The loop moves to the next character only after the step call succeeds.
                        // Any throw skips the continue and reaches the break.
                        continue@loop
                    } catch (e2: Throwable) {
                        error = e2
                    }
                    break@loop
                }
                // Method.invoke wraps a callee's exception in InvocationTargetException. Throwing
                // the cause when there is one surfaces the callee's own exception, and otherwise
                // the error itself is thrown.
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            } catch (undeclared: Throwable) {
                // rethrow throws its argument itself, so the outer throw is never reached. The
                // original throwable, checked or not, propagates unchanged out of transformString.
                throw rethrow(undeclared)
            }
        }

        /**
         * This is the coroutine body. It first rethrows a failed result, then makes sure a valid
         * four-slot record is on hand, either a fresh copy of the cached one or one newly fetched
         * through reflection. After that it reseeds slot 2, or first calls an external
         * three-argument method when slots 0 and 1 differ, and finally delivers the saved payload
         * to the activity and returns Unit.
         */
        private fun invokeSuspendBody(args: Array<Any?>): Any? {
            try {
                val self = args[0] as CallbackTwoContinuation
                val result = args[1]
                val i = 2 % 2
                val i1 = flowCounter
                // i2 is twice (c or 0x77) and i3 is minus (c xor 0x77), so i4 = c + 0x77.
                // flowState becomes (flowCounter + 119) % 128. For example, 0 gives 119 and 20
                // gives 11.
                val i2 = (i1 or 0x77) shl 1
                val i3 = -(i1 xor 0x77)
                val i4 = (i2 and i3) + (i3 or i2)
                flowState = i4 % 128
                val i5 = i4 % 2
                (result as Result<*>).getOrThrow()
                // The payload is read from the receiver's savedValue, not from the result. It is
                // forwarded untouched to deliverResult at the end of the method.
                val payload = self.savedValue as CallbackPayload?
                var stampField = MemberCache.lookup(1532848612)
                if (stampField == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val i6 = globalActionKeyTimeout.compareTo(0L) + 464
                    val c = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val i7 = View.resolveSizeAndState(0, 0, 0) + 18
                    val b: Byte = 1
                    val b1 = b
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringA(b.toShort(), b1, b1.toInt(), nameOut)
                    stampField = MemberCache.resolve(i6, c, i7, -1780030268, false, nameOut[0] as String?, null)
                }
                val l = (stampField as Field).getLong(null)
                lateinit var record: Array<Any?>
                var cacheValid = false
                // A stamp of -1L marks that no record has been stored yet. In that case the cached
                // record is skipped entirely and cacheValid stays false, which forces the rebuild
                // path.
                if (l != -1L) {
                    val flow = flowState
                    val i6 = (((flow xor 0x31) or (flow and 0x31)) shl 1) -
                            (-((flow and 0x31.inv()) or (0x31 and flow.inv()))).inv() - 1
                    flowCounter = i6 % 128
                    val i7 = i6 % 2
                    // The stamp plus 2045 is the upper bound for reuse. It is compared with the
                    // Long returned by a static no-argument method whose class and method names
                    // come from the two transformString calls below.
                    val l1 = l + 2045L
                    // Everything up to the first transformString call only derives its offset,
                    // length and shift arguments, from ViewConfiguration values, TextUtils results
                    // and this instance's identity hash. No state is written in this stretch.
                    val i8 = -(-(ViewConfiguration.getKeyRepeatDelay() shr 16))
                    val i9 = (i8 and 0x16) + (i8 or 0x16)
                    val i10 = 5 - TextUtils.indexOf("", '0')
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val i11 = globalActionKeyTimeout.compareTo(0L)
                    val identityHashCode = System.identityHashCode(self)
                    val i12 = i11 * -947
                    val i13 = i12 and 0x44948
                    val i14 = ((i12 xor 0x44948) or i13) shl 1
                    val i15 = -(i13.inv() and (i12 or 0x44948))
                    val i16 = (i14 and i15) + (i14 or i15)
                    val i17 = i11.inv()
                    val i18 = identityHashCode.inv()
                    val i19 = (0x128.inv() and i18) or (identityHashCode and 0x128)
                    val i20 = 0x128.inv() and identityHashCode
                    val i21 = ((i19 xor i20) or (i19 and i20)).inv()
                    val i22 = i17 xor i21
                    val i23 = i21 and i17
                    val i24 = -(-(((i22 xor i23) or (i23 and i22)) * -948))
                    val i25 = (i16 or i24) shl 1
                    val i26 = -(i24 xor i16)
                    val i27 = (i25 xor i26) + ((i26 and i25) shl 1)
                    val i28 = (i17 and 0x128.inv()) or (i17 xor 0xfffffed7.toInt())
                    val i29 = i28 and i18
                    val i30 = (i28 or i18) and i29.inv()
                    val i31 = (i30 and i29) or (i30 xor i29)
                    val i32 = -(-(((i31 or i31.inv()) and i31.inv()) * -948))
                    val i33 = i27 and i32
                    val i34 = i33 + ((i32 xor i27) or i33)
                    val i35 = i11 and 0x128.inv()
                    val i36 = (i11 or 0xfffffed7.toInt()) and i35.inv()
                    val i37 = ((i36 and i35) or (i36 xor i35)) * 948
                    val classNameOut = arrayOfNulls<Any>(1)
                    transformString("", false, i9, i10, (i34 and i37) + (i37 or i34), classNameOut)
                    // Class.forName throws when the built name matches no class. That exception
                    // reaches the outer catch and is rethrown unchanged.
                    val clockClass = Class.forName(classNameOut[0] as String)
                    val i38 = -(ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val i39 = i38 and 0xf
                    val i40 = ((i38 or 0xf) and i39.inv()) - (-(-(i39 shl 1))).inv() - 1
                    val i41 = -(ViewConfiguration.getEdgeSlop() shr 16)
                    val identityHashCode1 = System.identityHashCode(self)
                    val i42 = i41 * -496
                    val i43 = i42 or 0xfffff270.toInt()
                    val i44 = (i43 shl 1) - ((i42 and 0xd8f.inv()).inv() and i43)
                    val i45 = i41.inv()
                    val i46 = i45 and 7.inv()
                    val i47 = i46.inv() and (i45 or 0xfffffff8.toInt())
                    val i48 = (i47 xor i46) or (i47 and i46)
                    val i49 = -(-(((i48 or i48.inv()) and i48.inv()) * 497))
                    val i50 = i44 and i49
                    val i51 = (i49 or i44) and i50.inv()
                    val i52 = -(-(i50 shl 1))
                    val i53 = ((i51 or i52) shl 1) - (i51 xor i52)
                    val i54 = i45 and 7.inv()
                    val i55 = i54.inv() and (i45 or 0xfffffff8.toInt())
                    val i56 = (i54 and i55) or (i55 xor i54)
                    val i57 = ((i56 and identityHashCode1) or (i56 xor identityHashCode1)).inv()
                    val i58 = identityHashCode1.inv()
                    val i59 = 0xfffffff8.toInt() xor i58
                    val i60 = 7.inv() and i58
                    val i61 = ((i59 xor i60) or (i60 and i59) or i41).inv()
                    val i62 = (i57.inv() and i61) or (i61.inv() and i57)
                    val i63 = i57 and i61
                    val i64 = -(-(((i62 and i63) or (i62 xor i63)) * 497))
                    val i65 = i53 and i64
                    val i66 = (((i53 xor i64) or i65) shl 1) - ((i64 or i53) and i65.inv())
                    val i67 = identityHashCode1.inv() and (identityHashCode1.inv() or identityHashCode1)
                    val i68 = ((i67 and i45) or (i45 xor i67)).inv()
                    val i69 = i41.inv() and (i45 or i41)
                    val i70 = i69 xor 7
                    val i71 = i69 and 7
                    val i72 = (i71 and i70) or (i70 xor i71)
                    val i73 = (i72 or i72.inv()) and i72.inv()
                    val i74 = i68 xor i73
                    val i75 = i68 and i73
                    val i76 = (i75 and i74) or (i74 xor i75)
                    val i77 = 7.inv() and i41
                    val i78 = (0xfffffff8.toInt() or i41) and i77.inv()
                    val i79 = (i78 and i77) or (i78 xor i77)
                    val i80 = i79 and identityHashCode1
                    val i81 = (i79 or identityHashCode1) and i80.inv()
                    val i82 = (i81 and i80) or (i81 xor i80)
                    val i83 = (i82 or i82.inv()) and i82.inv()
                    val i84 = (i83.inv() and i76) or (i76.inv() and i83)
                    val i85 = i76 and i83
                    val i86 = -(((i85 and i84) or (i84 xor i85)) * 497).inv()
                    val i87 = (i66 xor i86) + ((i86 and i66) shl 1)
                    val i88 = i87.inv() + (i87 shl 1)
                    val indexOf = TextUtils.indexOf("", "")
                    val identityHashCode2 = System.identityHashCode(self)
                    val i89 = indexOf * 51
                    val i90 = identityHashCode2.inv()
                    val i91 = indexOf.inv()
                    val i92 = (indexOf and i90) or (identityHashCode2 and i91)
                    val i93 = indexOf and identityHashCode2
                    val i94 = (i89 and 0x399b.inv()) + (i89 or 0xffffc664.toInt()) - 1 -
                            (-(-(((i92 and i93) or (i92 xor i93)) * -50))).inv() - 1
                    val i95 = indexOf.inv() and (i91 or indexOf)
                    val i96 = (i95 and 0x12d.inv()) or (i95 xor 0xfffffed2.toInt())
                    val i97 = i96 and identityHashCode2
                    val i98 = (i96 or identityHashCode2) and i97.inv()
                    val i99 = i90 or identityHashCode2
                    val i100 = identityHashCode2.inv() and i99
                    val i101 = 0x12d.inv() and i100
                    val i102 = i101.inv() and (0xfffffed2.toInt() or i100)
                    val i103 = (i102 and i101) or (i102 xor i101)
                    val i104 = -(-((((i103 and indexOf) or (i103 xor indexOf)).inv() or
                            ((i98 and i97) or (i98 xor i97)).inv()) * 50))
                    val i105 = i94 and i104
                    val i106 = ((i94 xor i104) or i105) shl 1
                    val i107 = -((i104 or i94) and i105.inv())
                    val i108 = (i106 and i107) + (i107 or i106)
                    val i109 = ((0xfffffed2.toInt() xor i90) or (0x12d.inv() and i90)).inv()
                    val i110 = (0x12d.inv() and i91) or (indexOf and 0x12d)
                    val i111 = 0x12d.inv() and indexOf
                    val i112 = ((i110 and i111) or (i110 xor i111)).inv()
                    val i113 = i109 xor i112
                    val i114 = i109 and i112
                    val i115 = (i114 and i113) or (i113 xor i114)
                    val i116 = identityHashCode2.inv() and i99
                    val i117 = ((indexOf and i116) or (i116 xor indexOf)).inv()
                    val i118 = i115 and i117
                    val i119 = (((i117 or i115) and i118.inv()) or i118) * 50
                    val methodNameOut = arrayOfNulls<Any>(1)
                    transformString("", true, i40, i88,
                            ((i108 or i119) shl 1) - (-((i119 and i108.inv()) or (i119.inv() and i108))).inv() - 1,
                            methodNameOut)
                    // The cached record is reused only while the method's reading is at or below
                    // stamp + 2045. For example, with a stamp of 10000, a reading of 11500 passes
                    // (12045 >= 11500), but a reading of 13000 falls through to the rebuild path.
                    if (l1 >= (clockClass.getDeclaredMethod(methodNameOut[0] as String).invoke(null) as Long)) {
                        val i120 = flowCounter
                        val i121 = i120 and 0x27
                        val i122 = (i120 xor 0x27) or i121
                        val i123 = (i121 and i122) + (i122 or i121)
                        flowState = i123 % 128
                        val i124 = i123 % 2
                        // The record lives in a static field under lookup id -1190802737, which is
                        // the same id the rebuild path writes. Its name comes from
                        // decodeStringA(0, 0, 0), a 13-byte name in contrast to the 2-byte stamp
                        // name.
                        var recordField = MemberCache.lookup(-1190802737)
                        if (recordField == null) {
                            val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                            val i125 = 466 - globalActionKeyTimeout1.compareTo(0L)
                            val c1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val i126 = 18 - View.MeasureSpec.getMode(0)
                            val b: Byte = 0
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(b.toShort(), b1, b1.toInt(), nameOut)
                            recordField = MemberCache.resolve(i125, c1, i126, 2008958959, false,
                                    nameOut[0] as String?, null)
                        }
                        // The cached record must be an array whose slots 0 and 1 are IntArrays and
                        // whose slot 3 is a String or null. A different shape fails on the casts
                        // just below.
                        val cachedRecord = (recordField as Field).get(null) as Array<Any?>
                        // The slot 0 and slot 1 values are copied into new one-element IntArrays,
                        // and a new slot 2 array is created. Writing slot 2 below therefore never
                        // changes the cached record. The slot 3 string is shared by reference.
                        record = arrayOfNulls(4)
                        val firstSlot = IntArray(1)
                        record[0] = firstSlot
                        val secondSlot = IntArray(1)
                        record[1] = secondSlot
                        record[2] = IntArray(1)
                        val i125 = (cachedRecord[1] as IntArray)[0]
                        val i126 = (cachedRecord[0] as IntArray)[0]
                        val s = cachedRecord[3] as String?
                        secondSlot[0] = i125
                        firstSlot[0] = i126
                        record[3] = s
                        // The new slot 2 seed starts from elapsedRealtime truncated to Int. It is
                        // mixed through fixed masks, then with an IntSource value, and then with
                        // this instance's identity hash, before the shift step.
                        val i127 = SystemClock.elapsedRealtime().toInt()
                        val i128 = i127.inv()
                        val i129 = 1140297135 + ((0xcf720035.toInt() or i128).inv() or 0x300c9242) * 184 +
                                (i127 or 0xc2700025.toInt()) * -184 + (0xc2f16dad.toInt() or i128).inv() * 184
                        val source1 = IntSource.value()
                        val i130 = i129.inv()
                        val i131 = (i130 or source1).inv()
                        val i132 = source1.inv()
                        val i133 = source1.inv() or source1
                        val i134 = (i132 and i133).inv()
                        val i135 = (i131 and i134) or ((i134.inv() and i131) or (i131.inv() and i134))
                        val i136 = i133 and source1.inv()
                        val i137 = i136 and i129
                        val i138 = i137 or (i137.inv() and (i136 or i129))
                        val i139 = (i138 or i138.inv()) and i138.inv()
                        val i140 = -(-(i129 * 517)) + ((i135 and i139) or (i135 xor i139)) * -516
                        val i141 = i130.inv()
                        val i142 = (i130 and i141) or (i141 xor i130)
                        val i143 = i142 xor source1
                        val i144 = source1 and i142
                        val i145 = ((i144 and i143) or (i143 xor i144)).inv()
                        val i146 = i136.inv()
                        val i147 = (i146 and i136) or (i146 xor i136)
                        val i148 = i147 and i129
                        val i149 = (i147 or i129) and i148.inv()
                        val i150 = ((i149 and i148) or (i149 xor i148)).inv()
                        val i151 = -(-(((i145 and i150) or (i145 xor i150)) * 516))
                        val i152 = ((i140 xor i151) or (i140 and i151)) shl 1
                        val i153 = -((i151 and i140.inv()) or (i151.inv() and i140))
                        val i154 = (i152 and i153) + (i153 or i152)
                        val i155 = i129.inv()
                        val i156 = (i155 and i129) or (i155 xor i129)
                        val i157 = (i156 or i156.inv()) and i156.inv()
                        val i158 = i132 and i129
                        val i159 = (i129 or i132) and i158.inv()
                        val i160 = (i158 and i159) or (i159 xor i158)
                        val i161 = (i160 or i160.inv()) and i160.inv()
                        val i162 = i157 xor i161
                        val i163 = i157 and i161
                        val i164 = -(-(((i163 and i162) or (i162 xor i163)) * 516))
                        val i165 = (i154 xor i164) + ((i164 and i154) shl 1)
                        val identityHashCode3 = System.identityHashCode(self)
                        val i166 = i165 * -743 - 1070914073
                        val i167 = i165.inv()
                        val i168 = i165 and 0xf1f59aff.toInt()
                        val i169 = ((0xe0a6500 and i165) or (i167 and 0xf1f59aff.toInt()) or i168).inv()
                        val i170 = (i165 xor identityHashCode3) or (i165 and identityHashCode3)
                        val i171 = (i170 or i170.inv()) and i170.inv()
                        val i172 = (i169 and i171) or (i169 xor i171)
                        val i173 = ((identityHashCode3 xor 0xf1f59aff.toInt()) or
                                (identityHashCode3 and 0xf1f59aff.toInt())).inv()
                        val i174 = -(-(((i172 and i173) or (i172 xor i173)) * -744))
                        val i175 = i166 and i174
                        val i176 = (i166 xor i174) or i175
                        val i177 = (i175 and i176) + (i176 or i175)
                        val i178 = identityHashCode3.inv() and (identityHashCode3.inv() or identityHashCode3)
                        val i179 = (i167 and 0xe0a6500) or (i167 xor 0xe0a6500)
                        val i180 = (i179 or i179.inv()) and i179.inv()
                        val i181 = ((i178 and i180) or ((i180.inv() and i178) or (i178.inv() and i180))) * 744
                        val i182 = i177 and i181
                        val i183 = i182 - (-(-((i181 xor i177) or i182))).inv() - 1
                        val i184 = i165 xor 0xf1f59aff.toInt()
                        val i185 = (i184 and i168) or (i184 xor i168)
                        val i186 = ((identityHashCode3 and i185) or (i185 xor identityHashCode3)) * 744
                        val i187 = (i183 and i186) + (i186 or i183)
                        // This is an xorshift step: x ^= x << 13, x ^= x >>> 17, x ^= x << 5. The
                        // mask pairs reduce to plain xor. For x = 1 it gives 0x2001, then 0x2001,
                        // then 0x2001 xor 0x40020, which is 0x42021 (270369).
                        val i188 = i187 shl 13
                        val i189 = i187 and i188
                        val i190 = ((i188 xor i187) or i189) and i189.inv()
                        val i191 = i190 ushr 17
                        val i192 = (i190 or i191) and (i190 and i191).inv()
                        val i193 = i192 shl 5
                        (record[2] as IntArray)[0] = (i192 or i193) and (i192 and i193).inv()
                        val flow1 = flowState
                        val i194 = (flow1 and 1) + (flow1 or 1)
                        flowCounter = i194 % 128
                        val i195 = i194 % 2
                        // Setting cacheValid skips the rebuild. The record is then the fresh copy
                        // with its new slot 2, and it is not written back to the static field on
                        // this path.
                        cacheValid = true
                    }
                }
                // The rebuild path runs when there is no stamp or when the stamp is too old. It
                // fetches a Context and an integer, asks a reflectively resolved four-argument
                // method for a new record, and stores the record and a new stamp only when the
                // Context is not null.
                if (!cacheValid) {
                    val i6 = -(ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val identityHashCode = System.identityHashCode(self)
                    val i7 = i6 * -518 - 13468
                    val i8 = i6.inv()
                    val i9 = identityHashCode.inv()
                    val i10 = i9 or identityHashCode
                    val i11 = identityHashCode.inv() and i10
                    val i12 = i8 and i11
                    val i13 = (((i11 or i8) and i12.inv()) or i12).inv()
                    val i14 = -(-(((i13 and 0x1a) or ((i13.inv() and 0x1a) or (i13 and 0x1a.inv()))) * 519))
                    val i15 = ((i14.inv() and i7) or (i7.inv() and i14)) - (-(-((i7 and i14) shl 1))).inv() - 1
                    val i16 = i6.inv() and (i8 or i6)
                    val i17 = identityHashCode.inv() and i10
                    val i18 = i16 and i17
                    val i19 = (i16 or i17) and i18.inv()
                    val i20 = (i19 and i18) or (i19 xor i18)
                    val i21 = ((i20 and 0x1a) or (i20 xor 0x1a)).inv()
                    val i22 = i6 or 0x1a
                    val i23 = (i22 and i9) or (i22.inv() and identityHashCode)
                    val i24 = i22 and identityHashCode
                    val i25 = ((i24 and i23) or (i23 xor i24)).inv()
                    val i26 = i21 xor i25
                    val i27 = i21 and i25
                    val i28 = ((i27 and i26) or (i26 xor i27)) * -519
                    val i29 = (i15 xor i28) + ((i28 and i15) shl 1)
                    val i30 = ((identityHashCode and 0x1a) or (identityHashCode xor 0x1a)).inv()
                    val i31 = i6 and i30
                    val i32 = (i6 or i30) and i31.inv()
                    val i33 = -(-(((i32 and i31) or (i32 xor i31)) * 519))
                    val i34 = i29 and i33
                    val i35 = -(-((i33 xor i29) or i34))
                    val i36 = (i34 and i35) + (i35 or i34)
                    val i37 = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val i38 = (i37 and 0xd) + (i37 or 0xd)
                    val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                    val source1 = IntSource.value()
                    val i39 = absoluteGravity * -115
                    val i40 = i39 and 0x856a.inv()
                    val i41 = (i39 xor 0xffff7a95.toInt()) or i40
                    val i42 = ((i40 or i41) shl 1) - (i41 xor i40)
                    val i43 = source1.inv()
                    val i44 = source1.inv() and (i43 or source1)
                    val i45 = i44 xor absoluteGravity
                    val i46 = i44 and absoluteGravity
                    val i47 = (i46 and i45) or (i45 xor i46)
                    val i48 = i47 xor 0x129
                    val i49 = i47 and 0x129
                    val i50 = -(-(-(((i49 and i48) or (i48 xor i49)).inv() * -116))).inv()
                    val i51 = (i42 and i50) + (i50 or i42)
                    val i52 = i51.inv() + (i51 shl 1)
                    val i53 = (absoluteGravity and i43) or (source1 and absoluteGravity.inv())
                    val i54 = absoluteGravity and source1
                    val i55 = -(((i53 and i54) or (i53 xor i54)) * 116).inv()
                    val i56 = ((i52 or i55) shl 1) - (i52 xor i55)
                    val i57 = i56.inv() + (i56 shl 1)
                    val i58 = absoluteGravity.inv()
                    val i59 = (i58 and 0x129) or (0x129.inv() and i58.inv())
                    val i60 = i58 and 0x129.inv()
                    val i61 = ((i60 and i59) or (i59 xor i60)).inv()
                    val i62 = (0x129.inv() and i43) or (source1 and 0x129)
                    val i63 = source1 and 0x129.inv()
                    val i64 = ((i63 and i62) or (i62 xor i63)).inv()
                    val i65 = i61 and i64
                    val i66 = (i61 or i64) and i65.inv()
                    val i67 = ((i66 and i65) or (i66 xor i65)) * 116
                    val i68 = i57 xor i67
                    val i69 = ((i67 and i57) or i68) shl 1
                    val i70 = -i68
                    val classNameOut = arrayOfNulls<Any>(1)
                    transformString("", true, i36, i38, ((i69 or i70) shl 1) - (i69 xor i70), classNameOut)
                    val contextClass = Class.forName(classNameOut[0] as String)
                    val i71 = -(-(-TextUtils.getTrimmedLength(""))).inv()
                    val i72 = -2 - ((i71 xor 0x12) + ((i71 and 0x12) shl 1)).inv()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val i73 = zoomControlsTimeout.compareTo(0L)
                    val source2 = IntSource.value()
                    val i74 = i73 * -958
                    val i75 = ((i74 or 0xffffe5cf.toInt()) shl 1) - (i74 xor 0xffffe5cf.toInt()) - 1
                    val i76 = source2.inv()
                    val i77 = 7.inv() and i76
                    val i78 = i77 or (i77.inv() and (0xfffffff8.toInt() or i76))
                    val i79 = (i78 or i78.inv()) and i78.inv()
                    val i80 = i73.inv()
                    val i81 = i73.inv() and (i80 or i73)
                    val i82 = source2.inv()
                    val i83 = ((i81 and source2) or ((i81 and i82) or (i81.inv() and source2))).inv()
                    val i84 = i79 xor i83
                    val i85 = i79 and i83
                    val i86 = (i85 and i84) or (i84 xor i85)
                    val i87 = i82 and i73
                    val i88 = (i82 or i73) and i87.inv()
                    val i89 = ((i87 and i88) or (i88 xor i87)).inv()
                    val i90 = i86 xor i89
                    val i91 = i86 and i89
                    val i92 = ((i91 and i90) or (i90 xor i91)) * 959
                    val i93 = ((i75 or i92) shl 1) - ((i75.inv() and i92) or (i92.inv() and i75)) +
                            (i73 or 7).inv() * -959
                    val i94 = ((i76 and i80) or (i80 xor i76)).inv()
                    val i95 = 7.inv() and source2
                    val i96 = i95.inv() and (0xfffffff8.toInt() or source2)
                    val i97 = (i95 and i96) or (i96 xor i95)
                    val i98 = (i97 or i97.inv()) and i97.inv()
                    val i99 = i94 xor i98
                    val i100 = i94 and i98
                    val i101 = (i100 and i99) or (i99 xor i100)
                    val i102 = i73 and source2
                    val i103 = (((i73 or source2) and i102.inv()) or i102).inv()
                    val i104 = i101 and i103
                    val i105 = (i103 or i101) and i104.inv()
                    val i106 = ((i105 and i104) or (i105 xor i104)) * 959
                    val i107 = 303 - (-(ViewConfiguration.getKeyRepeatTimeout() shr 16)).inv()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    transformString("", false, i72, (i93 and i106) + (i106 or i93), i107, methodNameOut)
                    // A static no-argument method on the built class supplies the Context. A null
                    // return skips the checks below and leaves context null.
                    var context = contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context?
                    if (context != null) {
                        val flow = flowState
                        val i108 = flow and 0x39
                        val i109 = flow or 0x39
                        val i110 = ((i108 or i109) shl 1) - (i109 xor i108)
                        var i111 = i110 % 128
                        flowCounter = i111
                        val i112 = i110 % 2
                        var missingBase = false
                        // A ContextWrapper whose baseContext is null is treated as unusable, and
                        // context becomes null. Every other non-null context, including one that
                        // is not a wrapper, is replaced by its applicationContext.
                        if (context is ContextWrapper) {
                            i111 += 35
                            flowState = i111 % 128
                            val i113 = i111 % 2
                            if (context.baseContext == null) {
                                val i114 = flowCounter + 7
                                flowState = i114 % 128
                                val i115 = i114 % 2
                                missingBase = true
                            }
                        }
                        if (missingBase) {
                            context = null
                        } else {
                            context = context.applicationContext
                            val i113 = flowCounter + 105
                            flowState = i113 % 128
                            if (i113 % 2 == 0) {
                                val i114 = 3 % 4
                            }
                        }
                    }
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val i108 = -(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val source3 = IntSource.value()
                    val i109 = -2 - (i108 * -743 - 11887).inv()
                    val i110 = (i108 and 0x10.inv()) or (i108.inv() and 0x10)
                    val i111 = i108 and 0x10
                    val i112 = (i110 and i111) or (i110 xor i111)
                    val i113 = i112.inv() and (i112.inv() or i112)
                    val i114 = i108 xor source3
                    val i115 = source3.inv()
                    val i116 = i108 and source3
                    val i117 = (i114 and i116) or (i114 xor i116)
                    val i118 = (i117 or i117.inv()) and i117.inv()
                    val i119 = i113 xor i118
                    val i120 = i113 and i118
                    val i121 = (i120 and i119) or (i119 xor i120)
                    val i122 = source3 or 0x10
                    val i123 = (i122 or i122.inv()) and i122.inv()
                    val i124 = i121 and i123
                    val i125 = (((i121 or i123) and i124.inv()) or i124) * -744
                    val i126 = (i125.inv() and i109) or (i109.inv() and i125)
                    val i127 = -(-((i109 and i125) shl 1))
                    val i128 = (i126 xor i127) + ((i127 and i126) shl 1)
                    val i129 = source3.inv() and (i115 or source3)
                    val i130 = i108.inv()
                    val i131 = i130 and 0x10.inv()
                    val i132 = (i130 or 0xffffffef.toInt()) and i131.inv()
                    val i133 = ((i132 and i131) or (i132 xor i131)).inv()
                    val i134 = i129 and i133
                    val i135 = (i133 or i129) and i134.inv()
                    val i136 = ((i135 and i134) or (i135 xor i134)) * 744
                    val i137 = ((i136.inv() and i128) or (i128.inv() and i136)) + ((i136 and i128) shl 1)
                    val i138 = i112 and source3
                    val i139 = (source3 or i112) and i138.inv()
                    val i140 = -(-(((i138 and i139) or (i139 xor i138)) * 744))
                    val i141 = -ExpandableListView.getPackedPositionGroup(0L)
                    val i142 = i141 and 1
                    val maxVolume = AudioTrack.getMaxVolume()
                    val i143 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 295
                    val idClassNameOut = arrayOfNulls<Any>(1)
                    transformString("", false,
                            (((i137 xor i140) or (i137 and i140)) shl 1) - ((i140 and i137.inv()) or (i140.inv() and i137)),
                            (((i141 xor 1) or i142) shl 1) - ((i141 or 1) and i142.inv()), i143, idClassNameOut)
                    val idClass = Class.forName(idClassNameOut[0] as String)
                    val indexOf = TextUtils.indexOf("", '0', 0, 0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i144 = uptimeMillis.compareTo(0L)
                    val i145 = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val i146 = i145 xor 0x12c
                    val i147 = -(-((i145 and 0x12c) shl 1))
                    val idMethodNameOut = arrayOfNulls<Any>(1)
                    transformString("", false, (indexOf xor 0x11) + ((indexOf and 0x11) shl 1),
                            (i144 and 0xd) - (i144 or 0xd).inv() - 1, (i146 and i147) + (i147 or i146),
                            idMethodNameOut)
                    // The integer passed to the record method comes from a one-argument static
                    // method called with this instance. The result is cast to Int, so a null or a
                    // non-Int result throws here.
                    val intValue = idClass.getMethod(idMethodNameOut[0] as String, Any::class.java)
                            .invoke(null, self) as Int
                    try {
                        // The call arguments are context, intValue, 0 and -235562241. They match
                        // the resolved parameter types Context, int, int, int. context may be null
                        // at this point.
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = -235562241
                        callArgs[2] = 0
                        callArgs[1] = intValue
                        callArgs[0] = context
                        var recordMethod = MemberCache.lookup(-1744628102)
                        if (recordMethod == null) {
                            val i148 = ImageFormat.getBitsPerPixel(0) + 4845
                            val c2 = Drawable.resolveOpacity(0, 0).toChar()
                            val i149 = 60 - (ViewConfiguration.getTouchSlop() shr 8)
                            // The arguments for decodeStringC are read from fixed positions in
                            // stringDataD, and the !! fails if the buffer was never assigned. The
                            // decoded name is used only when lookup id -1744628102 finds nothing
                            // cached.
                            val bs = stringDataD!!
                            val b = bs[16]
                            val b1 = (-bs[4]).toByte()
                            val b2 = (bs[7] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringC(b.toShort(), b1.toShort(), b2, nameOut)
                            recordMethod = MemberCache.resolve(i148, c2, i149, 1454938970, false,
                                    nameOut[0] as String?,
                                    arrayOf<Class<*>?>(Context::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        // The returned array becomes the working record for the rest of the
                        // method. The slot reads below expect the same layout as the cached
                        // record: IntArrays at 0, 1 and 2, and a String at 3.
                        record = (recordMethod as Method).invoke(null, *callArgs) as Array<Any?>
                    } catch (e: Throwable) {
                        // As in transformString, an exception raised inside the invoked method
                        // reaches the caller through its cause, not as InvocationTargetException.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The record and the stamp are stored only when a usable Context was found.
                    // With a null context, this call uses the new record once and leaves the
                    // stored stamp unchanged, so the next call goes through the rebuild path
                    // again.
                    if (context != null) {
                        System.identityHashCode(self)
                        IntSource.value()
                        var recordField = MemberCache.lookup(-1190802737)
                        if (recordField == null) {
                            val i148 = 465 - TextUtils.indexOf("", "", 0, 0)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val c2 = (1 - elapsedCpuTime.compareTo(0L)).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val i149 = 18 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val b: Byte = 0
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(b.toShort(), b1, b1.toInt(), nameOut)
                            recordField = MemberCache.resolve(i148, c2, i149, 2008958959, false,
                                    nameOut[0] as String?, null)
                        }
                        (recordField as Field).set(null, record)
                        // The new stamp is the Long returned by another static no-argument method
                        // whose class and method names are built by the two transformString calls
                        // in this block.
                        val longValue: Long = try {
                            val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                            val identityHashCode2 = System.identityHashCode(self)
                            val i148 = bitsPerPixel * -743 - 17088
                            val i149 = i148.inv() + (i148 shl 1)
                            val i150 = bitsPerPixel and 0x17
                            val i151 = i150.inv() and (bitsPerPixel or 0x17)
                            val i152 = ((i151 and i150) or (i151 xor i150)).inv()
                            val i153 = identityHashCode2.inv()
                            val i154 = bitsPerPixel.inv()
                            val i155 = (bitsPerPixel and i153) or (identityHashCode2 and i154)
                            val i156 = bitsPerPixel and identityHashCode2
                            val i157 = (i155 and i156) or (i155 xor i156)
                            val i158 = (i157 or i157.inv()) and i157.inv()
                            val i159 = i152 xor i158
                            val i160 = i152 and i158
                            val i161 = (i160 and i159) or (i159 xor i160)
                            val i162 = ((identityHashCode2 xor 0x17) or (identityHashCode2 and 0x17)).inv()
                            val i163 = i149 - (-(-(((i161 and i162) or (i161 xor i162)) * -744))).inv()
                            val i164 = identityHashCode2.inv() and (i153 or identityHashCode2)
                            val i165 = i154 xor 0xffffffe8.toInt()
                            val i166 = i154 and 0x17.inv()
                            val i167 = (i165 and i166) or (i165 xor i166)
                            val i168 = (i167 or i167.inv()) and i167.inv()
                            val i169 = (i168.inv() and i164) or (i164.inv() and i168)
                            val i170 = i164 and i168
                            val i171 = i163.inv() + (i163 shl 1) + ((i170 and i169) or (i169 xor i170)) * 744
                            val i172 = (bitsPerPixel and 0x17.inv()) or (i154 and 0x17)
                            val i173 = (i172 and i150) or (i172 xor i150)
                            val i174 = i173 xor identityHashCode2
                            val i175 = i173 and identityHashCode2
                            val i176 = -(-(((i175 and i174) or (i174 xor i175)) * 744))
                            val i177 = i171 and i176
                            val i178 = (((i171 xor i176) or i177) shl 1) - (-((i176 or i171) and i177.inv())).inv() - 1
                            val i179 = -Color.alpha(0)
                            val source5 = IntSource.value()
                            val i180 = i179 * -947
                            val i181 = i180 xor 0x163e
                            val i182 = (i180 and 0x163e) shl 1
                            val i183 = ((i181 or i182) shl 1) - (i182 xor i181)
                            val i184 = i179.inv()
                            val i185 = 0xfffffff9.toInt() xor source5
                            val i186 = source5.inv()
                            val i187 = source5 and 6.inv()
                            val i188 = (i187 and i185) or (i185 xor i187)
                            val i189 = (i188 or i188.inv()) and i188.inv()
                            val i190 = i184 xor i189
                            val i191 = i189 and i184
                            val i192 = -(-(((i191 and i190) or (i190 xor i191)) * -948))
                            val i193 = i183 and i192
                            val i194 = (i192 xor i183) or i193
                            val i195 = i184 and 6.inv()
                            val i196 = (i184 or 0xfffffff9.toInt()) and i195.inv()
                            val i197 = (i195 and i196) or (i196 xor i195)
                            val i198 = (i186.inv() and i197) or (i197.inv() and i186)
                            val i199 = i197 and i186
                            val i200 = (i199 and i198) or (i198 xor i199)
                            val i201 = (i193 and i194) + (i194 or i193) -
                                    (-(-(((i200 or i200.inv()) and i200.inv()) * -948))).inv() - 1
                            val i202 = -(-(((i179 and 6.inv()) or (i179 xor 0xfffffff9.toInt())) * 948))
                            val i203 = i201 xor i202
                            val i204 = -View.MeasureSpec.makeMeasureSpec(0, 0)
                            val i205 = i204 xor 0x129
                            val i206 = (i204 and 0x129) shl 1
                            val clockClassNameOut = arrayOfNulls<Any>(1)
                            transformString("", false, i178, (((i202 and i201) or i203) shl 1) - (-i203).inv() - 1,
                                    (i205 and i206) + (i206 or i205), clockClassNameOut)
                            val clockClass = Class.forName(clockClassNameOut[0] as String)
                            val i207 = ViewConfiguration.getTouchSlop() shr 8
                            val source6 = IntSource.value()
                            val i208 = i207 * 367
                            val i209 = ((i208 and 0x1581.inv()) or (i208.inv() and 0x1581)) + ((i208 and 0x1581) shl 1)
                            val i210 = i207.inv()
                            val i211 = (i207 and 0xf.inv()) or (i210 and 0xf)
                            val i212 = i207 and 0xf
                            val i213 = -(((i211 and i212) or (i211 xor i212)) * -366).inv()
                            val i214 = ((i209 or i213) shl 1) - (i213 xor i209) - 1
                            val i215 = (0xfffffff0.toInt() or source6).inv()
                            val i216 = -(-(((i215 and i207) or (i207 xor i215)) * -366))
                            val i217 = (i216.inv() and i214) or (i214.inv() and i216)
                            val i218 = (i216 and i214) shl 1
                            val i219 = (i217 xor i218) + ((i218 and i217) shl 1)
                            val i220 = i210 and 0xf
                            val i221 = i220.inv() and (i210 or 0xf)
                            val i222 = (i220 and i221) or (i221 xor i220)
                            val i223 = (i222 or i222.inv()) and i222.inv()
                            val i224 = (i207 and 0xf.inv()) or (0xfffffff0.toInt() xor i207)
                            val i225 = i224 and source6
                            val i226 = (i224 or source6) and i225.inv()
                            val i227 = (i226 and i225) or (i226 xor i225)
                            val i228 = (i227 or i227.inv()) and i227.inv()
                            val i229 = (i228.inv() and i223) or (i223.inv() and i228)
                            val i230 = i228 and i223
                            val i231 = -(-(((i230 and i229) or (i229 xor i230)) * 366))
                            val i232 = i219 xor i231
                            val i233 = ((i231 and i219) or i232) shl 1
                            val i234 = -i232
                            val i235 = ((i233 or i234) shl 1) - (i233 xor i234)
                            val i236 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                            val source7 = IntSource.value()
                            val i237 = i236 * 55
                            val i238 = (i237 xor 0xfffffd13.toInt()) + ((i237 and 0x2ec.inv()) shl 1)
                            val i239 = i236.inv()
                            val i240 = i239 and 7
                            val i241 = i240.inv() and (i239 or 7)
                            val i242 = ((i240 and i241) or (i241 xor i240)).inv()
                            val i243 = source7.inv()
                            val i244 = (i243 and 7.inv()) or (i243.inv() and 7)
                            val i245 = i243 and 7
                            val i246 = ((i245 and i244) or (i244 xor i245)).inv()
                            val i247 = -(-(((i242 and i246) or (i242 xor i246)) * -108))
                            val i248 = (i238 and i247) + (i238 or i247)
                            val i249 = i239 and source7
                            val i250 = source7.inv()
                            val i251 = (i249 or (i249.inv() and (i239 or source7))).inv()
                            val i252 = ((0xfffffff8.toInt() xor i236) or (7.inv() and i236)).inv()
                            val i253 = (i251.inv() and i252) or (i252.inv() and i251) or (i251 and i252)
                            val i254 = (i239 and i250) or (i250.inv() and i236)
                            val i255 = i250 and i236
                            val i256 = ((i254 and i255) or (i254 xor i255)).inv()
                            val i257 = i253 xor i256
                            val i258 = i253 and i256
                            val i259 = ((i258 and i257) or (i257 xor i258)) * 54
                            val i260 = ((i248 or i259) shl 1) - (i259 xor i248)
                            val i261 = 0xfffffff8.toInt() xor i236
                            val i262 = 7.inv() and i236
                            val i263 = ((i261 and i262) or (i261 xor i262)).inv()
                            val i264 = source7 xor i263
                            val i265 = i263 and source7
                            val i266 = ((i265 and i264) or (i264 xor i265)) * 54
                            val i267 = i260 and i266
                            val i268 = (i266 xor i260) or i267
                            val i269 = ((i267 or i268) shl 1) - (i268 xor i267)
                            val size = View.MeasureSpec.getSize(0)
                            val identityHashCode3 = System.identityHashCode(self)
                            val i270 = size * 905
                            val i271 = i270 xor 0xfffbda45.toInt()
                            val i272 = (i270 and 0x425ba.inv()) shl 1
                            val i273 = size.inv()
                            val i274 = (i273 or identityHashCode3).inv()
                            val i275 = identityHashCode3.inv()
                            val i276 = ((i275 xor 0x12d) or (i275 and 0x12d)).inv()
                            val i277 = i274 and i276
                            val i278 = i277.inv() and (i274 or i276)
                            val i279 = (i271 xor i272) + ((i272 and i271) shl 1) +
                                    ((i278 and i277) or (i278 xor i277)) * -1808
                            val i280 = (i273 and 0x12d) or (0x12d.inv() and i273.inv())
                            val i281 = i273 and 0x12d.inv()
                            val i282 = (i280 and i281) or (i280 xor i281)
                            val i283 = i282 and identityHashCode3
                            val i284 = (i282 or identityHashCode3) and i283.inv()
                            val i285 = ((i284 and i283) or (i284 xor i283)).inv()
                            val i286 = identityHashCode3.inv() or identityHashCode3
                            val i287 = identityHashCode3.inv() and i286
                            val i288 = i287 and size
                            val i289 = (i287 or size) and i288.inv()
                            val i290 = (i289 and i288) or (i289 xor i288)
                            val i291 = (i290 and 0x12d) or (i290 xor 0x12d)
                            val i292 = (i291 or i291.inv()) and i291.inv()
                            val i293 = (i292.inv() and i285) or (i285.inv() and i292)
                            val i294 = i285 and i292
                            val i295 = -(((i294 and i293) or (i293 xor i294)) * 904).inv()
                            val i296 = ((i279 or i295) shl 1) - (i295 xor i279)
                            val i297 = i296.inv() + (i296 shl 1)
                            val i298 = size.inv()
                            val i299 = ((i298 and 0x12d) or (i298 xor 0x12d)).inv()
                            val i300 = 0xfffffed2.toInt() xor identityHashCode3
                            val i301 = 0x12d.inv() and identityHashCode3
                            val i302 = ((i301 and i300) or (i300 xor i301)).inv()
                            val i303 = (i302.inv() and i299) or (i299.inv() and i302)
                            val i304 = i302 and i299
                            val i305 = (i304 and i303) or (i303 xor i304)
                            val i306 = i275 and i286
                            val i307 = i306 and size
                            val i308 = (size or i306) and i307.inv()
                            val i309 = ((i308 and i307) or (i308 xor i307)).inv()
                            val i310 = -(-(((i309 and i305) or (i305 xor i309)) * 904))
                            val clockMethodNameOut = arrayOfNulls<Any>(1)
                            transformString("", true, i235, i269, (i297 xor i310) + ((i310 and i297) shl 1),
                                    clockMethodNameOut)
                            clockClass.getDeclaredMethod(clockMethodNameOut[0] as String).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        val stamp: Long = longValue
                        var newStampField = MemberCache.lookup(1532848612)
                        if (newStampField == null) {
                            val maxVolume1 = AudioTrack.getMaxVolume()
                            val i148 = (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 464
                            val c2 = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val i149 = 17 - TextUtils.indexOf("", '0', 0)
                            val b: Byte = 1
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringA(b.toShort(), b1, b1.toInt(), nameOut)
                            newStampField = MemberCache.resolve(i148, c2, i149, -1780030268, false,
                                    nameOut[0] as String?, null)
                        }
                        (newStampField as Field).set(null, stamp)
                        val i148 = flowCounter
                        // These steps reduce to flowState = (flowCounter + 5) % 128. i150 is twice
                        // (c or 5) and i151 is minus (c xor 5), and their sum is c + 5.
                        val i149 = i148 or 5
                        val i150 = i149 shl 1
                        val i151 = -((i148 and 5).inv() and i149)
                        val i152 = ((i150 or i151) shl 1) - (i151 xor i150)
                        flowState = i152 % 128
                        val i153 = i152 % 2
                    }
                }
                // The two branches below are chosen by whether slot 0 equals slot 1. In both
                // branches a new four-slot copy is built, and its slot 2 is the old slot 2 plus an
                // offset, put through the same xorshift step.
                val i6 = (record[0] as IntArray)[0]
                val i7 = (record[1] as IntArray)[0]
                if (i7 == i6) {
                    val i8 = flowCounter
                    val i9 = i8 xor 0x3b
                    val i10 = -(-((i8 and 0x3b) shl 1))
                    val i11 = ((i9 or i10) shl 1) - (i10 xor i9)
                    flowState = i11 % 128
                    val i12 = i11 % 2
                    val nextRecord = arrayOfNulls<Any>(4)
                    val firstSlot = IntArray(1)
                    nextRecord[0] = firstSlot
                    val secondSlot = IntArray(1)
                    nextRecord[1] = secondSlot
                    nextRecord[2] = IntArray(1)
                    val i13 = (record[2] as IntArray)[0]
                    val i14 = (record[1] as IntArray)[0]
                    val i15 = (record[0] as IntArray)[0]
                    val s = record[3] as String?
                    secondSlot[0] = i14
                    firstSlot[0] = i15
                    nextRecord[3] = s
                    // When slots 0 and 1 are equal, the offset comes from the process id masked
                    // with fixed constants, combined with this instance's identity hash.
                    val i16 = (Process.myPid().inv() or 0x30260e4c).inv()
                    val i17 = (0x20240a44 or i16) * -374 - 1640649169 + (i16 or 0x10020408) * 374
                    val identityHashCode = System.identityHashCode(self)
                    val i18 = i17 * 85
                    val i19 = (i18 shl 1) - (-i18).inv() - 1
                    val i20 = i17.inv()
                    val i21 = i17.inv()
                    val i22 = (i21 or i17) and i20
                    val i23 = i22 or (0xffffffff.toInt() xor i22)
                    val i24 = (i23 or i23.inv()) and i23.inv()
                    val i25 = identityHashCode.inv()
                    val i26 = i25.inv()
                    val i27 = ((i26 and i25) or (i26 xor i25)).inv()
                    val i28 = (i24 and i27) or (i24 xor i27)
                    val i29 = identityHashCode.inv()
                    val i30 = ((i20 and i29) or (i20 xor i29)).inv()
                    val i31 = (i30 and i28) or (i28 xor i30)
                    val i32 = ((i17 and i25) or (i17.inv() and identityHashCode) or (i17 and identityHashCode)).inv()
                    val i33 = i31 xor i32
                    val i34 = i31 and i32
                    val i35 = -(((i34 and i33) or (i33 xor i34)) * -84).inv()
                    val i36 = ((i19 or i35) shl 1) - (i35 xor i19) - 1
                    val i37 = i21 and identityHashCode
                    val i38 = i37.inv() and (i21 or identityHashCode)
                    val i39 = ((i37 and i38) or (i38 xor i37)).inv()
                    val i40 = (identityHashCode or i25) and identityHashCode.inv()
                    val i41 = ((i40 and i17) or ((i40 and i21) or (i40.inv() and i17))).inv()
                    val i42 = ((i41 and i39) or (i39 xor i41)) * -84
                    val i43 = ((i25 xor i17) or (i25 and i17)).inv()
                    val i44 = i17.inv()
                    val i45 = ((i36 or i42) shl 1) - (i42 xor i36) -
                            (-(-(((i43 and i44) or (i43 xor i44)) * 84))).inv() - 1
                    // i46 is i13 + i45, because twice the or minus the xor equals the sum. For
                    // example, an old slot 2 of 100 and an offset of 5 give 105 before the
                    // xorshift.
                    val i46 = (((i13 xor i45) or (i13 and i45)) shl 1) - ((i45.inv() and i13) or (i45 and i13.inv()))
                    // This is the same 13, 17, 5 xorshift as in the reuse path, written with
                    // and-not pairs in place of xor. The result is stored only in nextRecord's
                    // slot 2.
                    val i47 = i46 shl 13
                    val i48 = (i46.inv() and i47) or (i47.inv() and i46)
                    val i49 = i48 xor (i48 ushr 17)
                    val i50 = i49 shl 5
                    val i51 = i50.inv() and i49
                    val i52 = i49.inv() and i50
                    (nextRecord[2] as IntArray)[0] = (i52 and i51) or (i51 xor i52)
                    System.identityHashCode(self)
                    System.identityHashCode(self)
                } else {
                    // When slots 0 and 1 differ, the code first fetches a Context from another
                    // static method built through transformString, and then calls an external
                    // method before it reseeds slot 2.
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val i8 = -(-elapsedRealtimeNanos.compareTo(0L)).inv()
                    val i9 = ((i8 or 0x1b) shl 1) - (i8 xor 0x1b)
                    val i10 = i9.inv() + (i9 shl 1)
                    val i11 = -KeyEvent.getDeadChar(0, 0)
                    val source1 = IntSource.value()
                    val i12 = i11 * 491
                    val i13 = ((i12 or 0xffffe72b.toInt()) shl 1) - (i12 xor 0xffffe72b.toInt())
                    val i14 = i11.inv()
                    val i15 = i14 and 0xd.inv()
                    val i16 = ((i14 or 0xfffffff2.toInt()) and i15.inv()) or i15
                    val i17 = source1.inv()
                    val i18 = -(-(-(((i16 and i17) or (i16 xor i17)) * -490))).inv()
                    val i19 = (i13 and i18) + (i18 or i13) - 1
                    val i20 = ((0xd.inv() and i11) or (0xfffffff2.toInt() xor i11)).inv()
                    val i21 = 0xd.inv() and source1
                    val i22 = (source1 or 0xfffffff2.toInt()) and i21.inv()
                    val i23 = (i22 and i21) or (i22 xor i21)
                    val i24 = (i23 or i23.inv()) and i23.inv()
                    val i25 = ((i24 and i20) or ((i24.inv() and i20) or (i20.inv() and i24))) * 490
                    val i26 = i19 and i25
                    val i27 = (i25 xor i19) or i26
                    val i28 = (i26 xor i27) + ((i27 and i26) shl 1)
                    val i29 = -(-(i11.inv() * 490))
                    val i30 = i28 and i29
                    val i31 = (i29 xor i28) or i30
                    val i32 = ((i30 or i31) shl 1) - (i31 xor i30)
                    val i33 = ViewConfiguration.getScrollDefaultDelay() shr 16
                    val identityHashCode = System.identityHashCode(self)
                    val i34 = i33 * 860
                    val i35 = i34 and 0x3e369.inv()
                    val i36 = -(-((i34 xor 0xfffc1c96.toInt()) or i35))
                    val i37 = (i35 and i36) + (i36 or i35) -
                            (-(-(((i33 xor identityHashCode) or (i33 and identityHashCode)) * -859))).inv() - 1
                    val i38 = identityHashCode.inv()
                    val i39 = (i38 or i33).inv()
                    val i40 = i33.inv()
                    val i41 = i40 and 0x129.inv()
                    val i42 = (i40 or 0xfffffed6.toInt()) and i41.inv()
                    val i43 = (i42 and i41) or (i42 xor i41)
                    val i44 = ((i43 and identityHashCode) or (i43 xor identityHashCode)).inv()
                    val i45 = -(-(((i39 and i44) or (i39 xor i44)) * 859))
                    val i46 = i37 and i45
                    val i47 = (i37 xor i45) or i46
                    val i48 = ((i46 or i47) shl 1) - (i47 xor i46)
                    val i49 = (identityHashCode or identityHashCode.inv()) and i38
                    val i50 = 0x129.inv() and i49
                    val i51 = (0xfffffed6.toInt() or i49) and i50.inv()
                    val i52 = ((i51 and i50) or (i51 xor i50)).inv()
                    val i53 = 0x129.inv() and i33
                    val i54 = (((0xfffffed6.toInt() or i33) and i53.inv()) or i53).inv()
                    val i55 = i52 and i54
                    val i56 = (i54 or i52) and i55.inv()
                    val i57 = ((i56 and i55) or (i56 xor i55)) * 859
                    val classNameOut = arrayOfNulls<Any>(1)
                    transformString("", true, i10, i32, ((i48 or i57) shl 1) - (i57 xor i48), classNameOut)
                    val contextClass = Class.forName(classNameOut[0] as String)
                    val i58 = -Color.rgb(0, 0, 0)
                    val i59 = (i58 and 0xffffed.inv()) + (i58 or 0xff000012.toInt())
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val i60 = -elapsedRealtime.compareTo(0L)
                    val source2 = IntSource.value()
                    val i61 = i60 * 960
                    val i62 = (i61 and 0x4364.inv()) + (i61 or 0xffffbc9b.toInt())
                    val i63 = source2.inv()
                    val i64 = (9.inv() and i63) or (0xfffffff6.toInt() xor i63)
                    val i65 = (i64 or i64.inv()) and i64.inv()
                    val i66 = i60 and source2
                    val i67 = i66.inv() and (i60 or source2)
                    val i68 = (i66 and i67) or (i67 xor i66)
                    val i69 = (i68 or i68.inv()) and i68.inv()
                    val i70 = (i69.inv() and i65) or (i65.inv() and i69)
                    val i71 = i65 and i69
                    val i72 = -(-(((i71 and i70) or (i70 xor i71)) * 959))
                    val i73 = i62 and i72
                    val i74 = -(-((i62 xor i72) or i73))
                    val i75 = (i73 and i74) + (i74 or i73)
                    val i76 = (i75 and 0x2577) + (i75 or 0x2577)
                    val i77 = i76.inv() + (i76 shl 1)
                    val i78 = ((9.inv() and source2) or (0xfffffff6.toInt() xor source2)).inv()
                    val i79 = (source2 or i63) and source2.inv()
                    val i80 = i79 and i60
                    val i81 = (i60 or i79) and i80.inv()
                    val i82 = ((i81 and i80) or (i81 xor i80)).inv()
                    val i83 = -(-(((i82 and i78) or (i78 xor i82)) * 959))
                    val i84 = i77 and i83
                    val i85 = -(KeyEvent.getModifierMetaStateMask().toByte())
                    val methodNameOut = arrayOfNulls<Any>(1)
                    transformString("", false, i59, (((i77 xor i83) or i84) shl 1) - ((i83 or i77) and i84.inv()),
                            ((i85 or 0x12f) shl 1) - (i85 xor 0x12f), methodNameOut)
                    var context = contextClass.getMethod(methodNameOut[0] as String).invoke(null) as Context?
                    if (context != null) {
                        val flow = flowState
                        val i86 = -2 - ((flow and 4) + (flow or 4)).inv()
                        val i87 = i86 % 128
                        flowCounter = i87
                        if (i86 % 2 != 0) {
                            val z = context is ContextWrapper
                            throw NullPointerException()
                        }
                        var missingBase = false
                        // This applies the same baseContext rule as the rebuild path: a
                        // ContextWrapper without a base becomes null, and anything else is
                        // replaced by its applicationContext.
                        if (context is ContextWrapper) {
                            val i88 = ((i87 and 0x7d.inv()) or (i87.inv() and 0x7d)) + ((i87 and 0x7d) shl 1)
                            flowState = i88 % 128
                            val i89 = i88 % 2
                            if (context.baseContext == null) {
                                val i90 = flowCounter
                                val i91 = (i90 xor 0x3f) - ((i90 and 0x3f) shl 1).inv() - 1
                                flowState = i91 % 128
                                if (i91 % 2 == 0) {
                                    val i92 = 5 / 2
                                }
                                missingBase = true
                            }
                        }
                        if (missingBase) {
                            context = null
                        } else {
                            context = context.applicationContext
                            val i88 = flowCounter
                            val i89 = ((i88 or 0x7e) shl 1) - (i88 xor 0x7e) - 1
                            flowState = i89 % 128
                            val i90 = i89 % 2
                        }
                    }
                    // On a thread with no Looper, the context is cleared to null before the
                    // external call.
                    if (Looper.myLooper() == null) {
                        val flow = flowState
                        val i86 = flow and 0x31
                        val i87 = -(-((flow xor 0x31) or i86))
                        val i88 = (i86 xor i87) + ((i87 and i86) shl 1)
                        flowCounter = i88 % 128
                        if (i88 % 2 != 0) {
                            throw NullPointerException()
                        }
                        context = null
                    }
                    // The low 32 bits of l1 hold slot 0 xor slot 1, and the high 32 bits come from
                    // the constant. Because toLong sign-extends, a negative xor inverts those high
                    // bits. For example, 5 and 3 give low bits 6.
                    val l1 = ((i6 or i7) and (i6 and i7).inv()).toLong() xor 0x5d0774ba00000000L
                    val i86 = flowCounter
                    val i87 = (((i86 xor 0x4d) or (i86 and 0x4d)) shl 1) - ((i86 and 0x4d.inv()) or (i86.inv() and 0x4d))
                    flowState = i87 % 128
                    val i88 = i87 % 2
                    val i89 = i86 xor 0x5d
                    val i90 = ((i86 and 0x5d) or i89) shl 1
                    val i91 = -i89
                    val i92 = (i90 xor i91) + ((i90 and i91) shl 1)
                    flowState = i92 % 128
                    val i93 = i92 % 2
                    try {
                        val callArgs = arrayOfNulls<Any>(3)
                        // The external call receives the Context (possibly null), l1 and
                        // 1560769726L, which match the Context, long, long parameter types passed
                        // to getMethod.
                        callArgs[2] = 1560769726L
                        callArgs[1] = l1
                        callArgs[0] = context
                        // Both the class name and the method name come from decodeStringC, with
                        // arguments taken from fixed positions in stringDataD. A name that matches
                        // no class or method throws, and the throw is unwrapped like the other
                        // reflective calls.
                        val bs = stringDataD!!
                        val b = (bs[0] + 1).toByte()
                        val b1 = (-bs[25]).toByte()
                        val targetClassNameOut = arrayOfNulls<Any>(1)
                        decodeStringC(b.toShort(), b1.toShort(), 81.toByte(), targetClassNameOut)
                        val targetClass = Class.forName(targetClassNameOut[0] as String)
                        val b2 = bs[31]
                        val b3 = bs[16]
                        val targetMethodNameOut = arrayOfNulls<Any>(1)
                        decodeStringC(b2.toShort(), b3.toShort(), b3, targetMethodNameOut)
                        targetClass.getMethod(targetMethodNameOut[0] as String, Context::class.java,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val nextRecord = arrayOfNulls<Any>(4)
                    val firstSlot = IntArray(1)
                    nextRecord[0] = firstSlot
                    val secondSlot = IntArray(1)
                    nextRecord[1] = secondSlot
                    nextRecord[2] = IntArray(1)
                    val i94 = (record[2] as IntArray)[0]
                    val i95 = (record[1] as IntArray)[0]
                    val i96 = (record[0] as IntArray)[0]
                    val s = record[3] as String?
                    secondSlot[0] = i95
                    firstSlot[0] = i96
                    nextRecord[3] = s
                    // In this branch the slot 2 offset is derived from the process uid through
                    // fixed masks and weights.
                    val myUid = Process.myUid()
                    val i97 = 511648737 + ((myUid.inv() or 0xc54d487f.toInt()).inv() or 0xd1cddb07.toInt()) * -235 +
                            ((0xc54d487f.toInt() or myUid).inv() or 0xd1cddb07.toInt()) * -470 +
                            ((myUid or 0xd5cddb7f.toInt()).inv() or 0xc14d4807.toInt()) * 235
                    // i98 equals i97, because (x shl 1) minus (-x).inv() minus 1 works out to 2x -
                    // (x - 1) - 1. i100 is then the old slot 2 plus i97, since the and plus the or
                    // equals the sum.
                    val i98 = -(-((i97 shl 1) - (-i97).inv() - 1))
                    val i99 = i94 and i98
                    val i100 = i99 + ((i98 xor i94) or i99)
                    val i101 = i100 shl 13
                    val i102 = i101.inv() and i100
                    val i103 = i101 and i100.inv()
                    val i104 = (i103 and i102) or (i102 xor i103)
                    val i105 = i104 ushr 17
                    val i106 = i105.inv() and i104
                    val i107 = i104.inv() and i105
                    val i108 = (i107 and i106) or (i106 xor i107)
                    val i109 = i108 shl 5
                    val i110 = i109.inv() and i108
                    val i111 = i108.inv() and i109
                    (nextRecord[2] as IntArray)[0] = (i111 and i110) or (i110 xor i111)
                    val i112 = flowCounter
                    val i113 = (i112 xor 0x63) + ((i112 and 0x63) shl 1)
                    flowState = i113 % 128
                    val i114 = i113 % 2
                }
                // The payload is delivered after the record work, whichever branch ran and whether
                // or not any record was stored. A null payload is passed through as it is.
                NativeCallbackActivity.deliverResult(self.activity, payload)
                val unit = Unit
                val flow = flowState
                val i8 = flow and 0x47
                val i9 = (flow xor 0x47) or i8
                val i10 = (i8 and i9) + (i9 or i8)
                flowCounter = i10 % 128
                if (i10 % 2 != 0) {
                    throw NullPointerException()
                }
                return unit
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        /**
         * The payload and completion are copied into a new three-element array in the same order
         * and sent back through dispatch with runWith's selector pair, whose sum is 0. The result
         * of that call is returned unchanged.
         */
        private fun invokeBody(args: Array<Any?>): Any? {
            val runArgs = arrayOfNulls<Any>(3)
            runArgs[0] = args[0] as CallbackTwoContinuation?
            val payload = args[1]
            val completion = args[2]
            val i = 2 % 2
            val i1 = flowCounter
            // The and plus the or is addition, so flowState = (flowCounter + 55) % 128. After the
            // call, flowCounter becomes (flowState + 37) % 128.
            val i2 = (i1 and 0x37) + (i1 or 0x37)
            flowState = i2 % 128
            val i3 = i2 % 2
            runArgs[1] = payload as CallbackPayload?
            runArgs[2] = completion as Continuation<*>?
            val source1 = IntSource.value()
            val source2 = IntSource.value()
            val result = dispatch(IntSource.value(), IntSource.value(), source2, runArgs, source1, -691978534,
                    691978534)
            val i4 = flowState + 37
            flowCounter = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * A new instance is built with the receiver's activity and the given continuation. The
         * value goes into the new instance's savedValue, not the receiver's, so the receiver is
         * never modified.
         */
        private fun createBody(args: Array<Any?>): Any? {
            val self = args[0] as CallbackTwoContinuation
            val value = args[1]
            val continuation = args[2] as Continuation<*>?
            val i = 2 % 2
            val created = CallbackTwoContinuation(self.activity,
                    continuation as Continuation<in CallbackTwoContinuation>?)
            created.savedValue = value
            val flow = flowState
            // i1 is f and 31 and i2 is f or 31, and twice their or minus their xor is their sum.
            // flowCounter therefore becomes (flowState + 31) % 128.
            val i1 = flow and 0x1f
            val i2 = -(-(flow or 0x1f))
            val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
            flowCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 26 / 0
            }
            return created
        }

        /**
         * The output has b1 * 4 + 1 bytes. The first byte is b * 2 + 68, and each later byte adds
         * the next stringDataC element, read from index 3 - s * 4 + 1 onward. With b1 = 0 the loop
         * writes one byte and returns before it reads the buffer.
         */
        private fun decodeStringG(b: Byte, b1: Byte, s: Short): String {
            var i = 3 - s * 4
            val j = b1 * 4
            val buffer = stringDataC
            var k = b * 2 + 68
            val buf = ByteArray(j + 1)
            var l: Int
            if (buffer == null) {
                l = 0
                k = j + k
            } else {
                l = 0
            }
            while (true) {
                i++
                buf[l] = k.toByte()
                if (l == j) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length always
                    // equals the buffer length.
                    return String(buf, Charsets.ISO_8859_1)
                }
                val b2 = buffer!![i]
                l++
                k += b2
            }
        }

        /**
         * The output has 13 - b * 11 bytes: 2 bytes when b is 1 and 13 when b is 0. The first byte
         * is i * 2 + 99, and each later byte subtracts the next stringDataA element plus 16,
         * starting at index 5 - s.
         */
        private fun decodeStringA(s: Short, b: Byte, i: Int, dest: Array<Any?>) {
            val i1 = b * 11
            var i2 = i * 2 + 99
            val buffer = stringDataA
            var i3 = 4 - s
            val buf = ByteArray(13 - i1)
            val i4 = 12 - i1
            var i5: Int
            if (buffer == null) {
                i2 = i2 + -i3 - 16
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                i3++
                buf[i5] = i2.toByte()
                val i6 = i5 + 1
                if (i5 == i4) {
                    dest[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                // The index is incremented before it is read, so the first element consumed is at
                // 4 - s + 1. A buffer shorter than that range throws
                // ArrayIndexOutOfBoundsException.
                i2 = i2 + -buffer!![i3] - 16
                i5 = i6
            }
        }

        /**
         * The output has s + 2 bytes. The first byte is b + 36, and each later byte adds the
         * stringDataD element at 53 - s1, then at the following indices, minus 3. The result goes
         * to dest[0] as an ISO-8859-1 string.
         */
        private fun decodeStringC(s: Short, s1: Short, b: Byte, dest: Array<Any?>) {
            var i = b + 36
            val buffer = stringDataD
            var i1 = 53 - s1
            val buf = ByteArray(s + 2)
            val j = s + 1
            var k: Int
            // With no buffer, both the start index and the first byte are adjusted once. That
            // affects only the byte written first, and any later step still dereferences the null
            // buffer.
            if (buffer == null) {
                val i4 = i1
                k = 0
                i1++
                i = i + i4 - 3
            } else {
                k = 0
            }
            while (true) {
                buf[k] = i.toByte()
                if (k == j) {
                    dest[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                val b1 = buffer!![i1]
                k++
                i1++
                i = i + b1 - 3
            }
        }

        /**
         * This sets the buffer that decodeStringA reads, together with an offset field that
         * nothing shown reads.
         */
        private fun initStringDataA() {
            stringDataA = byteArrayOf()
            stringOffsetB = 8
        }

        /**
         * This sets the buffer that decodeStringC and the fixed-position reads in
         * invokeSuspendBody use.
         */
        private fun initStringDataD() {
            stringDataD = byteArrayOf()
            stringOffsetE = 234
        }

        /**
         * This sets the buffer that decodeStringG reads while it builds the mix-method name.
         */
        private fun initStringDataC() {
            stringDataC = byteArrayOf()
            stringOffsetF = 161
        }

        /**
         * The declared RuntimeException return type lets callers write throw rethrow(t) where the
         * compiler expects an expression. The body throws its argument directly, so nothing is
         * returned and the original throwable keeps its type and stack trace.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
