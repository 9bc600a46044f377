/*
 * Holds an immutable pair of a Long and a Boolean and serves equals, hashCode, value and flag
 * through one static dispatch. Each caller packs its receiver into an args array and passes
 * SeedSource values and fixed constants; dispatch reduces them to a branch number and calls
 * computeEquals, computeHashCode, an inline value read, or readFlag. Before readFlag returns the
 * flag, it checks state held in static fields reached through MemberCache and reflection, and may
 * refresh that state with a reflective call. The class, method and field names for those lookups
 * are built at runtime by the decode helpers from byte tables the companion's init sets up. Almost
 * every path also updates the shared branchCounter and branchToggle values.
 */
package uz.myid.android.sdk.base.model

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import shield.runtime.support.IndexHolder
import shield.runtime.support.reflect.MemberCache
import uz.myid.android.sdk.core.util.SeedSource

/**
 * The pair is fixed at construction; storedValue and storedFlag are read only through the
 * companion's handlers and toString.
 */
class ValueFlag private constructor(private val storedValue: Long, private val storedFlag: Boolean) {

    /**
     * Since the primary constructor is private, this no-arg form is the only way to build an
     * instance from outside, and it always yields value 0L with flag false.
     */
    constructor() : this(0L, false)

    /**
     * Kotlin evaluates arguments left to right, so the three SeedSource values are taken first and
     * the fourth comes from the call inside the argument list; dispatch receives them in shuffled
     * positions (fourth as outerSalt, second as innerSalt, first as leadSalt, third as tailSalt).
     */
    override fun equals(other: Any?): Boolean {
        val args = arrayOf<Any?>(this, other)
        val first = SeedSource.next()
        val second = SeedSource.next()
        val third = SeedSource.next()
        // The Boolean cast holds only if these constants make dispatch pick a branch that returns
        // a Boolean; any other branch's result would raise ClassCastException here.
        return dispatch(SeedSource.next(), second, args, -1169481662, first, 1169481663, third) as Boolean
    }

