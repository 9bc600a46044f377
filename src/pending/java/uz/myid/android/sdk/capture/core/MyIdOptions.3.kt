package uz.myid.android.sdk.capture.core

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Field
import java.lang.reflect.Method
import protect.runtime.reflect.cache.ReflectCache
import protect.runtime.reflect.cache.TimingTable
import uz.myid.android.sdk.capture.MyIdResultListener

/**
 * Each getter returns the matching companion value unchanged, and on every call also refreshes a
 * shared two-slot state array kept in a static field that is looked up through ReflectCache.
 */
class MyIdOptions {

    companion object {
        /**
         * Every getter dereferences this with !!, so it must be set before the first call or a
         * NullPointerException is thrown; indexes up to 81 are read, so it needs at least 82
         * bytes.
         */
        private var encodedStrings: ByteArray? = null
        private var distance: Float = 0.toFloat()
        private var minAge: Int = 0
        private var resultListener: MyIdResultListener? = null
        /**
         * Both counters are only ever stored as a value % 128, so they stay in 0..127 and the
         * added constants cannot overflow.
         */
        private var branchCounter: Int = 0
        private var branchSelector: Int = 0
        private var externalId: String? = null
        private var threshold: Float = 0.toFloat()
    }

    val minAge: Int
        get() {
            val i = 2 % 2
            // The lookup and the write-back below use the same cache key and the same resolve key,
            // so the array is read from and stored into one field.
            var o = ReflectCache.cached(-474348783)
            if (o == null) {
                val i1 = 2800 - android.os.Process.getGidForName("")
                val c = (51671 - android.os.Process.getGidForName("")).toChar()
                val length = PointF.length(0.0f, 0.0f)
                // The length of a zero vector is 0, so this sign term is 0 and the argument is 70.
                val i2 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 70
                val bs = encodedStrings!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os)
                o = ReflectCache.resolve(i1, c, i2, 755076657, false, os[0] as String, null)
            }
            // Shared state array: reused while its stamp is ahead of the clock, otherwise requested anew
            val os = (o as Field).get(null) as Array<Any?>?
            var longValue = 0L
            var os1: Array<Any?>? = null
            if (os != null) {
                // The parity of the counter picks which stamp slot and which clock method are
                // compared.
                val i1 = branchCounter + 55
                branchSelector = i1 % 128
                val l: Long
                if (i1 % 2 == 0) {
                    l = (os[1] as LongArray)[1]
                    longValue = (TimingTable.clockMethods[1] as Method).invoke(null) as Long
                } else {
                    l = (os[1] as LongArray)[0]
                    longValue = (TimingTable.clockMethods[0] as Method).invoke(null) as Long
                }
                if (l > longValue) {
                    // A fresh array keeps the old stamp in slot 1 and puts a newly derived int in
                    // slot 0, so the stored array is never changed in place here.
                    os1 = arrayOfNulls<Any>(2)
                    os1[0] = IntArray(1)
                    val ls = LongArray(1)
                    os1[1] = ls
                    val copied = (os[1] as LongArray)[0]
                    ls[0] = copied
                    val identityHashCode = System.identityHashCode(this)
                    val i2 = identityHashCode.inv()
                    val i3 = 1597797108 + ((0xf75d808d.toInt() or i2).inv() or (0xdcde0e21.toInt() or identityHashCode).inv()) * 210 +
                            ((identityHashCode or 0xf77df1df.toInt()).inv() or (i2 or 0xdcfe7f73.toInt()).inv()) * 210 - 886068066
                    // Shifts 13, 17 and 5 form an xorshift step; for an input of 1 it gives 8193,
                    // then 8193, then 8193 xor 262176 = 270369.
                    val i4 = (i3 shl 13) xor i3
                    val i5 = i4 xor (i4 ushr 17)
                    (os1[0] as IntArray)[0] = i5 xor (i5 shl 5)
                }
            }
            // Reached when the field is still empty or its stamp is not ahead of the clock; a new
            // array then comes from a static int-taking method found by reflection.
            if (os1 == null) {
                os1 = try {
                    // The same constant is subtracted at the end of the hash derivation above.
                    val os2 = arrayOf<Any?>(-886068066)
                    val bs = encodedStrings!!
                    val b = bs[9]
                    val b1 = bs[26]
                    val b2 = bs[32]
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(b.toInt(), b1.toShort(), b2.toShort(), os3)
                    val c = Class.forName(os3[0] as String)
                    val b3 = (bs[81] + 1).toByte()
                    val b4 = bs[15]
                    val os4 = arrayOfNulls<Any>(1)
                    decodeString(b3.toInt(), b4.toShort(), (b4.toInt() or 0x21).toByte().toShort(), os4)
                    c.getMethod(os4[0] as String, Int::class.javaPrimitiveType).invoke(null, *os2) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // On this path the stamp comes from the returned array rather than from the clock.
                longValue = (os1[1] as LongArray)[0]
                val i1 = branchSelector + 65
                branchCounter = i1 % 128
                val i2 = i1 % 2
            }
            // The stamp is pushed ahead of the last clock or stamp reading, so the next call can
            // reuse the array; a reading of 1000 stores 6047.
            val l = longValue + 5047L
            (os1[1] as LongArray)[0] = l
            // The array is stored back only after its stamp is updated, so a reader never sees the
            // old stamp with the new array.
            var o1 = ReflectCache.cached(-474348783)
            if (o1 == null) {
                // The shifted timeout is 0 while it is below 65536 ms, which keeps this at 2801.
                val i1 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2801
                val c = ((android.os.Process.myPid() shr 22) + 51672).toChar()
                val i2 = 70 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val bs = encodedStrings!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os2)
                o1 = ReflectCache.resolve(i1, c, i2, 755076657, false, os2[0] as String, null)
            }
            (o1 as Field).set(null, os1)
            // The returned value does not depend on any of the state handling above.
            val minAge = MyIdOptions.minAge
            val i1 = branchSelector + 81
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 2 / 0
            }
            return minAge
        }

    val externalId: String?
        get() {
            val i = 2 % 2
            var o = ReflectCache.cached(-474348783)
            if (o == null) {
                // Color.red(0) is 0 and a zero measure spec is 0, so the arguments are 2801 and
                // 51672.
                val i1 = Color.red(0) + 2801
                val c = (51672 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val i2 = 70 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val bs = encodedStrings!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os)
                o = ReflectCache.resolve(i1, c, i2, 755076657, false, os[0] as String, null)
            }
            val os = (o as Field).get(null) as Array<Any?>?
            var longValue = 0L
            var os1: Array<Any?>? = null
            if (os != null) {
                val i1 = branchCounter + 71
                branchSelector = i1 % 128
                val i2 = i1 % 2
                // Unlike minAge, this getter always compares slot 0 against the first clock
                // method.
                val l = (os[1] as LongArray)[0]
                longValue = (TimingTable.clockMethods[0] as Method).invoke(null) as Long
                if (l > longValue) {
                    os1 = arrayOfNulls<Any>(2)
                    os1[0] = IntArray(1)
                    val ls = LongArray(1)
                    os1[1] = ls
                    val l1 = (os[1] as LongArray)[0]
                    ls[0] = l1
                    // The derived slot-0 value here is seeded from the calling thread id, so it
                    // can differ between threads.
                    val i3 = android.os.Process.myTid().inv()
                    val i4 = -2040439216 + (0xf7c36cc8.toInt() or i3).inv() * 52 +
                            ((0x35032c88 or i3).inv() or ((0x93ebb37 or i3).inv() or 0xc2c04040.toInt())) * -52 +
                            ((i3 or 0xcafcd377.toInt()).inv() or 0x1022800) * 52 - 1701906425
                    val i5 = (i4 shl 13) xor i4
                    val i6 = i5 xor (i5 ushr 17)
                    (os1[0] as IntArray)[0] = i6 xor (i6 shl 5)
                }
            }
            if (os1 == null) {
                val i1 = branchCounter + 19
                branchSelector = i1 % 128
                val i2 = branchSelector
                val i3 = i1 % 2
                val i4 = i2 + 29
                branchCounter = i4 % 128
                val i5 = i4 % 2
                os1 = try {
                    val os2 = arrayOf<Any?>(-1701906425)
                    val bs = encodedStrings!!
                    val b = bs[26]
                    val b1 = b
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(b.toInt(), b1.toShort(), (b1.toInt() or 0x2a).toByte().toShort(), os3)
                    val c = Class.forName(os3[0] as String)
                    val b2 = (bs[32] - 1).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    // The literals 26 and 78 take the place of bytes read from the table in the
                    // class-name decode above.
                    decodeString(26, b2.toShort(), 78.toShort(), os4)
                    c.getMethod(os4[0] as String, Int::class.javaPrimitiveType).invoke(null, *os2) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                longValue = (os1[1] as LongArray)[0]
            }
            // With a clock reading of 1000 this stores 5901.
            val l = longValue + 4901L
            (os1[1] as LongArray)[0] = l
            var o1 = ReflectCache.cached(-474348783)
            if (o1 == null) {
                val i1 = TextUtils.getOffsetBefore("", 0) + 2801
                val c = (51672 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                val i2 = (ViewConfiguration.getLongPressTimeout() shr 16) + 70
                val bs = encodedStrings!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os2)
                o1 = ReflectCache.resolve(i1, c, i2, 755076657, false, os2[0] as String, null)
            }
            (o1 as Field).set(null, os1)
            // May return null, since externalId is nullable and nothing here assigns it.
            return MyIdOptions.externalId
        }

    val threshold: Float
        get() {
            val i = 2 % 2
            // This getter advances the counter before the field lookup, unlike the others.
            val i1 = branchCounter + 85
            branchSelector = i1 % 128
            val i2 = i1 % 2
            var o = ReflectCache.cached(-474348783)
            if (o == null) {
                // The touch slop shifted by 8 is 0 for slops under 256, giving 2801.
                val i3 = 2801 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val c = (TextUtils.getOffsetAfter("", 0) + 51672).toChar()
                val i4 = 70 - View.MeasureSpec.getSize(0)
                val bs = encodedStrings!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os)
                o = ReflectCache.resolve(i3, c, i4, 755076657, false, os[0] as String, null)
            }
            val os = (o as Field).get(null) as Array<Any?>?
            var longValue = 0L
            var os1: Array<Any?>? = null
            if (os != null) {
                val i3 = branchCounter + 123
                branchSelector = i3 % 128
                val i4 = i3 % 2
                val l = (os[1] as LongArray)[0]
                longValue = (TimingTable.clockMethods[0] as Method).invoke(null) as Long
                if (l > longValue) {
                    os1 = arrayOfNulls<Any>(2)
                    os1[0] = IntArray(1)
                    val ls = LongArray(1)
                    os1[1] = ls
                    val l1 = (os[1] as LongArray)[0]
                    ls[0] = l1
                    // totalMemory is a Long; toInt keeps only its low 32 bits, so large heaps wrap
                    // to other values.
                    val i5 = Runtime.getRuntime().totalMemory().toInt()
                    val i6 = 1565078944 + ((i5.inv() or 0xffbb8dff.toInt()).inv() or 0xd48000af.toInt()) * -591 +
                            (i5 or 0xffbb8dff.toInt()) * 591 - 1820089870
                    val i7 = (i6 shl 13) xor i6
                    val i8 = i7 xor (i7 ushr 17)
                    (os1[0] as IntArray)[0] = i8 xor (i8 shl 5)
                }
            }
            if (os1 == null) {
                os1 = try {
                    val os2 = arrayOf<Any?>(-1820089870)
                    val bs = encodedStrings!!
                    val b = bs[9]
                    val b1 = bs[26]
                    val b2 = bs[32]
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(b.toInt(), b1.toShort(), b2.toShort(), os3)
                    val c = Class.forName(os3[0] as String)
                    val b3 = (bs[81] + 1).toByte()
                    val b4 = bs[15]
                    val os4 = arrayOfNulls<Any>(1)
                    decodeString(b3.toInt(), b4.toShort(), (b4.toInt() or 0x21).toByte().toShort(), os4)
                    c.getMethod(os4[0] as String, Int::class.javaPrimitiveType).invoke(null, *os2) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                longValue = (os1[1] as LongArray)[0]
            }
            // With a clock reading of 1000 this stores 5917.
            val l = longValue + 4917L
            (os1[1] as LongArray)[0] = l
            var o1 = ReflectCache.cached(-474348783)
            if (o1 == null) {
                // The drawing cache size shifted by 24 is 0 below 16 MiB, giving 2801.
                val i3 = 2801 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val c = (View.combineMeasuredStates(0, 0) + 51672).toChar()
                val i4 = (android.os.Process.myPid() shr 22) + 70
                val bs = encodedStrings!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os2)
                o1 = ReflectCache.resolve(i3, c, i4, 755076657, false, os2[0] as String, null)
            }
            (o1 as Field).set(null, os1)
            return MyIdOptions.threshold
        }

    val distance: Float
        get() {
            val i = 2 % 2
            // This getter reads branchSelector and writes branchCounter, the reverse of minAge's
            // final update.
            val i1 = branchSelector + 35
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                var o = ReflectCache.cached(-474348783)
                if (o == null) {
                    val i2 = KeyEvent.getDeadChar(0, 0) + 2801
                    val c = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 51672).toChar()
                    val i3 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 70
                    val bs = encodedStrings!!
                    val b = (-bs[80]).toByte()
                    val b1 = (-bs[4]).toByte()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os)
                    o = ReflectCache.resolve(i2, c, i3, 755076657, false, os[0] as String, null)
                }
                val os = (o as Field).get(null) as Array<Any?>?
                throw NullPointerException()
            }
            var o = ReflectCache.cached(-474348783)
            if (o == null) {
                val i2 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2801
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // A positive timeout has sign 1, so the char is 51672 as in the other getters.
                val c = (51673 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                val i3 = 70 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val bs = encodedStrings!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os)
                o = ReflectCache.resolve(i2, c, i3, 755076657, false, os[0] as String, null)
            }
            val os = (o as Field).get(null) as Array<Any?>?
            var longValue = 0L
            var os1: Array<Any?>? = null
            if (os != null) {
                val l = (os[1] as LongArray)[0]
                longValue = (TimingTable.clockMethods[0] as Method).invoke(null) as Long
                if (l > longValue) {
                    os1 = arrayOfNulls<Any>(2)
                    os1[0] = IntArray(1)
                    val ls = LongArray(1)
                    os1[1] = ls
                    val l1 = (os[1] as LongArray)[0]
                    ls[0] = l1
                    val identityHashCode = System.identityHashCode(this)
                    // The slot-0 value here is seeded from this instance's identity hash, so
                    // separate instances can derive different values.
                    val i2 = -2097039552 + (identityHashCode.inv() or 0xf6ff9fef.toInt()).inv() * 433 +
                            ((0xed446edf.toInt() or identityHashCode).inv() or 0xe6f71fcf.toInt()) * -433 +
                            ((identityHashCode or 0xe6f71fcf.toInt()).inv() or 0xe4440ecf.toInt()) * 433 + 197068354
                    val i3 = (i2 shl 13) xor i2
                    val i4 = i3 xor (i3 ushr 17)
                    (os1[0] as IntArray)[0] = i4 xor (i4 shl 5)
                }
            }
            if (os1 == null) {
                val i2 = branchSelector + 105
                branchCounter = i2 % 128
                val i3 = i2 % 2
                os1 = try {
                    val os2 = arrayOf<Any?>(197068354)
                    val bs = encodedStrings!!
                    val b = bs[26]
                    val b1 = b
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(b.toInt(), b1.toShort(), (b1.toInt() or 0x2a).toByte().toShort(), os3)
                    val c = Class.forName(os3[0] as String)
                    val b2 = (bs[32] - 1).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    decodeString(26, b2.toShort(), 78.toShort(), os4)
                    c.getMethod(os4[0] as String, Int::class.javaPrimitiveType).invoke(null, *os2) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                longValue = (os1[1] as LongArray)[0]
            }
            // With a clock reading of 1000 this stores 5978.
            val l = longValue + 4978L
            (os1[1] as LongArray)[0] = l
            var o1 = ReflectCache.cached(-474348783)
            if (o1 == null) {
                // Finding an empty string in an empty string at 0 gives 0, so the argument is
                // 2801.
                val i2 = TextUtils.indexOf("", "", 0) + 2801
                val c = (51672 - Color.green(0)).toChar()
                val i3 = 70 - (ViewConfiguration.getScrollBarSize() shr 8)
                val bs = encodedStrings!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os2)
                o1 = ReflectCache.resolve(i2, c, i3, 755076657, false, os2[0] as String, null)
            }
            (o1 as Field).set(null, os1)
            return MyIdOptions.distance
        }

}
