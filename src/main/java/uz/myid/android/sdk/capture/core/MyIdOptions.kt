/*
 * Keeps the capture SDK's option values in one singleton object, each seeded from MyIdDefaults or
 * a literal, and hands them out through getters and setters that return or store the backing
 * field. Most of these accessors first run the same refresh routine. They get a static Field from
 * a member cache under the key -474348783, resolving it from a decodeString-produced name when the
 * cache returns null, and read a two-slot record from it. A record whose slot-1 stamp is still
 * ahead of a reflectively invoked clock is replaced by a new record carrying a mixed int in slot
 * 0; otherwise a fresh record is obtained by invoking a static method whose class and method names
 * also come from decodeString. The chosen record's stamp is then set to the base time plus an
 * accessor-specific offset near 5000 and written back before the option is returned or stored, and
 * small int counters kept modulo 128 advance on each call.
 */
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
import uz.myid.android.sdk.MyIdDefaults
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
import android.graphics.PointF
import android.view.KeyEvent
import runtime.guard.reflection.cache.ClockTable
import runtime.guard.reflection.cache.MemberCache
import protect.runtime.reflect.cache.ReflectCache
import protect.runtime.reflect.cache.TimingTable
import guard.runtime.reflect.support.ReflectionCache
import guard.runtime.reflect.support.TimeSource

/**
 * Being an object, it has exactly one copy of every option, counter and record reference for the
 * whole process, and every accessor below reads and writes that shared state.
 */
object MyIdOptions {
    // Key bytes used by decodeString; filled in by initStatics.
    private var keyTable: ByteArray? = null
    private const val KEY_BASE = 0
    private var resultListener: MyIdResultListener? = null

    /**
     * Kotlin runs object initialisers in textual order, so when initStatics runs, keyTable and
     * resultListener hold their declared initial values while every property declared below this
     * block has not yet been assigned; anything initStatics wrote to those later properties would
     * be replaced by their initialisers.
     */
    init {
        initStatics()
    }

    /**
     * staticCounter and staticCounterBase are touched only by the second init block; each stored
     * value is a sum taken modulo 128.
     */
    private var staticCounter = 0
    private var staticCounterBase = 1
    /**
     * counterSix and counterFour are stepped by the three client getters, each write storing a sum
     * modulo 128, so both stay in 0..127.
     */
    private var counterSix = 0
    private var counterFour = 1
    /**
     * No accessor in this object assigns these three strings, so the client getters return
     * whatever they hold, initially an empty string.
     */
    private var clientId: String = ""
    private var clientHash: String = ""
    private var clientHashId: String = ""
    /**
     * Read only through the minAge getter, which returns 16 unless this field is changed.
     */
    private var _minAge: Int = 16
    private var _externalId: String = ""
    /**
     * Read only through the threshold getter; the literal 0.55f is the starting value.
     */
    private var _threshold: Float = 0.55f
    /**
     * Values read from MyIdDefaults once while the object initialises, so later changes to
     * MyIdDefaults do not reach these fields.
     */
    private var _distance: Float = MyIdDefaults.distance
    private var residency: MyIdResidency = MyIdDefaults.residency
    private var environment: MyIdEnvironment = MyIdDefaults.environment
    private var entryType: MyIdEntryType = MyIdDefaults.entryType
    private var _locale: MyIdLocale = MyIdDefaults.locale
    private var _cameraShape: MyIdCameraShape = MyIdDefaults.cameraShape
    private var cameraSelector: MyIdCameraSelector = MyIdDefaults.cameraSelector
    private var cameraResolution: MyIdCameraResolution = MyIdDefaults.cameraResolution
    private var imageFormat: MyIdImageFormat = MyIdDefaults.imageFormat
    private var screenOrientation: MyIdScreenOrientation = MyIdDefaults.screenOrientation
    private var _organizationDetails: MyIdOrganizationDetails = MyIdDefaults.organizationDetails
    /**
     * Exposed through withSoundGuides, which returns true unless this field is changed.
     */
    private var _withSoundGuides: Boolean = true
    private var showErrorScreen: Boolean = true

    /**
     * This block runs after the initialisers above it, so staticCounterBase already holds 1: check
     * is 1 + 73 = 74, staticCounter becomes 74, and 74 is even.
     */
    init {
        val check = staticCounterBase + 73
        staticCounter = check % 128
        if (check % 2 != 0) {
            val unused = 37 / 0
        }
    }

