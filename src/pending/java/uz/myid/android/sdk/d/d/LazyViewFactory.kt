/*
 * Builds a TextView for the owner's context, but first keeps up a shared record held in static
 * fields that are reached through reflection. invoke reads a stored long and compares it with the
 * Long returned by a reflected no-argument method. While the two are close enough it copies the
 * stored record; otherwise it asks a reflected builder for a new record and, when a usable
 * application Context exists, stores both the record and the new reading. It then compares two int
 * slots of the record; when they differ, it passes a long built from their xor to another
 * reflected method, and only after that does it call createView. The companion holds the byte
 * tables and decoders that rebuild class, method and field names, the parity counters that choose
 * between equivalent branches, and checkDeviceState, which probes methods and files and returns a
 * coded result record.
 */
package uz.myid.android.sdk.d.d

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import guard.core.cipher.IndexState
import guard.core.cipher.MixState
import guard.core.cipher.reflect.ReflectCache
import uz.myid.android.sdk.base.keys.`ViewKeys$5`
import uz.myid.android.sdk.internal.dispatch.ParamKeys
import uz.myid.android.sdk.internal.dispatch.ViewCalls
import uz.myid.android.sdk.internal.dispatch.ViewSetup
import uz.myid.android.sdk.internal.keys.SetupKeys
import uz.myid.android.sdk.internal.layout.LayoutParamsFactory
import uz.myid.android.sdk.internal.opaque.source.OpaqueInts
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import kotlin.jvm.internal.Lambda

/**
 * Builds the owner's text view; before that it refreshes or reuses a check state
 * that is kept in a reflectively resolved static field.
 */
class LazyViewFactory internal constructor(private val outer: ContextOwner) : Lambda<Any>(0), () -> Any {

