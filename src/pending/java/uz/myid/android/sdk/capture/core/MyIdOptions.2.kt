package uz.myid.android.sdk.capture.core

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.guard.reflection.cache.ClockTable
import runtime.guard.reflection.cache.MemberCache
import uz.myid.android.sdk.capture.MyIdResultListener
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

/**
 * Holds three optional string values. Every accessor except the passportData getter and the
 * sdkHash setter first refreshes a shared two-slot state array, kept in a static field found by
 * reflection, before touching its backing string.
 */
object MyIdOptions {
    /**
     * Must be non-null and at least 82 bytes long before any accessor reaches a lookup or refresh
     * path. Those paths read indices up to 81 and dereference it with !!.
     */
    private var encodedStrings: ByteArray? = null
    private var resultListener: MyIdResultListener? = null
    /**
     * Both counters are only ever assigned a sum taken modulo 128, so starting from zero they stay
     * in 0..127.
     */
    private var flowCounter: Int = 0
    private var flowIndex: Int = 0
    private var _passportData: String? = null
    private var _dateOfBirth: String? = null
    private var _sdkHash: String? = null

    /**
     * The getter is a plain read. The setter stores the new value only after the refresh, so a
     * throw during the refresh leaves the old value in place.
     */
    var passportData: String?
        get() = _passportData
        set(value) {
            val parity = 2 % 2
            // A null result means the field is not cached yet. It is then resolved from a decoded
            // name under the same id.
            var cachedField = MemberCache.getCached(-474348783)
            if (cachedField == null) {
                // Color.rgb(0, 0, 0) is -16777216, so the seed is -16774415 + 16777216 = 2801. The
                // char and size come out as 51672 and 70.
                val lookupSeed = -16774415 - Color.rgb(0, 0, 0)
                val lookupChar = (ExpandableListView.getPackedPositionGroup(0L) + 51672).toChar()
                val lookupSize = TextUtils.getCapsMode("", 0, 0) + 70
                val table = encodedStrings!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                cachedField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            // A null array means nothing has been stored yet, which forces a fresh fetch below. A
            // non-null array must hold a LongArray in slot 1.
            val stored = (cachedField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var state: Array<Any?>? = null
            // Reuse the stored entry while it has not expired, otherwise fetch a fresh one.
            if (stored != null) {
                val next = flowIndex + 57
                flowCounter = next % 128
                val nextParity = next % 2
                // Slot 1 holds the expiry. The entry is reused only while the expiry is strictly
                // later than the clock reading, so an expiry equal to now counts as expired.
                val expiry = (stored[1] as LongArray)[0]
                timestamp = (ClockTable.clockMethods[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    state = arrayOfNulls(2)
                    state[0] = IntArray(1)
                    val stamp = LongArray(1)
                    state[1] = stamp
                    stamp[0] = (stored[1] as LongArray)[0]
                    val identity = System.identityHashCode(this)
                    val masked = (0xf7c71d9c.toInt() or identity).inv()
                    val inverted = identity.inv()
                    val mixed = 982390232 + (0x8306002 or masked) * -280 + (masked or (0xdc747112.toInt() or identity).inv()) * 140 +
                        ((inverted or 0xdc7cf373.toInt()).inv() or ((0xfff77d9e.toInt() or identity).inv() or (0xf7cf9ffd.toInt() or inverted).inv())) * 140 -
                        751428191
                    // One xorshift32 step with shifts 13, 17 and 5. The unsigned right shift keeps
                    // the sign bit from being copied in.
                    val shiftedLeft = (mixed shl 13) xor mixed
                    val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                    (state[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                }
            }
            if (state == null) {
                val next = flowIndex + 45
                val counter = next % 128
                flowCounter = counter
                val nextParity = next % 2
                val following = counter + 81
                flowIndex = following % 128
                val followingParity = following % 2
                // The fetch goes through reflection with one Int argument. The returned array must
                // use the same layout, with a LongArray in slot 1.
                state = try {
                    val args = arrayOf<Any?>(-751428191)
                    val table = encodedStrings!!
                    val firstArg = table[9]
                    val secondArg = table[26]
                    val thirdArg = table[32]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(firstArg.toInt(), secondArg.toShort(), thirdArg.toShort(), className)
                    val holder = Class.forName(className[0] as String?)
                    val nameFirst = (table[81] + 1).toByte()
                    val nameSecond = table[15]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameFirst.toInt(), nameSecond.toShort(), (nameSecond.toInt() or 0x21).toByte().toShort(), methodName)
                    holder.getMethod(methodName[0] as String?, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original exception. Failures without
                    // a cause, such as a missing class or method, propagate unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // A fresh entry bases its new expiry on its own stamp rather than on the clock.
                timestamp = (state[1] as LongArray)[0]
                val last = flowIndex + 109
                flowCounter = last % 128
                val lastParity = last % 2
            }
            // Whichever branch ran, the expiry becomes timestamp + 4895. For example, a clock
            // reading of 1000 on reuse gives 5895.
            val extended = timestamp + 4895L
            (state[1] as LongArray)[0] = extended
            // Uses the same id and decoded name as the read at the top, with arguments that again
            // evaluate to 2801, 51672 and 70.
            var targetField = MemberCache.getCached(-474348783)
            if (targetField == null) {
                // resolveOpacity(0, 0) returns 0 because both opacities match, and
                // getDefaultSize(0, 0) returns 0 for an unspecified spec, giving 2801 and 70.
                val lookupSeed = Drawable.resolveOpacity(0, 0) + 2801
                val lookupChar = (51672 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val lookupSize = 70 - View.getDefaultSize(0, 0)
                val table = encodedStrings!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                targetField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            (targetField as Field).set(null, state)
            _passportData = value
        }

    /**
     * Refreshes the shared state on every read. The returned value never depends on that state.
     */
    var dateOfBirth: String?
        get() {
            val parity = 2 % 2
            var cachedField = MemberCache.getCached(-474348783)
            if (cachedField == null) {
                val lookupSeed = 2801 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                // PointF.length(0, 0) is 0, so the sign term is 0 and the char stays 51672.
                val lookupChar = (51672 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                val lookupSize = 70 - Color.green(0)
                val table = encodedStrings!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                cachedField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            val stored = (cachedField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var state: Array<Any?>? = null
            // Reuse the stored entry while it has not expired, otherwise fetch a fresh one.
            if (stored != null) {
                val next = flowCounter + 55
                flowIndex = next % 128
                val expiry: Long
                // The parity of the counter sum picks which slot and which clock entry decide
                // expiry. The even path reads slot 0 against clockMethods[1], so the stored array
                // needs LongArrays in both slots.
                if (next % 2 == 0) {
                    expiry = (stored[0] as LongArray)[0]
                    timestamp = (ClockTable.clockMethods[1] as Method).invoke(null) as Long
                } else {
                    expiry = (stored[1] as LongArray)[0]
                    timestamp = (ClockTable.clockMethods[0] as Method).invoke(null) as Long
                }
                if (expiry > timestamp) {
                    state = arrayOfNulls(2)
                    state[0] = IntArray(1)
                    val stamp = LongArray(1)
                    state[1] = stamp
                    stamp[0] = (stored[1] as LongArray)[0]
                    val identity = System.identityHashCode(this)
                    val inverted = identity.inv()
                    val mixed = 1926894800 + ((0x4bc8430 or inverted).inv() or 0x30007181) * 168 +
                        (0xcfff8e7e.toInt() or identity).inv() * 168 +
                        ((identity or 0x34bcf5b1).inv() or ((inverted or 0xcf7f0a7e.toInt()).inv() or 0x808400)) * 168 +
                        1534225266
                    val shiftedLeft = (mixed shl 13) xor mixed
                    val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                    (state[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                }
            }
            if (state == null) {
                val index = flowIndex
                val next = index + 117
                flowCounter = next % 128
                val nextParity = next % 2
                // Both sums start from the same flowIndex, so flowCounter ends as (flowIndex +
                // 119) % 128. For example, a flowIndex of 10 gives 1.
                val following = index + 119
                flowCounter = following % 128
                val followingParity = following % 2
                state = try {
                    val args = arrayOf<Any?>(1534225266)
                    val table = encodedStrings!!
                    val firstArg = table[26]
                    val secondArg = firstArg
                    val className = arrayOfNulls<Any>(1)
                    decodeString(firstArg.toInt(), secondArg.toShort(), (secondArg.toInt() or 0x2a).toByte().toShort(), className)
                    val holder = Class.forName(className[0] as String?)
                    val nameSecond = (table[32] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(26, nameSecond.toShort(), 78, methodName)
                    holder.getMethod(methodName[0] as String?, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                timestamp = (state[1] as LongArray)[0]
            }
            // This accessor extends by 4955, while passportData uses 4895.
            val extended = timestamp + 4955L
            (state[1] as LongArray)[0] = extended
            var targetField = MemberCache.getCached(-474348783)
            if (targetField == null) {
                val lookupSeed = (ViewConfiguration.getTapTimeout() shr 16) + 2801
                val threadTime = SystemClock.currentThreadTimeMillis()
                val lookupChar = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 51671).toChar()
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                // A packed child position has its top bit set, so the value is negative and the
                // size is -1 + 71 = 70.
                val lookupSize = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 71
                val table = encodedStrings!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                targetField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            (targetField as Field).set(null, state)
            return _dateOfBirth
        }
        set(value) {
            val parity = 2 % 2
            var cachedField = MemberCache.getCached(-474348783)
            if (cachedField == null) {
                // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the seed is
                // 2801.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val lookupSeed = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2801
                val lookupChar = (KeyEvent.getModifierMetaStateMask().toByte() + 51673).toChar()
                val lookupSize = (ViewConfiguration.getWindowTouchSlop() shr 8) + 70
                val table = encodedStrings!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                cachedField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            val stored = (cachedField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var state: Array<Any?>? = null
            // Reuse the stored entry while it has not expired, otherwise fetch a fresh one.
            if (stored != null) {
                val next = flowCounter + 3
                flowIndex = next % 128
                val expiry: Long
                if (next % 2 == 0) {
                    expiry = (stored[1] as LongArray)[0]
                    timestamp = (ClockTable.clockMethods[0] as Method).invoke(null, *arrayOfNulls<Any>(1)) as Long
                } else {
                    expiry = (stored[1] as LongArray)[0]
                    timestamp = (ClockTable.clockMethods[0] as Method).invoke(null) as Long
                }
                if (expiry > timestamp) {
                    state = arrayOfNulls(2)
                    state[0] = IntArray(1)
                    val stamp = LongArray(1)
                    state[1] = stamp
                    stamp[0] = (stored[1] as LongArray)[0]
                    // The mixing is seeded from the process uid rather than the identity hash, so
                    // the input is the same for every call in this process.
                    val uid = android.os.Process.myUid()
                    val inverted = uid.inv()
                    val mixed = 1105970592 + (0x27bc6f4f or inverted) * -369 + ((0xfb67d1fe.toInt() or inverted).inv() or 0x272c434f) * -369 +
                        ((uid or 0x4982e01).inv() or 0x2324414e or (inverted or 0xff6fd3ff.toInt()).inv()) * 369 + 1048197148
                    val shiftedLeft = (mixed shl 13) xor mixed
                    val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                    (state[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                }
            }
            if (state == null) {
                val next = flowIndex + 19
                flowCounter = next % 128
                val nextParity = next % 2
                state = try {
                    val args = arrayOf<Any?>(1048197148)
                    val table = encodedStrings!!
                    val firstArg = table[9]
                    val secondArg = table[26]
                    val thirdArg = table[32]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(firstArg.toInt(), secondArg.toShort(), thirdArg.toShort(), className)
                    val holder = Class.forName(className[0] as String?)
                    val nameFirst = (table[81] + 1).toByte()
                    val nameSecond = table[15]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameFirst.toInt(), nameSecond.toShort(), (nameSecond.toInt() or 0x21).toByte().toShort(), methodName)
                    holder.getMethod(methodName[0] as String?, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                timestamp = (state[1] as LongArray)[0]
            }
            // This setter extends by 5005.
            val extended = timestamp + 5005L
            (state[1] as LongArray)[0] = extended
            var targetField = MemberCache.getCached(-474348783)
            if (targetField == null) {
                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                // elapsedRealtimeNanos is positive once the device has booted, so the seed is 2802
                // - 1 = 2801.
                val lookupSeed = 2802 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)
                val lookupChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51672).toChar()
                val lookupSize = 70 - ExpandableListView.getPackedPositionType(0L)
                val table = encodedStrings!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                targetField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            (targetField as Field).set(null, state)
            _dateOfBirth = value
        }

    var sdkHash: String?
        get() {
            val parity = 2 % 2
            var cachedField = MemberCache.getCached(-474348783)
            if (cachedField == null) {
                val lookupSeed = Color.argb(0, 0, 0, 0) + 2801
                val elapsed = SystemClock.elapsedRealtime()
                val lookupChar = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 51671).toChar()
                val lookupSize = KeyEvent.getModifierMetaStateMask().toByte() + 71
                val table = encodedStrings!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                cachedField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            val stored = (cachedField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var state: Array<Any?>? = null
            // Reuse the stored entry while it has not expired, otherwise fetch a fresh one.
            if (stored != null) {
                val expiry = (stored[1] as LongArray)[0]
                timestamp = (ClockTable.clockMethods[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    state = arrayOfNulls(2)
                    state[0] = IntArray(1)
                    val stamp = LongArray(1)
                    state[1] = stamp
                    stamp[0] = (stored[1] as LongArray)[0]
                    // nextInt(bound) returns 0 up to 1048408469, so unlike the other accessors the
                    // mixed value varies per call.
                    val randomValue = Random().nextInt(1048408470)
                    val inverted = randomValue.inv()
                    val mixed = ((inverted or 0xee87c8c1.toInt()).inv() or ((0xc2c35770.toInt() or inverted).inv() or 0x1138200e)) * -397 - 2043032048 +
                        (randomValue or 0xd3bb604e.toInt()) * 397 + 192274788
                    val shiftedLeft = (mixed shl 13) xor mixed
                    val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                    (state[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                    // Here the counter advances only when the stored entry is reused.
                    val next = flowCounter + 37
                    flowIndex = next % 128
                    val nextParity = next % 2
                }
            }
            if (state == null) {
                val next = flowIndex + 95
                flowCounter = next % 128
                val nextParity = next % 2
                state = try {
                    val args = arrayOf<Any?>(192274788)
                    val table = encodedStrings!!
                    val firstArg = table[26]
                    val secondArg = firstArg
                    val className = arrayOfNulls<Any>(1)
                    decodeString(firstArg.toInt(), secondArg.toShort(), (secondArg.toInt() or 0x2a).toByte().toShort(), className)
                    val holder = Class.forName(className[0] as String?)
                    val nameSecond = (table[32] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(26, nameSecond.toShort(), 78, methodName)
                    holder.getMethod(methodName[0] as String?, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                timestamp = (state[1] as LongArray)[0]
            }
            // This getter extends by 5048.
            val extended = timestamp + 5048L
            (state[1] as LongArray)[0] = extended
            var targetField = MemberCache.getCached(-474348783)
            if (targetField == null) {
                val lookupSeed = Drawable.resolveOpacity(0, 0) + 2801
                val lookupChar = (51672 - Color.argb(0, 0, 0, 0)).toChar()
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val lookupSize = 70 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                val table = encodedStrings!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                targetField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            (targetField as Field).set(null, state)
            return _sdkHash
        }
        set(value) {
            // Stores directly, without touching the shared state.
            _sdkHash = value
        }

}
