package uz.myid.android.sdk.capture.core

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.runtime.reflect.support.ReflectionCache
import guard.runtime.reflect.support.TimeSource
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.capture.model.MyIdLocale
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails

/**
 * Options live in the companion, so all instances share them. Each getter resolves one static
 * field, refreshes or fetches its two-slot record (slot 0 an IntArray, slot 1 a one-element
 * LongArray stamp), writes it back, and only then returns the option. Anything the reflective
 * calls throw reaches the caller.
 */
class MyIdOptions {

    // Each getter renews the shared guard record before returning the stored option.
    val locale: MyIdLocale?
        get() {
            val parity = 2 % 2
            val step = cycleSix + 21
            // Reducing mod 128 keeps both counters in 0..127.
            cycleFour = step % 128
            val stepParity = step % 2
            var lookup = ReflectionCache.lookup(-474348783)
            if (lookup == null) {
                val first = 2801 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                // TextUtils.indexOf on an empty string returns -1, so this gives 51671 + 1 =
                // 51672.
                val second = (51671 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                val third = (ViewConfiguration.getWindowTouchSlop() shr 8) + 70
                // decodeTable must be filled before any getter runs, because `!!` throws
                // NullPointerException on null.
                val table = decodeTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                lookup = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            // A null record means nothing is stored yet. Renewal is skipped and base stays 0 until
            // the fetched stamp replaces it.
            val current = (lookup as Field).get(null) as Array<Any?>?
            var base = 0L
            var renewed: Array<Any?>? = null
            if (current != null) {
                val guardStep = cycleFour + 73
                cycleSix = guardStep % 128
                val guardParity = guardStep % 2
                val expiry = (current[1] as LongArray)[0]
                base = (TimeSource.methods[0] as Method).invoke(null) as Long
                // A record counts as live only while its stamp is strictly later than the current
                // time. Equal counts as expired, and then the record is fetched below instead of
                // being rebuilt here.
                if (expiry > base) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val stamps = LongArray(1)
                    fresh[1] = stamps
                    stamps[0] = (current[1] as LongArray)[0]
                    // nextInt yields a value in [0, 1262491432), and it is inverted before mixing.
                    // A new Random is created on every call.
                    val inverted = Random().nextInt(1262491432).inv()
                    val mixed = -1231880240 +
                        ((inverted or 0xddfff7d5.toInt()).inv() or (0xfe5c9afb.toInt() or inverted).inv()) * -184 +
                        (0x4108211 or (0xfa4c18ea.toInt() or inverted).inv() or (0xd9ef75c4.toInt() or inverted).inv()) * 184 +
                        489054989
                    // The 13, 17 and 5 shifts are one 32-bit xorshift step. Its result fills slot
                    // 0 of the new record.
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                    renewed = fresh
                }
            }
            val state: Array<Any?>
            if (renewed != null) {
                state = renewed
            } else {
                val fallbackStep = cycleSix + 55
                cycleFour = fallbackStep % 128
                val fallbackParity = fallbackStep % 2
                // The fetch calls a static one-int method on a class loaded by name, and each
                // getter passes its own fixed argument. Its result must be the same two-slot
                // layout, or the casts below throw ClassCastException.
                state = try {
                    val args = arrayOf<Any?>(-1814925883)
                    val table = decodeTable!!
                    val className = arrayOfNulls<Any>(1)
                    decodeString(table[9].toInt(), table[26].toShort(), table[32].toShort(), className)
                    val holder = Class.forName(className[0] as String)
                    val nameSeed = (table[81] + 1).toByte()
                    val nameMid = table[15]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameMid.toShort(), (nameMid.toInt() or 0x21).toByte().toShort(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Without a live record, the restamp starts from the fetched record's own stamp
                // rather than from the clock.
                base = (state[1] as LongArray)[0]
            }
            // A live record is restamped from the current time, a fetched one from its own stamp.
            // With now at 10000 this stores 14850; a fetched stamp of 1000 becomes 5850. Each
            // getter uses its own offset (4850, 4960, 4905, 5010).
            val renewedAt = base + 4850L
            (state[1] as LongArray)[0] = renewedAt
            var store = ReflectionCache.lookup(-474348783)
            if (store == null) {
                val first = 2801 - TextUtils.getOffsetAfter("", 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // elapsedRealtime is positive once the device has booted, so the sign is 1 and the
                // value is 51672.
                val second = (51673 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Scroll friction is positive, so this gives 71 - 1 = 70.
                val third = 71 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val table = decodeTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                store = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            (store as Field).set(null, state)
            // The returned value comes only from the companion field; the record never alters it.
            return MyIdOptions.locale
        }

    val cameraShape: MyIdCameraShape?
        get() {
            val parity = 2 % 2
            val step = cycleFour + 31
            cycleSix = step % 128
            // cycleFour stays in 0..127, so step is odd whenever cycleFour is even. That branch
            // reads the field and then throws NullPointerException without storing or returning
            // anything.
            if (step % 2 != 0) {
                var lookup = ReflectionCache.lookup(-474348783)
                if (lookup == null) {
                    // lastIndexOf on an empty string returns -1, so this is 2801.
                    val first = 2800 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val second = (KeyEvent.keyCodeFromString("") + 51672).toChar()
                    // complexToFloat(0) is 0.0, so the sign term is 0 and third is 70.
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val third = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 70
                    val table = decodeTable!!
                    val seed = (-table[80]).toByte()
                    val tail = (-table[4]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                    lookup = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
                }
                val current = (lookup as Field).get(null) as Array<Any?>?
                throw NullPointerException()
            }
            var lookup = ReflectionCache.lookup(-474348783)
            if (lookup == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val first = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2800
                // Color.alpha(0) is 0, so this is 51672.
                val second = (51672 - Color.alpha(0)).toChar()
                val third = (ViewConfiguration.getPressedStateDuration() shr 16) + 70
                val table = decodeTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                lookup = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            val current = (lookup as Field).get(null) as Array<Any?>?
            var base = 0L
            var renewed: Array<Any?>? = null
            if (current != null) {
                val expiry = (current[1] as LongArray)[0]
                base = (TimeSource.methods[0] as Method).invoke(null) as Long
                if (expiry > base) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val stamps = LongArray(1)
                    fresh[1] = stamps
                    stamps[0] = (current[1] as LongArray)[0]
                    val drawn = Random().nextInt(461957170)
                    val inverted = drawn.inv()
                    val mixed = 1631423040 +
                        ((inverted or 0xdc886a9).inv() or (0xe2041558.toInt() or drawn).inv()) * -1808 +
                        ((0xf2377d5e.toInt() or drawn).inv() or (inverted or 0x1dfbeeaf).inv()) * 904 +
                        ((0xf2377956.toInt() or drawn).inv() or 0x10336806 or (inverted or 0x1dfbeaa7).inv()) * 904 -
                        402379903
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                    val guardStep = cycleFour + 33
                    cycleSix = guardStep % 128
                    val guardParity = guardStep % 2
                    renewed = fresh
                }
            }
            val state: Array<Any?>
            if (renewed != null) {
                state = renewed
            } else {
                val fallbackStep = cycleFour + 43
                cycleSix = fallbackStep % 128
                val fallbackParity = fallbackStep % 2
                // Same fetch as in locale, but with a different decoded class and method and this
                // getter's own argument.
                state = try {
                    val args = arrayOf<Any?>(-402379903)
                    val table = decodeTable!!
                    val lead = table[26]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(lead.toInt(), lead.toShort(), (lead.toInt() or 0x2a).toByte().toShort(), className)
                    val holder = Class.forName(className[0] as String)
                    val nameMid = (table[32] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(26, nameMid.toShort(), 78, methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                base = (state[1] as LongArray)[0]
            }
            val renewedAt = base + 4960L
            (state[1] as LongArray)[0] = renewedAt
            var store = ReflectionCache.lookup(-474348783)
            if (store == null) {
                val first = 2801 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val second = (51671 - TextUtils.lastIndexOf("", '0')).toChar()
                // Packed position 0 is a group position, for which getPackedPositionChild returns
                // -1. That makes third 70.
                val third = ExpandableListView.getPackedPositionChild(0L) + 71
                val table = decodeTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                store = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            (store as Field).set(null, state)
            val shape = MyIdOptions.cameraShape
            val exitStep = cycleFour + 49
            cycleSix = exitStep % 128
            val exitParity = exitStep % 2
            return shape
        }

    val organizationDetails: MyIdOrganizationDetails?
        get() {
            val parity = 2 % 2
            var lookup = ReflectionCache.lookup(-474348783)
            if (lookup == null) {
                val first = 2800 - KeyEvent.getModifierMetaStateMask().toByte()
                val second = ((ViewConfiguration.getTouchSlop() shr 8) + 51672).toChar()
                // The trimmed length of an empty string is 0, so this is 70.
                val third = TextUtils.getTrimmedLength("") + 70
                val table = decodeTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                lookup = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            val current = (lookup as Field).get(null) as Array<Any?>?
            var base = 0L
            var renewed: Array<Any?>? = null
            if (current != null) {
                val expiry = (current[1] as LongArray)[0]
                base = (TimeSource.methods[0] as Method).invoke(null) as Long
                if (expiry > base) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val stamps = LongArray(1)
                    fresh[1] = stamps
                    stamps[0] = (current[1] as LongArray)[0]
                    val drawn = Random().nextInt(634437960)
                    val mixed = -2139736288 +
                        ((0xfff77d6b.toInt() or drawn).inv() or (drawn.inv() or 0x2bbbeebc).inv()) * -318 +
                        (0x2a830c20 or (0x138e29c or drawn).inv()) * -318 +
                        ((drawn or 0xfec71d63.toInt()).inv() or 0xd574714b.toInt()) * 318 -
                        1325340659
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                    renewed = fresh
                }
            }
            val state: Array<Any?>
            if (renewed != null) {
                state = renewed
            } else {
                val fallbackStep = cycleSix + 91
                cycleFour = fallbackStep % 128
                val fallbackParity = fallbackStep % 2
                state = try {
                    val args = arrayOf<Any?>(-1325340659)
                    val table = decodeTable!!
                    val className = arrayOfNulls<Any>(1)
                    decodeString(table[9].toInt(), table[26].toShort(), table[32].toShort(), className)
                    val holder = Class.forName(className[0] as String)
                    val nameSeed = (table[81] + 1).toByte()
                    val nameMid = table[15]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameMid.toShort(), (nameMid.toInt() or 0x21).toByte().toShort(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                base = (state[1] as LongArray)[0]
            }
            val renewedAt = base + 4905L
            (state[1] as LongArray)[0] = renewedAt
            var store = ReflectionCache.lookup(-474348783)
            if (store == null) {
                val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2801
                val second = (51672 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                // lastIndexOf on an empty string returns -1, so this is 70.
                val third = 69 - TextUtils.lastIndexOf("", '0', 0, 0)
                val table = decodeTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                store = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            (store as Field).set(null, state)
            val details = MyIdOptions.organizationDetails
            val exitStep = cycleFour + 17
            cycleSix = exitStep % 128
            // An odd exit step throws NullPointerException after the record has been stored. The
            // renewed state therefore persists even though no value is returned.
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
            return details
        }

    val withSoundGuides: Boolean
        get() {
            val parity = 2 % 2
            val step = cycleFour + 25
            cycleSix = step % 128
            val stepParity = step % 2
            var lookup = ReflectionCache.lookup(-474348783)
            if (lookup == null) {
                val first = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2801
                val second = (51672 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                // The packed position for group 0 is 0L, so the sign term is 0 and third is 70.
                val third = 70 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val table = decodeTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                lookup = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            val current = (lookup as Field).get(null) as Array<Any?>?
            var base = 0L
            var renewed: Array<Any?>? = null
            if (current != null) {
                val expiry = (current[1] as LongArray)[0]
                base = (TimeSource.methods[0] as Method).invoke(null) as Long
                if (expiry > base) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val stamps = LongArray(1)
                    fresh[1] = stamps
                    stamps[0] = (current[1] as LongArray)[0]
                    // Unlike the other getters, this seed is the instance's identity hash rather
                    // than a random draw. Repeated calls on one instance therefore give the same
                    // slot-0 value.
                    val identity = System.identityHashCode(this)
                    val mixed = -2071684000 +
                        ((identity.inv() or 0xd00f5a8f.toInt()).inv() or 0xfbd3cbe0.toInt()) * -235 +
                        ((0xd00f5a8f.toInt() or identity).inv() or 0xfbd3cbe0.toInt()) * -470 +
                        ((identity or 0xfbdfdbef.toInt()).inv() or 0xd0034a80.toInt()) * 235 -
                        1408146433
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                    val guardStep = cycleFour + 17
                    cycleSix = guardStep % 128
                    val guardParity = guardStep % 2
                    renewed = fresh
                }
            }
            val state: Array<Any?>
            if (renewed != null) {
                state = renewed
            } else {
                val fallbackStep = cycleSix + 75
                cycleFour = fallbackStep % 128
                val fallbackParity = fallbackStep % 2
                state = try {
                    val args = arrayOf<Any?>(-1408146433)
                    val table = decodeTable!!
                    val lead = table[26]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(lead.toInt(), lead.toShort(), (lead.toInt() or 0x2a).toByte().toShort(), className)
                    val holder = Class.forName(className[0] as String)
                    val nameMid = (table[32] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(26, nameMid.toShort(), 78, methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                base = (state[1] as LongArray)[0]
            }
            val renewedAt = base + 5010L
            (state[1] as LongArray)[0] = renewedAt
            var store = ReflectionCache.lookup(-474348783)
            if (store == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val first = 2802 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val second = (TextUtils.indexOf("", "", 0) + 51672).toChar()
                val third = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 70
                val table = decodeTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                store = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            (store as Field).set(null, state)
            return MyIdOptions.withSoundGuides
        }

    companion object {
        /**
         * Bytes are read by fixed index up to 81, so the table needs at least 82 entries or an
         * ArrayIndexOutOfBoundsException follows.
         */
        private var decodeTable: ByteArray? = null
        private var resultListener: MyIdResultListener? = null
        /**
         * Every getter writes these counters, and each new value is taken mod 128.
         */
        private var cycleSix = 0
        private var cycleFour = 0
        private var locale: MyIdLocale? = null
        private var cameraShape: MyIdCameraShape? = null
        private var organizationDetails: MyIdOrganizationDetails? = null
        private var withSoundGuides = false
    }
}