    /**
     * Returns the TextView from createView; everything before that call only maintains the record,
     * and the view does not depend on it. Exceptions thrown inside reflected calls are rethrown as
     * their cause, so callers see the original exception type. The one exception is a failure
     * while taking the new reading on the rebuild path, which becomes a RuntimeException with no
     * cause.
     */
    override fun invoke(): Any {
        val i = 2 % 2
        // The field for the stored long is keyed 832913742 in ReflectCache. When lookup has
        // nothing, the field is resolved from a name that decodeMemberName writes into names[0].
        // The same key and resolve arguments appear again where the rebuild path writes this
        // field, so both sites must change together.
        var o = ReflectCache.lookup(832913742)
        if (o == null) {
            val i1 = 1376 - TextUtils.indexOf("", '0')
            val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val i2 = View.MeasureSpec.getSize(0) + 25
            val b: Byte = -1
            val b1 = (b + 1).toByte()
            val names = arrayOfNulls<Any>(1)
            decodeMemberName(b, b1.toShort(), (b1 + 1).toByte(), names)
            o = ReflectCache.resolve(i1, c, i2, -14758802, false, names[0] as String?, null)
        }
        // A null receiver reads a static field. The value -1 skips the reuse test and goes
        // straight to a rebuild, so a stored -1 always forces a new record.
        val l = (o as Field).getLong(null)
        // Yields the record to work on: a copy of the stored one while it is still in range,
        // otherwise a newly built record. The slot reads after this block unwrap os with !!, so a
        // null record from the builder ends in a NullPointerException.
        val os: Array<Any?>? = run l1@{
            if (l != -1L) {
                val i1 = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                val i2 = 22 - ExpandableListView.getPackedPositionType(0L)
                val c = (android.os.Process.getGidForName("") + 1).toChar()
                val os1 = arrayOfNulls<Any>(1)
                // Decodes a class name from cipherChars and loads it. The next decodeMixed call
                // names a declared no-argument method on that class, and the method's Long result
                // is compared with the stored value.
                decodeIndexed(i1, i2, c, os1)
                val c1 = Class.forName(os1[0] as String?)
                val i3 = 344771132 - Drawable.resolveOpacity(0, 0)
                val c2 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 32654).toChar()
                val os2 = arrayOfNulls<Any>(1)
                // Reuse holds while the current reading is at most 1915 above the stored one. A
                // stored 10000 with a reading of 11915 passes; 11916 falls through to a rebuild. A
                // reading below the stored value also passes.
                decodeMixed("", i3, c2,
                        "",
                        "\u0000\u0000\u0000\u0000", os2)
                // the stored state is reused while it is recent enough
                if (l + 1915L >= (c1.getDeclaredMethod(os2[0] as String?).invoke(null) as Long)) {
                    // The field holding the stored record is keyed 1894190277. The rebuild path
                    // writes it with the same key and resolve arguments.
                    var o1 = ReflectCache.lookup(1894190277)
                    if (o1 == null) {
                        val i4 = 1377 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val c3 = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val i5 = Color.blue(0) + 25
                        val b: Byte = 11
                        val b1 = (b.toInt() and 5).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMemberName(b, b1.toShort(), (b1 - 1).toByte(), names)
                        o1 = ReflectCache.resolve(i4, c3, i5, -1101233691, false, names[0] as String?, null)
                    }
                    // The stored record is expected to have five slots: strings at 0 and 2, and
                    // one-element int arrays at 1, 3 and 4. A record of any other shape makes the
                    // casts below throw.
                    val os3 = (o1 as Field).get(null) as Array<Any?>
                    // Builds a new record instead of returning the stored array. The int slots get
                    // new one-element arrays holding copied values and the strings are shared, so
                    // changes the caller makes to these arrays never reach the stored record. Slot
                    // 3 is recomputed rather than copied.
                    val cached = arrayOfNulls<Any>(5)
                    val ints = IntArray(1)
                    cached[1] = ints
                    cached[3] = IntArray(1)
                    val ints1 = IntArray(1)
                    cached[4] = ints1
                    val i4 = (os3[4] as IntArray)[0]
                    val i5 = (os3[1] as IntArray)[0]
                    val s = os3[0] as String?
                    val s1 = os3[2] as String?
                    ints1[0] = i4
                    ints[0] = i5
                    cached[0] = s
                    cached[2] = s1
                    // Slot 3 of the copy comes from this object's identity hash. The hash is mixed
                    // with fixed masks and multipliers, then passed through three shift steps.
                    // Identity hashes generally differ between objects, so two factories reusing
                    // the same stored record usually get different slot-3 values.
                    val i6 = System.identityHashCode(this).inv()
                    val i7 = -1707003294 + ((i6 or 0xffe33fdd.toInt()).inv() or (0xfbfffd7f.toInt() or i6).inv()) * -184 +
                            (0x19802158 or (0xe27fdc27.toInt() or i6).inv() or (0xe6631e85.toInt() or i6).inv()) * 184 - 792312281
                    // Each of the three shifts (left 13, unsigned right 17, left 5) is xored back
                    // into the value, which is the xorshift32 step. The same sequence finishes
                    // every derived record value in this class.
                    val i8 = (i7 shl 13) xor i7
                    val i9 = i8 xor (i8 ushr 17)
                    (cached[3] as IntArray)[0] = i9 xor (i9 shl 5)
                    return@l1 cached
                }
            }
            // Rebuild path. It reads the current Context through a reflected static no-argument
            // method, and both the class and the method name are decoded by decodeMixed.
            val defaultSize = View.getDefaultSize(0, 0)
            val c = (-16727789 - Color.rgb(0, 0, 0)).toChar()
            val os1 = arrayOfNulls<Any>(1)
            decodeMixed("", defaultSize, c,
                    "",
                    "\u0000\u0000\u0000\u0000", os1)
            val c1 = Class.forName(os1[0] as String?)
            val i1 = ViewConfiguration.getDoubleTapTimeout() shr 16
            val c2 = (57605 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val os2 = arrayOfNulls<Any>(1)
            decodeMixed("", i1, c2,
                    "",
                    "\u0000\u0000\u0000\u0000", os2)
            // getMethod finds only public methods, so the decoded method must be public. Its
            // result is cast to Context and may be null.
            var context = c1.getMethod(os2[0] as String?).invoke(null) as Context?
            if (context != null) {
                // The shared counters advance here and at many other points. Their parity chooses
                // branches elsewhere, so adding or removing an update changes which branch later
                // code takes.
                val i2 = flowCounter + 51
                flowSeed = i2 % 128
                val i3 = i2 % 2
                // Keeps the application context unless the Context is a ContextWrapper with no
                // base yet; in that case context becomes null. ContextWrapper delegates
                // applicationContext to its base, so asking a wrapper with no base would fail.
                if (context !is ContextWrapper || context.baseContext != null) {
                    context = context.applicationContext
                    val i4 = flowCounter + 23
                    flowSeed = i4 % 128
                    val i5 = i4 % 2
                } else {
                    context = null
                }
            }
            val i2 = ViewConfiguration.getWindowTouchSlop() shr 8
            val c3 = ((android.os.Process.myTid() shr 22) + 50688).toChar()
            val os3 = arrayOfNulls<Any>(1)
            decodeMixed("", i2, c3,
                    "",
                    "\u0000\u0000\u0000\u0000", os3)
            val c4 = Class.forName(os3[0] as String?)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i3 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1
            val c5 = (ExpandableListView.getPackedPositionChild(0L) + 55540).toChar()
            val os4 = arrayOfNulls<Any>(1)
            decodeMixed("", i3, c5,
                    "",
                    "\u0000\u0000\u0000\u0000", os4)
            // Passes this factory to a reflected static one-argument method. The Int it returns
            // becomes the second argument of the record builder below.
            val intValue = c4.getMethod(os4[0] as String?, Any::class.java).invoke(null, this) as Int
            val i4 = flowCounter + 99
            flowSeed = i4 % 128
            val i5 = i4 % 2
            // Calls a reflected static builder with (context, intValue, 0, -2013107593) and takes
            // its result as the new record. Both the context and the result may be null.
            val fresh: Array<Any?>? = try {
                val os5 = arrayOfNulls<Any>(4)
                os5[3] = -2013107593
                os5[2] = 0
                os5[1] = intValue
                os5[0] = context
                // The builder's class and method names come from decodeReflectName, whose starting
                // bytes are taken from fixed positions 34, 28, 15 and 9 of reflectNameBytes. Those
                // positions must exist, and bs!! requires the table to be set.
                val bs = reflectNameBytes!!
                val b = (-bs[34]).toByte()
                val b1 = bs[28]
                val b2 = bs[15]
                val os6 = arrayOfNulls<Any>(1)
                decodeReflectName(b, b1.toShort(), b2, os6)
                val c6 = Class.forName(os6[0] as String?)
                val b3 = bs[9]
                // reflectNameSeed + 5 is the from argument, so changing the seed changes which
                // table bytes the method name is read from.
                val b4 = (reflectNameSeed + 5).toByte()
                val os7 = arrayOfNulls<Any>(1)
                decodeReflectName(b3, b4.toShort(), b3, os7)
                c6.getMethod(os7[0] as String?, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *os5) as Array<Any?>?
            } catch (e: Throwable) {
                // Method.invoke wraps any exception from the target in InvocationTargetException.
                // Rethrowing the cause hands callers the original exception; a Throwable without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // The new record and the new reading are stored only when a context was found. With a
            // null context, the stored record and reading stay as they were, and the new record
            // serves this call only.
            if (context != null) {
                val i6 = flowSeed + 109
                flowCounter = i6 % 128
                val i7 = i6 % 2
                // The record is written before the reading. If taking the reading throws, the new
                // record stays stored next to the old reading and the RuntimeException leaves
                // invoke.
                var o1 = ReflectCache.lookup(1894190277)
                if (o1 == null) {
                    val i8 = 1377 - View.combineMeasuredStates(0, 0)
                    val c6 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val i9 = View.combineMeasuredStates(0, 0) + 25
                    val b: Byte = 11
                    val b1 = (b.toInt() and 5).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    decodeMemberName(b, b1.toShort(), (b1 - 1).toByte(), os5)
                    o1 = ReflectCache.resolve(i8, c6, i9, -1101233691, false, os5[0] as String?, null)
                }
                (o1 as Field).set(null, fresh)
                // Takes a reading from a class and method decoded with the same constant parts as
                // the reuse test (length 22, 344771132 and 32654). This keeps the stored value
                // comparable with later readings.
                val longValue: Long = try {
                    val i8 = TextUtils.lastIndexOf("", '0') + 1
                    val i9 = KeyEvent.getDeadChar(0, 0) + 22
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val c6 = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                    val os5 = arrayOfNulls<Any>(1)
                    decodeIndexed(i8, i9, c6, os5)
                    val c7 = Class.forName(os5[0] as String?)
                    val length = PointF.length(0.0f, 0.0f)
                    val i10 = 344771132 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val c8 = (32654 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                    val os6 = arrayOfNulls<Any>(1)
                    decodeMixed("", i10, c8,
                            "",
                            "\u0000\u0000\u0000\u0000", os6)
                    c7.getDeclaredMethod(os6[0] as String?).invoke(null) as Long
                } catch (e: Exception) {
                    // Any exception here, including one from the reflected call, is replaced by a
                    // RuntimeException with no message and no cause.
                    throw RuntimeException()
                }
                val l1: Long? = longValue
                // Stores the new reading in the long field read at the start of invoke. Later
                // calls whose reading stays within 1915 of it reuse the record just stored.
                var o2 = ReflectCache.lookup(832913742)
                if (o2 == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val i8 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1376
                    val c6 = TextUtils.getCapsMode("", 0, 0).toChar()
                    val i9 = 25 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    decodeMemberName(b, b1.toShort(), (b1 + 1).toByte(), os5)
                    o2 = ReflectCache.resolve(i8, c6, i9, -14758802, false, os5[0] as String?, null)
                }
                (o2 as Field).set(null, l1)
            }
            fresh
        }
        // Compares slots 1 and 4 of the record. Equal values only produce a copy; unequal values
        // also trigger the reflected (Context, long, long) call below.
        val i1 = (os!![1] as IntArray)[0]
        val i2 = (os[4] as IntArray)[0]
        // Equal case: copies the record as the reuse path does. Slot 3 is the source's slot 3 plus
        // a mix of the runtime's maximum memory, which toInt cuts to its low 32 bits, and the sum
        // is then xorshifted.
        if (i2 == i1) {
            val os1 = arrayOfNulls<Any>(5)
            val ints = IntArray(1)
            os1[1] = ints
            os1[3] = IntArray(1)
            val ints1 = IntArray(1)
            os1[4] = ints1
            val i3 = (os[3] as IntArray)[0]
            val i4 = (os[4] as IntArray)[0]
            val i5 = (os[1] as IntArray)[0]
            val s = os[0] as String?
            val s1 = os[2] as String?
            ints1[0] = i4
            ints[0] = i5
            os1[0] = s
            os1[2] = s1
            val i6 = Runtime.getRuntime().maxMemory().toInt()
            val i7 = i3 + (84352466 + ((i6.inv() or 0xdfff3fff.toInt()).inv() or (0x36faf3c9 or i6).inv()) * -302 +
                    (0xdfff3fff.toInt() or i6).inv() * -604 + ((i6 or 0x16fa33c9).inv() or 0x16d82240) * 302)
            val i8 = (i7 shl 13) xor i7
            val i9 = i8 xor (i8 ushr 17)
            (os1[3] as IntArray)[0] = i9 xor (i9 shl 5)
        } else {
            // Unequal case: resolves a Context as the rebuild path does. It then passes that
            // context, with a long built from the two slot values, to a reflected static method.
            val list = ArrayList<Any?>()
            list.add(os[0] as String?)
            list.add(os[2] as String?)
            val indexOf = TextUtils.indexOf("", "")
            val c = (View.resolveSizeAndState(0, 0, 0) + 49427).toChar()
            val os1 = arrayOfNulls<Any>(1)
            decodeMixed("", indexOf, c,
                    "",
                    "\u0000\u0000\u0000\u0000", os1)
            val c1 = Class.forName(os1[0] as String?)
            val i3 = ViewConfiguration.getFadingEdgeLength() shr 16
            val c2 = (57604 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val os2 = arrayOfNulls<Any>(1)
            decodeMixed("", i3, c2,
                    "",
                    "\u0000\u0000\u0000\u0000", os2)
            var context = c1.getMethod(os2[0] as String?).invoke(null) as Context?
            if (context != null) {
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                    val i4 = flowSeed + 77
                    flowCounter = i4 % 128
                    if (i4 % 2 != 0) {
                        val i5 = 2 / 4
                    }
                }
            }
            // Drops the context when the current thread has no Looper. The reflected call below
            // then receives null whenever invoke runs on a thread without one.
            if (Looper.myLooper() == null) {
                context = null
            }
            // The xor of the two slots fills the low 32 bits unchanged, because the constant's low
            // half is zero. The high half is the constant's own, or its inverse when the xor is
            // negative, through sign extension. Slots 5 and 3, for example, give a low half of 6
            // and the constant's high half.
            val l1 = (i1 xor i2).toLong() xor 0xc03d058c00000000UL.toLong()
            try {
                val os3 = arrayOfNulls<Any>(3)
                os3[2] = -1069742676L
                os3[1] = l1
                os3[0] = context
                // The method keyed 2126996846 is resolved with an explicit (Context, long, long)
                // parameter list and invoked with -1069742676 as the third argument. Its return
                // value is ignored; only its exceptions reach the caller, rethrown as their cause.
                var o1 = ReflectCache.lookup(2126996846)
                if (o1 == null) {
                    val i4 = TextUtils.indexOf("", '0', 0) + 5477
                    val c3 = (View.MeasureSpec.getSize(0) + 13646).toChar()
                    val i5 = 40 - TextUtils.getCapsMode("", 0, 0)
                    // The method name comes from decodeReflectName with base 9 and starting bytes
                    // from table positions 15 and 23.
                    val bs = reflectNameBytes!!
                    val b = bs[15]
                    val b1 = (-bs[23]).toByte()
                    val os4 = arrayOfNulls<Any>(1)
                    decodeReflectName(b, b1.toShort(), 9, os4)
                    o1 = ReflectCache.resolve(i4, c3, i5, -1333991346, false, os4[0] as String?,
                            arrayOf<Class<*>?>(Context::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType))
                }
                (o1 as Method).invoke(null, *os3)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Builds the copy as the other branches do. Slot 3 is the source's slot 3 plus an
            // identity-hash mix whose masks and multipliers differ from those on the reuse path.
            val os3 = arrayOfNulls<Any>(5)
            val ints = IntArray(1)
            os3[1] = ints
            os3[3] = IntArray(1)
            val ints1 = IntArray(1)
            os3[4] = ints1
            val i4 = (os[3] as IntArray)[0]
            val i5 = (os[4] as IntArray)[0]
            val i6 = (os[1] as IntArray)[0]
            val s = os[0] as String?
            val s1 = os[2] as String?
            ints1[0] = i5
            ints[0] = i6
            os3[0] = s
            os3[2] = s1
            val identityHashCode = System.identityHashCode(this)
            val i7 = identityHashCode.inv()
            val i8 = i4 + (701725470 + (identityHashCode or 0x90004c) * 988 +
                    ((0x17d1204f or i7).inv() or 0x80ac500) * -1976 +
                    ((identityHashCode or 0xe0b41afc.toInt()).inv() or 0x90004c or (0x1f4be503 or i7).inv()) * 988)
            val i9 = (i8 shl 13) xor i8
            val i10 = i9 xor (i9 ushr 17)
            (os3[3] as IntArray)[0] = i10 xor (i10 shl 5)
        }
        // Whichever path ran, invoke returns the view built here.
        val view = createView()
        val i3 = flowCounter + 101
        flowSeed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 34 / 0
        }
        return view
    }

    /**
     * Builds a TextView through ViewCalls from the owner's context. It then sets layout params
     * from LayoutParamsFactory, a compound drawable padding computed by ViewCalls, and
     * vertical-centre gravity, and finally hands the view to ViewSetup. Each dispatcher call takes
     * keys drawn from its own sequence, and the statement and argument order fixes the order of
     * the draws.
     */
    fun createView(): TextView {
        val i = 2 % 2
        val i1 = flowCounter + 69
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val os = arrayOfNulls<Any>(1)
        val os1 = arrayOfNulls<Any>(2)
        val os2 = arrayOfNulls<Any>(8)
        val os3 = arrayOfNulls<Any>(1)
        // This is the only input taken from the owner: the view is created for outer.context, and
        // later calls use view.context.
        os3[0] = outer.context
        // Two keys are drawn before the call and two more while its arguments are evaluated left
        // to right. key1 and key2 are therefore the first two draws even though they sit late in
        // the argument list, and reordering these lines changes which draw lands in which
        // argument.
        val key1 = `ViewKeys$5`.next()
        val key2 = `ViewKeys$5`.next()
        val view = ViewCalls.call(`ViewKeys$5`.next(),
                937973837, os3, `ViewKeys$5`.next(), key2, key1, -937973837) as TextView
        // The layout factory gets eight arguments: the layout type and the context, then -1 and
        // -2, which equal the platform's MATCH_PARENT and WRAP_CONTENT values, then 0, 20, 0 and
        // 104. The factory must return a LinearLayout.LayoutParams, or the cast throws.
        os2[0] = LayoutParamsFactory.layoutType
        os2[1] = view.context
        os2[2] = -1
        os2[3] = -2
        os2[4] = 0
        os2[5] = 20
        os2[6] = 0
        os2[7] = 104
        // Three parameter keys are drawn ahead and a fourth as the call's first argument, the same
        // pattern as the view keys.
        val paramKey1 = ParamKeys.next()
        val paramKey2 = ParamKeys.next()
        val paramKey3 = ParamKeys.next()
        view.layoutParams = LayoutParamsFactory.create(ParamKeys.next(),
                709911678, paramKey1, paramKey2, paramKey3, os2, -709911674) as LinearLayout.LayoutParams
        // Asks ViewCalls for an Int from the view's context and 16. The result becomes the gap
        // between the text and any compound drawable.
        os1[0] = view.context
        os1[1] = 16
        val key3 = `ViewKeys$5`.next()
        val key4 = `ViewKeys$5`.next()
        view.compoundDrawablePadding = ViewCalls.call(`ViewKeys$5`.next(),
                2117602759, os1, `ViewKeys$5`.next(), key4, key3, -2117602754) as Int
        view.gravity = Gravity.CENTER_VERTICAL
        os[0] = view
        // ViewSetup gets the finished view in a one-slot array. Three keys are drawn before the
        // call and the fourth while its arguments are evaluated.
        val setupKey1 = SetupKeys.next()
        val setupKey2 = SetupKeys.next()
        val setupKey3 = SetupKeys.next()
        ViewSetup.call(2102318650, setupKey1,
                SetupKeys.next(), -2102318643, setupKey3, os, setupKey2)
        val i3 = flowCounter + 69
        flowSeed = i3 % 128
        val i4 = i3 % 2
        return view
    }

    /**
     * The companion holds state shared by every instance: the name tables and seeds read by the
     * decoders, two pairs of parity counters, and the inputs that decodeIndexed and decodeMixed
     * combine with each char.
     */
    companion object {
        /**
         * Table read by decodeMemberName and set by initMemberNames.
         */
        private var memberNameBytes: ByteArray? = null

        private var memberNameSeed = 0

        /**
         * Table read by decodeMethodName. The resolutions inside decodeIndexed and decodeMixed
         * also read its byte at index 3 and its size, so those must exist before any member is
         * resolved.
         */
        private var methodNameBytes: ByteArray? = null

        /**
         * Table read by decodeReflectName. invoke also takes starting bytes from fixed positions
         * in it.
         */
        private var reflectNameBytes: ByteArray? = null

        /**
         * Set to 40 by initReflectNames; invoke adds 5 to it to pick the start of one decoded
         * method name.
         */
        private var reflectNameSeed = 0

        private var methodNameSeed = 0

        /**
         * Counters read and rewritten by decodeIndexed and decodeMixed. Every update stores a
         * non-negative sum modulo 128, so both stay in 0..127, and only their parity is tested.
         */
        private var decodeFlowCounter = 0

        private var decodeFlowSeed = 0

        /**
         * Counters for invoke, createView and checkDeviceState, kept in 0..127 the same way. Only
         * their parity is ever tested.
         */
        private var flowCounter = 0

        private var flowSeed = 0

        /**
         * Source chars for decodeIndexed, read at offset + index.
         */
        private var cipherChars = CharArray(0)

        /**
         * Passed as the third argument of the per-char reflected transform in decodeIndexed.
         */
        private var cipherKey = 0L

        /**
         * xorMaskLong, xorMaskInt and xorMaskChar are each xored with the same fixed 64-bit
         * constant and folded into every char that decodeMixed produces.
         */
        private var xorMaskLong = 0L

        private var xorMaskInt = 0

        private var xorMaskChar = '\u0000'

        /**
         * Runs once, before any companion member is used. reflectNameSeed is set to 0 first and
         * then overwritten to 40 by initReflectNames. The counter pairs start at 0 and 1, and the
         * cipher inputs are assigned after the three tables.
         */
        init {
            reflectNameSeed = 0
            initMethodNames()
            decodeFlowCounter = 0
            decodeFlowSeed = 1
            initReflectNames()
            initMemberNames()
            flowCounter = 0
            flowSeed = 1
            cipherChars = charArrayOf()
            cipherKey = -5920346711096381275L
            xorMaskLong = 4395086478634384728L
            xorMaskInt = -1905108251
            xorMaskChar = '\ufd58'
        }

        /** Decodes [length] chars of [cipherChars] from [offset] through reflectively resolved helpers. */
        private fun decodeIndexed(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val i2 = 2 % 2
            // IndexState carries the position between the reflected helpers. The first loop never
            // advances state.index itself: the (Any, Any) helper keyed 588498851, which receives
            // the state twice, must move it forward, or the loop does not end.
            val state = IndexState()
            // Holds one long per output char; the second loop keeps only the low 16 bits of each.
            val ls = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val i3 = decodeFlowSeed + 85
                decodeFlowCounter = i3 % 128
                // Both branches run the same three steps and differ only in the argument
                // expressions given to resolve when a member is missing. The parity of
                // decodeFlowSeed + 85 picks the branch.
                if (i3 % 2 != 0) {
                    val index = state.index
                    // Reads cipherChars at offset + index, so offset + length must not exceed its
                    // size, or this throws ArrayIndexOutOfBoundsException.
                    val cipherChar = cipherChars[offset + index]
                    // First step: a reflected int-to-long method keyed 808183217 turns the char
                    // code into a long. Its name comes from decodeMethodName with all three
                    // arguments 0, which gives a one-byte name.
                    val longValue: Long = try {
                        val os1 = arrayOf<Any?>(cipherChar.code)
                        var o = ReflectCache.lookup(808183217)
                        if (o == null) {
                            val i4 = (android.os.Process.myPid() shr 22) + 2298
                            val c2 = KeyEvent.getDeadChar(0, 0).toChar()
                            val i5 = 26 - ImageFormat.getBitsPerPixel(0)
                            val b: Byte = 0
                            val b1 = b
                            o = ReflectCache.resolve(i4, c2, i5, -24090479, false,
                                    decodeMethodName(b.toInt(), b1.toInt(), b1.toInt()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (o as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val l = index.toLong()
                    val keyValue = cipherKey
                    // Second step: a reflected (long, long, long, int) method keyed -373432500
                    // combines that long with the char index, cipherKey and the key char's code.
                    // Its result is stored at the same index.
                    val longValue1: Long = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = key.code
                        os1[2] = keyValue
                        os1[1] = l
                        os1[0] = longValue
                        var o = ReflectCache.lookup(-373432500)
                        if (o == null) {
                            val i4 = (android.os.Process.myTid() shr 22) + 4956
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            o = ReflectCache.resolve(i4,
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 43, 654725740, false, "",
                                    arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (o as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ls[index] = longValue1
                    // Third step: the helper that advances the state.
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = state
                        os1[0] = state
                        var o = ReflectCache.lookup(588498851)
                        if (o == null) {
                            val i4 = 1241 - View.combineMeasuredStates(0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val c2 = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
                            val i5 = 26 - (ViewConfiguration.getTouchSlop() shr 8)
                            val b = (methodNameBytes!![3] - 1).toByte()
                            val b1 = (b - 3).toByte()
                            o = ReflectCache.resolve(i4, c2, i5, -307737981, false,
                                    decodeMethodName(b.toInt(), b1.toInt(), b1.toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (o as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = state.index
                    val cipherChar = cipherChars[offset + index]
                    val longValue: Long = try {
                        val os1 = arrayOf<Any?>(cipherChar.code)
                        var o = ReflectCache.lookup(808183217)
                        if (o == null) {
                            val i4 = 2298 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val c2 = Color.alpha(0).toChar()
                            val i5 = KeyEvent.keyCodeFromString("") + 27
                            val b: Byte = 0
                            val b1 = b
                            o = ReflectCache.resolve(i4, c2, i5, -24090479, false,
                                    decodeMethodName(b.toInt(), b1.toInt(), b1.toInt()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (o as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val l = index.toLong()
                    val keyValue = cipherKey
                    val longValue1: Long = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = key.code
                        os1[2] = keyValue
                        os1[1] = l
                        os1[0] = longValue
                        var o = ReflectCache.lookup(-373432500)
                        if (o == null) {
                            o = ReflectCache.resolve(4956 - Drawable.resolveOpacity(0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    43 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), 654725740, false, "",
                                    arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                        }
                        (o as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ls[index] = longValue1
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = state
                        os1[0] = state
                        var o = ReflectCache.lookup(588498851)
                        if (o == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val i4 = 1241 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val c2 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val i5 = 25 - KeyEvent.getModifierMetaStateMask().toByte()
                            val b = (methodNameBytes!![3] - 1).toByte()
                            val b1 = (b - 3).toByte()
                            o = ReflectCache.resolve(i4, c2, i5, -307737981, false,
                                    decodeMethodName(b.toInt(), b1.toInt(), b1.toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (o as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: resets the shared index and again relies on the helper to advance it.
            // Each long becomes a char by truncation; 0x12345, for example, gives 0x2345.
            val cs = CharArray(length)
            state.index = 0
            while (state.index < length) {
                cs[state.index] = ls[state.index].toInt().toChar()
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = state
                    os1[0] = state
                    var o = ReflectCache.lookup(588498851)
                    if (o == null) {
                        val i3 = Color.argb(0, 0, 0, 0) + 1241
                        val c1 = View.getDefaultSize(0, 0).toChar()
                        val i4 = 26 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val b = (methodNameBytes!![3] - 1).toByte()
                        val b1 = (b - 3).toByte()
                        o = ReflectCache.resolve(i3, c1, i4, -307737981, false,
                                decodeMethodName(b.toInt(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = decodeFlowSeed + 77
                decodeFlowCounter = i3 % 128
                val i4 = i3 % 2
            }
            // The result goes into out[0] rather than being returned; callers read that slot and
            // cast it.
            out[0] = String(cs)
        }

        /** Decodes [text] with the mixing table [table], seeded by [seedText], [shift] and [firstMask]. */
        private fun decodeMixed(seedText: String?, shift: Int, firstMask: Char, text: String?, table: String?, out: Array<Any?>) {
            val i1 = 2 % 2
            val i2 = decodeFlowSeed + 7
            decodeFlowCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            // text is the input, table a working table and seedText a key. seedText and table are
            // copied into cs3 and cs4 because the loop rewrites them. A null for any of the three
            // throws at the !! uses.
            val cs = table?.toCharArray()
            val cs1 = text?.toCharArray()
            val cs2 = seedText?.toCharArray()
            val state = MixState()
            val length = cs2!!.size
            val cs3 = CharArray(length)
            val length1 = cs!!.size
            val cs4 = CharArray(length1)
            System.arraycopy(cs2, 0, cs3, 0, length)
            System.arraycopy(cs, 0, cs4, 0, length1)
            // Only the first seed char is masked and only table char 2 is shifted by the low 16
            // bits of shift. The seed therefore needs at least one char and the table at least
            // three, or these writes throw.
            cs3[0] = (cs3[0].code xor firstMask.code).toChar()
            cs4[2] = (cs4[2].code + shift.toChar().code).toChar()
            val length2 = cs1!!.size
            val cs5 = CharArray(length2)
            state.index = 0
            // Produces one output char per input char. Each round asks two reflected state readers
            // for indices: intValue into the table and intValue1 into the seed copy. Both results
            // must be valid indices for those arrays.
            while (state.index < length2) {
                val i3 = decodeFlowCounter + 107
                decodeFlowSeed = i3 % 128
                val i4 = i3 % 2
                val intValue: Int
                val intValue1: Int
                try {
                    val os1 = arrayOf<Any?>(state)
                    var o = ReflectCache.lookup(1553015834)
                    if (o == null) {
                        val i5 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 329
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val c1 = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                + 33728).toChar()
                        val i6 = 28 - android.os.Process.getGidForName("")
                        val b = methodNameBytes!!.size.toByte()
                        val b1 = (b - 4).toByte()
                        o = ReflectCache.resolve(i5, c1, i6, -1842697926, false,
                                decodeMethodName(b.toInt(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>?>(Any::class.java))
                    }
                    intValue = (o as Method).invoke(null, *os1) as Int
                    val os2 = arrayOf<Any?>(state)
                    var o1 = ReflectCache.lookup(100261130)
                    if (o1 == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val i5 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2163
                        val c1 = (33126 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val i6 = TextUtils.lastIndexOf("", '0', 0) + 28
                        val b = (methodNameBytes!![3] + 1).toByte()
                        val b1 = (b - 5).toByte()
                        o1 = ReflectCache.resolve(i5, c1, i6, -884846550, false,
                                decodeMethodName(b.toInt(), b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>?>(Any::class.java))
                    }
                    intValue1 = (o1 as Method).invoke(null, *os2) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed copy is read cyclically at state.index % 4, so it needs at least
                // min(text length, 4) chars. The char's code is scaled by 32718 and passed, with a
                // table char, to the state updater keyed -1845183909.
                val i5 = cs3[state.index % 4].code * 32718
                val c1 = cs4[intValue]
                try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = c1.code
                    os1[1] = i5
                    os1[0] = state
                    var o = ReflectCache.lookup(-1845183909)
                    if (o == null) {
                        val i6 = 583 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c2 = (25126
                                - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i7 = 28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val b: Byte = 0
                        o = ReflectCache.resolve(i6, c2, i7, 1556035451, false,
                                decodeMethodName(8, b.toInt(), b.toInt()),
                                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The reflected (int, int) to Char helper keyed -1502424985 gives the new table
                // char at intValue1. The seed copy at intValue1 then takes state.value, which only
                // the reflected helpers change.
                val i6 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                val charValue: Char = try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = c2.code
                    os1[0] = i6
                    var o = ReflectCache.lookup(-1502424985)
                    if (o == null) {
                        val i7 = 1488 - TextUtils.indexOf("", "")
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val c3 = (8275 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        val i8 = (ViewConfiguration.getScrollBarSize() shr 8) + 34
                        val b: Byte = 0
                        o = ReflectCache.resolve(i7, c3, i8, 1758027079, false,
                                decodeMethodName(12, b.toInt(), b.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (o as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs4[intValue1] = charValue
                cs3[intValue1] = state.value
                val i7 = state.index
                val c3 = cs1[state.index]
                // Output char: the new seed-copy char xored with the input char and with the three
                // stored masks, each first xored with the same 64-bit constant. The int and char
                // masks are narrowed before they are joined, and the whole result is truncated to
                // a char.
                cs5[i7] = ((cs3[intValue1].code xor c3.code).toLong() xor (xorMaskLong xor 0x3cfe7bddbc1ffd58L)
                        xor (xorMaskInt.toLong() xor 0x3cfe7bddbc1ffd58L).toInt().toLong()
                        xor (xorMaskChar.code.toLong() xor 0x3cfe7bddbc1ffd58L).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike decodeIndexed, this loop advances the index itself.
                state.index++
            }
            out[0] = String(cs5)
        }

        /**
         * Runs the device checks and returns a four-slot record: one-element int arrays with the
         * result code, [value] and a derived check value, then the line read from the first probed
         * file or null.
         */
        @JvmStatic
        fun checkDeviceState(value: Int, seed: Int): Array<Any?> {
            // Results are coded relative to value: slot 0 equals value when nothing was found and
            // differs by an xor otherwise. The stages run in order: probe methods, then a numeric
            // test, then three files. Each stage returns as soon as it changes the code. A probe
            // returning true gives value xor 1, a failure while probing gives value xor 2, and the
            // numeric test can give value xor 10. Matches in the later two files, together with a
            // differing first-file line, give value xor 20.
            val i2 = 2 % 2
            val os: Array<Any?> = run l1@{
                try {
                    val ss = arrayOfNulls<String>(2)
                    val alpha = Color.alpha(0)
                    val metaMask = -(-KeyEvent.getModifierMetaStateMask().toByte())
                    val os1 = arrayOfNulls<Any>(1)
                    // Decodes the names of two probe methods into ss; the class each one is called
                    // on is decoded inside the loop.
                    decodeMixed("", (alpha and 0x3d30c713) + (alpha or 0x3d30c713),
                            (((metaMask or 0xd13b) shl 1) - (metaMask xor 0xd13b)).toChar(),
                            "",
                            "", os1)
                    ss[0] = os1[0] as String?
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i5 = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                    val opaque = OpaqueInts.next()
                    val i6 = i5 * 217
                    // (x xor y) + ((x and y) shl 1) and ((x or y) shl 1) - (x xor y) both equal x
                    // + y, and (a or b) and (a and b).inv() equals a xor b. Most of the arithmetic
                    // in this method is built from these identities, with OpaqueInts.next() and
                    // platform readings mixed in.
                    val i7 = (i6 xor 0xd7) + ((i6 and 0xd7) shl 1)
                    val i8 = -(-(((i5 xor opaque) or (i5 and opaque)).inv() * 216))
                    val i9 = (i7 xor i8) + ((i8 and i7) shl 1) + (opaque.inv() or i5) * -216
                    val i10 = opaque.inv()
                    val i11 = ((i5 and i10) or (i10 xor i5)).inv()
                    val i12 = -(-((i11 or i11.inv()) * 216))
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val i13 = -(if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val os2 = arrayOfNulls<Any>(1)
                    decodeMixed("", ((i9 or i12) shl 1) - (i9 xor i12),
                            ((i13 xor 0xe69) + ((i13 and 0xe69) shl 1)).toChar(),
                            "",
                            "", os2)
                    ss[1] = os2[0] as String?
                    var i3 = 0
                    // Tries the probe methods in order. Method.invoke ignores the receiver for a
                    // static method, so passing the Class object works there. The result must be a
                    // Boolean, or the cast throws.
                    while (true) {
                        val i4: Int
                        val booleanValue: Boolean
                        if (i3 < 2) {
                            val s = ss[i3]
                            val j5 = -View.MeasureSpec.getSize(0)
                            val j6 = j5 * -575 - 12650
                            val j7 = j5.inv()
                            val j8 = ((j7 xor 0xffffffe9.toInt()) or (j7 and 0x16.inv())).inv()
                            val j9 = (0xffffffe9.toInt() or value).inv()
                            val j10 = ((j8 xor j9) or (j8 and j9)) * 576
                            val j11 = (j6 xor j10) + ((j10 and j6) shl 1)
                            val j12 = value.inv()
                            val j13 = (0xffffffe9.toInt() xor j12) or (0x16.inv() and j12)
                            val j14 = (((j7 xor 0x16) or (j7 and 0x16)).inv() or ((j13 xor j5) or (j5 and j13)).inv()) * 576
                            val j15 = (j11 xor j14) + ((j14 and j11) shl 1) + (j7 or 0xffffffe9.toInt()).inv() * 576
                            val j16 = -KeyEvent.getModifierMetaStateMask().toByte()
                            val j17 = j16 * 398
                            val j18 = j16.inv()
                            i4 = value.inv()
                            val j19 = ((j18 xor i4) or (j18 and i4)).inv()
                            val j20 = ((j18 xor 0xf) or (j18 and 0xf)).inv()
                            val j21 = (j19 xor j20) or (j19 and j20)
                            val j22 = ((i4 xor 0xf) or (i4 and 0xf)).inv()
                            val j23 = ((j17 or 0xffffe8cc.toInt()) shl 1) - (j17 xor 0xffffe8cc.toInt()) -
                                    (((j21 xor j22) or (j21 and j22)) * -397).inv() - 1
                            val j24 = j16.inv()
                            val j25 = -(-((j24 or 0xf).inv() * -397))
                            val j26 = ((j24 and 0xf) or (j24 xor 0xf)).inv()
                            val j27 = -TextUtils.lastIndexOf("", '0', 0, 0)
                            val os3 = arrayOfNulls<Any>(1)
                            decodeIndexed(j15, (j23 xor j25) + ((j25 and j23) shl 1) -
                                    (((0xfffffff0.toInt() or j16).inv() or ((j26 and value) or (value xor j26))) * 397).inv() - 1,
                                    ((j27 xor 0x7e5c) + ((j27 and 0x7e5c) shl 1)).toChar(), os3)
                            // Loads the class named by decodeIndexed, whose offset and length are
                            // both computed from value.
                            val c = Class.forName(os3[0] as String?)
                            booleanValue = c.getMethod(s).invoke(c) as Boolean
                        } else {
                            // No probe returned true: the code stays value. Slot 2 mixes seed with
                            // the elapsed-time reading and OpaqueInts.next() before the xorshift.
                            val result = arrayOfNulls<Any>(4)
                            val ints = IntArray(1)
                            result[0] = ints
                            val ints1 = IntArray(1)
                            result[1] = ints1
                            result[2] = IntArray(1)
                            ints1[0] = value
                            ints[0] = value
                            result[3] = null
                            val j5 = SystemClock.elapsedRealtime().toInt()
                            val j6 = j5.inv()
                            val j7 = -909791729 + ((0xdf181f46.toInt() or j6).inv() or 0x2080a088 or (0x14674e31 or j6).inv()) * -1136 +
                                    ((0xdf181f46.toInt() or j5).inv() or (0x14674e31 or j5).inv() or (0xebfff1ff.toInt() or j6).inv()) * -568 +
                                    ((j5 or 0xdf7f5f77.toInt()).inv() or ((j6 or 0xeb98b1ce.toInt()).inv() or (0x20e7e0b9 or j6).inv())) * 568
                            val opaque1 = OpaqueInts.next()
                            val j8 = j7.inv()
                            val j9 = opaque1.inv()
                            val j10 = ((j8 and j9) or (j8 xor j9)).inv()
                            val j11 = j7 * 236 - (-(-(seed * 471))).inv() - 1 + ((j10 and seed) or (seed xor j10)) * -235
                            val j12 = j7.inv()
                            val j13 = (j12 or opaque1).inv()
                            val j14 = -(-(((j13 and seed) or (seed xor j13)) * -470))
                            val j15 = seed.inv()
                            val j16 = ((j15 and j7) or (j15 xor j7)).inv()
                            val j17 = j12 or seed
                            val j18 = ((opaque1 and j17) or (j17 xor opaque1)).inv()
                            val j19 = ((j11 or j14) shl 1) - (j11 xor j14) - (((j18 and j16) or (j16 xor j18)) * 235).inv() - 1
                            val j20 = j19 shl 13
                            val j21 = (j20 or j19) and (j19 and j20).inv()
                            val j22 = j21 ushr 17
                            val j23 = (j21 or j22) and (j21 and j22).inv()
                            (result[2] as IntArray)[0] = j23 xor (j23 shl 5)
                            val j24 = flowSeed + 39
                            flowCounter = j24 % 128
                            val j25 = j24 % 2
                            return@l1 result
                        }
                        // A false result moves on to the next probe; i3 reaching 2 leads to the
                        // branch above.
                        if (!booleanValue) {
                            i3++
                            continue
                        }
                        val k5 = flowSeed
                        val k6 = (k5 xor 9) + ((k5 and 9) shl 1)
                        flowCounter = k6 % 128
                        val k7 = k6 % 2
                        // (value and 1).inv() and (value or 1) equals value xor 1, so a probe
                        // returning true gives the code value xor 1; 6 becomes 7.
                        val k8 = (value and 1).inv() and (value or 1)
                        val result = arrayOfNulls<Any>(4)
                        val ints = IntArray(1)
                        result[0] = ints
                        val ints1 = IntArray(1)
                        result[1] = ints1
                        result[2] = IntArray(1)
                        ints1[0] = value
                        ints[0] = k8
                        result[3] = null
                        // Slot 2 mixes value, through its complement i4, with seed and
                        // OpaqueInts.next().
                        val k9 = (0x34a3adea or value).inv()
                        val k10 = -1470584397 + (0x20200062 or k9) * -476 + k9 * 952 + (0x34a3adea or i4).inv() * 476 + 16
                        val opaque2 = OpaqueInts.next()
                        val k11 = k10 * 50
                        val k12 = seed * -97
                        val k13 = seed.inv()
                        val k14 = opaque2.inv()
                        val k15 = seed.inv()
                        val k16 = k10.inv()
                        val k17 = opaque2.inv()
                        val k18 = ((k16 and k17) or (k16 xor k17)).inv()
                        val k19 = (k18 and k15) or (k15 xor k18)
                        val k20 = ((k10 xor opaque2) or (k10 and opaque2)).inv()
                        val k21 = (k11 xor k12) + ((k11 and k12) shl 1) +
                                (((k13 and k10) or (k13 xor k10)).inv() or ((k14 and k13) or (k13 xor k14)).inv()) * 98 -
                                (-(-(((k19 and k20) or (k19 xor k20)) * -49))).inv() - 1
                        val k22 = ((opaque2 and k15) or (k15 xor opaque2)).inv()
                        val k23 = ((k10 xor seed) or (k10 and seed)).inv()
                        val k24 = ((k22 and k23) or (k22 xor k23)) * 49
                        val k25 = ((k21 or k24) shl 1) - (k24 xor k21)
                        val k26 = k25 shl 13
                        val k27 = (k26 and k25.inv()) or (k26.inv() and k25)
                        val k28 = k27 ushr 17
                        val k29 = (k27.inv() and k28) or (k28.inv() and k27)
                        val k30 = k29 shl 5
                        (result[2] as IntArray)[0] = (k29.inv() and k30) or (k30.inv() and k29)
                        return@l1 result
                    }
                } catch (e: Exception) {
                }
                // Reached only when probing throws an Exception, for example a missing class or
                // method, or a method that throws. The code becomes value xor 2 (6 gives 4), and
                // slot 2 is seeded from a new Random. An Error is not caught here and propagates.
                val i3 = value xor 2
                val result = arrayOfNulls<Any>(4)
                val ints = IntArray(1)
                result[0] = ints
                val ints1 = IntArray(1)
                result[1] = ints1
                result[2] = IntArray(1)
                ints1[0] = value
                ints[0] = i3
                result[3] = null
                val nextInt = Random().nextInt()
                val i4 = nextInt.inv()
                val i5 = seed - (299091742 + (0xff7f51ff.toInt() or i4) * -369 +
                        ((0xd2a0bf35.toInt() or i4).inv() or 0xdf2151bd.toInt()) * -369 +
                        ((nextInt or 0x2d5f40ca).inv() or 0xd2201135.toInt() or (i4 or 0xdfa1ffbd.toInt()).inv()) * 369 + 16).inv() - 1
                val i6 = i5 shl 13
                val i7 = (i5.inv() and i6) or (i6.inv() and i5)
                val i8 = i7 ushr 17
                val i9 = (i7.inv() and i8) or (i8.inv() and i7)
                (result[2] as IntArray)[0] = i9 xor (i9 shl 5)
                result
            }
            // Any probe outcome other than none-found returns at once.
            if (value != (os[0] as IntArray)[0]) {
                val i3 = flowSeed + 89
                flowCounter = i3 % 128
                val i4 = i3 % 2
                return os
            }
            // Numeric test: a reflected static no-argument method keyed 1279598669 supplies a
            // Long, which is mixed with a fixed constant and with value into l8.
            val longValue: Long = try {
                var o = ReflectCache.lookup(1279598669)
                if (o == null) {
                    val i3 = 1570 - AndroidCharacter.getMirror('0').code
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val c = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                    val i4 = Gravity.getAbsoluteGravity(0, 0) + 32
                    val b: Byte = 11
                    val b1 = (b.toInt() and 5).toByte()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeMemberName(b, b1.toShort(), (b1 - 1).toByte(), os1)
                    o = ReflectCache.resolve(i3, c, i4, -2097238675, false, os1[0] as String?, arrayOf<Class<*>>())
                }
                (o as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val l = 168677161L
            val l1 = 765L
            val l2 = -1L
            val l3 = l xor l2
            val l4 = longValue xor l2
            val l5 = l3 or l4
            val l6 = value.toLong()
            val l7 = l6 xor l2
            val l8 = -1579323916 + (-1529 * l + -764 * longValue +
                    (((l5 or l7) xor l2) or ((l3 or longValue or l6) xor l2) or ((l4 or l or l6) xor l2)) * l1 +
                    1530 * ((l5 xor l2) or ((l3 or l7) xor l2)) + ((l2 xor (l4 or l7 or l)) or ((l3 or l6) xor l2)) * l1)
            // i4 is the high half of l8 and i7 its low half. Each is masked by a value built from
            // an uptime or elapsed-time reading.
            val i3 = SystemClock.uptimeMillis().toInt()
            val i4 = (l8 shr 32).toInt() and (1449007466 + ((0x113a4885 or i3).inv() or 0x44400520) * -140 +
                    (0x557a4da5 or i3).inv() * 70 + ((i3 or 0x44700d25).inv() or 0x554a45a0) * 70)
            val i5 = SystemClock.elapsedRealtime().toInt()
            val i6 = i5.inv()
            val i7 = l8.toInt() and (650296905 + (0xb9176b52.toInt() or i5) * 140 +
                    ((0xb9176b52.toInt() or i6).inv() or 0x40281401) * -280 +
                    ((i5 or 0xbfd7ebfe.toInt()).inv() or ((0xf13e3f03.toInt() or i6).inv() or 0x8014050)) * 140)
            val os1: Array<Any?>
            // ((i4 and i7) or (i4 xor i7)) equals i4 or i7. The test passes only when that OR is
            // exactly 1, giving the code value xor 10 (6 gives 12), with slot 2 built from free
            // memory, seed and OpaqueInts.next().
            if (((i4 and i7) or (i4 xor i7)) == 1) {
                val i8 = flowSeed
                val i9 = ((i8 or 0x53) shl 1) - (i8 xor 0x53)
                flowCounter = i9 % 128
                val i10 = i9 % 2
                os1 = arrayOfNulls(4)
                val ints = IntArray(1)
                os1[0] = ints
                val ints1 = IntArray(1)
                os1[1] = ints1
                os1[2] = IntArray(1)
                ints1[0] = value
                ints[0] = (value and 0xa).inv() and (value or 0xa)
                os1[3] = null
                val i11 = Runtime.getRuntime().freeMemory().toInt()
                val i12 = -668964369 + ((0x2c39779b or i11).inv() or 0x10820820) * 336 +
                        ((i11 or 0x38ba0a23).inv() or 0x4017598) * -168 + ((i11.inv() or 0x38ba0a23).inv() or 0x2c39779b) * 168
                val i13 = ((i12 or 0x10) shl 1) - (i12 xor 0x10)
                val opaque = OpaqueInts.next()
                val i14 = seed.inv()
                val i15 = i13 * -209 + seed * -209 + (i13.inv() or i14).inv() * 210
                val i16 = opaque.inv()
                val i17 = ((i14 xor i16) or (i14 and i16)).inv()
                val i18 = i13.inv()
                val i19 = (i18 or opaque).inv()
                val i20 = -(-(((i17 and i19) or (i17 xor i19)) * 210))
                val i21 = ((i15 or i20) shl 1) - (i15 xor i20)
                val i22 = (i18 xor i16) or (i16 and i18)
                val i23 = ((i22 and seed) or (i22 xor seed)).inv()
                val i24 = (i13 and i14) or (i14 xor i13)
                val i25 = ((i24 and opaque) or (i24 xor opaque)).inv()
                val i26 = -(-(((i25 and i23) or (i23 xor i25)) * 210))
                val i27 = (i21 xor i26) + ((i26 and i21) shl 1)
                val i28 = i27 shl 13
                val i29 = (i28 or i27) and (i27 and i28).inv()
                val i30 = i29 ushr 17
                val i31 = (i29.inv() and i30) or (i30.inv() and i29)
                val i32 = i31 shl 5
                (os1[2] as IntArray)[0] = (i31.inv() and i32) or (i32.inv() and i31)
                val i33 = flowSeed + 21
                flowCounter = i33 % 128
                val i34 = i33 % 2
            } else {
                // Otherwise the code stays value, and slot 2 mixes value with seed.
                os1 = arrayOfNulls(4)
                val ints = IntArray(1)
                os1[0] = ints
                val ints1 = IntArray(1)
                os1[1] = ints1
                val ints2 = IntArray(1)
                os1[2] = ints2
                ints1[0] = value
                ints[0] = value
                os1[3] = null
                val i8 = value.inv()
                val i9 = -921500895 + (0xdaff6d3f.toInt() or i8) * -490 +
                        ((0x1a982838 or value).inv() or 0xc0674507.toInt()) * 490 + 715819670
                val i10 = -(-(i9 * -55))
                val i11 = value.inv()
                val i12 = (i10 shl 1) - i10 - (-(-(((i11 and i9) or (i9 xor i11)) * 56))).inv() - 1
                val i13 = i9.inv() * -56
                val i14 = (i12 xor i13) + ((i13 and i12) shl 1)
                val i15 = value.inv()
                val i16 = ((i9 and i15) or (i15 xor i9)).inv() * 56
                val i17 = ((i14 or i16) shl 1) - (i16 xor i14)
                val i18 = i17 * -515
                val i19 = -(-(seed * 517))
                val i20 = seed.inv()
                val i21 = ((i20 and value) or (i20 xor value)).inv()
                val i22 = ((i15 xor i17) or (i15 and i17)).inv()
                val i23 = i17.inv()
                val i24 = seed.inv()
                val i25 = ((i24 and i23) or (i23 xor i24) or value).inv()
                val i26 = i17.inv()
                val i27 = (i15 and i26) or (i26 xor i15)
                val i28 = ((i27 and seed) or (i27 xor seed)).inv()
                val i29 = (i18 xor i19) + ((i18 and i19) shl 1) -
                        (((i21 and i22) or (i21 xor i22) or ((i8 xor seed) or (i8 and seed)).inv()) * -516).inv() -
                        1 + ((i28 and i25) or (i25 xor i28)) * 516
                val i30 = (i23 or seed).inv()
                val i31 = ((i8 and seed) or (i8 xor seed)).inv()
                val i32 = ((i31 and i30) or (i30 xor i31)) * 516
                val i33 = (i29 xor i32) + ((i32 and i29) shl 1)
                val i34 = (i33 shl 13) xor i33
                val i35 = i34 ushr 17
                val i36 = (i34.inv() and i35) or (i35.inv() and i34)
                val i37 = i36 shl 5
                ints2[0] = (i36 or i37) and (i36 and i37).inv()
            }
            if (value != (os1[0] as IntArray)[0]) {
                val i8 = flowCounter + 101
                flowSeed = i8 % 128
                if (i8 % 2 == 0) {
                    throw NullPointerException()
                }
                return os1
            }
            // s holds the first line of the first probed file when it differs from a decoded
            // expected text and flowCounter + 25 is odd. It stays null when the file cannot be
            // read or its line matches. It also stays null when the file is empty or opening or
            // reading throws: the !! on a null line throws, and the outer handler swallows the
            // exception.
            val s: String? = run l5@{
                var line: String? = null
                var fault = false
                try {
                    val i8 = ViewConfiguration.getJumpTapTimeout() shr 16
                    val i9 = (value xor 0x26) or (value and 0x26)
                    val i10 = i8.inv()
                    val i11 = ((0x26.inv() and value) or (0xffffffd9.toInt() xor value)).inv()
                    val i12 = (value.inv() or 0x26).inv()
                    val i13 = ((i8 and value) or (i8 xor value)).inv()
                    val i14 = -(ViewConfiguration.getTouchSlop() shr 8)
                    val c = (TextUtils.indexOf("", '0', 0, 0) + 34931).toChar()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeIndexed(i8 * 628 + 23864 + ((i9 and i10) or (i9 xor i10)) * -627 -
                            (((i11 and i8) or (i8 xor i11)) * -627).inv() - 1 +
                            ((i13 and i12) or (i12 xor i13)) * 627, ((i14 and 0x28) shl 1) + (i14 xor 0x28), c, os2)
                    val s1 = os2[0] as String
                    val file = File(s1)
                    // An unreadable file ends the block with null before any reader is opened.
                    if ((if (!file.canRead()) 58 else 15) == 58) {
                        return@l5 null
                    }
                    val reader: Reader = FileReader(file)
                    val reader1 = BufferedReader(reader)
                    val equals: Boolean
                    try {
                        line = reader1.readLine()
                        val i15 = -(ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val opaque = OpaqueInts.next()
                        val i16 = i15 * 677
                        val i17 = (i16 and 0x4b3035bd) + (i16 or 0x4b3035bd)
                        val i18 = -(-((i15 or opaque or 0xb9f2cc1e.toInt()) * -676))
                        val i19 = (i17 xor i18) + ((i18 and i17) shl 1)
                        val i20 = ((0xb9f2cc1e.toInt() and i15) or (0xb9f2cc1e.toInt() xor i15)).inv()
                        val i21 = opaque.inv()
                        val i22 = ((i21 xor i15) or (i21 and i15)).inv()
                        val i23 = -(-(((i20 xor i22) or (i20 and i22)) * 676))
                        val i24 = ((i19 or i23) shl 1) - (i23 xor i19)
                        val i25 = i15.inv()
                        val i26 = ((i25 and 0xb9f2cc1e.toInt()) or (i25 xor 0xb9f2cc1e.toInt())).inv()
                        val i27 = ((0xb9f2cc1e.toInt() and i21) or (0xb9f2cc1e.toInt() xor i21)).inv()
                        val i28 = (i26 and i27) or (i26 xor i27)
                        val i29 = (i15 and 0x460d33e1) or (i15 xor 0x460d33e1)
                        val i30 = ((i29 and opaque) or (i29 xor opaque)).inv()
                        val i31 = -(-(((i30 and i28) or (i28 xor i30)) * 676))
                        val c1 = (23849 - (-(-AndroidCharacter.getMirror('0').code)).inv()).toChar()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeMixed("", (i24 and i31) + (i31 or i24), c1, "",
                                "", os3)
                        equals = line!! == (os3[0] as String?)
                    } catch (e2: Throwable) {
                        // On any failure while reading or comparing, both readers are closed
                        // before the exception is rethrown to the outer handler, which swallows
                        // Exceptions.
                        reader.close()
                        reader1.close()
                        throw e2
                    }
                    if (equals) {
                        reader.close()
                        reader1.close()
                    } else {
                        val i15 = flowCounter + 25
                        flowSeed = i15 % 128
                        val i16 = i15 % 2
                        if (i16 != 0) {
                            reader.close()
                            reader1.close()
                            return@l5 line
                        }
                        reader.close()
                        reader1.close()
                        fault = true
                    }
                } catch (e: Exception) {
                }
                if (fault) {
                    val i10 = 99 / 0
                }
                val i8 = flowSeed
                val i9 = ((i8 or 0x3b) shl 1) - (i8 xor 0x3b)
                flowCounter = i9 % 128
                val i10 = i9 % 2
                null
            }
            // equals is true only when the second file is readable and its first line equals
            // another decoded text. Any Exception, including the one an empty file's null line
            // causes, gives false.
            val equals: Boolean = run l10@{
                try {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i8 = if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1
                    val i9 = TextUtils.indexOf("", '0', 0, 0) + 32
                    val c = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeIndexed((i8 xor 0x4f) + ((i8 and 0x4f) shl 1), i9, c, os2)
                    val s1 = os2[0] as String
                    val file = File(s1)
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val reader1 = BufferedReader(reader)
                        val matched: Boolean
                        try {
                            val s2 = reader1.readLine()
                            val i10 = -TextUtils.indexOf("", "", 0)
                            val i11 = i10 * 522
                            val i12 = (i11 and 0xf1dae8a0.toInt()) + (i11 or 0xf1dae8a0.toInt())
                            val i13 = value.inv()
                            val i14 = ((i13 and 0x3b1aa7ec) or (i13 xor 0x3b1aa7ec)).inv()
                            val i15 = ((i14 and i10) or (i10 xor i14)) * -1042
                            val i16 = ((i12 or i15) shl 1) - (i15 xor i12)
                            val i17 = ((value xor 0x3b1aa7ec) or (value and 0x3b1aa7ec)) * 521
                            val i18 = ((i16 or i17) shl 1) - (i17 xor i16)
                            val i19 = i10.inv()
                            val i20 = ((0xc4e55813.toInt() and i19) or (i19 xor 0xc4e55813.toInt())).inv()
                            val i21 = ((i19 and value) or (i19 xor value)).inv()
                            val i22 = (i21 and i20) or (i20 xor i21)
                            val i23 = value.inv()
                            val i24 = (i10 and i23) or (i23 xor i10)
                            val i25 = ((i24 and 0x3b1aa7ec) or (i24 xor 0x3b1aa7ec)).inv()
                            val i26 = ((i25 and i22) or (i22 xor i25)) * 521
                            val i27 = -Color.blue(0)
                            val i28 = i27 * -55
                            val i29 = (i28 and 0xe99d9.inv()) + (i28 or 0xfff16626.toInt())
                            val i30 = ((i27 xor value) or (i27 and value)).inv()
                            val i31 = -(-(((i30 and 0x43f6) or (i30 xor 0x43f6)) * 56))
                            val i32 = (i29 and i31) + (i31 or i29)
                            val i33 = -(-(((i27 xor 0x43f6) or (i27 and 0x43f6)).inv() * -56))
                            val i34 = (i32 and i33) + (i33 or i32)
                            val i35 = ((i23 xor 0x43f6) or (i23 and 0x43f6)).inv()
                            val i36 = -(-(((i27 and i35) or (i27 xor i35)) * 56))
                            val os3 = arrayOfNulls<Any>(1)
                            decodeMixed("", (i18 xor i26) + ((i26 and i18) shl 1),
                                    (((i34 or i36) shl 1) - (i36 xor i34)).toChar(), "", "", os3)
                            matched = s2!! == (os3[0] as String?)
                        } finally {
                            // The finally block closes both readers whether or not the comparison
                            // throws.
                            reader.close()
                            reader1.close()
                        }
                        return@l10 matched
                    }
                } catch (e: Exception) {
                    return@l10 false
                }
                val i8 = flowCounter
                val i9 = (i8 xor 3) + ((i8 and 3) shl 1)
                flowSeed = i9 % 128
                val i10 = i9 % 2
                false
            }
            // The third file is checked only after the second one matched, under the same rules.
            if (equals) {
                val equals1: Boolean = run l13@{
                    try {
                        val i8 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 109
                        val i9 = -(ViewConfiguration.getTapTimeout() shr 16)
                        val opaque = OpaqueInts.next()
                        val i10 = i9 * 960 - 69012
                        val i11 = opaque.inv()
                        val i12 = ((i11 and 0x24.inv()) or (0xffffffdb.toInt() xor i11)).inv()
                        val i13 = ((i9 xor opaque) or (i9 and opaque)).inv()
                        val i14 = -(-(((i12 and i13) or (i12 xor i13)) * 959))
                        val i15 = ((0x24.inv() and opaque) or (0xffffffdb.toInt() xor opaque)).inv()
                        val i16 = opaque.inv()
                        val i17 = ((i9 and i16) or (i16 xor i9)).inv()
                        val i18 = (i10 xor i14) + ((i10 and i14) shl 1) + 35483 + ((i17 and i15) or (i15 xor i17)) * 959
                        val i19 = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                        val i20 = i19 * -183
                        val i21 = (i20 and 0x7bb894.inv()) + (i20 or 0xff84476b.toInt())
                        val i22 = i19.inv()
                        val i23 = value.inv()
                        val i24 = (i22 xor i23) or (i22 and i23)
                        val i25 = (0xffff52ec.toInt() xor i23) or (i23 and 0xad13.inv())
                        val i26 = (((i24 and 0xad13) or (i24 xor 0xad13)).inv() or ((i25 xor i19) or (i25 and i19)).inv()) * -184
                        val i27 = ((i22 and 0xad13.inv()) or (i22 xor 0xffff52ec.toInt())).inv()
                        val i28 = i19.inv()
                        val i29 = value.inv()
                        val i30 = ((i28 and i29) or (i28 xor i29)).inv()
                        val i31 = (i27 and i30) or (i27 xor i30)
                        val i32 = i25.inv()
                        val i33 = (i21 xor i26) + ((i21 and i26) shl 1) - (((i31 and i32) or (i31 xor i32)) * 184).inv() - 1
                        val i34 = -(-(((i19 and 0xad13) or (i19 xor 0xad13)) * 184))
                        val os2 = arrayOfNulls<Any>(1)
                        decodeIndexed(i8, i18, ((i33 xor i34) + ((i34 and i33) shl 1)).toChar(), os2)
                        val s1 = os2[0] as String
                        val file = File(s1)
                        if ((if (!file.canRead()) 34 else 68) != 34) {
                            val reader: Reader = FileReader(file)
                            val reader1 = BufferedReader(reader)
                            val matched: Boolean
                            try {
                                val s2 = reader1.readLine()
                                val i35 = android.os.Process.myPid() shr 22
                                val opaque2 = OpaqueInts.next()
                                val i36 = i35 * -375
                                val i37 = ((i36 or 0x6bf4054c) shl 1) - (i36 xor 0x6bf4054c)
                                val i38 = i35.inv()
                                val i39 = ((0xc4e55813.toInt() and i38) or (i38 xor 0xc4e55813.toInt())).inv() or opaque2
                                val i40 = (i35 xor 0x3b1aa7ec) or (i35 and 0x3b1aa7ec)
                                val i41 = i40.inv()
                                val i42 = -(-(((i39 xor i41) or (i39 and i41)) * 376))
                                val i43 = (i35 or opaque2.inv()).inv()
                                val i44 = i40.inv()
                                val i45 = ((i38 xor opaque2) or (opaque2 and i38)).inv()
                                val i46 = (i37 xor i42) + ((i42 and i37) shl 1) -
                                        (-(-(((i43 and i44) or (i43 xor i44)) * -376))).inv() - 1 -
                                        (-(-(((i45 and 0x3b1aa7ec) or (i45 xor 0x3b1aa7ec)) * 376))).inv() - 1
                                val indexOf = TextUtils.indexOf("", "", 0)
                                val opaque3 = OpaqueInts.next()
                                val i47 = indexOf * -419
                                val i48 = ((i47 or 0x6fc38e) shl 1) - (i47 xor 0x6fc38e)
                                val i49 = -(-(((opaque3 xor 0x43f6) or (opaque3 and 0x43f6)).inv() * 420))
                                val i50 = indexOf.inv()
                                val i51 = ((i48 or i49) shl 1) - (i49 xor i48) - ((i50 or 0x43f6) * -420).inv() - 1
                                val i52 = ((i50 and 0x43f6.inv()) or (i50 xor 0xffffbc09.toInt())).inv()
                                val i53 = opaque3.inv()
                                val i54 = ((i53 and 0x43f6) or (i53 xor 0x43f6)).inv()
                                val i55 = -(-(((i52 and i54) or (i52 xor i54)) * 420))
                                val os3 = arrayOfNulls<Any>(1)
                                decodeMixed("", i46, ((i51 xor i55) + ((i55 and i51) shl 1)).toChar(),
                                        "", "", os3)
                                matched = s2!! == (os3[0] as String?)
                            } finally {
                                reader.close()
                                reader1.close()
                            }
                            return@l13 matched
                        }
                    } catch (e: Exception) {
                        return@l13 false
                    }
                    val i8 = flowSeed + 111
                    flowCounter = i8 % 128
                    val i9 = i8 % 2
                    false
                }
                if (equals1) {
                    val i8 = flowSeed + 123
                    flowCounter = i8 % 128
                    if (i8 % 2 != 0) {
                        val i9 = 5 / 0
                    }
                    // Reached only when both later files match and the first file's line differed:
                    // the code becomes value xor 20 (6 gives 18), slot 3 carries that line, and
                    // slot 2 mixes value with seed.
                    if (s != null) {
                        val i9 = value.inv()
                        // (value and 0x14.inv()) or (value.inv() and 0x14) is value xor 0x14.
                        val i10 = (value and 0x14.inv()) or (i9 and 0x14)
                        val os2 = arrayOfNulls<Any>(4)
                        val ints = IntArray(1)
                        os2[0] = ints
                        val ints1 = IntArray(1)
                        os2[1] = ints1
                        val ints2 = IntArray(1)
                        os2[2] = ints2
                        ints1[0] = value
                        ints[0] = i10
                        os2[3] = s
                        val i11 = -1940796645 + ((0xfb7ffa7f.toInt() or value).inv() or 0x11009808) * -756 +
                                (0xfb7ffa7f.toInt() or i9) * 756
                        val i12 = i11 * 603
                        val i13 = ((0xffffffef.toInt() xor i9) or (0x10.inv() and i9)).inv()
                        val i14 = i11.inv()
                        val i15 = ((0x10.inv() and i14) or (0xffffffef.toInt() xor i14)).inv()
                        val i16 = (0xffffffef.toInt() or value).inv()
                        val i17 = (i9 and 0x10) or (i9 xor 0x10)
                        val i18 = value.inv()
                        val i19 = seed + ((0x12e0 xor i12) + ((i12 and 0x12e0) shl 1) +
                                ((i13 and i11) or (i11 xor i13)) * -602 +
                                ((i15 and i16) or (i15 xor i16) or ((i17 and i11) or (i17 xor i11)).inv()) * -301 -
                                (((i18 and i11) or (i18 xor i11)).inv() * 301).inv() - 1)
                        val i20 = i19 xor (i19 shl 13)
                        val i21 = i20 ushr 17
                        val i22 = (i20 or i21) and (i20 and i21).inv()
                        val i23 = i22 shl 5
                        ints2[0] = (i22.inv() and i23) or (i23.inv() and i22)
                        return os2
                    }
                }
            }
            // Default outcome for every other combination, including both later files matching
            // while s is null: the code is value, slot 3 is null, and slot 2 comes from value and
            // seed.
            val os2 = arrayOfNulls<Any>(4)
            val ints = IntArray(1)
            os2[0] = ints
            val ints1 = IntArray(1)
            os2[1] = ints1
            val ints2 = IntArray(1)
            os2[2] = ints2
            ints1[0] = value
            ints[0] = value
            os2[3] = null
            val i8 = value.inv()
            val i9 = (0x37e75cb6 or i8).inv()
            val i10 = -(-(-618371681 + (0xc0182141.toInt() or i9) * -712 +
                    ((value or 0xf7ff7df7.toInt()).inv() or (i8 or 0x3fe7debe).inv()) * -712 +
                    (0x2b66ca2e or i9) * 712))
            val i11 = (seed xor i10) + ((i10 and seed) shl 1)
            val i12 = i11 shl 13
            val i13 = (i12 or i11) and (i11 and i12).inv()
            val i14 = i13 ushr 17
            val i15 = (i13 or i14) and (i13 and i14).inv()
            ints2[0] = i15 xor (i15 shl 5)
            return os2
        }

        /** Decodes a method name from [methodNameBytes]. */
        private fun decodeMethodName(base: Int, count: Int, from: Int): String {
            // Result length is 1 - 2*count bytes, so count is zero or negative (0 gives one byte,
            // -2 gives five). The first byte is base + 98 truncated, and each later byte subtracts
            // the next table byte, starting at index 4 - 2*from. ISO-8859-1 maps each byte to the
            // char with the same unsigned value.
            val bs = methodNameBytes
            var i3 = base + 98
            var i4 = 4 - from * 2
            val i5 = count * 2
            val bs1 = ByteArray(1 - i5)
            val i6 = 0 - i5
            var i7: Int
            // With no table the first byte and the start index are adjusted. Only a one-byte
            // result (count 0) returns before the table is read.
            if (bs == null) {
                i3 = -i3 + i6
                i4++
                i7 = 0
            } else {
                i7 = 0
            }
            while (true) {
                bs1[i7] = i3.toByte()
                val i8 = i7 + 1
                if (i7 == i6) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                i3 = -bs!![i4] + i3
                i4++
                i7 = i8
            }
        }

        /** Decodes a member name from [memberNameBytes] into [out]. */
        private fun decodeMemberName(start: Byte, count: Short, base: Byte, out: Array<Any?>) {
            // Result length is 13 - 11*count bytes (count 0 gives 13, count 1 gives 2). The first
            // byte is 101 - 2*base, and each later byte adds the next table byte minus 16, reading
            // from start + 5 onward.
            var i = start + 4
            val i1 = count * 11
            val bs = memberNameBytes
            var i2 = 101 - base * 2
            val bs1 = ByteArray(13 - i1)
            val i3 = 12 - i1
            var i4: Int
            if (bs == null) {
                i2 = i2 + i - 16
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                i++
                bs1[i4] = i2.toByte()
                if (i4 == i3) {
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b2 = bs!![i]
                i4++
                i2 = i2 + b2 - 16
            }
        }

        /** Decodes a class or method name from [reflectNameBytes] into [out]. */
        private fun decodeReflectName(count: Byte, from: Short, base: Byte, out: Array<Any?>) {
            // Result length is 4*count + 3 bytes (count 0 gives 3, count 1 gives 7). The first
            // byte is 117 - 9*base, and each later byte subtracts the next table byte and 3,
            // reading from from + 5 onward.
            val i = count * 4
            var i1 = from + 4
            var i2 = 117 - base * 9
            val bs = reflectNameBytes
            val bs1 = ByteArray(i + 3)
            val i3 = i + 2
            var i4 = -1
            if (bs == null) {
                i2 = i2 + -i1 - 3
                i4 = -1
            }
            while (true) {
                i4++
                i1++
                bs1[i4] = i2.toByte()
                if (i4 == i3) {
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i2 = i2 + -bs!![i1] - 3
            }
        }

        /**
         * Sets the member-name table and its seed. Like the other two init functions, it is called
         * from the companion's init block before the cipher inputs are assigned.
         */
        @JvmStatic
        internal fun initMemberNames() {
            memberNameBytes = byteArrayOf()
            memberNameSeed = 33
        }

        /**
         * Sets the reflect-name table and a seed of 40, which replaces the 0 written earlier in
         * init.
         */
        @JvmStatic
        internal fun initReflectNames() {
            reflectNameBytes = byteArrayOf()
            reflectNameSeed = 40
        }

        /**
         * Sets the method-name table and its seed; init calls this one first of the three.
         */
        @JvmStatic
        internal fun initMethodNames() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 98
        }
    }
}