    /**
     * Same packing as equals, but args holds only the receiver, so the selected handler must not
     * read args[1].
     */
    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val first = SeedSource.next()
        val second = SeedSource.next()
        val third = SeedSource.next()
        // The Int cast relies on the chosen branch returning an Int, as computeHashCode does.
        return dispatch(SeedSource.next(), second, args, 1945649564, first, -1945649562, third) as Int
    }

    /**
     * Builds the text from the value, the flag and a closing parenthesis, then moves branchToggle
     * along as the handlers do.
     */
    override fun toString(): String {
        2 % 2
        val text = StringBuilder("").append(storedValue).append("")
            .append(storedFlag).append(')').toString()
        val counter = branchCounter
        // flipped is counter xor 0x7b and doubled is twice their common bits, so the next line's
        // sum equals counter + 0x7b; for example, counter 0 gives sum 123 and branchToggle 123.
        val flipped = (counter and 0x7b.inv()) or (counter.inv() and 0x7b)
        val doubled = -(-((counter and 0x7b) shl 1))
        val sum = ((flipped or doubled) shl 1) - (doubled xor flipped)
        branchToggle = sum % 128
        sum % 2
        return text
    }

    /**
     * Goes through dispatch, so a call may run readFlag's full state check and reflective calls,
     * not just a field read.
     */
    fun flag(): Boolean {
        val args = arrayOf<Any?>(this)
        val first = SeedSource.next()
        val second = SeedSource.next()
        val third = SeedSource.next()
        return dispatch(SeedSource.next(), second, args, -243454720, first, 243454720, third) as Boolean
    }

    /**
     * The Long cast expects dispatch to take branch 3, which returns storedValue directly.
     */
    fun value(): Long {
        val args = arrayOf<Any?>(this)
        val first = SeedSource.next()
        val second = SeedSource.next()
        val third = SeedSource.next()
        return dispatch(SeedSource.next(), second, args, -39772418, first, 39772421, third) as Long
    }

    /**
     * Static state is shared by every instance: the name tables with their keys, the decode
     * counters, the branch counters and the character table used by decodeString.
     */
    companion object {
        /**
         * Byte table that decodeFieldName walks; the companion's init sets it and fieldNameKey.
         */
        private var fieldNameData: ByteArray? = null
        private var fieldNameKey = 0
        private var methodNameData: ByteArray? = null
        private var reflectNameData: ByteArray? = null
        private var reflectNameKey = 0
        private var methodNameKey = 0
        /**
         * decodeCounter is written only in init, so it stays 0, and each decodeCounter + k step in
         * decodeString has a fixed parity; decodeToggle only receives results.
         */
        private var decodeCounter = 0
        private var decodeToggle = 0
        /**
         * branchCounter and branchToggle are updated in turn by most paths through additions
         * written as bit identities, each reduced modulo 128.
         */
        private var branchCounter = 0
        private var branchToggle = 0
        /**
         * When charTable is non-null, decodeString maps each of its characters through a
         * reflectively resolved method before slicing.
         */
        private var charTable: CharArray? = null

        /**
         * The table initialisers run before any decode helper can be reached, because the
         * companion's init finishes before its members are used; the counters start at 0 and 1.
         */
        init {
            initMethodNames()
            decodeCounter = 0
            decodeToggle = 1
            initReflectNames()
            initFieldNames()
            branchCounter = 0
            branchToggle = 1
            charTable = charArrayOf()
        }

        // Routes to the member selected by the encoded selector values.
        @JvmStatic
        fun dispatch(
            outerSalt: Int,
            innerSalt: Int,
            args: Array<Any?>,
            selector: Int,
            leadSalt: Int,
            selectorMask: Int,
            tailSalt: Int
        ): Any {
            // The complements and OR terms below feed a linear and square mix of all seven inputs;
            // only the final branch value decides the route.
            val notMask = selectorMask.inv()
            val notLead = leadSalt.inv()
            val maskOrSelector = notMask or selector
            val termOne = (notMask or notLead).inv() or maskOrSelector.inv() or (notLead or selector).inv()
            val termTwo = (leadSalt or selector).inv() or (notMask or leadSalt).inv()
            val termThree = maskOrSelector or notLead
            // base combines all inputs with wrap-around Int arithmetic; its square and route's
            // square are the nonlinear parts of branch.
            val base = selector + selectorMask + innerSalt + 988256597 * tailSalt + -695401848 * outerSalt
            val baseSquared = base * base
            val route = selector * -1367684995 + 376186498 + selectorMask * -1367684423 + termOne * -286 + termTwo * -286 + termThree * 286 +
                innerSalt * -1367684709 + tailSalt * 1512018807 + outerSalt * 1127043160 + baseSquared * -418185216
            val branch = -880163897 * selector - 1270611968 + -1462879173 * selectorMask + termOne * 291357638 + 291357638 * termTwo + -291357638 * termThree +
                -1171521536 * innerSalt + 479985664 * tailSalt + 1063256064 * outerSalt + 1273561088 * baseSquared + route * route * 1903099904
            // Branch 1 runs computeEquals, 2 runs computeHashCode, 3 reads storedValue inline, and
            // any other value runs readFlag.
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        return readFlag(args)
                    }
                    // Branch 3 casts args[0] to ValueFlag and returns its storedValue boxed as
                    // Any, which is what value() casts back to Long.
                    val instance = args[0] as ValueFlag
                    2 % 2
                    val counter = branchCounter
                    val masked = counter and 0x33
                    // (counter xor 0x33) or masked equals counter or 0x33, and masked plus that
                    // equals counter + 0x33; counter 5 gives 56.
                    val sum = masked + ((counter xor 0x33) or masked)
                    branchToggle = sum % 128
                    sum % 2
                    val value = instance.storedValue
                    val flipped = counter xor 0x23
                    val doubled = ((counter and 0x23) or flipped) shl 1
                    val negated = -flipped
                    // doubled and negated are combined with the (a or b) shl 1 minus (a xor b)
                    // identity, which is their plain sum.
                    val total = ((doubled or negated) shl 1) - (negated xor doubled)
                    branchToggle = total % 128
                    total % 2
                    return value
                }
                return computeHashCode(args)
            }
            return computeEquals(args)
        }

        // Returns the stored flag after refreshing the shared check state.
        private fun readFlag(args: Array<Any?>): Any {
            // args[0] must be a ValueFlag; a wrong type fails here with ClassCastException before
            // any state is touched.
            val instance = args[0] as ValueFlag
            2 % 2
            val entryCounter = branchCounter
            // Using -(x.inv()) - 1 == x, entryStep reduces to entryCounter + 0x4b, so counter 0
            // gives 75.
            val entryStep = (entryCounter xor 0x4b) - (-(-((entryCounter and 0x4b) shl 1))).inv() - 1
            branchToggle = entryStep % 128
            entryStep % 2
            // MemberCache.lookup is tried first with a fixed id; only when it returns null is the
            // Field resolved through MemberCache.resolve with a decoded name.
            var checkField = MemberCache.lookup(832913742)
            if (checkField == null) {
                val uptime = SystemClock.uptimeMillis()
                // For a positive uptime the sign term is 1, so start is 1377, the same start that
                // the other branches below reach through other platform calls.
                val start = 1378 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                // keyCodeFromString on an unknown name yields 0, so marker is the zero char here,
                // matching the marker built in the other lookups.
                val marker = KeyEvent.keyCodeFromString("").toChar()
                // For thread ids below 2^22 the shift is 0, so span is 25, the value the other
                // lookups also reach.
                val span = (android.os.Process.myTid() shr 22) + 25
                val seed: Byte = 1
                val offset = (seed - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                // seed 1, offset 0 and lengthKey 0 make decodeFieldName start at table index 4 and
                // produce a 13-byte name.
                decodeFieldName(seed.toShort(), offset, offset.toInt(), fieldName)
                checkField = MemberCache.resolve(start, marker, span, -14758802, false, fieldName[0] as String, null)
            }
            // getLong(null) reads a static long field; the later comparisons treat -1 as "no
            // previous check".
            val lastCheck = (checkField as Field).getLong(null)
            val state: Array<Any?>? = run stateBlock@{
                // With a previous stamp, the cached state is reused only while lastCheck + 2011 is
                // at least the long returned by the reflectively resolved no-arg method; otherwise
                // control falls through to the refresh below.
                if (lastCheck != -1L) {
                    SeedSource.next()
                    SeedSource.next()
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), true, "", clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeString(intArrayOf(), false, "", clockMethod)
                    // getDeclaredMethod with no parameter types finds a no-arg method, and
                    // invoke(null) requires it to be static.
                    if (lastCheck + 2011L >= (clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long)) {
                        val counter = branchCounter
                        val low = counter and 0x4b
                        val high = (counter xor 0x4b) or low
                        val step = ((low or high) shl 1) - (high xor low)
                        branchToggle = step % 128
                        step % 2
                        // Fixed id 1894190277 names the static field that holds the five-slot
                        // state array.
                        var stateField = MemberCache.lookup(1894190277)
                        if (stateField == null) {
                            val start = 1377 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val marker = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val span = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 24
                            val seed: Byte = 0
                            val offset = (seed + 1).toByte()
                            val fieldName = arrayOfNulls<Any>(1)
                            // seed 0, offset 1 and lengthKey 1 start at table index 16 and yield a
                            // 2-byte name, which is different from the 13-byte name above.
                            decodeFieldName(seed.toShort(), offset, offset.toInt(), fieldName)
                            stateField = MemberCache.resolve(start, marker, span, -1101233691, false, fieldName[0] as String, null)
                        }
                        // The state array is expected to hold a String in slots 0 and 2 and
                        // one-element IntArrays in slots 1, 3 and 4; other shapes fail the casts.
                        val saved = (stateField as Field).get(null) as Array<Any?>
                        // A new array with new IntArrays is built so the cached state's slots are
                        // not changed; only slot 3 gets a new value.
                        val copy = arrayOfNulls<Any>(5)
                        val secondSlot = IntArray(1)
                        copy[1] = secondSlot
                        copy[3] = IntArray(1)
                        val fifthSlot = IntArray(1)
                        copy[4] = fifthSlot
                        val savedFifth = (saved[4] as IntArray)[0]
                        val savedSecond = (saved[1] as IntArray)[0]
                        val firstText = saved[0] as String?
                        val thirdText = saved[2] as String?
                        fifthSlot[0] = savedFifth
                        secondSlot[0] = savedSecond
                        copy[0] = firstText
                        copy[2] = thirdText
                        // The uid mix and SeedSource value below are merged through add-and-mask
                        // identities into hash, which becomes the source of slot 3.
                        val uid = android.os.Process.myUid()
                        val notUid = uid.inv()
                        val uidMix = 477574702 + ((0xfb7dac91.toInt() or uid).inv() or (0x369af3ee or notUid).inv()) * -406 +
                            (0xfbffbdf5.toInt() or notUid).inv() * -406 +
                            ((uid or 0xcd654e1b.toInt()).inv() or (0x482536e or notUid).inv()) * 406
                        // (x shl 1) - x is x, so mixed equals uidMix.
                        val mixed = (uidMix shl 1) - uidMix
                        val seedValue = SeedSource.next()
                        val scaled = mixed * -520
                        val scaledSum = (scaled and 0x321491b7) + (scaled or 0x321491b7) - 1
                        val notMixed = mixed.inv()
                        val notMixedMasked = notMixed and 0xe3a6c85f.toInt()
                        val notMixedUnion = ((notMixed or 0xe3a6c85f.toInt()) and notMixedMasked.inv()) or notMixedMasked
                        val notSeed = seedValue.inv()
                        val seedXor = (notMixedUnion and notSeed) or (notMixedUnion.inv() and seedValue)
                        val seedAnd = seedValue and notMixedUnion
                        val seedTerm = ((seedAnd and seedXor) or (seedXor xor seedAnd)).inv() * 521
                        val sumXor = (seedTerm.inv() and scaledSum) or (scaledSum.inv() and seedTerm)
                        val sumCarry = -(-((seedTerm and scaledSum) shl 1))
                        val partial = (sumXor xor sumCarry) + ((sumCarry and sumXor) shl 1)
                        val constTerm = -(-((0x1c5937a0 or mixed).inv() * -1042))
                        val withConst = ((partial or constTerm) shl 1) - (constTerm xor partial)
                        val constAnd = 0x1c5937a0 and mixed
                        val constOnly = (0x1c5937a0 or mixed) and constAnd.inv()
                        val constNone = ((constOnly and constAnd) or (constOnly xor constAnd)).inv()
                        val notMixedAgain = mixed.inv()
                        val bothNot = notMixedAgain and notSeed
                        val eitherNot = (notMixedAgain or notSeed) and bothNot.inv()
                        val anyNot = (eitherNot and bothNot) or (eitherNot xor bothNot)
                        val selected = (anyNot and 0xe3a6c85f.toInt()) or ((0x1c5937a0 and anyNot) or (anyNot.inv() and 0xe3a6c85f.toInt()))
                        val cleared = (selected or selected.inv()) and selected.inv()
                        val crossAnd = constNone and cleared
                        val crossOnly = (cleared or constNone) and crossAnd.inv()
                        val crossTerm = -(-(((crossOnly and crossAnd) or (crossOnly xor crossAnd)) * 521))
                        val hash = (withConst xor crossTerm) + ((crossTerm and withConst) shl 1)
                        // These three steps are x ^= x shl 13, x ^= x ushr 17, x ^= x shl 5,
                        // written with and/or identities; for example, x = 1 gives 8193, then
                        // 8193, then 270369.
                        val shifted13 = hash shl 13
                        val overlap13 = hash and shifted13
                        val mixed13 = ((shifted13 xor hash) or overlap13) and overlap13.inv()
                        val shifted17 = mixed13 ushr 17
                        val lowOnly17 = shifted17.inv() and mixed13
                        val highOnly17 = mixed13.inv() and shifted17
                        val mixed17 = (highOnly17 and lowOnly17) or (lowOnly17 xor highOnly17)
                        val shifted5 = mixed17 shl 5
                        val lowOnly5 = shifted5.inv() and mixed17
                        val highOnly5 = mixed17.inv() and shifted5
                        (copy[3] as IntArray)[0] = (highOnly5 and lowOnly5) or (lowOnly5 xor highOnly5)
                        // closingLow plus closingHigh through the identity gives closingCounter +
                        // 0x27 before the copy is returned as state.
                        val closingCounter = branchCounter
                        val closingLow = closingCounter and 0x27
                        val closingHigh = -(-(closingCounter or 0x27))
                        val closingSum = ((closingLow or closingHigh) shl 1) - (closingHigh xor closingLow)
                        branchToggle = closingSum % 128
                        closingSum % 2
                        return@stateBlock copy
                    }
                }
                // The refresh path gets a Context from a static no-arg method found by reflection;
                // a null result leaves context null.
                val contextName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, "", contextName)
                val contextClass = Class.forName(contextName[0] as String)
                val contextMethod = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, "", contextMethod)
                val found = contextClass.getMethod(contextMethod[0] as String).invoke(null) as Context?
                val context: Context? = run contextBlock@{
                    if (found == null) {
                        return@contextBlock null
                    }
                    val toggle = branchToggle
                    val low = toggle and 0x33
                    val high = (toggle or 0x33) and low.inv()
                    val doubled = -(-(low shl 1))
                    val sum = ((high or doubled) shl 1) - (high xor doubled)
                    val next = sum % 128
                    branchCounter = next
                    if (sum % 2 != 0) {
                        found is ContextWrapper
                        throw NullPointerException()
                    }
                    // A ContextWrapper whose baseContext is still null cannot provide an
                    // application context, so null is returned instead of calling
                    // applicationContext.
                    if (found is ContextWrapper) {
                        val masked = next and 0x11
                        val step = masked + ((next xor 0x11) or masked)
                        branchToggle = step % 128
                        step % 2
                        if (found.baseContext == null) {
                            val counter = branchCounter
                            val flipped = counter xor 0x57
                            val doubledFlip = ((counter and 0x57) or flipped) shl 1
                            val negated = -flipped
                            val total = (doubledFlip xor negated) + ((doubledFlip and negated) shl 1)
                            branchToggle = total % 128
                            total % 2
                            return@contextBlock null
                        }
                    }
                    // after is branchToggle + 87 and sets branchCounter; the value of the block is
                    // the application context.
                    val application = found.applicationContext
                    val after = branchToggle + 87
                    branchCounter = after % 128
                    after % 2
                    application
                }
                val helperName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, "", helperName)
                val helperClass = Class.forName(helperName[0] as String)
                val helperMethod = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, "", helperMethod)
                // instanceCode is the Int a reflectively found static method returns for this
                // instance; it is passed on as the second int argument below.
                val instanceCode = helperClass.getMethod(helperMethod[0] as String, Any::class.java).invoke(null, instance) as Int
                val counter = branchCounter
                val low = counter and 0x1d
                val step = (((counter xor 0x1d) or low) shl 1) - (low.inv() and (counter or 0x1d))
                branchToggle = step % 128
                step % 2
                val masked = counter and 0x49
                val flipped = (counter or 0x49) and masked.inv()
                val doubled = -(-(masked shl 1))
                val total = (flipped xor doubled) + ((flipped and doubled) shl 1)
                branchToggle = total % 128
                total % 2
                // fresh is the Object array returned by a static (Context, int, int, int) method;
                // the int arguments are instanceCode, 0 and a fixed constant.
                val fresh = try {
                    val callArgs = arrayOfNulls<Any>(4)
                    callArgs[3] = -475608993
                    callArgs[2] = 0
                    callArgs[1] = instanceCode
                    callArgs[0] = context
                    val data = reflectNameData!!
                    // The class and method name parameters are taken from fixed positions of
                    // reflectNameData, so those positions must exist in the table.
                    val classLength = (data[57] - 1).toByte()
                    val classSeed = data[15]
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectName(classLength.toShort(), classSeed.toShort(), (classSeed.toInt() or 0x66).toByte().toShort(), className)
                    val loader = Class.forName(className[0] as String)
                    val methodLength = (data[101] - 1).toByte()
                    val methodSeed = data[8]
                    val methodStart = data[42]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectName(methodLength.toShort(), methodSeed.toShort(), methodStart.toShort(), methodName)
                    loader.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *callArgs) as Array<Any?>?
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions raised by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // target's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new state and its stamp are stored only when a context was found; without
                // one, fresh is used for this call only and the next call refreshes again.
                if (context != null) {
                    val toggle = branchToggle
                    val storeStep = ((toggle or 0x6b) shl 1) - (toggle xor 0x6b)
                    branchCounter = storeStep % 128
                    val stamp: Long
                    var timeField: Any?
                    if (storeStep % 2 != 0) {
                        var stateField = MemberCache.lookup(1894190277)
                        if (stateField == null) {
                            // Color.blue(0), normalizeMetaState(0) and getDeadChar(0, 0) are all
                            // 0, so start 1377, marker zero char and span 25 match the other
                            // lookups.
                            val start = 1377 - Color.blue(0)
                            val marker = KeyEvent.normalizeMetaState(0).toChar()
                            val span = 25 - KeyEvent.getDeadChar(0, 0)
                            val seed: Byte = 0
                            val offset = (seed + 1).toByte()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeFieldName(seed.toShort(), offset, offset.toInt(), fieldName)
                            stateField = MemberCache.resolve(start, marker, span, -1101233691, false, fieldName[0] as String, null)
                        }
                        (stateField as Field).set(null, fresh)
                        stamp = try {
                            val clockName = arrayOfNulls<Any>(1)
                            decodeString(intArrayOf(), true, "", clockName)
                            val clockClass = Class.forName(clockName[0] as String)
                            val clockMethod = arrayOfNulls<Any>(1)
                            decodeString(intArrayOf(), false, "", clockMethod)
                            // This form passes a one-element null parameter-type array, unlike the
                            // no-arg lookup in the other arm.
                            clockClass.getDeclaredMethod(clockMethod[0] as String, *arrayOfNulls<Class<*>>(1))
                                .invoke(null, *arrayOfNulls<Any>(1)) as Long
                        } catch (e: Exception) {
                            // Any failure while getting the stamp becomes a RuntimeException with
                            // no cause, so the state is already replaced but the stamp is not
                            // written.
                            throw RuntimeException()
                        }
                        timeField = MemberCache.lookup(832913742)
                        if (timeField == null) {
                            val start = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1377
                            val marker = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val span = View.MeasureSpec.getSize(0) + 25
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeFieldName(seed.toShort(), offset, offset.toInt(), fieldName)
                            timeField = MemberCache.resolve(start, marker, span, -14758802, false, fieldName[0] as String, null)
                        }
                    } else {
                        var stateField = MemberCache.lookup(1894190277)
                        if (stateField == null) {
                            // lastIndexOf on an empty string returns -1, so start is 1377 here as
                            // well.
                            val start = TextUtils.lastIndexOf("", '0', 0, 0) + 1378
                            val marker = Color.green(0).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // currentThreadTimeMillis is at least 0, so the sign term is 1 and
                            // span is 25.
                            val span = 26 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val seed: Byte = 0
                            val offset = (seed + 1).toByte()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeFieldName(seed.toShort(), offset, offset.toInt(), fieldName)
                            stateField = MemberCache.resolve(start, marker, span, -1101233691, false, fieldName[0] as String, null)
                        }
                        (stateField as Field).set(null, fresh)
                        stamp = try {
                            val clockName = arrayOfNulls<Any>(1)
                            decodeString(intArrayOf(), true, "", clockName)
                            val clockClass = Class.forName(clockName[0] as String)
                            val clockMethod = arrayOfNulls<Any>(1)
                            decodeString(intArrayOf(), false, "", clockMethod)
                            clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        timeField = MemberCache.lookup(832913742)
                        if (timeField == null) {
                            val start = 1377 - Color.argb(0, 0, 0, 0)
                            val marker = KeyEvent.keyCodeFromString("").toChar()
                            // getGidForName on an empty name returns -1, giving span 25.
                            val span = android.os.Process.getGidForName("") + 26
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            val fieldName = arrayOfNulls<Any>(1)
                            decodeFieldName(seed.toShort(), offset, offset.toInt(), fieldName)
                            timeField = MemberCache.resolve(start, marker, span, -14758802, false, fieldName[0] as String, null)
                        }
                    }
                    (timeField as Field).set(null, stamp)
                    val endToggle = branchToggle
                    val endFlipped = endToggle xor 0x63
                    val endDoubled = -(-((endToggle and 0x63) shl 1))
                    val endTotal = ((endFlipped or endDoubled) shl 1) - (endDoubled xor endFlipped)
                    branchCounter = endTotal % 128
                    if (endTotal % 2 != 0) {
                        2 % 3
                    }
                }
                fresh
            }
            // state is non-null on every path, because the block returns either the copy or fresh;
            // a null fresh from the reflective call would fail here.
            val stateSecond = (state!![1] as IntArray)[0]
            val stateFifth = (state[4] as IntArray)[0]
            // Equal values in slots 1 and 4 take the first arm; different values take the second,
            // which passes their difference to a reflective call.
            if (stateFifth == stateSecond) {
                val counter = branchCounter
                val low = counter and 0xb
                val high = (counter or 0xb) and low.inv()
                val doubled = -(-(low shl 1))
                val sum = ((high or doubled) shl 1) - (high xor doubled)
                branchToggle = sum % 128
                sum % 2
                // The same five-slot copy pattern as the cached path, with slot 3 taken from a mix
                // of a Random value, the instance's identity hash and the stored slot 3 value.
                val result = arrayOfNulls<Any>(5)
                val secondSlot = IntArray(1)
                result[1] = secondSlot
                result[3] = IntArray(1)
                val fifthSlot = IntArray(1)
                result[4] = fifthSlot
                val storedThird = (state[3] as IntArray)[0]
                val storedFifth = (state[4] as IntArray)[0]
                val storedSecond = (state[1] as IntArray)[0]
                val firstText = state[0] as String?
                val thirdText = state[2] as String?
                fifthSlot[0] = storedFifth
                secondSlot[0] = storedSecond
                result[0] = firstText
                result[2] = thirdText
                // A new java.util.Random seeded by the platform default gives a different
                // randomValue on each call.
                val randomValue = Random().nextInt()
                val notRandom = randomValue.inv()
                val randomMix = -552684074 + ((0xef1b0ed0.toInt() or notRandom).inv() or (0xd9c7ebdc.toInt() or randomValue).inv()) * -370 +
                    ((randomValue or 0xef1b0ed0.toInt()).inv() or (notRandom or 0xd9c7ebdc.toInt()).inv() or 0xc9030ad0.toInt()) * -370 - 2040160096
                val randomTerm = -2 - ((randomMix and 1) + (randomMix or 1)).inv()
                val identity = System.identityHashCode(instance)
                val randomScaled = randomTerm * 303
                val storedScaled = storedThird * -301
                val scaledSum = ((((randomScaled xor storedScaled) or (randomScaled and storedScaled)) shl 1)) -
                    (-((randomScaled.inv() and storedScaled) or (storedScaled.inv() and randomScaled))).inv() - 1
                val notRandomTerm = randomTerm.inv()
                val notIdentity = identity.inv()
                val bothNot = notRandomTerm and notIdentity
                val eitherNot = (notIdentity or notRandomTerm) and bothNot.inv()
                val anyNot = (eitherNot and bothNot) or (eitherNot xor bothNot)
                val notStored = storedThird.inv()
                val withStored = (anyNot and storedThird) or ((anyNot and notStored) or (anyNot.inv() and storedThird))
                val clearedStored = (withStored or withStored.inv()) and withStored.inv()
                val randomAndStored = randomTerm and storedThird
                val randomOnly = randomAndStored.inv() and (randomTerm or storedThird)
                val randomAny = (randomAndStored and randomOnly) or (randomOnly xor randomAndStored)
                val identityAnd = randomAny and identity
                val identityOnly = (randomAny or identity) and identityAnd.inv()
                val identityNone = ((identityOnly and identityAnd) or (identityOnly xor identityAnd)).inv()
                val crossAnd = clearedStored and identityNone
                val crossOnly = (clearedStored or identityNone) and crossAnd.inv()
                val crossTerm = ((crossOnly and crossAnd) or (crossOnly xor crossAnd)) * -302
                val sumAnd = scaledSum and crossTerm
                val sumOr = -(-(crossTerm or scaledSum))
                val notRandomAll = notRandomTerm and (randomTerm.inv() or randomTerm)
                val storedAnd = notRandomAll and storedThird
                val storedOnly = (notRandomAll or storedThird) and storedAnd.inv()
                val storedAny = (storedOnly and storedAnd) or (storedOnly xor storedAnd)
                val notStoredAll = storedThird.inv() and (notStored or storedThird)
                val randomNone = ((randomTerm and notStoredAll) or (notStoredAll xor randomTerm)).inv()
                val pairAnd = storedThird and identity
                val pairOnly = (identity or storedThird) and pairAnd.inv()
                val pairNone = ((pairOnly and pairAnd) or (pairOnly xor pairAnd)).inv()
                val hash = (((sumAnd or sumOr) shl 1) - (sumOr xor sumAnd)) -
                    (-(-(((storedAny and identity) or (storedAny xor identity)).inv() * -604))).inv() - 1 +
                    ((randomNone and pairNone) or (randomNone xor pairNone)) * 302
                // Same shift-xor steps (13, 17, 5) as the cached path, written with a different
                // set of bit identities.
                val shifted13 = hash shl 13
                val mixed13 = (shifted13 and hash.inv()) or (shifted13.inv() and hash)
                val shifted17 = mixed13 ushr 17
                val overlap17 = mixed13 and shifted17
                val mixed17 = ((mixed13 xor shifted17) or overlap17) and overlap17.inv()
                val shifted5 = mixed17 shl 5
                val overlap5 = mixed17 and shifted5
                (result[3] as IntArray)[0] = ((mixed17 xor shifted5) or overlap5) and overlap5.inv()
                System.identityHashCode(instance)
                System.identityHashCode(instance)
            } else {
                // Different slot 1 and slot 4 values lead to a reflective static call made with a
                // context, a stamp built from both values, and a constant.
                val names = ArrayList<String?>()
                names.add(state[0] as String?)
                names.add(state[2] as String?)
                val contextName = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, "", contextName)
                val contextClass = Class.forName(contextName[0] as String)
                val contextMethod = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, "", contextMethod)
                val found = contextClass.getMethod(contextMethod[0] as String).invoke(null) as Context?
                var context: Context? = run contextBlock@{
                    if (found == null) {
                        return@contextBlock null
                    }
                    val toggle = branchToggle
                    val step = (((toggle xor 3) or (toggle and 3)) shl 1) - ((toggle and 3.inv()) or (3 and toggle.inv()))
                    branchCounter = step % 128
                    step % 2
                    if (found is ContextWrapper) {
                        val wrapStep = (toggle and 0x55) - (toggle or 0x55).inv() - 1
                        branchCounter = wrapStep % 128
                        val missingBase = if (wrapStep % 2 != 0) {
                            val baseContext = found.baseContext
                            23 / 0
                            baseContext == null
                        } else {
                            found.baseContext == null
                        }
                        if (missingBase) {
                            val current = branchToggle
                            val cleared = ((current or 5) shl 1) - (current xor 5)
                            branchCounter = cleared % 128
                            cleared % 2
                            return@contextBlock null
                        }
                    }
                    val application = found.applicationContext
                    val current = branchToggle
                    val done = ((current or 0x79) shl 1) - (current xor 0x79)
                    branchCounter = done % 128
                    done % 2
                    application
                }
                // On a thread without a Looper, the context is cleared to null before the call
                // below.
                if (Looper.myLooper() == null) {
                    val toggle = branchToggle
                    val low = toggle and 0x47
                    val high = -(-(toggle or 0x47))
                    val sum = ((low or high) shl 1) - (high xor low)
                    val next = sum % 128
                    branchCounter = next
                    sum % 2
                    // flipped plus doubled is next + 0x4f, giving branchToggle.
                    val flipped = (next and 0x4f.inv()) or (next.inv() and 0x4f)
                    val doubled = -(-((next and 0x4f) shl 1))
                    val total = (flipped and doubled) + (doubled or flipped)
                    branchToggle = total % 128
                    total % 2
                    context = null
                }
                // onlySecond or onlyFifth, written as (a and b) or (a xor b), is stateFifth xor
                // stateSecond.
                val onlySecond = stateFifth.inv() and stateSecond
                val onlyFifth = stateSecond.inv() and stateFifth
                // The xor is widened with sign extension before the high constant is xored in; for
                // example, slots 5 and 3 give 6, and the stamp is 0x700aa07b00000006.
                val stamp = ((onlyFifth and onlySecond) or (onlySecond xor onlyFifth)).toLong() xor 0x700aa07b00000000L
                val counterBefore = branchCounter
                val flippedBefore = counterBefore xor 0x4d
                val doubledBefore = (counterBefore and 0x4d) shl 1
                val totalBefore = ((flippedBefore or doubledBefore) shl 1) - (doubledBefore xor flippedBefore)
                branchToggle = totalBefore % 128
                totalBefore % 2
                try {
                    // The Long arguments are boxed into the array, matching the primitive long
                    // parameters of the method looked up below.
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = 1879744603L
                    callArgs[1] = stamp
                    callArgs[0] = context
                    val data = reflectNameData!!
                    val classLength = data[57]
                    val classSeed = data[15]
                    val className = arrayOfNulls<Any>(1)
                    // Here the class name length is data[57] unchanged, while the refresh path
                    // uses data[57] - 1, so the two paths name different classes.
                    decodeReflectName(classLength.toShort(), classSeed.toShort(), (classSeed.toInt() or 0x29).toByte().toShort(), className)
                    val target = Class.forName(className[0] as String)
                    val shared = data[15]
                    val methodLength = shared
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectName(methodLength.toShort(), (methodLength.toInt() or 0x1b).toByte().toShort(), shared.toShort(), methodName)
                    // The target is a static (Context, long, long) method whose result is ignored.
                    target.getMethod(
                        methodName[0] as String,
                        Context::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Slot 3 of this copy is mixed from elapsedRealtime, a SeedSource value and the
                // stored slot 3 value, followed by the same shift-xor steps.
                val refreshed = arrayOfNulls<Any>(5)
                val secondSlot = IntArray(1)
                refreshed[1] = secondSlot
                refreshed[3] = IntArray(1)
                val fifthSlot = IntArray(1)
                refreshed[4] = fifthSlot
                val storedThird = (state[3] as IntArray)[0]
                val storedFifth = (state[4] as IntArray)[0]
                val storedSecond = (state[1] as IntArray)[0]
                val firstText = state[0] as String?
                val thirdText = state[2] as String?
                fifthSlot[0] = storedFifth
                secondSlot[0] = storedSecond
                refreshed[0] = firstText
                refreshed[2] = thirdText
                // elapsedRealtime is truncated to Int, so only its low 32 bits enter the mix.
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val elapsedMix = -1336797682 + ((0x32765c24 or elapsed).inv() or 0x480a10a) * -140 + (0x36f6fd2e or elapsed).inv() * 70 +
                    ((elapsed or 0x4a6a92e).inv() or 0x36d0f50a) * 70
                // (x shl 1) - x is x, so doubledMix equals elapsedMix.
                val doubledMix = (elapsedMix shl 1) - elapsedMix
                val seedValue = SeedSource.next()
                val scaledSum = doubledMix * 236 - (-((storedThird * 471).inv())).inv() - 2
                val notMix = doubledMix.inv()
                val notSeed = seedValue.inv() and (seedValue.inv() or seedValue)
                val mixXor = notMix xor notSeed
                val mixAnd = notSeed and notMix
                val mixAny = (mixAnd and mixXor) or (mixXor xor mixAnd)
                val mixCleared = (mixAny or mixAny.inv()) and mixAny.inv()
                val notStored = storedThird.inv()
                val storedTerm = -(-(((mixCleared and storedThird) or ((mixCleared.inv() and storedThird) or (mixCleared and notStored))) * -235))
                val sumAnd = scaledSum and storedTerm
                val sumTotal = ((scaledSum or storedTerm) and sumAnd.inv()) + (sumAnd shl 1)
                val notMixAgain = doubledMix.inv()
                val seedNone = ((notMixAgain and seedValue) or (notMixAgain xor seedValue)).inv()
                val seedTerm = -(-(((seedNone and storedThird) or ((seedNone.inv() and storedThird) or (seedNone and notStored))) * -470))
                val withSeed = ((seedTerm.inv() and sumTotal) or (sumTotal.inv() and seedTerm)) + ((sumTotal and seedTerm) shl 1)
                val storedXor = (notStored and notMix) or (notStored.inv() and doubledMix)
                val storedAnd = doubledMix and notStored
                val storedAny = (storedAnd and storedXor) or (storedXor xor storedAnd)
                val storedCleared = (storedAny or storedAny.inv()) and storedAny.inv()
                val notMixStored = (notMix xor storedThird) or (storedThird and notMix)
                val seedAny = (seedValue and notMixStored) or (notMixStored xor seedValue)
                val seedCleared = (seedAny or seedAny.inv()) and seedAny.inv()
                val clearedXor = (seedCleared.inv() and storedCleared) or (storedCleared.inv() and seedCleared)
                val clearedAnd = storedCleared and seedCleared
                val clearedTerm = ((clearedAnd and clearedXor) or (clearedXor xor clearedAnd)) * 235
                val hash = (withSeed xor clearedTerm) + ((clearedTerm and withSeed) shl 1)
                val shifted13 = hash shl 13
                val mixed13 = (shifted13 and hash.inv()) or (shifted13.inv() and hash)
                val shifted17 = mixed13 ushr 17
                val overlap17 = mixed13 and shifted17
                val mixed17 = ((mixed13 xor shifted17) or overlap17) and overlap17.inv()
                val shifted5 = mixed17 shl 5
                (refreshed[3] as IntArray)[0] = (mixed17.inv() and shifted5) or (shifted5.inv() and mixed17)
                val endToggle = branchToggle
                val endLow = endToggle and 0x3d
                val endHigh = -(-((endToggle xor 0x3d) or endLow))
                val endSum = (endLow and endHigh) + (endHigh or endLow)
                branchCounter = endSum % 128
                endSum % 2
            }
            // The result is always the instance's own storedFlag; the state work above changes
            // shared state and makes reflective calls, but does not change this value.
            val flag = instance.storedFlag
            val exitCounter = branchCounter
            val exitFlipped = exitCounter xor 0x2f
            val exitDoubled = ((exitCounter and 0x2f) or exitFlipped) shl 1
            val exitNegated = -exitFlipped
            // exitDoubled plus exitNegated through the identity is twice (counter or 0x2f) minus
            // (counter xor 0x2f), which is exitCounter + 0x2f.
            val exitTotal = (exitDoubled and exitNegated) + (exitDoubled or exitNegated)
            branchToggle = exitTotal % 128
            if (exitTotal % 2 == 0) {
                throw NullPointerException()
            }
            return flag
        }

        // Rebuilds a string from the shared character table using the given key.
        private fun decodeString(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // A non-null mask is turned into bytes, and a byte of 1 at a position picks the first
            // of two reflective char transforms for that character.
            var encoded: Any? = mask
            2 % 2
            if (mask != null) {
                // decodeCounter stays 0, so step is always 105, which is odd, and the else arm
                // runs.
                val step = decodeCounter + 105
                decodeToggle = step % 128
                if (step % 2 == 0) {
                    encoded = mask.toByteArray(charset(""))
                    0 / 0
                } else {
                    encoded = mask.toByteArray(charset(""))
                }
            }
            val bytes = encoded as ByteArray?
            val holder = IndexHolder()
            // key must have at least four entries: start offset, length, shift amount and rotation
            // count, in that order.
            val first = key[0]
            val length = key[1]
            val shift = key[2]
            val rotate = key[3]
            var table = charTable
            // Each table char is first sent through a resolved static int-to-char method; the
            // sliced output then comes from this converted copy, not from charTable itself.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var pos = 0
                while (pos < size) {
                    val step = decodeCounter + 5
                    decodeToggle = step % 128
                    step % 2
                    val ch = table[pos]
                    val value = try {
                        val callArgs = arrayOf<Any?>(ch.code)
                        var member = MemberCache.lookup(1813165640)
                        if (member == null) {
                            val start = KeyEvent.normalizeMetaState(0) + 1488
                            val marker = (Color.green(0) + 8274).toChar()
                            val span = 34 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val low: Byte = 0
                            val high = low
                            member = MemberCache.resolve(
                                start, marker, span, -1565967512, false,
                                decodeMethodName(low.toInt(), high.toInt(), high.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (member as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[pos] = value
                    pos++
                    val after = decodeCounter + 121
                    decodeToggle = after % 128
                    after % 2
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies length chars from index first; first + length must stay within the table, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, first, chars, 0, length)
            if (bytes != null) {
                val masked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                // Each output char comes from the current char and the previous output char, so
                // the result at any position depends on all earlier positions.
                while (holder.index < length) {
                    if (bytes[holder.index].toInt() == 1) {
                        val at = holder.index
                        val current = chars[holder.index]
                        val value = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var member = MemberCache.lookup(-1684159993)
                            if (member == null) {
                                val start = Color.rgb(0, 0, 0) + 16777216
                                val distance = PointF.length(0.0f, 0.0f)
                                member = MemberCache.resolve(
                                    start,
                                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(), 36 - Color.red(0),
                                    1428573991, false, "",
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (member as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[at] = value
                    } else {
                        val at = holder.index
                        val current = chars[holder.index]
                        val value = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = previous.code
                            callArgs[0] = current.code
                            var member = MemberCache.lookup(915688091)
                            if (member == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val start = 2297 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                                val marker = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val span = ExpandableListView.getPackedPositionType(0L) + 27
                                val low: Byte = 0
                                val high = (low + 5).toByte()
                                member = MemberCache.resolve(
                                    start, marker, span, -131086405, false,
                                    decodeMethodName(low.toInt(), high.toInt(), (high - 5).toByte().toInt()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (member as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[at] = value
                    }
                    // previous is taken from the transformed output, which links each step to the
                    // one before it.
                    previous = masked[holder.index]
                    // holder.index is advanced only through this reflective call, which receives
                    // holder twice; the loop ends only if the call moves the index forward.
                    try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = holder
                        callArgs[0] = holder
                        var member = MemberCache.lookup(1887444793)
                        if (member == null) {
                            member = MemberCache.resolve(
                                5925 - MotionEvent.axisFromString(""),
                                (42562 - android.os.Process.getGidForName("")).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 32, -1103392231, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (member as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = masked
            }
            // Rotates left by rotate: for length 5 and rotate 2, "abcde" becomes "cdeab", because
            // the first two chars move to the tail.
            if (rotate > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotate
                System.arraycopy(copy, 0, chars, split, rotate)
                System.arraycopy(copy, rotate, chars, 0, split)
            }
            // decodeCounter stays 0, so step is 43, which is odd, and each pass writes
            // chars[length - i - 1] to position i, a plain reversal.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val step = decodeCounter + 43
                    decodeToggle = step % 128
                    val next: Int
                    if (step % 2 == 0) {
                        reversed[holder.index] = chars[holder.index * length]
                        next = holder.index shl 1
                    } else {
                        reversed[holder.index] = chars[length - holder.index - 1]
                        next = holder.index + 1
                    }
                    holder.index = next
                }
                chars = reversed
            }
            // Each char is lowered by key[2]; for example, a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                val step = decodeCounter + 87
                decodeToggle = step % 128
                step % 2
                holder.index = 0
                while (holder.index < length) {
                    val inner = decodeCounter + 35
                    decodeToggle = inner % 128
                    inner % 2
                    chars[holder.index] = chars[holder.index] - key[2]
                    holder.index++
                }
            }
            // String(chars) copies the array, so later reuse of chars cannot change the returned
            // text.
            out[0] = String(chars)
        }

        /**
         * Returns 31 or 41 times the Long hash plus 1 if the flag is set, with the multiplier
         * picked by the parity of branchCounter + 0x7b.
         */
        private fun computeHashCode(args: Array<Any?>): Any {
            val instance = args[0] as ValueFlag
            2 % 2
            val counter = branchCounter
            val flipped = (counter and 0x7b.inv()) or (counter.inv() and 0x7b)
            val doubled = (counter and 0x7b) shl 1
            // The sum is counter + 0x7b; counter 0 gives 123, which is odd, so the 31 multiplier
            // is used.
            val sum = (flipped xor doubled) + ((doubled and flipped) shl 1)
            branchToggle = sum % 128
            val parity = sum % 2
            // Long.hashCode folds the two 32-bit halves with xor, so storedValue 2 hashes to 2.
            val hash = instance.storedValue.hashCode()
            val scaled: Int
            var flagBit: Int
            val skip: Boolean
            if (parity == 0) {
                scaled = hash * 41
                flagBit = if (instance.storedFlag) 1 else 0
                skip = flagBit == 0
            } else {
                scaled = hash * 31
                flagBit = if (instance.storedFlag) 1 else 0
                skip = (flagBit xor 1) == 1
            }
            // When the flag is set, flagBit is set to 1 again and branchCounter is moved along; it
            // was already 1.
            if (!skip) {
                val toggle = branchToggle
                val low = toggle and 0x5d
                val high = (toggle or 0x5d) and low.inv()
                val carry = -(-(low shl 1))
                val total = (high and carry) + (high or carry)
                branchCounter = total % 128
                total % 2
                flagBit = 1
            }
            // common and either recombine into scaled + flagBit; for value 2, flag true and the 31
            // multiplier, the result is 63.
            val positive = -(-flagBit)
            val common = scaled and positive
            val either = (positive xor scaled) or common
            val result = (common xor either) + ((either and common) shl 1)
            val exitCounter = branchCounter
            val exitStep = (exitCounter and 0x2b) + (exitCounter or 0x2b)
            branchToggle = exitStep % 128
            if (exitStep % 2 == 0) {
                77 / 0
                return result
            }
            return result
        }

        /**
         * Returns true for the same reference or for another ValueFlag with equal value and flag,
         * and false for an argument that is not a ValueFlag.
         */
        private fun computeEquals(args: Array<Any?>): Any {
            var equal = false
            val instance = args[0] as ValueFlag
            val same = true
            val other = args[1]
            2 % 2
            var toggle = branchToggle
            val masked = toggle and 0x49
            val sum = (masked.inv() and (toggle or 0x49)) + (masked shl 1)
            val next = sum % 128
            branchCounter = next
            sum % 2
            // The reference check comes first, so a comparison with itself never reads the fields.
            if (instance === other) {
                val step = (next xor 0x23) + ((next and 0x23) shl 1)
                branchToggle = step % 128
                step % 2
                val low = next and 0x7d
                val total = low + ((next xor 0x7d) or low)
                branchToggle = total % 128
                total % 2
                return same
            }
            // The is-check smart-casts other, so the field reads below need no explicit cast.
            if (other !is ValueFlag) {
                val step = (next xor 0x2b) + ((next and 0x2b) shl 1)
                branchToggle = step % 128
                step % 2
                val flipped = (next and 3.inv()) or (next.inv() and 3)
                val doubled = (next and 3) shl 1
                val total = (flipped and doubled) + (flipped or doubled)
                branchToggle = total % 128
                if (total % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (instance.storedValue != other.storedValue) {
                val step = toggle + 89
                branchCounter = step % 128
                if (step % 2 != 0) {
                    equal = true
                }
                toggle += 37
                branchCounter = toggle % 128
                toggle % 2
            } else {
                // Matching values and matching flags are the case that returns same, which is
                // true.
                if (instance.storedFlag == other.storedFlag) {
                    val doubled = ((next xor 0x4d) or (next and 0x4d)) shl 1
                    val negated = -((next and 0x4d.inv()) or (next.inv() and 0x4d))
                    val total = (doubled xor negated) + ((doubled and negated) shl 1)
                    branchToggle = total % 128
                    if (total % 2 == 0) {
                        throw NullPointerException()
                    }
                    return same
                }
                val flipped = next xor 0x75
                val doubled = ((next and 0x75) or flipped) shl 1
                val negated = -flipped
                val total = (doubled and negated) + (negated or doubled)
                val after = total % 128
                branchToggle = after
                if (total % 2 == 0) {
                    equal = true
                }
                val mixed = after xor 0x19
                val carry = -(-((after and 0x19) shl 1))
                val finish = ((mixed or carry) shl 1) - (carry xor mixed)
                branchCounter = finish % 128
                finish % 2
            }
            return equal
        }

        // Builds a member name from the method name table.
        private fun decodeMethodName(seed: Int, offset: Int, start: Int): String {
            // Produces seed * 3 + 1 bytes; the first is offset + 100, and each later byte adds the
            // next table delta, starting at table index 4 - start * 4.
            val last = seed * 3
            var index = 4 - start * 4
            var value = offset + 100
            val data = methodNameData
            val bytes = ByteArray(last + 1)
            var pos: Int
            // Without a table, the index moves one step and the first byte is raised by last; any
            // later byte would then fail on data!!.
            if (data == null) {
                pos = 0
                index++
                value = last + value
            } else {
                pos = 0
            }
            // With seed 0, last is 0, so one byte is written and the method returns before reading
            // the table.
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // The (bytes, hibyte) String constructor puts hibyte 0 in each char's high
                    // byte, so each byte maps to one char from 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                pos++
                val delta = data!![index]
                index++
                value += delta
            }
        }

        // Builds a field name from the field name table.
        private fun decodeFieldName(seed: Short, offset: Byte, lengthKey: Int, out: Array<Any?>) {
            // offset picks a 12-entry block of the table, and lengthKey 0 or 1 gives a 13- or
            // 2-byte name.
            var index = offset * 12 + 4
            val data = fieldNameData
            var value = 101 - seed * 2
            val span = lengthKey * 11
            val bytes = ByteArray(13 - span)
            val last = 12 - span
            var pos = -1
            // Without a table, the start value and index are adjusted, and any name longer than
            // one byte then fails on data!!.
            if (data == null) {
                value = value + last - 16
                index++
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each next byte is the previous value plus the table entry minus 16, so entries
                // store deltas offset by 16.
                value = value + data!![index] - 16
                index++
            }
        }

        // Builds a class or method name from the reflection name table.
        private fun decodeReflectName(length: Short, seed: Short, start: Short, out: Array<Any?>) {
            // Reads the table from index 105 - start and builds length + 3 bytes, the first being
            // 117 - seed * 3.
            var index = 105 - start
            var value = 117 - seed * 3
            val data = reflectNameData
            val bytes = ByteArray(length + 3)
            val last = length + 2
            var pos: Int
            if (data == null) {
                pos = 0
                value = index + -last - 3
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                pos++
                value = value + -data!![index] - 3
            }
        }

        /**
         * Exposed statically so other code can get an Int for any object through a method resolved
         * once and cached by id 1553015834.
         */
        @JvmStatic
        fun resolveInt(target: Any?): Int {
            try {
                val callArgs = arrayOf<Any?>(target)
                var member = MemberCache.lookup(1553015834)
                if (member == null) {
                    val start = ExpandableListView.getPackedPositionGroup(0L) + 329
                    // touchSlop shr 8 is 0 for ordinary slop values, giving the fixed marker used
                    // with this lookup.
                    val marker = (33728 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                    val span = 28 - TextUtils.indexOf("", '0')
                    val low: Byte = 0
                    val high = (low + 2).toByte()
                    member = MemberCache.resolve(
                        start, marker, span, -1842697926, false,
                        decodeMethodName(low.toInt(), high.toInt(), (high - 2).toByte().toInt()),
                        arrayOf<Class<*>?>(Any::class.java)
                    )
                }
                return (member as Method).invoke(null, *callArgs) as Int
            } catch (e: Throwable) {
                // The wrapped cause is rethrown so callers get the resolved method's own exception
                // instead of InvocationTargetException.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Sets the field name table and its key; the companion's init calls this last of the three
         * initialisers.
         */
        private fun initFieldNames() {
            fieldNameData = byteArrayOf()
            fieldNameKey = 66
        }

        /**
         * Sets the reflect name table used by readFlag's class and method name decoding.
         */
        private fun initReflectNames() {
            reflectNameData = byteArrayOf()
            reflectNameKey = 105
        }

        /**
         * Sets the method name table used by decodeMethodName for decodeString and resolveInt.
         */
        private fun initMethodNames() {
            methodNameData = byteArrayOf()
            methodNameKey = 87
        }
    }
}
