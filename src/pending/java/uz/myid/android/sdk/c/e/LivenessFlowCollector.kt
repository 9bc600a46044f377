// SuspendLambda and its base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package uz.myid.android.sdk.c.e

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import java.util.Random
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import protect.runtime.state.CipherState
import protect.runtime.state.CounterState
import protect.runtime.state.lookup.MethodCache
import uz.myid.android.sdk.capture.core.MyIdOptions

/**
 * A two-argument suspend lambda that captures a flow source, two bitmaps and several text values,
 * gets a flow through a method resolved by reflection, and collects it with collectLatest. Each
 * value is handled by a LatestValueHandler built from the same captured values. invoke makes a
 * fresh copy bound to the caller's continuation and runs invokeSuspend, a two-state machine keyed
 * by label. The companion's helpers, verifyContext among them, read no instance state.
 */
class LivenessFlowCollector internal constructor(
    private val flowFactory: FlowFactory?,
    private val context: Context?,
    private val bitmap: Bitmap?,
    private val backBitmap: Bitmap?,
    private val token: String?,
    private val extraText: String?,
    private val cachedError: String?,
    private val flag: Int,
    continuation: Continuation<LivenessFlowCollector>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. It is 0 before collection starts and 1 once collectLatest
     * has been started with this object as its completion. Any other value makes invokeSuspend
     * throw.
     */
    private var label: Int = 0

    /**
     * At label 0 this resolves the flow and starts collecting it. If collection suspends, it
     * returns COROUTINE_SUSPENDED and is later re-entered with label 1 and the collection outcome
     * in result. Both a synchronous finish at label 0 and the resumed branch end by returning
     * Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Captured once, so the suspension check below compares by identity against this same
        // marker object.
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                // On first entry, result is the success(Unit) passed by invoke. getOrThrow still
                // rethrows if a failure was passed in at start.
                result.getOrThrow()
                // The source read from flowFactory is the receiver of the reflective call below,
                // which returns the flow to collect.
                val source = FlowFactory.getSource(flowFactory)
                // The client id from MyIdOptions is the single String argument that the resolved
                // method receives.
                val clientId = MyIdOptions.getClientId()
                val flow = try {
                    // The method is first looked up in MethodCache by its numeric id. Only on a
                    // miss is it resolved from encoded arguments with one String parameter type,
                    // and the result is cast to Method before use.
                    val method = MethodCache.find(-2128511341) ?: run {
                        // One byte of methodNameData serves as the length, the start index and the
                        // seed for decodeMethodName.
                        val key = methodNameData[8]
                        MethodCache.resolve(
                            Color.argb(0, 0, 0, 0) + 3455,
                            (903 - Color.alpha(0)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 32,
                            1335554995, false, decodeMethodName(key, key.toInt(), key),
                            arrayOf<Class<*>>(String::class.java)
                        )
                    }
                    (method as Method).invoke(source, clientId) as Flow<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in an
                    // InvocationTargetException. Rethrowing the cause makes the collector fail
                    // with the target's own exception, and a throwable without a cause is rethrown
                    // as is.
                    throw e.cause ?: e
                }
                // The handler receives the same eight captured values and a null continuation.
                // collectLatest runs it for each value and cancels the previous run when a newer
                // value arrives.
                val handler = LatestValueHandler(
                    flowFactory, context, bitmap, backBitmap, token, extraText, cachedError, flag, null
                )
                // Set before collection starts, so that when collection completes and resumes this
                // continuation, invokeSuspend enters the label 1 branch instead of restarting at
                // 0.
                label = 1
                val action = handler as suspend (Any?) -> Unit
                // Collects with this instance as the completion, resuming at label 1.
                val collect: suspend () -> Any? = { flow.collectLatest(action) }
                // startCoroutineUninterceptedOrReturn runs the block on the current thread without
                // a dispatcher. If it returns a result right away, execution falls through to
                // return Unit. If it returns the suspension marker, that marker must be passed up
                // so the caller suspends too.
                if (collect.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Re-entry after collection has ended: a failed or cancelled collection arrives as a
            // failure in result and is rethrown here.
            1 -> {
                result.getOrThrow()
            }
            else -> {
                // Reached only if invokeSuspend runs again after completion or the label is
                // otherwise out of range.
                throw IllegalStateException("")
            }
        }
        return Unit
    }

    /**
     * Called by invoke to get a fresh instance for each run, so label starts at 0 and runs share
     * no state. value, the receiver scope, is not stored.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // All eight captured values are passed on unchanged, so every copy resolves and collects
        // the same flow.
        return LivenessFlowCollector(
            flowFactory, context, bitmap, backBitmap, token, extraText, cachedError, flag,
            completion as Continuation<LivenessFlowCollector>?
        ) as Continuation<Unit>
    }

    /**
     * Function2 entry point used by coroutine builders. The first argument is the receiver scope
     * and the second is the caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope?, p2 as Continuation<Unit>)
    }

    /**
     * Builds a new instance bound to continuation and drives it synchronously until it finishes or
     * first suspends. It returns Unit or COROUTINE_SUSPENDED.
     */
    private fun invoke(scope: CoroutineScope?, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as LivenessFlowCollector).invokeSuspend(Result.success(Unit))
    }

    /**
     * Helpers that turn stored bytes, chars and keys into class and method names at run time,
     * resolve them through MethodCache or Class.forName, and run the context check in
     * verifyContext.
     */
    companion object {
        /**
         * Byte source for decodeMethodName. invokeSuspend also indexes it directly to get its key
         * byte.
         */
        private var methodNameData: ByteArray = byteArrayOf()
        private var methodNameSeed: Int = 183
        /**
         * Byte source for decodeName. Its size, narrowed to a byte, is also one of the offsets
         * that decrypt passes to decodeName.
         */
        private var nameData: ByteArray = byteArrayOf()
        private var nameSeed: Int = 16
        /**
         * cipherLongKey, cipherIntKey and cipherCharKey are each xored with the same 64-bit
         * constant and folded into every output char of decrypt.
         */
        private const val cipherLongKey = 4395086478634384728L
        private const val cipherIntKey = -1138754216
        private const val cipherCharKey = '\uabbf'
        /**
         * Encoded chars that decodeTable reads at offset plus index, one for each output char.
         */
        private val encodedTable = charArrayOf()
        /**
         * Passed unchanged to the mixing method for every char that decodeTable produces.
         */
        private const val tableKey = -1123536136494093661L

        /**
         * Looks up two expected values and the entries reachable from [context] through
         * runtime-decoded reflection. The first slot of the result differs from [value]
         * only when an entry matches.
         */
        @JvmStatic
        fun verifyContext(context: Context?, value: Int, nonce: Int): Array<Any?> {
            // With no context there is nothing to inspect, so an unmatched result is built
            // directly. Slots 0 and 1 both equal value, and slot 2 gets a hash of uptime, noise
            // and nonce.
            if (context == null) {
                // Every return path uses this layout. Slots 0, 1 and 2 are single-element
                // IntArrays, so callers can read and change the numbers in place, and slot 3 is
                // null.
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[2] = IntArray(1)
                second[0] = value
                first[0] = value
                result[3] = null
                // The uptime, truncated to Int, makes the seed differ between calls.
                val uptime = SystemClock.uptimeMillis().toInt()
                val uptimeInverted = uptime.inv()
                // Each term masks uptime or its inverse with fixed constants and is scaled by 920,
                // so the seed mixes chosen uptime bits into an Int.
                val seed = 510786911 +
                    ((0xef7ed7f7.toInt() or uptime).inv() or (uptimeInverted or 0x17f1fdbd).inv()) * 920 +
                    ((0xec0e97c2.toInt() or uptimeInverted).inv() or 0x10812808) * 920 +
                    ((uptime or 0x17f1fdbd).inv() or
                        ((0xef7ed7f7.toInt() or uptimeInverted).inv() or (0xfc8fbfca.toInt() or uptime).inv())) * 920
                val firstNoise = NoiseSource.next()
                val scaledSeed = seed * -751
                val seedInverted = seed.inv()
                // (x shl 1) - x is x again even when it overflows, because Int arithmetic wraps
                // the same way in both steps. For example, 7 gives 14 - 7 = 7.
                val partial = (scaledSeed shl 1) - scaledSeed -
                    ((((-1 xor seedInverted) or seedInverted).inv() or ((-1 xor firstNoise) or firstNoise).inv()) * 1504).inv() - 1
                val correction = (firstNoise or ((-1 xor seed) or seed)).inv() * -1504
                // (a and b) + (a or b) equals a + b. With a = 5 and b = 3 that is 1 + 7 = 8.
                val mixed = (partial and correction) + (correction or partial) +
                    (((-1 xor seed) or seed).inv() or seedInverted.inv()) * 752
                val secondNoise = NoiseSource.next()
                val scaledMixed = mixed * 236
                val scaledNonce = nonce * 471
                // ((a or b) shl 1) - (a xor b) is another form of a + b. With a = 5 and b = 3 that
                // is 14 - 6 = 8.
                val sum = ((scaledMixed or scaledNonce) shl 1) - (scaledMixed xor scaledNonce)
                val mixedInverted = mixed.inv()
                val noiseInverted = secondNoise.inv()
                val joined = ((noiseInverted and mixedInverted) or (mixedInverted xor noiseInverted)).inv()
                val joinedTerm = ((joined and nonce) or (nonce xor joined)) * -235
                val masked = (mixed.inv() or secondNoise).inv()
                val nonceInverted = nonce.inv()
                val combined = (nonce and mixedInverted) or (mixedInverted xor nonce)
                // Subtracting x.inv() and then 1 adds x, since x.inv() is -x - 1 in two's
                // complement.
                val hash = ((sum or joinedTerm) shl 1) - (joinedTerm xor sum) -
                    (((masked and nonce) or (nonce xor masked)) * -470).inv() - 1 -
                    ((((secondNoise and combined) or (combined xor secondNoise)).inv() or
                        ((nonceInverted and mixed) or (nonceInverted xor mixed)).inv()) * 235).inv() - 1
                // The last three steps are xor-shifts: 13 bits left, 17 bits right without sign,
                // then 5 bits left. (a or b) and (a and b).inv() is a xor b; for example, 12 and
                // 10 give 14 and 8, which leaves 6.
                val shifted = hash shl 13
                val stepOne = (shifted or hash) and (hash and shifted).inv()
                val stepTwo = stepOne xor (stepOne ushr 17)
                val stepTwoShifted = stepTwo shl 5
                (result[2] as IntArray)[0] = (stepTwo.inv() and stepTwoShifted) or (stepTwoShifted.inv() and stepTwo)
                // Slot 0 still equals value, which marks the context as unmatched.
                return result
            }
            // Every reflective step below can throw. Any Throwable lands in the catch, and the
            // method then returns the unmatched result instead of passing the error on.
            try {
                val inverted = value.inv()
                // value or its inverse sets every bit, so allBits is always -1.
                val allBits = inverted or value
                // Each decrypt or decodeTable key and shift comes from platform calls with fixed
                // arguments, combined with value and other terms. If a derived name is wrong,
                // Class.forName or getMethod throws and the outer catch turns that into the
                // unmatched result.
                val typeKey = compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar()
                val typeShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                // A two-element array whose component type is a class looked up by its decoded
                // name. It holds the two expected objects that each parsed entry is compared with.
                val expectedValues = java.lang.reflect.Array.newInstance(
                    Class.forName(decrypt("", "", typeKey, typeShift, "")), 2
                ) as Array<Any?>
                // Text for the first expected object's String constructor. Its decrypt key is
                // computed from value, its inverse and a lastIndexOf result on an empty string.
                val firstText = run {
                    val lastIndex = -TextUtils.lastIndexOf("", '0', 0, 0)
                    val lastIndexInverted = lastIndex.inv()
                    val scaledIndex = lastIndex * 905
                    val valueMask = ((lastIndexInverted xor value) or (lastIndexInverted and value)).inv()
                    val inverseMask = ((inverted xor 0x96ab) or (inverted and 0x96ab)).inv()
                    val lowMask = (lastIndexInverted xor 0xffff6954.toInt()) or (0x96ab.inv() and lastIndexInverted)
                    val crossMask = (inverted xor lastIndex) or (inverted and lastIndex)
                    val upper = ((scaledIndex or 0xfdec8ad3.toInt()) shl 1) - (scaledIndex xor 0xfdec8ad3.toInt()) -
                        (((valueMask xor inverseMask) or (inverseMask and valueMask)) * -1808).inv() - 1 +
                        (((crossMask xor 0x96ab) or (crossMask and 0x96ab)).inv() or
                            ((lowMask xor value) or (lowMask and value)).inv()) * 904
                    val upperMask = ((lastIndexInverted xor 0x96ab) or (lastIndexInverted and 0x96ab)).inv()
                    val valueLowMask = (0xffff6954.toInt() or value).inv()
                    val joinedMask = (upperMask and valueLowMask) or (upperMask xor valueLowMask)
                    val crossInverse = ((inverted xor lastIndex) or (lastIndex and inverted)).inv()
                    val lower = ((joinedMask and crossInverse) or (joinedMask xor crossInverse)) * 904
                    val uptimeSign = -SystemClock.uptimeMillis().sign
                    decrypt(
                        "", "", (((upper or lower) shl 1) - (upper xor lower)).toChar(),
                        ((uptimeSign or 0xf222a262.toInt()) shl 1) - (uptimeSign xor 0xf222a262.toInt()), ""
                    )
                }
                // The first expected object comes from a decoded class's String constructor
                // applied to firstText.
                expectedValues[0] = try {
                    val key = compareToZero(PointF.length(0.0f, 0.0f)).toChar()
                    val shift = TextUtils.getOffsetBefore("", 0)
                    Class.forName(decrypt("", "", key, shift, ""))
                        .getDeclaredConstructor(String::class.java).newInstance(firstText)
                } catch (e: Throwable) {
                    // A constructor that throws surfaces as InvocationTargetException, so the
                    // cause is rethrown. The outer catch still turns it into the unmatched result.
                    throw e.cause ?: e
                }
                // Built like firstText, but with a different key and with a shift derived from
                // value and a getOffsetBefore result.
                val secondText = run {
                    val key = (Color.blue(0) + 49558).toChar()
                    val offsetBefore = TextUtils.getOffsetBefore("", 0)
                    val scaledOffset = offsetBefore * -501
                    val offsetSum = ((scaledOffset or 0x9c5e349a.toInt()) shl 1) - (scaledOffset xor 0x9c5e349a.toInt())
                    val offsetTerm = (((offsetBefore xor 0xc545e9b6.toInt()) or (offsetBefore and 0xc545e9b6.toInt())).inv() or
                        (0x3aba1649 or value).inv()) * -502
                    val offsetTotal = ((offsetSum or offsetTerm) shl 1) - (offsetSum xor offsetTerm)
                    val invertedMask = (0x3aba1649 xor inverted) or (0x3aba1649 and inverted)
                    val invertedTerm = ((invertedMask xor offsetBefore) or (invertedMask and offsetBefore)).inv() * -502
                    val offsetInverted = offsetBefore.inv()
                    val valueOffsetMask = ((offsetInverted and value) or (offsetInverted xor value)).inv()
                    decrypt(
                        "", "", key,
                        (offsetTotal and invertedTerm) + (invertedTerm or offsetTotal) -
                            (((0x3aba1649 and valueOffsetMask) or (0x3aba1649 xor valueOffsetMask)) * 502).inv() - 1,
                        ""
                    )
                }
                // The second expected object is built the same way from secondText. The class
                // name's shift comes from an indexOf result combined with noise.
                expectedValues[1] = try {
                    val key = Color.argb(0, 0, 0, 0).toChar()
                    val indexOf = TextUtils.indexOf("", '0', 0, 0)
                    val noise = NoiseSource.next()
                    val scaledIndex = indexOf * -519
                    val indexInverted = indexOf.inv()
                    val indexMask = (indexInverted xor 0xfffffffe.toInt()) or (indexInverted and 1.inv())
                    val noiseInverted = noise.inv()
                    val firstTerm = ((indexMask xor noiseInverted) or (indexMask and noiseInverted)).inv()
                    val noiseMask = (noise or 1).inv()
                    val secondTerm = ((0xfffffffe.toInt() xor noiseInverted) or (1.inv() and noiseInverted)).inv()
                    val crossTerm = ((indexOf xor noise) or (indexOf and noise)).inv()
                    val partial = (scaledIndex and 0x209) + (scaledIndex or 0x209) +
                        ((firstTerm xor noiseMask) or (firstTerm and noiseMask)) * 520 +
                        ((secondTerm xor crossTerm) or (secondTerm and crossTerm)) * -1040
                    val inverseCross = ((indexInverted xor noiseInverted) or (indexInverted and noiseInverted)).inv()
                    val indexTerm = ((0xfffffffe.toInt() xor indexOf) or (1.inv() and indexOf)).inv()
                    val combined = (inverseCross and indexTerm) or (inverseCross xor indexTerm)
                    val noiseIndex = (indexOf or noise).inv()
                    val rest = ((combined and noiseIndex) or (combined xor noiseIndex)) * 520
                    Class.forName(decrypt("", "", key, (partial and rest) + (rest or partial), ""))
                        .getDeclaredConstructor(String::class.java).newInstance(secondText)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A no-argument method, named from encodedTable, is called on context. Its result
                // is the receiver of the two-argument call that produces details.
                val contextService = try {
                    val key = Color.argb(0, 0, 0, 0).toChar()
                    val realtimeSign = -SystemClock.elapsedRealtime().sign
                    val type = Class.forName(
                        decrypt("", "", key, ((realtimeSign or 0x2e4dec9f) shl 1) - (realtimeSign xor 0x2e4dec9f), "")
                    )
                    val group = ExpandableListView.getPackedPositionGroup(0L)
                    val floatSign = compareToZero(TypedValue.complexToFloat(0))
                    val lengthSign = compareToZero(PointF.length(0.0f, 0.0f))
                    // The length is (group xor 0x11) plus twice (group and 0x11), which is group +
                    // 17. For group 0 that is 17 chars.
                    val name = decodeTable(
                        (group xor 0x11) + ((group and 0x11) shl 1), floatSign,
                        ((lengthSign xor 0x9dcb) + ((0x9dcb and lengthSign) shl 1)).toChar()
                    )
                    type.getMethod(name).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second no-argument method on context. Its result must be a String, because it
                // is the first argument of the call that produces details.
                val contextValue = try {
                    val key = KeyEvent.getDeadChar(0, 0).toChar()
                    val tapShift = -(ViewConfiguration.getJumpTapTimeout() shr 16)
                    val noise = NoiseSource.next()
                    val tapMask = (tapShift xor 0x2e4dec9e) or (tapShift and 0x2e4dec9e)
                    val tapSum = tapShift * 503 - 82056590 - (tapMask * -502).inv() - 1
                    val tapInverted = tapShift.inv()
                    val upperMask = ((tapInverted xor 0xd1b21361.toInt()) or (tapInverted and 0xd1b21361.toInt())).inv()
                    val noiseInverted = noise.inv()
                    val crossMask = ((tapInverted xor noiseInverted) or (tapInverted and noiseInverted)).inv()
                    val noiseMask = ((noise and tapMask) or (tapMask xor noise)).inv()
                    val correction = (((upperMask xor crossMask) or (upperMask and crossMask)) or noiseMask) * -502
                    val partial = ((tapSum or correction) shl 1) - (tapSum xor correction)
                    val joined = (noiseInverted and tapInverted) or (tapInverted xor noiseInverted)
                    val joinedMask = ((joined and 0x2e4dec9e) or (joined xor 0x2e4dec9e)).inv()
                    val rest = ((joinedMask and noiseMask) or (joinedMask xor noiseMask)) * 502
                    val type = Class.forName(decrypt("", "", key, ((partial or rest) shl 1) - (rest xor partial), ""))
                    val gravity = -Gravity.getAbsoluteGravity(0, 0)
                    val valueMask = ((value xor 0xe) or (value and 0xe)).inv()
                    val gravitySum = gravity * -381 + 2688 + gravity.inv() * -191 +
                        ((valueMask and gravity) or (gravity xor valueMask)) * 191
                    val gravityInverted = gravity.inv()
                    val gravityMask = ((gravityInverted and 0xe) or (gravityInverted xor 0xe)).inv()
                    val invertedMask = (inverted or 0xe).inv()
                    val gravityTerm = ((gravityMask and invertedMask) or (gravityMask xor invertedMask)) * 191
                    val length = ((gravitySum or gravityTerm) shl 1) - (gravityTerm xor gravitySum)
                    // getGidForName on an empty name supplies the gid that, together with value,
                    // sets the table offset for this method name.
                    val gid = Process.getGidForName("")
                    val gidSum = gid * -947 + 17082
                    val gidInverted = gid.inv()
                    val valueGidMask = ((0x12.inv() and value) or (0xffffffed.toInt() xor value)).inv()
                    val gidTerm = ((valueGidMask and gidInverted) or (gidInverted xor valueGidMask)) * -948
                    val gidPartial = ((gidSum or gidTerm) shl 1) - (gidSum xor gidTerm)
                    val gidCorrection = ((gidInverted or 0xffffffed.toInt()) or inverted).inv() * -948
                    val gidTotal = (gidPartial and gidCorrection) + (gidCorrection or gidPartial)
                    val gidRest = ((gid and 0x12.inv()) or (gid xor 0xffffffed.toInt())) * 948
                    val offset = (gidTotal and gidRest) + (gidRest or gidTotal)
                    val indexShift = -TextUtils.lastIndexOf("", '0', 0, 0)
                    val scaledShift = indexShift * -495
                    val shiftSum = (scaledShift xor 0x1ef) + ((scaledShift and 0x1ef) shl 1)
                    val shiftInverted = indexShift.inv()
                    val shiftRestored = shiftInverted.inv()
                    val valueShiftMask = ((shiftInverted and value) or (shiftInverted xor value)).inv()
                    val shiftTerm = ((valueShiftMask and shiftRestored) or (shiftRestored xor valueShiftMask)) * 992
                    val valueInverseMask = (shiftInverted or value).inv()
                    val keyPartial = ((shiftSum or shiftTerm) shl 1) - (shiftTerm xor shiftSum) -
                        (((shiftRestored and valueInverseMask) or (shiftRestored xor valueInverseMask)) * -496).inv() - 1
                    // allBits is always -1, so keyRest is always -496.
                    val keyRest = allBits * 496
                    val name = decodeTable(length, offset, ((keyPartial xor keyRest) + ((keyRest and keyPartial) shl 1)).toChar())
                    type.getMethod(name).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Calls a method that takes a String and an Int on contextService, with
                // contextValue and 64. The returned object's array field supplies the entries.
                val details = try {
                    val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val gravity = -Gravity.getAbsoluteGravity(0, 0)
                    val type = Class.forName(
                        decrypt(
                            "", "", key,
                            ((gravity or 0xaff65963.toInt()) shl 1) - (gravity xor 0xaff65963.toInt()), ""
                        )
                    )
                    val nameKey = (45198 - compareToZero(TypedValue.complexToFloat(0))).toChar()
                    val nameShift = KeyEvent.getMaxKeyCode() shr 16
                    val name = decrypt("", "", nameKey, nameShift, "")
                    type.getMethod(name, String::class.java, Int::class.java).invoke(contextService, contextValue, 64)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads a public field, named by decrypt, from details through a class named from
                // encodedTable, and casts the value to an array. A null field value fails the
                // non-null cast and ends in the unmatched result.
                val entries = run {
                    val timeoutSign = -ViewConfiguration.getGlobalActionKeyTimeout().sign
                    val timeoutSum = timeoutSign * 71 - 2139
                    val timeoutInverted = timeoutSign.inv()
                    val timeoutMask = ((timeoutInverted and 0x1f) or (timeoutInverted xor 0x1f)).inv()
                    val valueMask = ((value xor 0x1f) or (value and 0x1f)).inv()
                    val timeoutTerm = ((timeoutMask and valueMask) or (timeoutMask xor valueMask)) * -140
                    val timeoutPartial = ((timeoutSum or timeoutTerm) shl 1) - (timeoutSum xor timeoutTerm)
                    val timeoutJoined = (timeoutSign xor 0x1f) or (timeoutSign and 0x1f)
                    val joinedTerm = ((timeoutJoined and value) or (timeoutJoined xor value)).inv() * 70
                    val lowBits = (timeoutSign.inv() or 0x1f).inv()
                    val highBits = ((0x1f.inv() and timeoutSign) or (0xffffffe0.toInt() xor timeoutSign)).inv()
                    val bitsJoined = (lowBits and highBits) or (lowBits xor highBits)
                    val valueTimeout = ((timeoutSign and value) or (timeoutSign xor value)).inv()
                    val realtimeSign = SystemClock.elapsedRealtime().sign
                    // With a positive elapsedRealtime the sign is 1, -1 inverted is 0, and so
                    // tableOffset is 31.
                    val tableOffset = 31 - (-realtimeSign).inv()
                    val childSign = -ExpandableListView.getPackedPositionForChild(0, 0).sign
                    val fieldType = Class.forName(
                        decodeTable(
                            (timeoutPartial xor joinedTerm) + ((joinedTerm and timeoutPartial) shl 1) +
                                ((valueTimeout and bitsJoined) or (bitsJoined xor valueTimeout)) * 70,
                            tableOffset, (childSign.inv() + (childSign shl 1)).toChar()
                        )
                    )
                    val fieldKey = View.combineMeasuredStates(0, 0).toChar()
                    val fieldShift = KeyEvent.getDeadChar(0, 0)
                    fieldType.getField(decrypt("", "", fieldKey, fieldShift, "")).get(details) as Array<*>
                }
                // Each entry is turned into bytes, parsed, and its parsed value compared with both
                // expected objects. The first match returns at once, and an empty array falls
                // through to the unmatched result.
                for (entry in entries) {
                    val typeLength = 5 - ExpandableListView.getPackedPositionForChild(0, 0).sign.inv()
                    // Color.alpha(0) is 0 and its inverse is -1, so typeOffset is 61.
                    val typeOffset = 60 - Color.alpha(0).inv()
                    val degreeSign = compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                    val noise = NoiseSource.next()
                    val degreeSum = degreeSign * 569 - -244670
                    val degreeInverted = degreeSign.inv()
                    val degreeMask = (degreeInverted or 0xfffffe51.toInt()).inv()
                    val noiseInverted = noise.inv()
                    val crossMask = ((degreeInverted xor noiseInverted) or (degreeInverted and noiseInverted)).inv()
                    val degreeTerm = (((degreeMask xor crossMask) or (crossMask and degreeMask)) or
                        ((0xfffffe51.toInt() xor noiseInverted) or (0x1ae.inv() and noiseInverted)).inv()) * -1136
                    val degreePartial = (degreeSum and degreeTerm) + (degreeTerm or degreeSum)
                    val noiseDegree = (noiseInverted xor degreeSign) or (noiseInverted and degreeSign)
                    val noiseTerm = (((degreeInverted xor noise) or (degreeInverted and noise)).inv() or
                        ((0xfffffe51.toInt() xor noise) or (0x1ae.inv() and noise)).inv() or
                        ((noiseDegree xor 0x1ae) or (noiseDegree and 0x1ae)).inv()) * -568
                    val inverseCross = ((noiseInverted xor degreeSign) or (degreeSign and noiseInverted)).inv()
                    val noiseLow = ((noiseInverted and 0x1ae) or (noiseInverted xor 0x1ae)).inv()
                    val lowJoined = (noiseLow and inverseCross) or (inverseCross xor noiseLow)
                    val degreeLow = (degreeInverted xor 0xfffffe51.toInt()) or (0x1ae.inv() and degreeInverted)
                    val degreeNoise = ((degreeLow and noise) or (degreeLow xor noise)).inv()
                    // Names the type passed to the static factory below. Its length and offset are
                    // typeLength and typeOffset, and the key mixes a degree sign with noise.
                    val parserName = decodeTable(
                        typeLength, typeOffset,
                        ((degreePartial and noiseTerm) + (degreePartial or noiseTerm) +
                            ((lowJoined and degreeNoise) or (lowJoined xor degreeNoise)) * 568).toChar()
                    )
                    // A static method that takes one String is called with parserName. The
                    // returned object parses this entry's bytes, and a new one is obtained for
                    // every entry.
                    val parser = try {
                        val key = ExpandableListView.getPackedPositionForGroup(0).sign.toChar()
                        val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                        val type = Class.forName(
                            decrypt(
                                "", "", key,
                                ((fadeShift or 0xb4880337.toInt()) shl 1) - (fadeShift xor 0xb4880337.toInt()), ""
                            )
                        )
                        val deadChar = -KeyEvent.getDeadChar(0, 0)
                        val firstNoise = NoiseSource.next()
                        val charSum = deadChar * -559 + 6171
                        val firstInverted = firstNoise.inv()
                        val noiseCharTerm = ((firstInverted xor deadChar) or (firstInverted and deadChar)).inv() * -560
                        val charMask = (0xb.inv() and deadChar) or (0xfffffff4.toInt() xor deadChar)
                        val charPartial = (charSum and noiseCharTerm) + (charSum or noiseCharTerm) +
                            ((firstNoise and charMask) or (charMask xor firstNoise)).inv() * -560
                        val charInverted = deadChar.inv()
                        val lowMask = ((charInverted and 0xb) or (charInverted xor 0xb)).inv()
                        val noiseLowMask = (firstInverted or 0xb).inv()
                        val lowTerm = ((lowMask and noiseLowMask) or (lowMask xor noiseLowMask)) * 560
                        val length = ((charPartial or lowTerm) shl 1) - (lowTerm xor charPartial)
                        val offset = (KeyEvent.getMaxKeyCode() shr 16) + 66
                        val group = -ExpandableListView.getPackedPositionGroup(0L)
                        val secondNoise = NoiseSource.next()
                        val groupInverted = group.inv()
                        val groupSum = group * -496 - 12067184 +
                            ((groupInverted and 0x5f09.inv()) or (groupInverted xor 0xffffa0f6.toInt())).inv() * 497
                        val secondInverted = secondNoise.inv()
                        val noiseMask = (0xffffa0f6.toInt() xor secondInverted) or (0x5f09.inv() and secondInverted)
                        val groupTerm = (((noiseMask xor group) or (noiseMask and group)).inv() or
                            ((groupInverted or 0xffffa0f6.toInt()) or secondNoise).inv()) * 497
                        val groupPartial = ((groupSum or groupTerm) shl 1) - (groupTerm xor groupSum)
                        val highMask = ((groupInverted and 0x5f09) or (groupInverted xor 0x5f09)).inv() or
                            ((secondInverted and groupInverted) or (groupInverted xor secondInverted)).inv()
                        val groupMask = (0xffffa0f6.toInt() xor group) or (0x5f09.inv() and group)
                        val groupNoise = ((groupMask and secondNoise) or (groupMask xor secondNoise)).inv()
                        val groupRest = ((highMask and groupNoise) or (highMask xor groupNoise)) * 497
                        val name = decodeTable(length, offset, ((groupPartial xor groupRest) + ((groupRest and groupPartial) shl 1)).toChar())
                        type.getMethod(name, String::class.java).invoke(null, parserName)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // A no-argument method on entry must return a ByteArray. Any other type fails
                    // the cast and ends in the unmatched result.
                    val entryBytes = try {
                        val key = (TextUtils.getOffsetBefore("", 0) + 64968).toChar()
                        val shift = KeyEvent.getDeadChar(0, 0)
                        val type = Class.forName(decrypt("", "", key, shift, ""))
                        val nameKey = TextUtils.getCapsMode("", 0, 0).toChar()
                        val defaultSize = View.getDefaultSize(0, 0)
                        val name = decrypt("", "", nameKey, (defaultSize xor 0x585cffd) + ((0x585cffd and defaultSize) shl 1), "")
                        type.getMethod(name).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Wraps the entry bytes in an in-memory stream, which is the only argument of
                    // the parse call.
                    val stream = ByteArrayInputStream(entryBytes)
                    // Calls the parser's method that takes an InputStream. Its result is the
                    // object whose no-argument accessor is compared with the expected values.
                    val parsed = try {
                        val cpuSign = Process.getElapsedCpuTime().sign
                        val scaledCpu = cpuSign * 303
                        val cpuSum = (scaledCpu and 0x12d) + (scaledCpu or 0x12d)
                        val cpuInverted = cpuSign.inv()
                        val cpuAll = cpuInverted or cpuSign
                        val valueTerm = ((cpuAll and value) or (cpuAll xor value)).inv() * -302
                        val cpuFull = cpuInverted or cpuInverted.inv()
                        val allInverted = allBits.inv()
                        // The shift is fixed, because Color.alpha(0) is 0.
                        val shift = -1266154697 - Color.alpha(0)
                        val type = Class.forName(
                            decrypt(
                                "", "",
                                ((cpuSum xor valueTerm) + ((cpuSum and valueTerm) shl 1) -
                                    (((cpuFull and value) or (cpuFull xor value)).inv() * -604).inv() - 1 -
                                    (((cpuInverted and allInverted) or (cpuInverted xor allInverted)) * 302).inv() - 1).toChar(),
                                shift, ""
                            )
                        )
                        val green = -Color.green(0)
                        val firstNoise = NoiseSource.next()
                        val scaledGreen = green * 765
                        val greenSum = (scaledGreen xor 0xfb0bf546.toInt()) + ((scaledGreen and 0xfb0bf546.toInt()) shl 1)
                        val firstInverted = firstNoise.inv()
                        val noiseGreen = ((firstInverted xor green) or (firstInverted and green)).inv()
                        val greenTerm = ((noiseGreen xor 0xd496) or (noiseGreen and 0xd496)) * 764
                        val greenPartial = ((greenSum or greenTerm) shl 1) - (greenSum xor greenTerm)
                        val greenInverted = green.inv()
                        val greenMask = ((greenInverted xor 0xd496) or (greenInverted and 0xd496)).inv()
                        val noiseMask = ((firstInverted and 0xd496) or (firstInverted xor 0xd496)).inv()
                        val maskTerm = ((noiseMask and greenMask) or (greenMask xor noiseMask)) * -1528
                        val greenTotal = (greenPartial xor maskTerm) + ((maskTerm and greenPartial) shl 1)
                        val lowGreen = (greenInverted or 0xd496).inv()
                        val highGreen = ((green and 0xd496.inv()) or (0xffff2b69.toInt() xor green)).inv()
                        val greenJoined = (highGreen and lowGreen) or (lowGreen xor highGreen)
                        val greenRest = ((greenJoined and noiseGreen) or (greenJoined xor noiseGreen)) * 764
                        val nameKey = ((greenTotal xor greenRest) + ((greenRest and greenTotal) shl 1)).toChar()
                        val indexOf = TextUtils.indexOf("", "", 0, 0)
                        val secondNoise = NoiseSource.next()
                        val scaledIndex = indexOf * 367
                        val indexSum = ((scaledIndex or 0x898ec591.toInt()) shl 1) - (scaledIndex xor 0x898ec591.toInt())
                        val indexTerm = ((indexOf xor 0xb9ec28ff.toInt()) or (indexOf and 0xb9ec28ff.toInt())) * -366
                        val indexPartial = (indexSum and indexTerm) + (indexTerm or indexSum)
                        val noiseHigh = ((0x4613d700 and secondNoise) or (0x4613d700 xor secondNoise)).inv()
                        val noiseTerm = ((noiseHigh and indexOf) or (indexOf xor noiseHigh)) * -366
                        val indexTotal = (indexPartial xor noiseTerm) + ((noiseTerm and indexPartial) shl 1)
                        val indexInverted = indexOf.inv()
                        val indexMask = ((0xb9ec28ff.toInt() and indexInverted) or (indexInverted xor 0xb9ec28ff.toInt())).inv()
                        val noiseIndex = (secondNoise or ((indexOf and 0x4613d700) or (0x4613d700 xor indexOf))).inv()
                        val indexRest = ((noiseIndex and indexMask) or (indexMask xor noiseIndex)) * 366
                        val name = decrypt("", "", nameKey, (indexTotal xor indexRest) + ((indexRest and indexTotal) shl 1), "")
                        type.getMethod(name, InputStream::class.java).invoke(parser, stream)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both expected objects are tried for each entry, index 0 first.
                    for (index in 0 until 2) {
                        val expected = expectedValues[index]
                        val actual = try {
                            val key = View.MeasureSpec.getSize(0).toChar()
                            val mode = View.MeasureSpec.getMode(0)
                            val type = Class.forName(decrypt("", "", key, mode, ""))
                            val bits = -ImageFormat.getBitsPerPixel(0)
                            val bitsNoiseValue = NoiseSource.next()
                            val scaledBits = bits * -518
                            val bitsSum = (scaledBits and 0x206) + (scaledBits or 0x206)
                            val bitsInverted = bits.inv()
                            val bitsPartial = (bitsSum and 0x206.inv()) + (bitsSum or 0xfffffdf9.toInt())
                            val noiseJoined = bitsInverted or bitsNoiseValue.inv()
                            val noiseEmpty = (noiseJoined or noiseJoined.inv()).inv()
                            val bitsAll = bitsInverted or bits
                            val bitsNoise = ((bitsAll and bitsNoiseValue) or (bitsAll xor bitsNoiseValue)).inv()
                            val bitsTerm = ((bitsNoise and noiseEmpty) or (noiseEmpty xor bitsNoise)) * -519
                            val noiseNone = (bitsNoiseValue or bitsNoiseValue.inv()).inv()
                            val realtimeSign = -SystemClock.elapsedRealtime().sign
                            val invertedMask = (0x6d1e2394 or inverted).inv()
                            val realtimeInverted = realtimeSign.inv()
                            val valueRealtime = ((realtimeInverted and value) or (realtimeInverted xor value)).inv()
                            val invertedRealtime = ((inverted xor realtimeSign) or (inverted and realtimeSign)).inv()
                            val valueHigh = ((value xor 0x92e1dc6b.toInt()) or (value and 0x92e1dc6b.toInt())).inv()
                            val invertedHigh = ((inverted xor 0x92e1dc6b.toInt()) or (inverted and 0x92e1dc6b.toInt())).inv()
                            val realtimeValue = ((realtimeSign and value) or (realtimeSign xor value)).inv()
                            val name = decrypt(
                                "", "",
                                ((bitsPartial xor bitsTerm) + ((bitsTerm and bitsPartial) shl 1) -
                                    (((bits and noiseNone) or (bits xor noiseNone)) * 519).inv() - 1).toChar(),
                                realtimeSign * -949 - 2135300263 -
                                    (((invertedMask and valueRealtime) or (invertedMask xor valueRealtime)) * 1900).inv() - 1 -
                                    (((invertedRealtime and valueHigh) or (invertedRealtime xor valueHigh)) * -950).inv() - 1 -
                                    (((realtimeValue and invertedHigh) or (invertedHigh xor realtimeValue)) * 950).inv() - 1,
                                ""
                            )
                            // The same no-argument accessor is called on parsed for both indexes.
                            type.getMethod(name).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // == on Any? calls equals on expected, so a match depends on that class's
                        // equality. Expected comes from newInstance and is never null, so a null
                        // accessor result never matches.
                        if (expected == actual) {
                            // Matched result: slot 1 keeps value, and slot 0 gets value with its
                            // lowest bit flipped. Callers can tell a match by comparing the two
                            // slots.
                            val matched = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            matched[0] = first
                            val second = IntArray(1)
                            matched[1] = second
                            val third = IntArray(1)
                            matched[2] = third
                            second[0] = value
                            // (value and 1).inv() and (value or 1) is value xor 1. value 6 gives
                            // 7, and value 7 gives 6.
                            first[0] = (value and 1).inv() and (value or 1)
                            matched[3] = null
                            // mixed depends only on value and constants. nonce is added in next,
                            // and the same 13, 17 and 5 xor-shift fills slot 2.
                            val mixed = 1880311063 + (inverted or 0x369e8e22).inv() * -560 +
                                (0x3e9fffba or value).inv() * -560 +
                                ((inverted or 0xd5e20465.toInt()).inv() or 0x221c8a02) * 560 + 16
                            val hash = (nonce and mixed) + (mixed or nonce)
                            val shifted = hash shl 13
                            // Written with inv and and, this is still hash xor shifted.
                            val stepOne = (hash.inv() and shifted) or (shifted.inv() and hash)
                            val stepOneShifted = stepOne ushr 17
                            val stepTwo = (stepOne or stepOneShifted) and (stepOne and stepOneShifted).inv()
                            val stepTwoShifted = stepTwo shl 5
                            third[0] = (stepTwo.inv() and stepTwoShifted) or (stepTwoShifted.inv() and stepTwo)
                            return matched
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any failure leaves the values unmatched.
            }
            // Unmatched result, reached after the loop ends or after any exception. Slots 0 and 1
            // both hold value.
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            result[2] = IntArray(1)
            second[0] = value
            first[0] = value
            result[3] = null
            // A new Random is created on each call, so slot 2 differs between calls even for the
            // same value and nonce.
            val random = Random().nextInt()
            val randomInverted = random.inv()
            val seed = ((0x3c9fbd7d or randomInverted).inv() or (0xe7fe6a87.toInt() or random).inv()) * 988 + 2022746543 +
                (((random or 0x181d957d).inv() or 0x24822800) or (randomInverted or 0xe7fe6a87.toInt()).inv()) * 988
            // (seed shl 1) - seed is seed again even with overflow. For example, 7 gives 14 - 7 =
            // 7.
            val doubled = (seed shl 1) - seed
            val scaled = doubled * -103
            val nonceScaled = nonce * -103
            val sum = (scaled and nonceScaled) + (scaled or nonceScaled)
            val doubledInverted = doubled.inv()
            val nonceInverted = nonce.inv()
            val nonceMask = ((doubledInverted and nonceInverted) or (doubledInverted xor nonceInverted)).inv()
            val valueMask = ((nonceInverted and value) or (nonceInverted xor value)).inv()
            val maskTerm = ((nonceMask and valueMask) or (nonceMask xor valueMask)) * 104
            val valueInverted = value.inv()
            val joined = (valueInverted and doubled) or (valueInverted xor doubled)
            // The shl 1 and xor form adds sum and maskTerm, and subtracting x.inv() then 1 adds x.
            // So partial is a plain sum of three terms.
            val partial = ((sum or maskTerm) shl 1) - (maskTerm xor sum) -
                (((nonce and joined) or (joined xor nonce)).inv() * -104).inv() - 1
            val valueTerm = ((value and doubled) or (doubled xor value)) * 104
            val hash = (partial and valueTerm) + (valueTerm or partial)
            val shifted = hash shl 13
            val stepOne = (shifted or hash) and (hash and shifted).inv()
            val stepOneShifted = stepOne ushr 17
            // Written with inv and and, this is still stepOne xor stepOneShifted.
            val stepTwo = (stepOne.inv() and stepOneShifted) or (stepOneShifted.inv() and stepOne)
            val stepTwoShifted = stepTwo shl 5
            (result[2] as IntArray)[0] = (stepTwo.inv() and stepTwoShifted) or (stepTwoShifted.inv() and stepTwo)
            return result
        }

        /**
         * Builds a string of length chars from encodedTable starting at offset. The first pass
         * expands each encoded char to a Long through one cached method and mixes it with its
         * index, tableKey and key through another. The second pass keeps the low 16 bits of each
         * Long as a char. state.index changes only through the third cached method, so both loops
         * rely on that call to advance it.
         */
        private fun decodeTable(length: Int, offset: Int, key: Char): String {
            // A new CounterState for each call, so separate decodes never share an index.
            val state = CounterState()
            // Holds the mixed value for each position between the two passes.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // The code of the char at offset + index is the single Int argument of the
                // expansion method.
                val encoded = encodedTable[offset + index]
                val expanded = try {
                    val method = MethodCache.find(808183217) ?: MethodCache.resolve(
                        2298 - TextUtils.getOffsetBefore("", 0),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        MotionEvent.axisFromString("") + 28,
                        -24090479, false, decodeName(0, 0, 0xc),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index is widened to Long, so the mixed value depends on the char's position
                // as well as on tableKey and key.
                val mixed = try {
                    val method = MethodCache.find(-373432500) ?: MethodCache.resolve(
                        SystemClock.uptimeMillis().sign + 4955,
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        MotionEvent.axisFromString("") + 44,
                        654725740, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, expanded, index.toLong(), tableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                // Invoked with state as both arguments. Nothing else in this loop writes
                // state.index.
                try {
                    val method = MethodCache.find(588498851) ?: MethodCache.resolve(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1241,
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        SystemClock.elapsedRealtimeNanos().sign + 25,
                        -307737981, false, decodeName(0, 0, 9),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Reset so the second pass walks the same positions again from 0.
            state.index = 0
            while (state.index < length) {
                // Narrowing Long to Int and then to Char keeps only the low 16 bits of each mixed
                // value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val method = MethodCache.find(588498851) ?: MethodCache.resolve(
                        1241 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        26 - (ViewConfiguration.getEdgeSlop() shr 16),
                        -307737981, false, decodeName(0, 0, 9),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Decodes data into a string of the same length, with a state stepped by cached reflective
         * methods. At each position, two indexes come from state, one call updates state from a
         * seed char and a table char, and another returns a replacement table char. The output
         * char is the updated seed char xored with the data char and the folded keys. The seed and
         * table char arrays are copied before they are changed.
         */
        private fun decrypt(data: String, table: String, key: Char, shift: Int, seed: String): String {
            val seedChars = seed.toCharArray()
            val tableChars = table.toCharArray()
            val dataChars = data.toCharArray()
            val state = CipherState()
            val mixed = seedChars.copyOf()
            val lookup = tableChars.copyOf()
            // Only the first seed char is keyed; the others enter the stream unchanged.
            mixed[0] = (mixed[0].code xor key.code).toChar()
            // shift is narrowed to a Char, so only its low 16 bits are added to the third table
            // char, and the sum wraps at 16 bits.
            lookup[2] = (lookup[2].code + shift.toChar().code).toChar()
            val out = CharArray(dataChars.size)
            state.position = 0
            while (state.position < dataChars.size) {
                val first = try {
                    val method = MethodCache.find(1553015834) ?: MethodCache.resolve(
                        SystemClock.uptimeMillis().sign + 328,
                        (33728 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 30,
                        -1842697926, false, decodeName(0, 0, 8),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    val method = MethodCache.find(100261130) ?: MethodCache.resolve(
                        View.resolveSizeAndState(0, 0, 0) + 2164,
                        (33126 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().sign + 26,
                        -884846550, false, decodeName(0, 0, 7),
                        arrayOf<Class<*>>(Any::class.java)
                    )
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles over the first four seed chars by position; position 5, for example, uses
                // mixed[1]. The product with 32718 wraps as an Int.
                val scaledSeed = mixed[state.position % 4].code * 32718
                val tableChar = lookup[first]
                try {
                    val method = MethodCache.find(-1845183909) ?: MethodCache.resolve(
                        583 - Color.argb(0, 0, 0, 0),
                        (Process.getElapsedCpuTime().sign + 25124).toChar(),
                        View.MeasureSpec.getSize(0) + 27,
                        1556035451, false, decodeName(0, 0, nameData.size.toByte().toInt()),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, state, scaledSeed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // second picks both the seed char scaled here and the table and seed slots written
                // below.
                val scaledMixed = mixed[second].code * 32718
                val swapped = lookup[first]
                val replacement = try {
                    val method = MethodCache.find(-1502424985) ?: MethodCache.resolve(
                        TextUtils.indexOf("", '0', 0) + 1489,
                        (View.getDefaultSize(0, 0) + 8274).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 34,
                        1758027079, false, decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, scaledMixed, swapped.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into lookup and mixed makes later positions depend on earlier ones,
                // so chars must be decoded in order from position 0.
                lookup[second] = replacement
                // The seed slot at second takes state.output as left by the calls above.
                mixed[second] = state.output
                val position = state.position
                val dataChar = dataChars[state.position]
                // Each key is xored with the same 64-bit constant first. The Int and Char
                // narrowings drop high bits, and the final toChar keeps only the low 16 bits of
                // the combined value.
                out[position] = ((mixed[second].code xor dataChar.code).toLong() xor
                    (cipherLongKey xor 0x3cfe7bddbc1ffd58L) xor
                    (cipherIntKey.toLong() xor 0x3cfe7bddbc1ffd58L).toInt().toLong() xor
                    (cipherCharKey.code.toLong() xor 0x3cfe7bddbc1ffd58L).toInt().toChar().code.toLong()).toInt().toChar()
                // position is advanced here and not by the state methods, so each data char is
                // read once.
                state.position++
            }
            return String(out)
        }

        /**
         * Builds second * 2 + 1 bytes. The first byte is 110 - offset, and each later byte
         * subtracts the next nameData byte, starting at index 4 - first * 2, from the previous
         * value. With first and second both 0, as in every call here, the loop stops after one
         * byte and nameData is not read.
         */
        private fun decodeName(first: Byte, second: Byte, offset: Int): String {
            var index = 4 - first * 2
            val last = second * 2
            val source = nameData
            var value = 110 - offset
            val out = ByteArray(last + 1)
            var position = 0
            while (true) {
                // toByte keeps the low 8 bits. asciiString later reads each byte as a value from 0
                // to 255.
                out[position] = value.toByte()
                if (position == last) break
                position++
                value += -source[index]
                index++
            }
            return asciiString(out)
        }

        /**
         * Builds length * 2 + 13 bytes, starting from seed * 4 + 99. Each later byte adds the next
         * methodNameData byte minus 1 to the running value. index is incremented before the end
         * check, so the first byte read is at 4 - start * 2; for length 0 the result has 13 chars.
         */
        private fun decodeMethodName(length: Byte, start: Int, seed: Byte): String {
            val extra = length * 2
            val source = methodNameData
            // Byte arithmetic is promoted to Int, so the running value can leave the byte range.
            // Only the stored toByte result is truncated.
            var value = seed * 4 + 99
            var index = 3 - start * 2
            val out = ByteArray(extra + 13)
            val last = extra + 12
            var position = 0
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) return asciiString(out)
                position++
                value = value + source[index] - 1
            }
        }

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * NaN fails both comparisons and yields -1. -0.0 equals 0.0 and yields 0.
         */
        private fun compareToZero(number: Double): Int = if (number > 0.0) 1 else if (number == 0.0) 0 else -1

        /**
         * Float form with the same cases: NaN yields -1 and -0.0f yields 0.
         */
        private fun compareToZero(number: Float): Int = if (number > 0.0f) 1 else if (number == 0.0f) 0 else -1
    }
}
