/*
 * Draws a white overlay over its children with a transparent cutout, a circle or an oval chosen by
 * MyIdOptions.cameraShape, inside an offscreen layer so the CLEAR paint leaves a hole that shows
 * what lies beneath the view. The cutout inset comes from ovalSize, which calls MethodDispatcher
 * with values from ResourceIds on every draw. Before FrameLayout is built, construction runs a
 * companion routine that reads a static state array through a reflected field, replaces or
 * refetches it, raises its long counter and stores it back. The two-argument constructor runs a
 * Random-seeded variant of that routine first. UidCache separately caches the process uid.
 */
package uz.myid.android.sdk.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Random
import runtime.core.reflect.fields.FieldResolver
import runtime.core.reflect.fields.MethodTable
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.MyIdCameraShape
import uz.myid.android.sdk.b.d.ResourceIds
import uz.myid.android.sdk.internal.dispatch.MethodDispatcher

/**
 * The also block runs updateStateFromElapsedTime while the superclass arguments are evaluated, so
 * it finishes before FrameLayout's constructor; every constructor ends up here, including the
 * one-argument one, which delegates with null and 0.
 */
class CameraShapeOverlayView @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr.also { updateStateFromElapsedTime() }) {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    // The run block calls updateStateFromRandomSeed and yields 0 as defStyleAttr, so this path
    // runs the Random-seeded update and then the elapsed-time update in the primary constructor.
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, run { updateStateFromRandomSeed(); 0 })

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    constructor(context: Context) : this(context, null, 0)

    // One Paint is shared by every draw; dispatchDraw changes its xfermode and style, so it must
    // reset them before returning.
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // CLEAR turns the pixels it covers fully transparent in the current layer instead of painting
    // a colour.
    private val clearMode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    override fun dispatchDraw(canvas: Canvas) {
        // Children and the white mask go into a separate layer, so CLEAR erases only that layer,
        // not the window content beneath this view.
        val saveCount = canvas.saveLayer(0F, 0F, width.toFloat(), height.toFloat(), null)

        super.dispatchDraw(canvas)

        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.alpha = 0xFF
        // The opaque white rectangle covers the whole view, including children drawn just before,
        // so they stay visible only inside the cutout.
        canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
        paint.style = Paint.Style.FILL
        // Everything drawn after this point erases, so the cutout shape below becomes a
        // transparent hole rather than a filled shape.
        paint.xfermode = clearMode

        // Any other shape value draws no cutout and leaves the view fully white.
        when (MyIdOptions.cameraShape) {
            MyIdCameraShape.Circle -> drawCircleCutout(canvas)
            MyIdCameraShape.Ellipse -> drawOvalCutout(canvas)
            else -> {}
        }

        // Restoring composites the layer, hole included, onto the canvas; it must follow the
        // cutout so the erase is part of the result.
        canvas.restoreToCount(saveCount)

        // Resetting the xfermode after the restore lets the next frame's white rectangle paint
        // normally instead of clearing.
        paint.xfermode = null
    }

    private fun drawCircleCutout(canvas: Canvas) {
        // The centre uses integer halves, so an odd width of 401 gives x = 200.
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            circleRadius(),
            paint
        )
    }

    private fun drawOvalCutout(canvas: Canvas) {
        // Offset becomes the left and top inset; the right edge is inset by one offset and the
        // bottom by three. With width 400, height 600 and an offset of 10, the oval fills the
        // rectangle from (10, 10) to (390, 570), so it sits higher than centre.
        val offset = ovalSize()
        canvas.drawOval(
            offset,
            offset,
            width - 1 * offset,
            height - 3 * offset,
            paint
        )
    }

    // The radius is half the width, rounded down, minus the same inset the oval uses; width 401
    // with an inset of 10 gives 200 - 10 = 190.
    private fun circleRadius(): Float {

        return (width / 2 - ovalSize())
    }

    // Called again on every draw through both cutout methods, so each frame calls the dispatcher
    // and ResourceIds once more instead of reusing a stored inset.
    private fun ovalSize(): Float {
        val args = arrayOfNulls<Any>(2)
        args[0] = context
        args[1] = 8
        // ResourceIds.nextValue is called four times per call in source order: firstValue,
        // secondValue, then the dispatcher's first argument and its fourth, because Kotlin
        // evaluates arguments left to right.
        val firstValue = ResourceIds.nextValue()
        val secondValue = ResourceIds.nextValue()
        // The dispatcher receives the context and 8 in args; its result must be an Int or the cast
        // throws, and it is turned into a Float for the Canvas calls.
        return (MethodDispatcher.dispatch(
            ResourceIds.nextValue(),
            2117602759,
            args,
            ResourceIds.nextValue(),
            secondValue,
            firstValue,
            -2117602754
        ) as Int).toFloat()
    }

    // A process-wide singleton whose two counters are plain fields with no synchronisation, shared
    // by every caller.
    object UidCache {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedUid = 0

        // Re-reads the process uid only once every 6535403 calls.
        @JvmStatic
        fun currentUid(): Int {
            // The post-increment means the very first call sees 0 and reads the uid; calls 1
            // through 6535402 then return the cached value.
            val currentCall = callCount++
            val useCached = currentCall % 6535403 != 0
            if (useCached) {
                return cachedUid
            }

            cachedUid = Process.myUid()

            return cachedUid
        }
    }

    companion object {

        /**
         * Filled by initEncodedTable in the companion init; decodeString and both update routines
         * read it by index.
         */
        private lateinit var encodedTable: ByteArray
        private var encodedKey: Int = 0

        /**
         * Four counters set in the init block; counterB alone is recomputed from counterA there.
         */
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1

        init {
            initEncodedTable()
            counterA = 0
            counterB = 1
            counterC = 0
            counterD = 1
            // With counterA at 0 this makes counterB 39.
            counterB = (counterA + 39) % 128
            // 39 is odd, so with counterA at 0 this branch is skipped.
            if ((counterA + 39) % 2 == 0) {
                val temp = 94 / 0
            }

        }

        /**
         * Runs first in the companion init, so encodedTable is assigned before any decode reads
         * it.
         */
        private fun initEncodedTable() {
            encodedTable = byteArrayOf()
            encodedKey = 166
        }

        // Builds a string from the running sum of table bytes and stores it in out[0].
        private fun decodeString(start: Short, tableOffset: Short, lengthOffset: Int, out: Array<Any?>) {
            // The first table byte added is at tableOffset + 5, because index is incremented
            // before each read.
            var index = tableOffset + 4
            var value: Int = start * 2 + 99
            val table: ByteArray? = encodedTable
            // The output length is 37 - lengthOffset; a lengthOffset of 30 yields 7 characters,
            // with position running from 0 up to last = 6.
            val bytes = ByteArray(37 - lengthOffset)
            val last: Int = 36 - lengthOffset
            var position = 0
            if (table == null) {
                value = index + last - 3
            }

            while (true) {
                // Each stored byte is the running value truncated to its low 8 bits.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }

                position += 1
                index += 1
                // The next value is the previous one plus the current table byte minus 3, so every
                // character depends on all earlier bytes.
                value = value + table!![index] - 3
            }
        }

        // Reads the shared state array, refreshes it with an elapsed-time seed or a reflective fallback,
        // advances its counter and writes it back.
        @Suppress("UNCHECKED_CAST")
        private fun updateStateFromElapsedTime() {
            // The field is looked up from a cache by key first and resolved from the
            // platform-derived arguments and a decoded name only on a miss.
            var stateField: Any? = FieldResolver.cachedField(-474348783)
            if (stateField == null) {
                val fieldIndex = KeyEvent.getModifierMetaStateMask().toByte() + 2802
                val minVolume = AudioTrack.getMinVolume()
                val fieldKey = (51672 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)).toChar()
                val fieldOffset = KeyEvent.getDeadChar(0, 0) + 70
                val table = encodedTable
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(table[26].toShort(), (-table[4]).toByte().toShort(), (-table[80]).toByte().toInt(), nameOut)
                stateField = FieldResolver.resolveField(fieldIndex, fieldKey, fieldOffset, 755076657, false, nameOut[0] as String, null)
            }

            // The static value is treated as a two-slot array: slot 0 an IntArray, slot 1 a
            // LongArray holding a counter.
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var current = 0L
            var freshState: Array<Any?>? = null
            if (previous != null) {
                val stored = (previous[1] as LongArray)[0]
                current = (MethodTable.methods[0] as Method).invoke(null) as Long
                // A fresh state is built only when an earlier state exists and its counter is
                // above the value returned by the first entry of MethodTable.methods; otherwise
                // the state is fetched below.
                if (stored > current) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val counter = LongArray(1)
                    fresh[1] = counter
                    counter[0] = (previous[1] as LongArray)[0]
                    val now = SystemClock.elapsedRealtime().toInt()
                    // The seed mixes SystemClock.elapsedRealtime, truncated to Int, with fixed
                    // constants; the three steps below are the xorshift32 shifts 13, 17 and 5.
                    val seed = ((0xd333ea16.toInt() or now).inv() or 0x40488) * -283 + 808809384 +
                            (now or 0xd337ee9e.toInt()).inv() * 283 - 964620257
                    val mixed = (seed shl 13) xor seed
                    val shifted = mixed xor (mixed ushr 17)
                    (fresh[0] as IntArray)[0] = shifted xor (shifted shl 5)
                    freshState = fresh
                }
            }

            // Fallback path: decodes a class and method name, then calls that static method with
            // one Int argument to get a new state array.
            val state: Array<Any?> = freshState ?: run {
                val fetched = try {
                    val table = encodedTable
                    val classByte = table[32]
                    val classLength = table[9]
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeString((classByte - 1).toByte().toShort(), classByte.toShort(), classLength.toInt(), classNameOut)
                    val stateClass = Class.forName(classNameOut[0] as String)
                    val methodByte = table[4]
                    val methodLength = (table[81] + 1).toByte()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeString(
                        methodByte.toShort(),
                        (methodByte.toInt() or 0x28).toByte().toShort(),
                        methodLength.toInt(),
                        methodNameOut
                    )
                    stateClass.getMethod(methodNameOut[0] as String, Int::class.java)
                        .invoke(null, -964620257) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method in
                    // InvocationTargetException, so the underlying cause is rethrown when present.
                    throw e.cause ?: e
                }
                // Here current is the fetched counter; on the fresh path it stays the MethodTable
                // value, so the copied counter in slot 1 is overwritten by the line below either
                // way.
                current = (fetched[1] as LongArray)[0]
                fetched
            }

            (state[1] as LongArray)[0] = current + 4996L

            // The same cache key is looked up again and the state is written into the field it
            // returns; on a miss the arguments are derived from different platform calls than the
            // lookup above.
            var targetField: Any? = FieldResolver.cachedField(-474348783)
            if (targetField == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val fieldIndex = 2801 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val fieldKey = (Color.argb(0, 0, 0, 0) + 51672).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val fieldOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 69
                val table = encodedTable
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(table[26].toShort(), (-table[4]).toByte().toShort(), (-table[80]).toByte().toInt(), nameOut)
                targetField = FieldResolver.resolveField(fieldIndex, fieldKey, fieldOffset, 755076657, false, nameOut[0] as String, null)
            }

            (targetField as Field).set(null, state)
        }

        // Same as updateStateFromElapsedTime, seeded from java.util.Random with its own constants.
        @Suppress("UNCHECKED_CAST")
        private fun updateStateFromRandomSeed() {
            // Differs from the elapsed-time routine only in the calls that derive the resolution
            // arguments, the seed source, the decode offsets and the increment.
            var stateField: Any? = FieldResolver.cachedField(-474348783)
            if (stateField == null) {
                val fieldIndex = 2800 - TextUtils.lastIndexOf("", '0', 0, 0)
                val fieldKey = (51672 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val fieldOffset = 71 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                val table = encodedTable
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(table[26].toShort(), (-table[4]).toByte().toShort(), (-table[80]).toByte().toInt(), nameOut)
                stateField = FieldResolver.resolveField(fieldIndex, fieldKey, fieldOffset, 755076657, false, nameOut[0] as String, null)
            }

            // Expects the same two-slot layout: an IntArray seed and a LongArray counter.
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var current = 0L
            var freshState: Array<Any?>? = null
            if (previous != null) {
                val stored = (previous[1] as LongArray)[0]
                current = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (stored > current) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val counter = LongArray(1)
                    fresh[1] = counter
                    counter[0] = (previous[1] as LongArray)[0]
                    // nextInt gives a value from 0 to 1066313204 from a newly created Random, so
                    // the seed does not depend on the clock.
                    val nextInt = Random().nextInt(1066313205)
                    // The constants differ from the elapsed-time variant, but the same 13, 17 and
                    // 5 xorshift steps follow.
                    val seed = 805813376 + (0x2cc89281 or (0xc3356574.toInt() or nextInt).inv()) * 345 +
                            ((0xc3356574.toInt() or nextInt.inv()).inv() or 0xc2314444.toInt()) * 345 +
                            (nextInt or 0xd3376d7e.toInt()).inv() * 345 + 732738188
                    val mixed = seed xor (seed shl 13)
                    val shifted = mixed xor (mixed ushr 17)
                    (fresh[0] as IntArray)[0] = shifted xor (shifted shl 5)
                    freshState = fresh
                }
            }

            // Same reflective fallback, with fixed tableOffset 42 for the class name, length
            // offset 26 for the method name and 732738188 as the Int argument.
            val state: Array<Any?> = freshState ?: run {
                val fetched = try {
                    val table = encodedTable
                    val classByte = (table[32] - 1).toByte()
                    val classLength = table[26]
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeString(classByte.toShort(), 42.toShort(), classLength.toInt(), classNameOut)
                    val stateClass = Class.forName(classNameOut[0] as String)
                    val methodByte = table[26]
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeString(
                        methodByte.toShort(),
                        (methodByte.toInt() or 0x4e).toByte().toShort(),
                        26,
                        methodNameOut
                    )
                    stateClass.getMethod(methodNameOut[0] as String, Int::class.java)
                        .invoke(null, 732738188) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Whichever path ran, the counter stored below is current plus 4966 rather than
                // the 4996 used by the elapsed-time routine.
                current = (fetched[1] as LongArray)[0]
                fetched
            }

            (state[1] as LongArray)[0] = current + 4966L

            // The refreshed state is written to the field found under the same cache key, so later
            // reads see the new counter.
            var targetField: Any? = FieldResolver.cachedField(-474348783)
            if (targetField == null) {
                val fieldIndex = -16774415 - Color.rgb(0, 0, 0)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val fieldKey = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 51671).toChar()
                val fieldOffset = KeyEvent.getModifierMetaStateMask().toByte() + 71
                val table = encodedTable
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(table[26].toShort(), (-table[4]).toByte().toShort(), (-table[80]).toByte().toInt(), nameOut)
                targetField = FieldResolver.resolveField(fieldIndex, fieldKey, fieldOffset, 755076657, false, nameOut[0] as String, null)
            }

            (targetField as Field).set(null, state)
        }
    }
}
