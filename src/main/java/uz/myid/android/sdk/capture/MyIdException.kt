/*
 * Holds a message, an integer code and an optional ttl, and returns them through the getters,
 * component functions, copy, toString, hashCode and equals. The initializer and each of those
 * members read a shared record from a static field reached by reflection. The record is an Object
 * array: slot 0 holds a one-element IntArray and slot 1 holds a one-element LongArray. If the
 * stored long is still ahead of a clock reading from MethodTable.clockMethods, a new record is
 * built that copies that long and seeds the int with one xorshift round; otherwise the record
 * comes from reflectively calling a static method that takes an int. On the paths that finish
 * normally, the long is then set to a base plus a per-member step and the record is written back
 * before the member's own work; toString, hashCode and equals also feed the record's int into
 * their results.
 */
package uz.myid.android.sdk.capture

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import reflection.runtime.member.lookup.MemberCache
import reflection.runtime.member.lookup.MethodTable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

/**
 * The constructor parameters are plain parameters copied into the properties declared below.
 * Building an instance runs the init block, so every construction rewrites the shared record,
 * including the one made inside copy.
 */
public class MyIdException(message: String, code: Int, ttl: Long? = null) {
    /**
     * Everything in the companion is static, so counter updates made by any instance change the
     * parity branches that every other instance takes next.
     */
    public companion object {
        /**
         * The table read by decodeString. The names passed to Class.forName and getMethod, and the
         * name passed to MemberCache.resolve everywhere except dispatch, all come from fixed
         * positions in it, such as 15, 26 and 40.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedSeed: Int = 209
        /**
         * The two counters work as a pair: a method adds an odd constant to one of them and stores
         * the sum modulo 128 in the other. Some methods then branch on the parity of that sum, so
         * the branch taken depends on the earlier call history.
         */
        private var traceCounter: Int = 0
        /**
         * Starts at 1, so if getMessage runs first, its next is 1 + 41 = 42, traceCounter becomes
         * 42, and the even branch is taken.
         */
        private var traceState: Int = 1

        // Rebuilds a string from the encoded byte table.
        private fun decodeString(start: Int, length: Short, offset: Byte, out: Array<Any?>) {
            // The output holds length + 2 characters, so a call with length 30 produces 32
            // characters. The first character is written before any table byte is read.
            val size = length + 2
            val bytes = encodedBytes
            // The first character comes from the offset alone, never from the table. For example,
            // an offset of 10 gives code 97.
            var value = 117 - offset * 2
            // The read cursor is advanced before each read, so start 68 reads first at index 15.
            // For 32 characters that call reads indices 15 through 45, which is one byte fewer
            // than the number of characters.
            var index = 82 - start
            val chars = ByteArray(size)
            var position: Int
            if (bytes == null) {
                value = index + -value - 3
                position = 0
            } else {
                position = 0
            }
            // Each later character is the previous code minus the next table byte minus 3, and it
            // is truncated to a byte when stored. The loop exits right after the last slot is
            // written, so no byte beyond the final needed one is read.
            while (true) {
                val nextPosition = position + 1
                chars[position] = value.toByte()
                index++
                if (nextPosition == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become codes 128 to 255. The result is passed back through
                    // out[0] because the function returns Unit.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                value = value + -bytes!![index] - 3
                position = nextPosition
            }
        }

        /**
         * Forwards two values to a static Method obtained from MemberCache, invoking it with a
         * null receiver. The cached lookup is tried first, and resolve, given two Object parameter
         * types and an empty name, runs only when the lookup returns null.
         */
        @JvmStatic
        public fun dispatch(first: Any?, second: Any?) {
            try {
                // Method.invoke matches the spread array positionally to the two Object
                // parameters, so first must be at index 0 and second at index 1.
                val args = arrayOfNulls<Any>(2)
                args[1] = second
                args[0] = first
                val target = MemberCache.lookup(194645824)
                ((target ?: MemberCache.resolve(
                    Color.blue(0) + 36,
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    AndroidCharacter.getMirror('0').code - 32,
                    -987659680,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )) as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing the cause lets callers see the target's own exception. A failure with
                // no cause, such as a ClassCastException from the Method cast, is rethrown as it
                // is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    init {
        // Refreshes the shared state record kept in a reflected static field.
        var holder = MemberCache.lookup(-474348783)
        // Resolve runs only on a lookup miss. Its name is decoded with table byte 40 used as the
        // length and that byte minus one used as the offset, so the name has byte40 + 2
        // characters. Every site in the class uses the same key and the same 755076657 argument.
        if (holder == null) {
            // Color.blue(0) is 0, so first is 2801 here.
            val first = 2801 - Color.blue(0)
            val tag = ((ViewConfiguration.getScrollBarSize() shr 8) + 51672).toChar()
            val second = 70 - View.MeasureSpec.getSize(0)
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        // The field holds either an Object array or null. Null skips the clock comparison and goes
        // straight to the reflective fetch below.
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            // The long in slot 1 acts as an expiry. It is compared with the value returned by the
            // first entry of MethodTable.clockMethods, invoked with no arguments.
            val expires = (previous[1] as LongArray)[0]
            longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            // While the stored long is still greater, the record is rebuilt locally instead of
            // fetched, and longValue keeps the clock reading, so the new long becomes clock plus
            // 4908. With a clock of 1000 and a stored 3000, slot 1 ends at 5908.
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // The seed mixes the process CPU time, truncated to Int, with fixed masks and
                // multipliers. All of this arithmetic wraps in 32 bits.
                val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                val seed = 1355772930 + (0xe444a101.toInt() or (cpuTime or 0x1039165e).inv()) * 305 +
                    ((cpuTime.inv() or 0x1039165e).inv() or 0xe474a50d.toInt()) * 305 + 1941580744
                // One xorshift round with shifts 13, 17 and 5 scrambles the seed. A seed of zero
                // stays zero through all three steps.
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
            }
        }
        // This runs when no record exists or when the stored long is no longer ahead of the clock.
        // A static method taking one int is found by decoded class and method names and called,
        // and the array it returns becomes the record.
        val current: Array<Any?> = state ?: run {
            // The cause is unwrapped as in dispatch, so an exception thrown inside the fetched
            // method surfaces as itself, and an exception without a cause is rethrown unchanged.
            val fetched = try {
                // The fixed argument matches the last constant added in the seed expression above.
                // Each member pairs the two in the same way.
                val args = arrayOf<Any?>(1941580744)
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                // The class name has 32 characters, read from table indices 15 to 45. The method
                // name then uses byte 26 as its length and the negated byte 15 as its offset.
                decodeString(68, 30, classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (-bytes[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(37, methodKey.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On this path the base is the fetched record's own long, not the clock, so the update
            // below extends whatever value the returned array carried.
            longValue = (fetched[1] as LongArray)[0]
            fetched
        }
        // The initializer's step is 4908. Across the class the steps range from 4895 in hashCode
        // to 5045 in toString, and the sum is always stored before the field is written back.
        val updated = longValue + 4908L
        (current[1] as LongArray)[0] = updated
        // The field is looked up again instead of reusing holder. On a miss it is resolved with
        // the same key and name, and the rebuilt or fetched record replaces whatever the field
        // held.
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2801
            val tag = ((ViewConfiguration.getLongPressTimeout() shr 16) + 51672).toChar()
            val second = 70 - (KeyEvent.getMaxKeyCode() shr 16)
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
    }

    /**
     * The JVM getter is renamed to messageValue so it does not clash with the explicit
     * getMessage() below, which has the JVM signature a default getter would take.
     */
    @get:JvmName("messageValue")
    val message: String = message
    /**
     * code and ttl are private, so no getters are generated for them and the explicit getCode and
     * getTtl are their accessors. ttl stays null when the constructor default is used.
     */
    private val code: Int = code
    private val ttl: Long? = ttl

    /**
     * Steps traceState by 41 into traceCounter and picks its field-access path by the parity of
     * the sum. It refreshes the record with step 4936 and then returns the stored message.
     */
    public fun getMessage(): String {
        val unused = 2 % 2
        val next = traceState + 41
        traceCounter = next % 128
        var longValue = 0L
        var state: Array<Any?>? = null
        val previous: Array<Any?>?
        if (next % 2 != 0) {
            var holder = MemberCache.lookup(-474348783)
            if (holder == null) {
                val first = TextUtils.indexOf("", '0', 0, 0) + 2802
                val tag = (51671 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 70
                val keyByte = encodedBytes!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
                holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
            }
            previous = (holder as Field).get(null) as Array<Any?>?
            val broken = 33 / 0
        } else {
            var holder = MemberCache.lookup(-474348783)
            if (holder == null) {
                // After boot, elapsedRealtimeNanos is positive, so its sign is 1 and first is
                // 2801. indexOf on an empty string returns -1, so tag is 51672.
                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                val first = 2802 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)
                val tag = (TextUtils.indexOf("", '0', 0) + 51673).toChar()
                val second = Color.green(0) + 70
                val keyByte = encodedBytes!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
                holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
            }
            previous = (holder as Field).get(null) as Array<Any?>?
        }
        if (previous != null) {
            val expires = (previous[1] as LongArray)[0]
            longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // The seed here comes from this instance's identity hash, so it depends on which
                // object is called rather than on time.
                val identity = System.identityHashCode(this)
                val seed = 1926894800 + ((0xf9a34fc9.toInt() or identity).inv() or 0x4448012) * 336 +
                    (0xd8800ec1.toInt() or (identity or 0x2567c11a).inv()) * -168 +
                    (0xf9a34fc9.toInt() or (identity.inv() or 0x2567c11a).inv()) * 168 + 1309068250
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
            }
        }
        val current: Array<Any?> = state ?: run {
            // On the fetch path the counters step again, traceCounter + 109 into traceState,
            // before the reflective call.
            val stepped = traceCounter + 109
            traceState = stepped % 128
            val steppedParity = stepped % 2
            val fetched = try {
                // The argument equals the last constant of the identity-hash seed above.
                val args = arrayOf<Any?>(1309068250)
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(68, 30, classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (-bytes[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(37, methodKey.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            fetched
        }
        // The step here is 4936, which component2 also uses.
        val updated = longValue + 4936L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            // The conversion of 0 quarter-seconds is 0.0, so first is 2801. A positive zoom
            // timeout gives tag 51672. A child-packed position has its top bit set and is
            // therefore negative, so second is 70.
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val first = 2801 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val tag = (51673 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val second = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 71
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        return message
    }

    /**
     * Steps traceCounter by 87 into traceState, refreshes the record with step 4927, and returns
     * the private code.
     */
    public fun getCode(): Int {
        val unused = 2 % 2
        val next = traceCounter + 87
        traceState = next % 128
        val parity = next % 2
        var holder = MemberCache.lookup(-474348783)
        if (holder == null) {
            // resolveOpacity returns its first argument when both are equal, so it yields 0 here
            // and first is 2801. lastIndexOf on an empty string gives -1, so tag is 51672, and a
            // positive uptime makes second 70.
            val first = 2801 - Drawable.resolveOpacity(0, 0)
            val tag = (51671 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val uptime = SystemClock.uptimeMillis()
            val second = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 69
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            // A second step, traceCounter + 37, stores into traceState and selects which clock
            // read is used by parity.
            val next2 = traceCounter + 37
            traceState = next2 % 128
            val expires: Long
            if (next2 % 2 == 0) {
                expires = (previous[0] as LongArray)[1]
                longValue = (MethodTable.clockMethods[1] as Method).invoke(null) as Long
            } else {
                // On odd parity the usual slot-1 long is compared with clockMethods[0], as in most
                // other members.
                expires = (previous[1] as LongArray)[0]
                longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            }
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // The seed comes from the identity hash and its complement, combined through three
                // OR-masked terms weighted 140, -280 and 140, and then shifted by the last
                // constant.
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                val seed = 189402896 + (identity or 0xe0e9280) * 140 +
                    ((0xe0e9280 or inverted).inv() or 0x11b14c50) * -280 +
                    ((identity or 0xee4eb3af.toInt()).inv() or ((0x1db5ded0 or inverted).inv() or 0x20a0000)) * 140 -
                    1358217688
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
            }
        }
        val current: Array<Any?> = state ?: run {
            val fetched = try {
                val args = arrayOf<Any?>(-1358217688)
                // This variant decodes its class name from start 36 with length 35, giving 37
                // characters from indices 47 to 82. Its method name uses byte 26 as start and byte
                // 26 OR 9 as both length and offset. The other variant in the class uses start 68
                // and length 30.
                val lead: Byte = 36
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(lead.toInt(), (lead - 1).toShort(), classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (methodKey.toInt() or 9).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodKey.toInt(), methodKey2.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            // After the fetch the counters step once more, traceCounter + 75 into traceState.
            val next3 = traceCounter + 75
            traceState = next3 % 128
            val parity3 = next3 % 2
            fetched
        }
        // The step here is 4927.
        val updated = longValue + 4927L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            val first = 2801 - (ViewConfiguration.getTouchSlop() shr 8)
            val tag = (TextUtils.indexOf("", "") + 51672).toChar()
            val second = 70 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        return code
    }

    /**
     * Steps traceState by 9 into traceCounter. On an even sum it goes on to the refresh below with
     * step 4915 and returns ttl, which may be null.
     */
    public fun getTtl(): Long? {
        val unused = 2 % 2
        val next = traceState + 9
        traceCounter = next % 128
        if (next % 2 != 0) {
            var holder = MemberCache.lookup(-474348783)
            if (holder == null) {
                // combineMeasuredStates(0, 0) is 0 and getMirror('0') returns '0', code 48, so
                // first is 2801 and tag is 51672.
                val first = View.combineMeasuredStates(0, 0) + 2801
                val tag = (51720 - AndroidCharacter.getMirror('0').code).toChar()
                val second = MotionEvent.axisFromString("") + 71
                val keyByte = encodedBytes!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
                holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
            }
            (holder as Field).get(null)
            throw NullPointerException()
        }
        var holder = MemberCache.lookup(-474348783)
        if (holder == null) {
            val first = TextUtils.indexOf("", "", 0, 0) + 2801
            val tag = (View.combineMeasuredStates(0, 0) + 51672).toChar()
            val second = KeyEvent.keyCodeFromString("") + 70
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            // The parity of traceState + 67 chooses between two clock invocations. Both compare
            // against the slot-1 long.
            val next2 = traceState + 67
            traceCounter = next2 % 128
            val expires: Long
            if (next2 % 2 != 0) {
                expires = (previous[1] as LongArray)[0]
                longValue = (MethodTable.clockMethods[0] as Method).invoke(null, *arrayOfNulls<Any>(1)) as Long
            } else {
                expires = (previous[1] as LongArray)[0]
                longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            }
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // The seed here comes from the identity hash through three masked terms, each
                // weighted 345.
                val identity = System.identityHashCode(this)
                val seed = 805813376 + ((0xef2b9cf9.toInt() or identity).inv() or 0x10d00202) * 345 +
                    ((0xef2b9cf9.toInt() or identity.inv()).inv() or 0xa200c48) * 345 +
                    (identity or 0xef2ffdfd.toInt()).inv() * 345 - 1571890708
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
            }
        }
        val current: Array<Any?> = state ?: run {
            val fetched = try {
                // The argument equals the constant subtracted at the end of the seed above.
                val args = arrayOf<Any?>(-1571890708)
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(68, 30, classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (-bytes[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(37, methodKey.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            // The fetch path then steps traceCounter + 5 into traceState.
            val next3 = traceCounter + 5
            traceState = next3 % 128
            val parity3 = next3 % 2
            fetched
        }
        // The step here is 4915.
        val updated = longValue + 4915L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            // getBitsPerPixel returns -1 for format 0, MeasureSpec.getMode(0) is 0, and the
            // child-packed position is negative. Together these give 2801, 51672 and 70.
            val first = 2800 - ImageFormat.getBitsPerPixel(0)
            val tag = (51672 - View.MeasureSpec.getMode(0)).toChar()
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val second = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 71
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        return ttl
    }

    /**
     * Destructuring accessor for message. It steps traceCounter by 15 into traceState and, like
     * getMessage, picks its field-access path by the parity of that sum.
     */
    public operator fun component1(): String {
        val unused = 2 % 2
        val next = traceCounter + 15
        traceState = next % 128
        var longValue = 0L
        var state: Array<Any?>? = null
        val previous: Array<Any?>?
        if (next % 2 == 0) {
            var holder = MemberCache.lookup(-474348783)
            if (holder == null) {
                // A child-packed position is negative, so first is 2800 - (-1) = 2801, and
                // lastIndexOf on an empty string makes tag 51672.
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val first = 2800 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                val tag = (51671 - TextUtils.lastIndexOf("", '0')).toChar()
                val second = 70 - (ViewConfiguration.getEdgeSlop() shr 16)
                val keyByte = encodedBytes!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
                holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
            }
            previous = (holder as Field).get(null) as Array<Any?>?
            val broken = 63 / 0
        } else {
            var holder = MemberCache.lookup(-474348783)
            if (holder == null) {
                val first = 2801 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val tag = (51672 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                val second = 70 - View.combineMeasuredStates(0, 0)
                val keyByte = encodedBytes!![40]
                val name = arrayOfNulls<Any>(1)
                decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
                holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
            }
            previous = (holder as Field).get(null) as Array<Any?>?
        }
        if (previous != null) {
            val expires = (previous[1] as LongArray)[0]
            longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // Unlike the identity-seeded members, this seed starts from a new java.util.Random
                // value, so it can differ between two calls on the same instance.
                val random = Random().nextInt()
                val masked = (random.inv() or 0xffbf6ffe.toInt()).inv()
                val seed = -51061284 + ((0x1e098ad or random).inv() or 0x2c050152 or masked) * -470 +
                    ((random or 0x2de599ff).inv() or masked) * 470 + 280738385
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
            }
        }
        val current: Array<Any?> = state ?: run {
            // On the fetch path traceCounter + 117 is stored into traceState.
            val stepped = traceCounter + 117
            traceState = stepped % 128
            val steppedParity = stepped % 2
            val fetched = try {
                val args = arrayOf<Any?>(280738385)
                val lead: Byte = 36
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(lead.toInt(), (lead - 1).toShort(), classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (methodKey.toInt() or 9).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodKey.toInt(), methodKey2.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            fetched
        }
        // The step here is 4991.
        val updated = longValue + 4991L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            val first = (ViewConfiguration.getScrollBarSize() shr 8) + 2801
            val tag = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 51672).toChar()
            val second = 69 - TextUtils.lastIndexOf("", '0', 0)
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        return message
    }

    /**
     * Destructuring accessor for code. It steps no counter before reading the field, only inside
     * the refresh branch, and returns code after writing the record with step 4936.
     */
    public operator fun component2(): Int {
        val unused = 2 % 2
        var holder = MemberCache.lookup(-474348783)
        if (holder == null) {
            // getMinimumFlingVelocity shifted right by 16 is 0 for any velocity below 65536.
            // axisFromString("") returns -1, so second is 70.
            val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2801
            val tag = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 51672).toChar()
            val second = MotionEvent.axisFromString("") + 71
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val next = traceCounter + 75
            traceState = next % 128
            val parity = next % 2
            val expires = (previous[1] as LongArray)[0]
            longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                val identity = System.identityHashCode(this)
                // masked is shared by two terms weighted -245 and 245, so identity bits outside
                // the OR mask largely cancel between them.
                val masked = (identity or 0xdd718bad.toInt()).inv()
                val seed = 1835967668 + ((identity.inv() or 0xdd718bad.toInt()).inv() or 0x228a0000) * -245 +
                    masked * -245 + (masked or 0x935fcfe) * 245 - 1727108921
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
                // Only the rebuild path steps the counters here, with traceCounter + 123 into
                // traceState, after the int is seeded.
                val next2 = traceCounter + 123
                traceState = next2 % 128
                val parity2 = next2 % 2
            }
        }
        val current: Array<Any?> = state ?: run {
            val fetched = try {
                val args = arrayOf<Any?>(-1727108921)
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(68, 30, classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (-bytes[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(37, methodKey.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            fetched
        }
        val updated = longValue + 4936L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            // combineMeasuredStates, resolveSizeAndState and getDefaultSize all return 0 for zero
            // inputs, giving 2801, 51672 and 70.
            val first = View.combineMeasuredStates(0, 0) + 2801
            val tag = (51672 - View.resolveSizeAndState(0, 0, 0)).toChar()
            val second = 70 - View.getDefaultSize(0, 0)
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        return code
    }

    /**
     * Destructuring accessor for ttl. It steps traceCounter by 111 into traceState, refreshes the
     * record with step 4963, and returns the nullable ttl.
     */
    public operator fun component3(): Long? {
        val unused = 2 % 2
        val next = traceCounter + 111
        traceState = next % 128
        val parity = next % 2
        var holder = MemberCache.lookup(-474348783)
        if (holder == null) {
            // When elapsed CPU time is positive its sign is 1, so tag is 51672, and
            // getDefaultSize(0, 0) makes second 70.
            val first = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2801
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val tag = (51673 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
            val second = 70 - View.getDefaultSize(0, 0)
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val expires = (previous[1] as LongArray)[0]
            longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                val identity = System.identityHashCode(this)
                // Two mirrored terms weighted 449 each combine the identity hash and its
                // complement under the same mask.
                val seed = ((0x3debbdfb or identity).inv() or 0x8200c48) * 449 + 1171362748 +
                    ((identity.inv() or 0x3debbdfb).inv() or 0x8200c48) * 449 + 927074299
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
                // After seeding, traceCounter + 31 is stored into traceState.
                val next2 = traceCounter + 31
                traceState = next2 % 128
                val parity2 = next2 % 2
            }
        }
        val current: Array<Any?> = state ?: run {
            // On the fetch path traceState + 59 is stored into traceCounter.
            val stepped = traceState + 59
            traceCounter = stepped % 128
            val steppedParity = stepped % 2
            val fetched = try {
                val args = arrayOf<Any?>(927074299)
                val lead: Byte = 36
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(lead.toInt(), (lead - 1).toShort(), classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (methodKey.toInt() or 9).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodKey.toInt(), methodKey2.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            fetched
        }
        // The step here is 4963.
        val updated = longValue + 4963L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            // getBitsPerPixel(0) is -1 and getDefaultSize(0, 0) is 0, so first is 2801 and tag is
            // 51672.
            val first = ImageFormat.getBitsPerPixel(0) + 2802
            val tag = (51672 - View.getDefaultSize(0, 0)).toChar()
            val second = KeyEvent.keyCodeFromString("") + 70
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        return ttl
    }

    /**
     * The parameters default to this instance's values, so copy() with no arguments gives a new
     * instance with the same message, code and ttl. The record is refreshed here with step 4950
     * and again by the new instance's initializer.
     */
    public fun copy(message: String = this.message, code: Int = this.code, ttl: Long? = this.ttl): MyIdException {
        val unused = 2 % 2
        val next = traceState + 43
        traceCounter = next % 128
        val parity = next % 2
        var holder = MemberCache.lookup(-474348783)
        if (holder == null) {
            val first = 2800 - TextUtils.indexOf("", '0')
            // Process ids below 4194304 shift to 0, which makes tag 51672. Color.blue(0) is 0, so
            // second is 70.
            val tag = ((android.os.Process.myPid() shr 22) + 51672).toChar()
            val second = Color.blue(0) + 70
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            // Before the clock comparison, traceCounter + 27 is stored into traceState.
            val next2 = traceCounter + 27
            traceState = next2 % 128
            val parity2 = next2 % 2
            val expires = (previous[1] as LongArray)[0]
            longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // The seed comes from the process id, so within one process every copy that
                // reaches this path derives the same int.
                val pid = android.os.Process.myPid()
                val invertedPid = pid.inv()
                val seed = 1105970592 + (0x1bbff13e or invertedPid) * -369 +
                    ((0xe64b0ee5.toInt() or invertedPid).inv() or 0x120f8036) * -369 +
                    ((pid or 0x19b4f11a).inv() or 0x20b0024 or (invertedPid or 0xf64f8ef7.toInt()).inv()) * 369 +
                    2051780700
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
            }
        }
        val current: Array<Any?> = state ?: run {
            val fetched = try {
                val args = arrayOf<Any?>(2051780700)
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(68, 30, classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (-bytes[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(37, methodKey.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            // On the fetch path traceState + 55 is stored into traceCounter after the call
            // returns.
            val next3 = traceState + 55
            traceCounter = next3 % 128
            if (next3 % 2 != 0) {
                val idle = 2 / 5
            }
            fetched
        }
        // The step here is 4950.
        val updated = longValue + 4950L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so first is 2801.
            val first = Color.rgb(0, 0, 0) + 16780017
            val tag = (Color.blue(0) + 51672).toChar()
            val second = TextUtils.indexOf("", "", 0, 0) + 70
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        // Constructing the result runs init, which rewrites the record once more.
        return MyIdException(message, code, ttl)
    }

    /**
     * Refreshes the record with step 5045 and then formats the three properties. The final
     * character depends on the int held in the record that was just stored.
     */
    override fun toString(): String {
        val unused = 2 % 2
        var holder = MemberCache.lookup(-474348783)
        if (holder == null) {
            val first = (ViewConfiguration.getTouchSlop() shr 8) + 2801
            // getPackedPositionChild(0L) is -1 for a group position, so tag is 51672.
            val tag = (ExpandableListView.getPackedPositionChild(0L) + 51673).toChar()
            val second = 69 - TextUtils.indexOf("", '0', 0)
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            // Before the clock comparison, traceState + 81 is stored into traceCounter.
            val next = traceState + 81
            traceCounter = next % 128
            val parity = next % 2
            val expires = (previous[1] as LongArray)[0]
            longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                // The seed comes from the identity hash and its complement through terms weighted
                // -560, -560 and 560.
                val seed = -656938128 + (0x2f19bf2d or inverted).inv() * -560 +
                    (identity or 0x2f5dfffd).inv() * -560 +
                    ((0xfcaab223.toInt() or inverted).inv() or 0x3110d0c) * 560 + 445542518
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
                // On the rebuild path traceCounter + 107 is then stored into traceState.
                val next2 = traceCounter + 107
                traceState = next2 % 128
                val parity2 = next2 % 2
            }
        }
        val current: Array<Any?> = state ?: run {
            // On the fetch path traceCounter + 3 is stored into traceState.
            val stepped = traceCounter + 3
            traceState = stepped % 128
            val steppedParity = stepped % 2
            val fetched = try {
                val args = arrayOf<Any?>(445542518)
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(68, 30, classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (-bytes[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(37, methodKey.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            fetched
        }
        // The step here is 5045, the largest in the class.
        val updated = longValue + 5045L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            val first = 2800 - KeyEvent.getModifierMetaStateMask().toByte()
            val tag = (View.MeasureSpec.getSize(0) + 51672).toChar()
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val second = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 70
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        // append with a Long? goes through the Object overload, which writes null when ttl is
        // absent.
        val builder = StringBuilder("MyIdException(message=").append(message).append(", code=")
            .append(code).append(", ttl=").append(ttl)
        // The closing character is derived from the shared state value.
        val base = (current[0] as IntArray)[0]
        // The steps square base, add fixed multiples in wrapping 32-bit arithmetic, and then pull
        // bit fields out with arithmetic shifts and signed division, ending in a masked value k.
        val step1 = base * base
        val step2 = -(1690867190 * base)
        val step3 = (step1 and step2) + (step1 or step2) - (-(base * 1234620208)).inv() - 1
        val step4 = (step3 xor 0xf88ac069.toInt()) + ((0xf88ac069.toInt() and step3) shl 1)
        val step5 = step4 shr 16
        val step6 = (((step5 or 0xfffe0001.toInt()) shl 1) - (step5 xor 0xfffe0001.toInt())) / 65536
        val step7 = (step6 and 1) + (step6 or 1)
        val step8 = step4 shr 19
        val step9 = (((step8 or 0xffffc001.toInt()) shl 1) - (step8 xor 0xffffc001.toInt())) / 8192
        val step10 = -(((step9 and 1) + (step9 or 1)) xor (((step4 or step7) shl 1) - (step7 xor step4))) + 5
        val step11 = step10 shr 25
        val step12 = ((step11 and 0xfe.inv()) + (step11 or 0xffffff01.toInt())) / 128
        val step13 = ((step12 or 1) shl 1) - (step12 xor 1)
        // The character code is 303810 / (k * 1482), so k = 1 gives 205. If k were 0, integer
        // division would throw ArithmeticException.
        return builder.append((303810 / ((step10 and -((step13 xor 1) + ((step13 and 1) shl 1))) * 1482)).toChar())
            .toString()
    }

    /**
     * Returns (messageHash * m + code) * 31 + ttlHash. Here m comes from the record's int and
     * ttlHash is 0 when ttl is null. The record is refreshed first with step 4895.
     */
    override fun hashCode(): Int {
        val unused = 2 % 2
        var holder = MemberCache.lookup(-474348783)
        var ttlHash = 0
        if (holder == null) {
            // getBitsPerPixel(0) is -1 and normalizeMetaState(0) is 0. With Color.rgb(0, 0, 0) at
            // -16777216, second is -16777146 + 16777216 = 70.
            val first = ImageFormat.getBitsPerPixel(0) + 2802
            val tag = (KeyEvent.normalizeMetaState(0) + 51672).toChar()
            val second = -16777146 - Color.rgb(0, 0, 0)
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            // traceState + 57 is stored into traceCounter, and its parity selects the clock read.
            val next = traceState + 57
            traceCounter = next % 128
            val expires: Long
            if (next % 2 != 0) {
                expires = (previous[0] as LongArray)[1]
                longValue = (MethodTable.clockMethods[0] as Method).invoke(null, *arrayOfNulls<Any>(1)) as Long
            } else {
                // On even parity the slot-1 long is compared with clockMethods[0], as elsewhere.
                expires = (previous[1] as LongArray)[0]
                longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            }
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                // Two masked terms weighted -397 and 397 combine the identity hash and its
                // complement.
                val seed = ((inverted or 0xa79f8d5).inv() or ((0xdeb58784.toInt() or inverted).inv() or 0x2102002a)) *
                    -397 + 1560290460 + (identity or 0x2b3380ae) * 397 + 152875675
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
            }
        }
        val current: Array<Any?> = state ?: run {
            val fetched = try {
                val args = arrayOf<Any?>(152875675)
                val lead: Byte = 36
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(lead.toInt(), (lead - 1).toShort(), classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (methodKey.toInt() or 9).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodKey.toInt(), methodKey2.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            fetched
        }
        // The step here is 4895, the smallest in the class.
        val updated = longValue + 4895L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            // PointF.length(0, 0) is 0 and a group position of 0 packs to 0, so first and second
            // are 2801 and 70. A process id below 4194304 gives tag 51672.
            val length = PointF.length(0.0f, 0.0f)
            val first = 2801 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val tag = (51672 - (android.os.Process.myPid() shr 22)).toChar()
            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
            val second = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 70
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        val messageHash = message.hashCode()
        // The multiplier is derived from the shared state value.
        val base = (current[0] as IntArray)[0]
        val step1 = base * base
        val step2 = -(1208623707 * base)
        val step3 = ((step1 or step2) shl 1) - (step1 xor step2) - (-(base * -1105175633)).inv() - 1
        val step4 = (step3 and 0x84557619.toInt()) + (0x84557619.toInt() or step3)
        val step5 = ((step4 shr 24) - 511) / 256
        val step6 = (step5 and 1) + (step5 or 1)
        val step7 = step4 shr 21
        val step8 = ((step7 xor 0xfffff001.toInt()) + ((step7 and 0xffe.inv()) shl 1)) / 2048
        val step9 = -(((step4 and step6) + (step6 or step4)) xor ((step8 and 1) + (step8 or 1)))
        val step10 = (step9 xor 5) + ((step9 and 5) shl 1)
        val step11 = step10 shr 29
        val step12 = ((step11 and 0xe.inv()) + (step11 or 0xfffffff1.toInt())) / 8
        val step13 = (step12 xor 1) + ((step12 and 1) shl 1)
        // The multiplier m is 174220 / (k * 1124) for the masked value k, so k = 1 gives 155. Both
        // the product and the sum wrap on overflow.
        val combined = (messageHash * (174220 / ((-((step13 xor 1) + ((step13 and 1) shl 1)) and step10) * 1124)) +
            code.hashCode()) * 31
        val currentTtl = this.ttl
        // A null ttl leaves ttlHash at 0 and only steps the counters. Otherwise Long.hashCode is
        // used, which xors the upper and lower 32 bits, so a ttl of 5 hashes to 5.
        if (currentTtl == null) {
            val next = traceState + 95
            traceCounter = next % 128
            val parity = next % 2
        } else {
            ttlHash = currentTtl.hashCode()
        }
        return combined + ttlHash
    }

    /**
     * Refreshes the record with step 4925 and then compares in order: identity first, then type,
     * message, code and ttl. The first mismatch of type, message or code returns false.
     */
    override fun equals(other: Any?): Boolean {
        val unused = 2 % 2
        val next = traceState + 81
        traceCounter = next % 128
        val parity = next % 2
        var holder = MemberCache.lookup(-474348783)
        if (holder == null) {
            // Color.argb(0, 0, 0, 0) is 0 and indexOf on an empty string gives -1, so first is
            // 2801 and tag is 51672. Color.green(0) makes second 70.
            val first = 2801 - Color.argb(0, 0, 0, 0)
            val tag = (51671 - TextUtils.indexOf("", '0', 0)).toChar()
            val second = Color.green(0) + 70
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            holder = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val expires = (previous[1] as LongArray)[0]
            longValue = (MethodTable.clockMethods[0] as Method).invoke(null) as Long
            if (expires > longValue) {
                state = arrayOf<Any?>(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // This seed starts from a new Random value, so calls on the same instance need not
                // share an int.
                val random = Random().nextInt()
                val invertedRandom = random.inv()
                val seed = 1981178744 +
                    ((random or 0xf4224b41.toInt()).inv() or
                        (0xc85dd9f0.toInt() or (0xbddb4be or invertedRandom).inv())) * -564 +
                    (0xfc7fdbf1.toInt() or random).inv() * 1128 +
                    ((0xc85dd9f0.toInt() or invertedRandom).inv() or 0x85d90b0) * 564 - 95819755
                val x1 = seed xor (seed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (state[0] as IntArray)[0] = x2 xor (x2 shl 5)
            }
        }
        val current: Array<Any?> = state ?: run {
            // On the fetch path traceCounter + 1 is stored into traceState.
            val stepped = traceCounter + 1
            traceState = stepped % 128
            val steppedParity = stepped % 2
            val fetched = try {
                val args = arrayOf<Any?>(-95819755)
                val bytes = encodedBytes!!
                val classKey = bytes[26]
                val className = arrayOfNulls<Any>(1)
                decodeString(68, 30, classKey, className)
                val type = Class.forName(className[0] as String)
                val methodKey = bytes[26]
                val methodKey2 = (-bytes[15]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(37, methodKey.toShort(), methodKey2, methodName)
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (fetched[1] as LongArray)[0]
            fetched
        }
        // The step here is 4925.
        val updated = longValue + 4925L
        (current[1] as LongArray)[0] = updated
        var target = MemberCache.lookup(-474348783)
        if (target == null) {
            // The thread's CPU time in milliseconds is not below zero, so the sign test yields 1
            // and first is 2801.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val first = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2800
            val tag = (51672 - View.MeasureSpec.getSize(0)).toChar()
            val second = 69 - android.os.Process.getGidForName("")
            val keyByte = encodedBytes!![40]
            val name = arrayOfNulls<Any>(1)
            decodeString(79, keyByte.toShort(), (keyByte - 1).toByte(), name)
            target = MemberCache.resolve(first, tag, second, 755076657, false, name[0] as String, null)
        }
        (target as Field).set(null, current)
        // The identity test comes before any field is read, so comparing an object with itself
        // never touches message, code or ttl.
        if (this === other) {
            val next2 = traceCounter + 13
            traceState = next2 % 128
            val parity2 = next2 % 2
            // The result is derived from the shared state value.
            val base = (current[0] as IntArray)[0]
            val step1 = base * base
            val step2 = -(556182832 * base)
            val step3 = (step1 xor step2) + ((step1 and step2) shl 1)
            val step4 = -(base * 1908422072)
            val step5 = ((step3 or step4) shl 1) - (step4 xor step3)
            val step6 = (step5 and 0x487f9c90) + (0x487f9c90 or step5)
            val step7 = step6 shr 15
            val step8 = step6 - (((step7 xor 0xfffc0001.toInt()) + ((step7 and 0x3fffe.inv()) shl 1)) / 131072 + 1).inv() - 1
            val step9 = step6 shr 23
            val step10 = ((step9 and 0x3fe.inv()) + (step9 or 0xfffffc01.toInt())) / 512
            val step11 = -(step8 xor (((step10 or 1) shl 1) - (step10 xor 1)))
            val step12 = (step11 and 1) + (step11 or 1)
            val step13 = step12 shr 27
            val step14 = (((step13 or 0xffffffc1.toInt()) shl 1) - (step13 xor 0xffffffc1.toInt())) / 32
            val step15 = (step14 xor 1) + ((step14 and 1) shl 1)
            // The result is the low bit of 1248 / (k * 1248), so k = 1 gives true and any k of 2
            // or more gives 0 and false.
            return ((1248 / ((-((step15 xor 1) + ((step15 and 1) shl 1)) and step12) * 1248)) and 1) != 0
        }
        // The !is check also covers null, so a null argument returns false here after one counter
        // step.
        if (other !is MyIdException) {
            val next2 = traceCounter + 45
            traceState = next2 % 128
            val parity2 = next2 % 2
            return false
        }
        // message uses String equality, and code is compared as a plain int.
        if (message != other.message) {
            return false
        }
        if (code != other.code) {
            return false
        }
        // Long? values are compared by value, and two null ttls count as equal, which falls
        // through to true.
        if (ttl != other.ttl) {
            val next2 = traceCounter + 7
            traceState = next2 % 128
            return next2 % 2 == 0
        }
        return true
    }
}
