package uz.myid.android.sdk.capture.core

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.runtime.reflect.cache.FieldCache
import guard.runtime.reflect.cache.MethodTable

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdCameraResolution
import uz.myid.android.sdk.capture.model.MyIdCameraSelector
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdEnvironment
import uz.myid.android.sdk.capture.model.MyIdImageFormat
import uz.myid.android.sdk.capture.model.MyIdLocale
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.model.MyIdResidency
import uz.myid.android.sdk.capture.model.MyIdScreenOrientation

/**
 * Holds the SDK configuration as process-wide state. Each getter below also refreshes one shared
 * entry, found under FieldCache id -474348783, before it returns its option value.
 */
object MyIdOptions {
    // Key bytes used by decodeString; filled in by initStatics.
    private var keyTable: ByteArray? = null
    private const val KEY_BASE = 0
    private var resultListener: MyIdResultListener? = null

    init {
        // Declared after keyTable, so keyTable's null initializer has already run and does not
        // overwrite whatever initStatics stores.
        initStatics()
    }

    private var staticCounter = 0
    private var staticCounterBase = 1
    private var counterSix = 0
    private var counterFour = 1
    private var clientId: String = ""
    private var clientHash: String = ""
    private var clientHashId: String = ""
    private var passportData: String = ""
    private var dateOfBirth: String = ""
    private var sdkHash: String = ""
    private var minAge: Int = 16
    private var externalId: String = ""
    private var threshold: Float = 0.55f
    private var distance: Float = MyIdDefaults.distance
    private var residency: MyIdResidency = MyIdDefaults.residency
    private var environment: MyIdEnvironment = MyIdDefaults.environment
    private var entryType: MyIdEntryType = MyIdDefaults.entryType
    private var locale: MyIdLocale = MyIdDefaults.locale
    private var cameraShape: MyIdCameraShape = MyIdDefaults.cameraShape
    private var cameraSelector: MyIdCameraSelector = MyIdDefaults.cameraSelector
    private var cameraResolution: MyIdCameraResolution = MyIdDefaults.cameraResolution
    private var imageFormat: MyIdImageFormat = MyIdDefaults.imageFormat
    private var screenOrientation: MyIdScreenOrientation = MyIdDefaults.screenOrientation
    private var organizationDetails: MyIdOrganizationDetails = MyIdDefaults.organizationDetails
    private var withSoundGuides: Boolean = true
    private var showErrorScreen: Boolean = true

    init {
        val check = staticCounterBase + 73
        staticCounter = check % 128
        if (check % 2 != 0) {
            val unused = 37 / 0
        }
    }