    /**
     * Returns clientId after one pass of the record refresh; any throwable from that pass goes to
     * rethrow, and what rethrow returns is thrown, so the caller gets an exception instead of a
     * value.
     */
    fun getClientId(): String {
        try {
            val zero = 2 % 2
            // Entry step: with counterSix at 0, step is 25 and counterFour becomes 25.
            val step = counterSix + 25
            counterFour = step % 128
            val parity = step % 2
            // Every accessor in this file passes the same key -474348783 to its cache; the Field
            // is resolved only when the lookup returns null.
            var stateField = FieldCache.lookup(-474348783)
            if (stateField == null) {
                val uptime = SystemClock.uptimeMillis()
                // The sign of uptimeMillis is 1 on a running device, so index evaluates to 2801.
                val index = 2802 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val key = (Gravity.getAbsoluteGravity(0, 0) + 51672).toChar()
                val length = 70 - Color.red(0)
                // The !! throws NullPointerException if keyTable is still null, so initStatics has
                // to fill it before any getter runs.
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                // decodeString puts its result in name[0] instead of returning it, so the
                // one-element array is an out-parameter, and the cast on the next line throws if
                // it holds anything but a String.
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                // resolve takes the index, the char key, the length, a fixed tag, false and the
                // decoded name; the Field it returns is the static field read on the next line.
                stateField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            // The field is static, so get and set take null as receiver; a null value means no
            // record has been stored yet, which leaves state null and forces the fetch path.
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var now = 0L
            var state: Array<Any?>? = null
            // Reuses the stored state while its expiry lies in the future, otherwise fetches a new one.
            if (previous != null) {
                // Slot 1 of a record is a LongArray whose element 0 is the expiry stamp.
                val expiry = (previous[1] as LongArray)[0]
                // The current time comes from the first entry of MethodTable.methods, invoked
                // statically with no arguments and cast to Long.
                now = (MethodTable.methods[0] as Method).invoke(null) as Long
                // Example: a stamp of 9000 against a clock of 4000 keeps the record alive; a stamp
                // of 4000 against 9000 sends the call to the fetch below with now still holding
                // 9000 until it is replaced.
                if (expiry > now) {
                    // A new array replaces the stored one instead of mutating it; the stamp copied
                    // into it is overwritten further down by now plus 5032.
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val times = LongArray(1)
                    fresh[1] = times
                    val previousExpiry = (previous[1] as LongArray)[0]
                    times[0] = previousExpiry
                    // A random int is folded through fixed masks and weights, and the result goes
                    // through the 13, 17 and 5 shifts of a 32-bit xorshift step before landing in
                    // slot 0.
                    val seed = Random().nextInt(129874641)
                    val notSeed = seed.inv()
                    val mixed = (0xf769d64c.toInt() or notSeed).inv() or 0x8902822 or (0x232e479d or notSeed).inv()
                    val hash = -516980732 + ((seed or 0xdcd7b9f3.toInt()).inv() or mixed) * 590 + mixed * -1180 +
                            ((0xdcd1b862.toInt() or notSeed).inv() or (notSeed or 0x89629b3).inv()) * 590 + 631897647
                    val shifted = (hash shl 13) xor hash
                    val mixedHash = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = mixedHash xor (mixedHash shl 5)
                    state = fresh
                }
            }
            // Reached when no record was stored or the stored one had expired; now is then
            // replaced by the stamp carried in the fetched record.
            if (state == null) {
                val fetchStep = counterSix + 65
                counterFour = fetchStep % 128
                val fetchParity = fetchStep % 2
                // The class name and method name are decoded from keyTable bytes, the class is
                // loaded with Class.forName, and its static method taking one int is called with
                // 631897647; the call must return an Array<Any?> or the cast throws.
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
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // throwing the cause surfaces the target's own exception; a throwable without
                    // a cause is thrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (fetched[1] as LongArray)[0]
                state = fetched
            }
            // The new expiry is the base plus 5032: a base of 1000 gives 6032, whether the base
            // came from the clock (reuse path) or from the fetched stamp (fetch path).
            val expiresAt = now + 5032L
            (state[1] as LongArray)[0] = expiresAt
            // The same key is looked up again so the record goes back to the field it was read
            // from; resolving is repeated only if this lookup returns null.
            var targetField = FieldCache.lookup(-474348783)
            if (targetField == null) {
                // Any pid is below 2^22 = 4194304, so myPid() shr 22 is 0 and index is 2801.
                val index = 2801 - (android.os.Process.myPid() shr 22)
                val key = (51672 - View.resolveSize(0, 0)).toChar()
                val uptime = SystemClock.uptimeMillis()
                val length = 71 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val table = keyTable!!
                val first = (-table[80]).toByte()
                val last = (-table[4]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), (first.toInt() and 0x2f).toByte().toShort(), last.toShort(), name)
                targetField = FieldCache.resolve(index, key, length, 755076657, false, name[0] as String, null)
            }
            (targetField as Field).set(null, state)
            // clientId is returned only after the record write succeeds, so a failure anywhere
            // above means no value comes back.
            return clientId
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

    /**
     * Same refresh as getClientId, but the slot-0 mix starts from elapsedRealtime, the class and
     * method names come from a different decoding recipe, the fetch argument is 1941676995 and the
     * offset is 5008; returns clientHash.
     */
    fun getClientHash(): String {
        try {
            val zero = 2 % 2
            // Steps in the opposite direction from getClientId: with counterFour at 25, step is 82
            // and counterSix becomes 82.
            val step = counterFour + 57
            counterSix = step % 128
            val parity = step % 2
            var stateField = FieldCache.lookup(-474348783)
            if (stateField == null) {
                // Color.blue(0) is 0 and convertQuartSecToDecDegrees(0) is 0.0, so index is 2801
                // and the char key is 51672.
                val index = Color.blue(0) + 2801
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val key = (51672 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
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
                    // Only the low 32 bits of elapsedRealtime are kept, inverted, before masking,
                    // so the mixed value changes from call to call.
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
                // Fetch-path step: with counterSix at 82, fetchStep is 157 and counterFour becomes
                // 29.
                val fetchStep = counterSix + 75
                counterFour = fetchStep % 128
                val fetchParity = fetchStep % 2
                val fetched = try {
                    val args = arrayOf<Any?>(1941676995)
                    val table = keyTable!!
                    // The class-name recipe here uses table[26] for both its first and second
                    // inputs, and the method name uses fixed first and third inputs, so the loaded
                    // class and method are chosen independently of getClientId's.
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
                    // As in getClientId, the target's own exception is thrown when invoke wrapped
                    // it.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (fetched[1] as LongArray)[0]
                state = fetched
            }
            // A fetched stamp of 2000 becomes 7008 with this getter's offset.
            val expiresAt = now + 5008L
            (state[1] as LongArray)[0] = expiresAt
            var targetField = FieldCache.lookup(-474348783)
            if (targetField == null) {
                // Color.argb(0, 0, 0, 0) and the empty-needle indexOf both give 0, and
                // getPackedPositionChild(0L) gives -1 for a group position, so the arguments are
                // 2801, 51672 and 70.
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
            // Returned only after the record has been written back.
            return clientHash
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }

    /**
     * Refreshes the record with a mix built from totalMemory, fetch argument 1254497126 and offset
     * 4944, then returns clientHashId; unlike the two getters above it steps the counters only
     * inside the reuse and fetch branches and after the write.
     */
    fun getClientHashId(): String {
        try {
            val zero = 2 % 2
            var stateField = FieldCache.lookup(-474348783)
            if (stateField == null) {
                // These arguments are computed from platform values but feed the same resolve call
                // and decoded name as the other accessors.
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
                    // totalMemory is truncated to its low 32 bits before it is inverted and
                    // masked.
                    val total = Runtime.getRuntime().totalMemory().toInt()
                    val notTotal = total.inv()
                    val hash = 1952592720 + ((0x1a8c2ed0 or total).inv() or 0x11384280) * 672 +
                            ((0xe573d12f.toInt() or notTotal).inv() or (total or 0x11384280).inv()) * -672 +
                            ((0xeec7bd7f.toInt() or notTotal).inv() or 0x1304000) * 672 + 1254497126
                    val shifted = (hash shl 13) xor hash
                    val mixedHash = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = mixedHash xor (mixedHash shl 5)
                    // Reuse-path step: counterFour is set from counterSix plus 57, e.g. 29 + 57 =
                    // 86.
                    val cachedStep = counterSix + 57
                    counterFour = cachedStep % 128
                    val cachedParity = cachedStep % 2
                    state = fresh
                }
            }
            if (state == null) {
                // Fetch-path step: counterSix is set from counterFour plus 55, e.g. 86 + 55 = 141,
                // stored as 13.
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
                    // Same class and method recipe as getClientId, called with a different int
                    // argument.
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
            // The offset here is 4944, so a base of 1000 gives an expiry of 5944.
            val expiresAt = now + 4944L
            (state[1] as LongArray)[0] = expiresAt
            var targetField = FieldCache.lookup(-474348783)
            if (targetField == null) {
                // getPackedPositionGroup(0L) and MeasureSpec.getSize(0) are both 0, so index is
                // 2801 and length is 70.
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
            // clientHashId is copied to result before the final counter step, and that copy is
            // what the method returns.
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

    /**
     * Both counters are only ever assigned a sum taken modulo 128, so starting from 0 and 1 they
     * stay in 0..127.
     */
    private var flowCounter: Int = 0
    private var flowIndex: Int = 1
    private var _passportData: String? = null
    private var _dateOfBirth: String? = null
    private var _sdkHash: String? = null

    /**
     * Reading returns _passportData directly with no refresh; only the setter runs the record
     * refresh, through MemberCache and ClockTable, before it stores the new value.
     */
    var passportData: String?
        get() = _passportData
        set(value) {
            val parity = 2 % 2
            // MemberCache stands where FieldCache stood in the client getters, with the same key
            // and the same resolve arguments.
            var cachedField = MemberCache.getCached(-474348783)
            if (cachedField == null) {
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so
                // lookupSeed is -16774415 + 16777216 = 2801.
                val lookupSeed = -16774415 - Color.rgb(0, 0, 0)
                val lookupChar = (ExpandableListView.getPackedPositionGroup(0L) + 51672).toChar()
                val lookupSize = TextUtils.getCapsMode("", 0, 0) + 70
                val table = keyTable!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                cachedField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            // A null here skips the reuse branch entirely and leaves timestamp at 0 until the
            // fetch supplies a stamp.
            val stored = (cachedField as Field).get(null) as Array<Any?>?
            var timestamp = 0L
            var state: Array<Any?>? = null
            // Reuse the stored entry while it has not expired, otherwise fetch a fresh one.
            if (stored != null) {
                // Reuse-path step: with flowIndex at 1, next is 58 and flowCounter becomes 58.
                val next = flowIndex + 57
                flowCounter = next % 128
                val nextParity = next % 2
                val expiry = (stored[1] as LongArray)[0]
                // Time comes from the first ClockTable entry, invoked statically with no
                // arguments.
                timestamp = (ClockTable.clockMethods[0] as Method).invoke(null) as Long
                if (expiry > timestamp) {
                    state = arrayOfNulls(2)
                    state[0] = IntArray(1)
                    val stamp = LongArray(1)
                    state[1] = stamp
                    stamp[0] = (stored[1] as LongArray)[0]
                    // The identity hash of the singleton stays the same for the life of the
                    // process, so this mix starts from the same input on every call; only the
                    // record it goes into is new.
                    val identity = System.identityHashCode(this)
                    val masked = (0xf7c71d9c.toInt() or identity).inv()
                    val inverted = identity.inv()
                    val mixed = 982390232 + (0x8306002 or masked) * -280 + (masked or (0xdc747112.toInt() or identity).inv()) * 140 +
                        ((inverted or 0xdc7cf373.toInt()).inv() or ((0xfff77d9e.toInt() or identity).inv() or (0xf7cf9ffd.toInt() or inverted).inv())) * 140 -
                        751428191
                    val shiftedLeft = (mixed shl 13) xor mixed
                    val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                    (state[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                }
            }
            if (state == null) {
                // The fetch path chains two steps: from flowIndex 1, flowCounter becomes 46 and
                // flowIndex becomes (46 + 81) % 128 = 127.
                val next = flowIndex + 45
                val counter = next % 128
                flowCounter = counter
                val nextParity = next % 2
                val following = counter + 81
                flowIndex = following % 128
                val followingParity = following % 2
                // Same class and method recipe as getClientId, called with -751428191; wrapped
                // exceptions are unwrapped as there.
                state = try {
                    val args = arrayOf<Any?>(-751428191)
                    val table = keyTable!!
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
                // After the fetch, flowCounter is set from the new flowIndex: 127 + 109 = 236,
                // stored as 108.
                timestamp = (state[1] as LongArray)[0]
                val last = flowIndex + 109
                flowCounter = last % 128
                val lastParity = last % 2
            }
            // The expiry becomes the base plus 4895, e.g. 1000 gives 5895.
            val extended = timestamp + 4895L
            (state[1] as LongArray)[0] = extended
            var targetField = MemberCache.getCached(-474348783)
            if (targetField == null) {
                // resolveOpacity(0, 0) returns 0 when both inputs match, and getDefaultSize(0, 0)
                // returns 0, so the arguments are 2801, 51672 and 70.
                val lookupSeed = Drawable.resolveOpacity(0, 0) + 2801
                val lookupChar = (51672 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val lookupSize = 70 - View.getDefaultSize(0, 0)
                val table = keyTable!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                targetField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            (targetField as Field).set(null, state)
            // The value is stored only after the record write, so an exception from the refresh
            // leaves _passportData unchanged.
            _passportData = value
        }

    /**
     * Both the getter and the setter run the refresh: the getter then returns _dateOfBirth, and
     * the setter then stores the new value.
     */
    var dateOfBirth: String?
        get() {
            val parity = 2 % 2
            var cachedField = MemberCache.getCached(-474348783)
            if (cachedField == null) {
                // PointF.length(0, 0) is 0.0, so the ternary yields 0 and lookupChar is 51672.
                val lookupSeed = 2801 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                val lookupChar = (51672 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                val lookupSize = 70 - Color.green(0)
                val table = keyTable!!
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
                // The parity of the step picks the slot and the clock entry used for the
                // comparison: from flowCounter 108 the step is 163, which is odd, so slot 1 and
                // clockMethods[0] are used as in the other accessors, and flowIndex becomes 35.
                val next = flowCounter + 55
                flowIndex = next % 128
                val expiry: Long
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
                    // As in the passportData setter, the identity hash of the singleton seeds this
                    // mix, but with different masks and weights.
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
                // Both assignments write flowCounter, so only the second one stays: from flowIndex
                // 35 it is (35 + 119) % 128 = 26.
                val index = flowIndex
                val next = index + 117
                flowCounter = next % 128
                val nextParity = next % 2
                val following = index + 119
                flowCounter = following % 128
                val followingParity = following % 2
                // Uses the second class and method recipe, the one seen in getClientHash, with
                // argument 1534225266.
                state = try {
                    val args = arrayOf<Any?>(1534225266)
                    val table = keyTable!!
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
            // An offset of 4955 here turns a base of 2000 into 6955.
            val extended = timestamp + 4955L
            (state[1] as LongArray)[0] = extended
            var targetField = MemberCache.getCached(-474348783)
            if (targetField == null) {
                val lookupSeed = (ViewConfiguration.getTapTimeout() shr 16) + 2801
                // Thread CPU time is never below -1, so the ternary yields 1 and lookupChar is
                // 51672.
                val threadTime = SystemClock.currentThreadTimeMillis()
                val lookupChar = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 51671).toChar()
                // A packed child position has its top bit set and is therefore negative, so the
                // ternary yields -1 and lookupSize is 70.
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val lookupSize = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 71
                val table = keyTable!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                targetField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            (targetField as Field).set(null, state)
            // Returned only after the record has been written back.
            return _dateOfBirth
        }
        set(value) {
            val parity = 2 % 2
            var cachedField = MemberCache.getCached(-474348783)
            if (cachedField == null) {
                // convertQuartSecToDecDegrees(0) is 0.0, so lookupSeed is 2801.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val lookupSeed = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2801
                val lookupChar = (KeyEvent.getModifierMetaStateMask().toByte() + 51673).toChar()
                val lookupSize = (ViewConfiguration.getWindowTouchSlop() shr 8) + 70
                val table = keyTable!!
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
                // The parity of flowCounter + 3 changes only how the clock method is invoked: an
                // even step passes a single null argument and an odd step passes none, and both
                // read the stamp from slot 1.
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
                    // The mix starts from the app's uid, which does not change while the process
                    // runs.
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
                // Fetch-path step: flowCounter is set from flowIndex plus 19, e.g. 35 + 19 = 54.
                val next = flowIndex + 19
                flowCounter = next % 128
                val nextParity = next % 2
                state = try {
                    val args = arrayOf<Any?>(1048197148)
                    val table = keyTable!!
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
            // The offset is 5005, so a fetched stamp of 3000 becomes 8005.
            val extended = timestamp + 5005L
            (state[1] as LongArray)[0] = extended
            var targetField = MemberCache.getCached(-474348783)
            if (targetField == null) {
                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                // elapsedRealtimeNanos is positive on a running device, so lookupSeed is 2802 - 1
                // = 2801.
                val lookupSeed = 2802 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)
                val lookupChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51672).toChar()
                val lookupSize = 70 - ExpandableListView.getPackedPositionType(0L)
                val table = keyTable!!
                val firstArg = (-table[80]).toByte()
                val thirdArg = (-table[4]).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(firstArg.toInt(), (firstArg.toInt() and 0x2f).toByte().toShort(), thirdArg.toShort(), decoded)
                targetField = MemberCache.resolveMember(lookupSeed, lookupChar, lookupSize, 755076657, false, decoded[0] as String?, null)
            }
            (targetField as Field).set(null, state)
            // As in the passportData setter, the new value is stored only after the refresh has
            // completed without throwing.
            _dateOfBirth = value
        }

    /**
     * The getter runs the refresh before returning _sdkHash, while the setter is a plain
     * assignment; this is the reverse of passportData, where only the setter refreshes.
     */
    var sdkHash: String?
        get() {
            val parity = 2 % 2
            var cachedField = MemberCache.getCached(-474348783)
            if (cachedField == null) {
                // Color.argb(0, 0, 0, 0) is 0 and elapsedRealtime is positive, so lookupSeed is
                // 2801 and lookupChar is 51672.
                val lookupSeed = Color.argb(0, 0, 0, 0) + 2801
                val elapsed = SystemClock.elapsedRealtime()
                val lookupChar = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 51671).toChar()
                val lookupSize = KeyEvent.getModifierMetaStateMask().toByte() + 71
                val table = keyTable!!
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
                    // A fresh Random draws the seed for this mix, so slot 0 differs between calls.
                    val randomValue = Random().nextInt(1048408470)
                    val inverted = randomValue.inv()
                    val mixed = ((inverted or 0xee87c8c1.toInt()).inv() or ((0xc2c35770.toInt() or inverted).inv() or 0x1138200e)) * -397 - 2043032048 +
                        (randomValue or 0xd3bb604e.toInt()) * 397 + 192274788
                    val shiftedLeft = (mixed shl 13) xor mixed
                    val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                    (state[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                    // The reuse-path counter step runs after slot 0 is filled: flowIndex takes
                    // flowCounter plus 37 modulo 128.
                    val next = flowCounter + 37
                    flowIndex = next % 128
                    val nextParity = next % 2
                }
            }
            if (state == null) {
                // Fetch-path step: flowCounter is set from flowIndex plus 95, e.g. 35 + 95 = 130,
                // stored as 2.
                val next = flowIndex + 95
                flowCounter = next % 128
                val nextParity = next % 2
                // Second class and method recipe, called with 192274788.
                state = try {
                    val args = arrayOf<Any?>(192274788)
                    val table = keyTable!!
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
            // The offset here is 5048, so a base of 1000 gives 6048.
            val extended = timestamp + 5048L
            (state[1] as LongArray)[0] = extended
            var targetField = MemberCache.getCached(-474348783)
            if (targetField == null) {
                val lookupSeed = Drawable.resolveOpacity(0, 0) + 2801
                val lookupChar = (51672 - Color.argb(0, 0, 0, 0)).toChar()
                // getPackedPositionForGroup(0) is 0, so the ternary yields 0 and lookupSize is 70.
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val lookupSize = 70 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                val table = keyTable!!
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
            // Unlike the getter, setting sdkHash runs no refresh, so it touches neither the record
            // nor the counters and cannot fail through the reflective calls.
            _sdkHash = value
        }

    /**
     * Each getter returns the matching stored value unchanged, and on every call also refreshes a
     * shared two-slot state array kept in a static field that is looked up through ReflectCache.
     */
    private var branchCounter: Int = 0
    private var branchSelector: Int = 1

    /**
     * Read-only; refreshes through ReflectCache and TimingTable with an identity-hash mix, fetch
     * argument -886068066 and offset 5047, then returns _minAge, which starts at 16.
     */
    val minAge: Int
        get() {
            val i = 2 % 2
            var o = ReflectCache.cached(-474348783)
            if (o == null) {
                val i1 = 2800 - android.os.Process.getGidForName("")
                val c = (51671 - android.os.Process.getGidForName("")).toChar()
                // PointF.length(0, 0) is 0.0, so i2 is 70.
                val length = PointF.length(0.0f, 0.0f)
                val i2 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 70
                val bs = keyTable!!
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
                // The parity of branchCounter + 55 picks the LongArray index and the clock entry:
                // from branchCounter 0 the step is 55, which is odd, so index 0 and
                // clockMethods[0] are used and branchSelector becomes 55.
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
                    os1 = arrayOfNulls<Any>(2)
                    os1[0] = IntArray(1)
                    val ls = LongArray(1)
                    os1[1] = ls
                    val copied = (os[1] as LongArray)[0]
                    ls[0] = copied
                    // Identity hash of the singleton again, with masks and weights specific to
                    // this getter.
                    val identityHashCode = System.identityHashCode(this)
                    val i2 = identityHashCode.inv()
                    val i3 = 1597797108 + ((0xf75d808d.toInt() or i2).inv() or (0xdcde0e21.toInt() or identityHashCode).inv()) * 210 +
                            ((identityHashCode or 0xf77df1df.toInt()).inv() or (i2 or 0xdcfe7f73.toInt()).inv()) * 210 - 886068066
                    val i4 = (i3 shl 13) xor i3
                    val i5 = i4 xor (i4 ushr 17)
                    (os1[0] as IntArray)[0] = i5 xor (i5 shl 5)
                }
            }
            if (os1 == null) {
                // First class and method recipe, called with -886068066; wrapped exceptions are
                // unwrapped as elsewhere.
                os1 = try {
                    val os2 = arrayOf<Any?>(-886068066)
                    val bs = keyTable!!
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
                // After a fetch, branchCounter takes branchSelector plus 65, e.g. 55 + 65 = 120.
                longValue = (os1[1] as LongArray)[0]
                val i1 = branchSelector + 65
                branchCounter = i1 % 128
                val i2 = i1 % 2
            }
            // A fetched stamp of 1000 becomes 6047 here.
            val l = longValue + 5047L
            (os1[1] as LongArray)[0] = l
            var o1 = ReflectCache.cached(-474348783)
            if (o1 == null) {
                val i1 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2801
                // As in getClientId, myPid() shr 22 is 0, so c is 51672.
                val c = ((android.os.Process.myPid() shr 22) + 51672).toChar()
                val i2 = 70 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val bs = keyTable!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os2)
                o1 = ReflectCache.resolve(i1, c, i2, 755076657, false, os2[0] as String, null)
            }
            (o1 as Field).set(null, os1)
            // The option is read into a local before the last counter step, and that local is what
            // is returned.
            val minAge = _minAge
            val i1 = branchSelector + 81
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 2 / 0
            }
            return minAge
        }

    /**
     * Declared nullable, but _externalId is a non-null String that starts empty, so this getter
     * never returns null; the refresh uses a thread-id mix, fetch argument -1701906425 and offset
     * 4901.
     */
    val externalId: String?
        get() {
            val i = 2 % 2
            var o = ReflectCache.cached(-474348783)
            if (o == null) {
                // Color.red(0), makeMeasureSpec(0, 0) and the zero-length ternary all contribute
                // 0, so the arguments are 2801, 51672 and 70.
                val i1 = Color.red(0) + 2801
                val c = (51672 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val i2 = 70 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val bs = keyTable!!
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
                // Reuse-path step: branchSelector becomes branchCounter plus 71 modulo 128.
                val i1 = branchCounter + 71
                branchSelector = i1 % 128
                val i2 = i1 % 2
                val l = (os[1] as LongArray)[0]
                longValue = (TimingTable.clockMethods[0] as Method).invoke(null) as Long
                if (l > longValue) {
                    os1 = arrayOfNulls<Any>(2)
                    os1[0] = IntArray(1)
                    val ls = LongArray(1)
                    os1[1] = ls
                    val l1 = (os[1] as LongArray)[0]
                    ls[0] = l1
                    // myTid differs per calling thread, so the slot-0 value depends on which
                    // thread calls the getter.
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
                // Two chained steps on the fetch path: from branchCounter 0, branchSelector
                // becomes 19 and branchCounter becomes 19 + 29 = 48.
                val i1 = branchCounter + 19
                branchSelector = i1 % 128
                val i2 = branchSelector
                val i3 = i1 % 2
                val i4 = i2 + 29
                branchCounter = i4 % 128
                val i5 = i4 % 2
                // Second class and method recipe, with the int argument -1701906425.
                os1 = try {
                    val os2 = arrayOf<Any?>(-1701906425)
                    val bs = keyTable!!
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
            // An offset of 4901 turns a base of 2000 into 6901.
            val l = longValue + 4901L
            (os1[1] as LongArray)[0] = l
            var o1 = ReflectCache.cached(-474348783)
            if (o1 == null) {
                // getOffsetBefore("", 0) returns 0, so i1 is 2801.
                val i1 = TextUtils.getOffsetBefore("", 0) + 2801
                val c = (51672 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                val i2 = (ViewConfiguration.getLongPressTimeout() shr 16) + 70
                val bs = keyTable!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os2)
                o1 = ReflectCache.resolve(i1, c, i2, 755076657, false, os2[0] as String, null)
            }
            (o1 as Field).set(null, os1)
            return _externalId
        }

    /**
     * Returns _threshold, 0.55f unless changed, after a refresh that mixes totalMemory, fetches
     * with -1820089870 and adds 4917; the entry step sets branchSelector from branchCounter plus
     * 85.
     */
    val threshold: Float
        get() {
            val i = 2 % 2
            val i1 = branchCounter + 85
            branchSelector = i1 % 128
            val i2 = i1 % 2
            var o = ReflectCache.cached(-474348783)
            if (o == null) {
                val i3 = 2801 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val c = (TextUtils.getOffsetAfter("", 0) + 51672).toChar()
                // MeasureSpec.getSize(0) is 0, so i4 is 70.
                val i4 = 70 - View.MeasureSpec.getSize(0)
                val bs = keyTable!!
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
                // Reuse-path step: branchSelector becomes branchCounter plus 123 modulo 128, e.g.
                // 48 + 123 = 171, stored as 43.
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
                    // totalMemory truncated to 32 bits feeds a shorter mix with two weighted
                    // terms.
                    val i5 = Runtime.getRuntime().totalMemory().toInt()
                    val i6 = 1565078944 + ((i5.inv() or 0xffbb8dff.toInt()).inv() or 0xd48000af.toInt()) * -591 +
                            (i5 or 0xffbb8dff.toInt()) * 591 - 1820089870
                    val i7 = (i6 shl 13) xor i6
                    val i8 = i7 xor (i7 ushr 17)
                    (os1[0] as IntArray)[0] = i8 xor (i8 shl 5)
                }
            }
            if (os1 == null) {
                // First class and method recipe, called with -1820089870.
                os1 = try {
                    val os2 = arrayOf<Any?>(-1820089870)
                    val bs = keyTable!!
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
            // A base of 1000 gives an expiry of 5917 with this offset.
            val l = longValue + 4917L
            (os1[1] as LongArray)[0] = l
            var o1 = ReflectCache.cached(-474348783)
            if (o1 == null) {
                val i3 = 2801 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                // combineMeasuredStates(0, 0) is 0, so c is 51672, and myPid() shr 22 is 0, so i4
                // is 70.
                val c = (View.combineMeasuredStates(0, 0) + 51672).toChar()
                val i4 = (android.os.Process.myPid() shr 22) + 70
                val bs = keyTable!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os2)
                o1 = ReflectCache.resolve(i3, c, i4, 755076657, false, os2[0] as String, null)
            }
            (o1 as Field).set(null, os1)
            // Returned only after the record write-back.
            return _threshold
        }

    /**
     * Returns _distance, seeded from MyIdDefaults.distance; the entry step sets branchCounter from
     * branchSelector plus 35, and its parity decides which of the two paths below runs.
     */
    val distance: Float
        get() {
            val i = 2 % 2
            val i1 = branchSelector + 35
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
                var o = ReflectCache.cached(-474348783)
                if (o == null) {
                    val i2 = KeyEvent.getDeadChar(0, 0) + 2801
                    val c = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 51672).toChar()
                    val i3 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 70
                    val bs = keyTable!!
                    val b = (-bs[80]).toByte()
                    val b1 = (-bs[4]).toByte()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os)
                    o = ReflectCache.resolve(i2, c, i3, 755076657, false, os[0] as String, null)
                }
                val os = (o as Field).get(null) as Array<Any?>?
                throw NullPointerException()
            }
            // Refresh path: same pattern as threshold, with an identity-hash mix, fetch argument
            // 197068354 and offset 4978.
            var o = ReflectCache.cached(-474348783)
            if (o == null) {
                val i2 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2801
                // getGlobalActionKeyTimeout is positive, so the ternary yields 1 and c is 51672.
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val c = (51673 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                val i3 = 70 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val bs = keyTable!!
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
                    // Identity hash of the singleton, so the input is the same on every call.
                    val identityHashCode = System.identityHashCode(this)
                    val i2 = -2097039552 + (identityHashCode.inv() or 0xf6ff9fef.toInt()).inv() * 433 +
                            ((0xed446edf.toInt() or identityHashCode).inv() or 0xe6f71fcf.toInt()) * -433 +
                            ((identityHashCode or 0xe6f71fcf.toInt()).inv() or 0xe4440ecf.toInt()) * 433 + 197068354
                    val i3 = (i2 shl 13) xor i2
                    val i4 = i3 xor (i3 ushr 17)
                    (os1[0] as IntArray)[0] = i4 xor (i4 shl 5)
                }
            }
            if (os1 == null) {
                // Fetch-path step: branchCounter becomes branchSelector plus 105 modulo 128.
                val i2 = branchSelector + 105
                branchCounter = i2 % 128
                val i3 = i2 % 2
                // Second class and method recipe, called with 197068354.
                os1 = try {
                    val os2 = arrayOf<Any?>(197068354)
                    val bs = keyTable!!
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
            // An offset of 4978 turns a base of 1000 into 5978.
            val l = longValue + 4978L
            (os1[1] as LongArray)[0] = l
            var o1 = ReflectCache.cached(-474348783)
            if (o1 == null) {
                // The empty-needle indexOf returns its start 0 and Color.green(0) is 0, so i2 is
                // 2801 and c is 51672.
                val i2 = TextUtils.indexOf("", "", 0) + 2801
                val c = (51672 - Color.green(0)).toChar()
                val i3 = 70 - (ViewConfiguration.getScrollBarSize() shr 8)
                val bs = keyTable!!
                val b = (-bs[80]).toByte()
                val b1 = (-bs[4]).toByte()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), (b.toInt() and 0x2f).toByte().toShort(), b1.toShort(), os2)
                o1 = ReflectCache.resolve(i2, c, i3, 755076657, false, os2[0] as String, null)
            }
            (o1 as Field).set(null, os1)
            // Returned only after the record write-back.
            return _distance
        }

    /**
     * Options are stored once in this object. Each getter resolves one static
     * field, refreshes or fetches its two-slot record (slot 0 an IntArray, slot 1 a one-element
     * LongArray stamp), writes it back, and only then returns the option. Anything the reflective
     * calls throw reaches the caller.
     */
    private var cycleSix = 0
    /**
     * cycleFour starts at 1; each write to either cycle counter stores a sum modulo 128.
     */
    private var cycleFour = 1

    // Each getter renews the shared guard record before returning the stored option.
    val locale: MyIdLocale
        get() {
            val parity = 2 % 2
            // Entry step: with cycleSix at 0, step is 21 and cycleFour becomes 21.
            val step = cycleSix + 21
            cycleFour = step % 128
            val stepParity = step % 2
            // ReflectionCache and TimeSource play the roles that FieldCache and MethodTable play
            // in the client getters.
            var lookup = ReflectionCache.lookup(-474348783)
            if (lookup == null) {
                val first = 2801 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                // indexOf finds no '0' in an empty string and returns -1, so second is 51672.
                val second = (51671 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                val third = (ViewConfiguration.getWindowTouchSlop() shr 8) + 70
                // keyTable must be filled before any getter runs, because `!!` throws
                // NullPointerException on null.
                val table = keyTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                // Masking with 0x2f keeps the value in 0..47, so leaving out the byte conversion
                // used in other accessors yields the same short.
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                lookup = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            val current = (lookup as Field).get(null) as Array<Any?>?
            var base = 0L
            var renewed: Array<Any?>? = null
            if (current != null) {
                // Reuse-path step: cycleSix becomes cycleFour plus 73, e.g. 21 + 73 = 94.
                val guardStep = cycleFour + 73
                cycleSix = guardStep % 128
                val guardParity = guardStep % 2
                val expiry = (current[1] as LongArray)[0]
                base = (TimeSource.methods[0] as Method).invoke(null) as Long
                if (expiry > base) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val stamps = LongArray(1)
                    fresh[1] = stamps
                    stamps[0] = (current[1] as LongArray)[0]
                    // The inverted random draw seeds a mix with this getter's own masks and
                    // weights.
                    val inverted = Random().nextInt(1262491432).inv()
                    val mixed = -1231880240 +
                        ((inverted or 0xddfff7d5.toInt()).inv() or (0xfe5c9afb.toInt() or inverted).inv()) * -184 +
                        (0x4108211 or (0xfa4c18ea.toInt() or inverted).inv() or (0xd9ef75c4.toInt() or inverted).inv()) * 184 +
                        489054989
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                    renewed = fresh
                }
            }
            // state is assigned exactly once on either branch, so it is non-null from here on,
            // without the nullable handling used in other accessors.
            val state: Array<Any?>
            if (renewed != null) {
                state = renewed
            } else {
                // Fallback step: cycleFour becomes cycleSix plus 55, e.g. 94 + 55 = 149, stored as
                // 21.
                val fallbackStep = cycleSix + 55
                cycleFour = fallbackStep % 128
                val fallbackParity = fallbackStep % 2
                state = try {
                    // This fetch argument, -1814925883, is passed to the first class and method
                    // recipe.
                    val args = arrayOf<Any?>(-1814925883)
                    val table = keyTable!!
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
            // With a base of 1000 the renewed stamp is 5850.
            val renewedAt = base + 4850L
            (state[1] as LongArray)[0] = renewedAt
            var store = ReflectionCache.lookup(-474348783)
            if (store == null) {
                val first = 2801 - TextUtils.getOffsetAfter("", 0)
                // elapsedRealtime and scrollFriction are both positive, so second is 51672 and
                // third is 70.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val second = (51673 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val third = 71 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val table = keyTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                store = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            (store as Field).set(null, state)
            // The returned value comes only from the stored field; the record never alters it.
            return _locale
        }

    /**
     * Declared nullable, but _cameraShape is a non-null MyIdCameraShape from MyIdDefaults, so the
     * value returned is never null; the entry step sets cycleSix from cycleFour plus 31 and its
     * parity picks the path.
     */
    val cameraShape: MyIdCameraShape?
        get() {
            val parity = 2 % 2
            val step = cycleFour + 31
            cycleSix = step % 128
            if (step % 2 != 0) {
                var lookup = ReflectionCache.lookup(-474348783)
                if (lookup == null) {
                    val first = 2800 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val second = (KeyEvent.keyCodeFromString("") + 51672).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val third = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 70
                    val table = keyTable!!
                    val seed = (-table[80]).toByte()
                    val tail = (-table[4]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                    lookup = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
                }
                val current = (lookup as Field).get(null) as Array<Any?>?
                throw NullPointerException()
            }
            // Refresh path with a random-seeded mix, fetch argument -402379903 and offset 4960.
            var lookup = ReflectionCache.lookup(-474348783)
            if (lookup == null) {
                // elapsedRealtime is positive and Color.alpha(0) is 0, so first is 2801 and second
                // is 51672.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val first = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2800
                val second = (51672 - Color.alpha(0)).toChar()
                val third = (ViewConfiguration.getPressedStateDuration() shr 16) + 70
                val table = keyTable!!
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
                    // Bounded random draw, inverted once for the masked terms.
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
                    // Reuse-path step after slot 0 is filled: cycleSix becomes cycleFour plus 33.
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
                // Fallback step: cycleSix becomes cycleFour plus 43 modulo 128.
                val fallbackStep = cycleFour + 43
                cycleSix = fallbackStep % 128
                val fallbackParity = fallbackStep % 2
                // Second class and method recipe, with lead used for both the first and second
                // inputs.
                state = try {
                    val args = arrayOf<Any?>(-402379903)
                    val table = keyTable!!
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
            // A base of 2000 gives a renewed stamp of 6960.
            val renewedAt = base + 4960L
            (state[1] as LongArray)[0] = renewedAt
            var store = ReflectionCache.lookup(-474348783)
            if (store == null) {
                val first = 2801 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val second = (51671 - TextUtils.lastIndexOf("", '0')).toChar()
                // getPackedPositionChild(0L) is -1 for a group position, so third is 70.
                val third = ExpandableListView.getPackedPositionChild(0L) + 71
                val table = keyTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                store = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            (store as Field).set(null, state)
            // The option is copied before the exit step so that the counter update cannot change
            // what is returned.
            val shape = _cameraShape
            val exitStep = cycleFour + 49
            cycleSix = exitStep % 128
            val exitParity = exitStep % 2
            return shape
        }

    /**
     * Declared nullable, but _organizationDetails is a non-null value from MyIdDefaults; the
     * refresh uses a random-seeded mix, fetch argument -1325340659 and offset 4905.
     */
    val organizationDetails: MyIdOrganizationDetails?
        get() {
            val parity = 2 % 2
            var lookup = ReflectionCache.lookup(-474348783)
            if (lookup == null) {
                val first = 2800 - KeyEvent.getModifierMetaStateMask().toByte()
                val second = ((ViewConfiguration.getTouchSlop() shr 8) + 51672).toChar()
                // getTrimmedLength("") is 0, so third is 70.
                val third = TextUtils.getTrimmedLength("") + 70
                val table = keyTable!!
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
                    // The random draw goes into the mix directly, with one of its terms inverting
                    // it.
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
                // Fallback step: cycleFour becomes cycleSix plus 91 modulo 128.
                val fallbackStep = cycleSix + 91
                cycleFour = fallbackStep % 128
                val fallbackParity = fallbackStep % 2
                // First class and method recipe, called with -1325340659.
                state = try {
                    val args = arrayOf<Any?>(-1325340659)
                    val table = keyTable!!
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
            // A base of 1000 gives a renewed stamp of 5905.
            val renewedAt = base + 4905L
            (state[1] as LongArray)[0] = renewedAt
            var store = ReflectionCache.lookup(-474348783)
            if (store == null) {
                val first = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2801
                val second = (51672 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                // lastIndexOf finds no '0' in an empty string and returns -1, so third is 69 + 1 =
                // 70.
                val third = 69 - TextUtils.lastIndexOf("", '0', 0, 0)
                val table = keyTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                store = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            (store as Field).set(null, state)
            // The option is read into a local before the exit step, which sets cycleSix from
            // cycleFour plus 17.
            val details = _organizationDetails
            val exitStep = cycleFour + 17
            cycleSix = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
            return details
        }

    /**
     * Returns _withSoundGuides, true unless changed, after a refresh with an identity-hash mix,
     * fetch argument -1408146433 and offset 5010; the entry step sets cycleSix from cycleFour plus
     * 25.
     */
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
                // getPackedPositionForGroup(0) is 0, so the ternary yields 0 and third is 70.
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val third = 70 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                val table = keyTable!!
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
                    // Identity hash of the singleton, the same on every call, feeding three
                    // weighted masked terms.
                    val identity = System.identityHashCode(this)
                    val mixed = -2071684000 +
                        ((identity.inv() or 0xd00f5a8f.toInt()).inv() or 0xfbd3cbe0.toInt()) * -235 +
                        ((0xd00f5a8f.toInt() or identity).inv() or 0xfbd3cbe0.toInt()) * -470 +
                        ((identity or 0xfbdfdbef.toInt()).inv() or 0xd0034a80.toInt()) * 235 -
                        1408146433
                    // mixed xor (mixed shl 13) gives the same value as the (mixed shl 13) xor
                    // mixed form in the other getters, because xor is commutative.
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                    // Reuse-path step after slot 0 is filled: cycleSix becomes cycleFour plus 17
                    // modulo 128.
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
                // Fallback step: cycleFour becomes cycleSix plus 75, e.g. 94 + 75 = 169, stored as
                // 41.
                val fallbackStep = cycleSix + 75
                cycleFour = fallbackStep % 128
                val fallbackParity = fallbackStep % 2
                // Second class and method recipe, called with -1408146433.
                state = try {
                    val args = arrayOf<Any?>(-1408146433)
                    val table = keyTable!!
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
            // With a base of 1000 the renewed stamp is 6010.
            val renewedAt = base + 5010L
            (state[1] as LongArray)[0] = renewedAt
            var store = ReflectionCache.lookup(-474348783)
            if (store == null) {
                // getGlobalActionKeyTimeout is positive, so first is 2802 - 1 = 2801, and the
                // empty-needle indexOf makes second 51672.
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val first = 2802 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val second = (TextUtils.indexOf("", "", 0) + 51672).toChar()
                val third = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 70
                val table = keyTable!!
                val seed = (-table[80]).toByte()
                val tail = (-table[4]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed.toInt() and 0x2f).toShort(), tail.toShort(), fieldName)
                store = ReflectionCache.resolve(first, second, third, 755076657, false, fieldName[0] as String, null)
            }
            (store as Field).set(null, state)
            // Returned only after the record has been written back to the static field.
            return _withSoundGuides
        }
}