    fun getClientId(): String {
        try {
            val zero = 2 % 2
            val step = counterSix + 25
            counterFour = step % 128
            val parity = step % 2
            // The static field is resolved only on a cache miss. Later calls reuse what
            // FieldCache.lookup returns.
            var stateField = FieldCache.lookup(-474348783)
            if (stateField == null) {
                val uptime = SystemClock.uptimeMillis()
                // uptimeMillis is positive once the device has booted, so index is 2802 - 1 =
                // 2801, the same value the other getters compute.
                val index = 2802 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val key = (Gravity.getAbsoluteGravity(0, 0) + 51672).toChar()
                // Color.red(0) is 0, so length is 70.
                val length = 70 - Color.red(0)
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                stateField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            // The field is static, hence get(null). A null value means nothing has been stored
            // yet, and the fetch branch below runs.
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            // Reuses the stored state while its expiry lies in the future, otherwise fetches a new one.
            if (previous != null) {
                // State layout: slot 0 is an IntArray(1) holding a mixed value, and slot 1 is a
                // LongArray(1) holding the expiry time.
                val expiry = (previous[1] as LongArray)[0]
                now = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    // A new pair of arrays is built and previous is left untouched; only its
                    // expiry is copied over.
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val times = LongArray(1)
                    fresh[1] = times
                    val previousExpiry = (previous[1] as LongArray)[0]
                    times[0] = previousExpiry
                    val seed = Random().nextInt(129874641)
                    val notSeed = seed.inv()
                    val mixed = (0xf769d64c.toInt() or notSeed).inv() or 0x8902822 or (0x232e479d or notSeed).inv()
                    val hash = -516980732 + ((seed or 0xdcd7b9f3.toInt()).inv() or mixed) * 590 + mixed * -1180 +
                            ((0xdcd1b862.toInt() or notSeed).inv() or (notSeed or 0x89629b3).inv()) * 590 + 631897647
                    // Three xorshift steps (13, 17, 5) on a 32-bit Int. For hash = 1: shifted =
                    // 8193, mixedHash = 8193 (8193 ushr 17 is 0), and the stored value is 8193 xor
                    // 262144 = 270369.
                    val shifted = (hash shl 13) xor hash
                    val mixedHash = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = mixedHash xor (mixedHash shl 5)
                    state = fresh
                }
            }
            if (state == null) {
                val fetchStep = counterSix + 65
                counterFour = fetchStep % 128
                val fetchParity = fetchStep % 2
                // The class and method names are produced by decodeString at run time. If keyTable
                // does not match, the failure surfaces here as ClassNotFoundException or
                // NoSuchMethodException.
                val fetched = try {
                    val args = arrayOf<Any?>(631897647)
                    val table = keyTable!!
                    val first = table[9]
                    val second = table[26]
                    val third = table[32]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(first.toInt(), second.toShort(), third.toShort(), className)
                    val cls = Class.forName(className[0] as String)
                    val methodFirst = (table[81] + 1).toByte()
                    val methodSecond = table[15]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        methodFirst.toInt(),
                        methodSecond.toShort(),
                        (methodSecond.toInt() or 0x21).toByte().toShort(),
                        methodName
                    )
                    cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException, and
                    // rethrowing its cause lets callers see the original exception. Any other
                    // Throwable that carries a cause is unwrapped the same way.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // On a fresh fetch, the base time comes from the fetched state itself, not from
                // the clock read above.
                now = (fetched[1] as LongArray)[0]
                state = fetched
            }
            // The expiry is always moved forward before the state is stored, so a reused state
            // lives another 5032 ms from the last clock reading. The other getters use their own
            // windows.
            val expiresAt = now + 5032L
            (state[1] as LongArray)[0] = expiresAt
            // Same id as the read above, so the state is written back to the field it was read
            // from.
            var targetField = FieldCache.lookup(-474348783)
            if (targetField == null) {
                val index = 2801 - (android.os.Process.myPid() shr 22)
                val key = (51672 - View.resolveSize(0, 0)).toChar()
                val uptime = SystemClock.uptimeMillis()
                // length is 71 - 1 = 70 once uptime is positive, matching the read path.
                val length = 71 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                targetField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            (targetField as Field).set(null, state)
            // The option value is returned only after the shared state has been stored. Any
            // failure along the way goes through rethrow instead.
            return clientId
        } catch (thrown: Throwable) {
            // rethrow returns the Throwable and it is thrown here, so the compiler treats this
            // path as never returning.
            throw rethrow(thrown)
        }
    }

    fun getClientHash(): String {
        try {
            val zero = 2 % 2
            val step = counterFour + 57
            counterSix = step % 128
            val parity = step % 2
            var stateField = FieldCache.lookup(-474348783)
            if (stateField == null) {
                // Color.blue(0) is 0, so index is 2801. convertQuartSecToDecDegrees(0) is 0.0, so
                // key stays 51672.
                val index = Color.blue(0) + 2801
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val key = (51672 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                // getPressedStateDuration() is far below 2^16, so the shift gives 0 and length is
                // 70.
                val length = 70 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                stateField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                now = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val times = LongArray(1)
                    fresh[1] = times
                    val previousExpiry = (previous[1] as LongArray)[0]
                    times[0] = previousExpiry
                    // Same reuse scheme as getClientId, but the value fed into the mixer comes
                    // from the elapsed-realtime clock instead of a random number.
                    val notElapsed = SystemClock.elapsedRealtime().toInt().inv()
                    val masked = (0xb922216 or notElapsed).inv()
                    val hash = -2019997496 + (masked or 0x20324f3a) * 764 +
                            ((notElapsed or 0x20324f3a).inv() or 0xb802004) * -1528 +
                            (0x2ba06d2c or masked) * 764 + 1941676995
                    val shifted = (hash shl 13) xor hash
                    val mixedHash = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = mixedHash xor (mixedHash shl 5)
                    state = fresh
                }
            }
            if (state == null) {
                val fetchStep = counterSix + 75
                counterFour = fetchStep % 128
                val fetchParity = fetchStep % 2
                val fetched = try {
                    val args = arrayOf<Any?>(1941676995)
                    val table = keyTable!!
                    val first = table[26]
                    val second = first
                    val className = arrayOfNulls<Any>(1)
                    decodeString(
                        first.toInt(),
                        second.toShort(),
                        (second.toInt() or 0x2a).toByte().toShort(),
                        className
                    )
                    val cls = Class.forName(className[0] as String)
                    val methodSecond = (table[32] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(26, methodSecond.toShort(), 78, methodName)
                    cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (fetched[1] as LongArray)[0]
                state = fetched
            }
            // A 5008 ms window, different from the other getters.
            val expiresAt = now + 5008L
            (state[1] as LongArray)[0] = expiresAt
            var targetField = FieldCache.lookup(-474348783)
            if (targetField == null) {
                // argb(0, 0, 0, 0) is 0, so index is 2801. getPackedPositionChild(0L) is -1 for a
                // group position, so length is 70.
                val index = Color.argb(0, 0, 0, 0) + 2801
                val key = (TextUtils.indexOf("", "", 0) + 51672).toChar()
                val length = ExpandableListView.getPackedPositionChild(0L) + 71
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                targetField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            (targetField as Field).set(null, state)
            return clientHash
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

    fun getClientHashId(): String {
        try {
            val zero = 2 % 2
            var stateField = FieldCache.lookup(-474348783)
            if (stateField == null) {
                // getScrollBarSize() is below 256, so the shift gives 0 and index is 2801.
                // Drawable.resolveOpacity(0, 0) is 0, so length is 70.
                val index = 2801 - (ViewConfiguration.getScrollBarSize() shr 8)
                val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51672).toChar()
                val length = Drawable.resolveOpacity(0, 0) + 70
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                stateField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                now = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val times = LongArray(1)
                    fresh[1] = times
                    val previousExpiry = (previous[1] as LongArray)[0]
                    times[0] = previousExpiry
                    // Total heap memory is truncated to an Int before mixing, so only its low 32
                    // bits count.
                    val total = Runtime.getRuntime().totalMemory().toInt()
                    val notTotal = total.inv()
                    val hash = 1952592720 + ((0x1a8c2ed0 or total).inv() or 0x11384280) * 672 +
                            ((0xe573d12f.toInt() or notTotal).inv() or (total or 0x11384280).inv()) * -672 +
                            ((0xeec7bd7f.toInt() or notTotal).inv() or 0x1304000) * 672 + 1254497126
                    val shifted = (hash shl 13) xor hash
                    val mixedHash = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = mixedHash xor (mixedHash shl 5)
                    val cachedStep = counterSix + 57
                    counterFour = cachedStep % 128
                    val cachedParity = cachedStep % 2
                    state = fresh
                }
            }
            if (state == null) {
                val fetchStep = counterFour + 55
                counterSix = fetchStep % 128
                val fetchParity = fetchStep % 2
                val fetched = try {
                    val args = arrayOf<Any?>(1254497126)
                    val table = keyTable!!
                    val first = table[9]
                    val second = table[26]
                    val third = table[32]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(first.toInt(), second.toShort(), third.toShort(), className)
                    val cls = Class.forName(className[0] as String)
                    val methodFirst = (table[81] + 1).toByte()
                    val methodSecond = table[15]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        methodFirst.toInt(),
                        methodSecond.toShort(),
                        (methodSecond.toInt() or 0x21).toByte().toShort(),
                        methodName
                    )
                    cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (fetched[1] as LongArray)[0]
                state = fetched
            }
            // A 4944 ms window, different from the other getters.
            val expiresAt = now + 4944L
            (state[1] as LongArray)[0] = expiresAt
            var targetField = FieldCache.lookup(-474348783)
            if (targetField == null) {
                val index = ExpandableListView.getPackedPositionGroup(0L) + 2801
                val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 51672).toChar()
                val length = View.MeasureSpec.getSize(0) + 70
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                targetField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            (targetField as Field).set(null, state)
            val result = clientHashId
            val endStep = counterSix + 35
            counterFour = endStep % 128
            if (endStep % 2 == 0) {
                val unused = 67 / 0
            }
            return result
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

    fun getPassportData(): String {
        try {
            val zero = 2 % 2
            var stateField = FieldCache.lookup(-474348783)
            if (stateField == null) {
                val complex = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0.0f, so index is 2801. getMirror('0') returns '0' (48),
                // giving key 51720 - 48 = 51672. indexOf("", '0', 0) is -1, so length is 70.
                val index = 2801 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                val key = (51720 - AndroidCharacter.getMirror('0').code).toChar()
                val length = 69 - TextUtils.indexOf("", '0', 0)
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                stateField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            if (previous != null) {
                val step = counterSix + 17
                counterFour = step % 128
                val expiry: Long
                if (step % 2 == 0) {
                    expiry = (previous[0] as LongArray)[0]
                    now = (MethodTable.methods[0] as Method).invoke(null, *arrayOfNulls<Any>(1)) as Long
                } else {
                    expiry = (previous[1] as LongArray)[0]
                    now = (MethodTable.methods[0] as Method).invoke(null) as Long
                }
                if (expiry > now) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val times = LongArray(1)
                    fresh[1] = times
                    val previousExpiry = (previous[1] as LongArray)[0]
                    times[0] = previousExpiry
                    // Free heap memory is truncated to an Int and inverted before mixing.
                    val notFree = Runtime.getRuntime().freeMemory().toInt().inv()
                    val hash = -1155338224 + ((notFree or 0xff73eeff.toInt()).inv() or 0x2c508251) * -828 +
                            (notFree or 0xff73eeff.toInt()) * -828 + 2072443862
                    val shifted = (hash shl 13) xor hash
                    val mixedHash = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = mixedHash xor (mixedHash shl 5)
                    state = fresh
                }
            }
            if (state == null) {
                val fetchStep = counterFour + 41
                counterSix = fetchStep % 128
                val fetchParity = fetchStep % 2
                val fetched = try {
                    val args = arrayOf<Any?>(-1233125418)
                    val table = keyTable!!
                    val first = table[26]
                    val second = first
                    val className = arrayOfNulls<Any>(1)
                    decodeString(
                        first.toInt(),
                        second.toShort(),
                        (second.toInt() or 0x2a).toByte().toShort(),
                        className
                    )
                    val cls = Class.forName(className[0] as String)
                    val methodSecond = (table[32] - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(26, methodSecond.toShort(), 78, methodName)
                    cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (fetched[1] as LongArray)[0]
                state = fetched
            }
            // A 4972 ms window, different from the other getters.
            val expiresAt = now + 4972L
            (state[1] as LongArray)[0] = expiresAt
            var targetField = FieldCache.lookup(-474348783)
            if (targetField == null) {
                val index = Color.argb(0, 0, 0, 0) + 2801
                // getOffsetAfter("", 0) is 0, so key stays 51672.
                val key = (51672 - TextUtils.getOffsetAfter("", 0)).toChar()
                val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 70
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                targetField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            (targetField as Field).set(null, state)
            val result = passportData
            val endStep = counterSix + 105
            counterFour = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            return result
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }
}
