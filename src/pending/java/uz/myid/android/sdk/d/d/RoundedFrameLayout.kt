/*
 * Draws this layout's children under a translucent black veil with a rounded, fully transparent
 * window cut into it, sized to a 200:135 proportion and centred in the view. dispatchDraw runs its
 * steps in a fixed order on an offscreen layer: children, dim rectangle, CLEAR rounded rectangle,
 * then restore. One Paint carries the CLEAR mode between the last two steps and is reset
 * afterwards. Insets and the corner radius come from getDimenInDp, which hands its integer to
 * Dispatcher.call. Each constructor first runs a companion check that refreshes a shared static
 * state array through reflection and null-checks the context, all before FrameLayout itself is
 * built.
 */
package uz.myid.android.sdk.d.d

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import kotlin.jvm.internal.Intrinsics
import protection.runtime.reflect.cache.FieldCache
import protection.runtime.reflect.cache.MethodCache
import uz.myid.android.sdk.core.bridge.Dispatcher
import uz.myid.android.sdk.b.d.ResourceIds
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Random

class RoundedFrameLayout @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context.also { verifyState(it, defStyleAttr) }, attrs, defStyleAttr) {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    // Runs verifyStateWithRandomSeed and then delegates to the three-argument constructor, which
    // runs verifyState as well, so this path performs both checks before the superclass is built.
    constructor(context: Context, attrs: AttributeSet?) :
        this(context.also { verifyStateWithRandomSeed(it) }, attrs, 0)

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    // Delegates straight to the three-argument constructor with no attributes and style 0, so only
    // verifyState runs on this path.
    constructor(context: Context) : this(context, null, 0)

    // Shared by the dim step and the cut-out step; its xfermode is the only thing that differs
    // between them within one frame.
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // CLEAR erases whatever it is drawn over inside the current layer, which is how the rounded
    // window is made transparent.
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    // The order matters: the layer must be saved before children draw, and the dim must precede
    // the cut-out, or the hole would be painted over again.
    override fun dispatchDraw(canvas: Canvas) {
        // The offscreen layer confines CLEAR to this view's own pixels; without it the cut-out
        // would erase straight through to whatever lies behind the view.
        val saveCount = saveLayerForClip(canvas)
        super.dispatchDraw(canvas)

        drawDimOverlay(canvas)
        drawRoundedClip(canvas)

        // Composites the layer back and clears the paint's xfermode, so the next frame's dim
        // rectangle draws normally instead of being erased.
        restoreLayer(canvas, saveCount)
    }

    private fun saveLayerForClip(canvas: Canvas): Int {
        return canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
    }

    private fun drawDimOverlay(canvas: Canvas) {
        // Inside apply, the bare name xfermode is the Paint property, which is why the field has
        // to be reached through the outer class reference.
        paint.apply {
            isAntiAlias = true
            color = Color.BLACK
            // Set after color, since assigning black resets alpha to 255; 125 of 255 leaves the
            // children showing through at about half strength.
            alpha = 125
            // The rectangle is drawn while the xfermode is still unset, so it blends as ordinary
            // dim paint; the CLEAR mode set just below applies only to the next draw call.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            style = Paint.Style.FILL
            xfermode = this@RoundedFrameLayout.xfermode
        }
    }

    private fun drawRoundedClip(canvas: Canvas) {
        // Radius and clip rectangle are recomputed on each frame from the current width and
        // height, so resizing needs no extra handling.
        val radius = getDimenInDp(26).toFloat()
        val clipRect = calculateClipRect(width.toFloat(), height.toFloat())
        // Drawn with the paint still in CLEAR mode, so this rounded area becomes transparent and
        // exposes the children through the veil.
        canvas.drawRoundRect(RectF(clipRect), radius, radius, paint)
    }

    // Fits the largest 200:135 box that fits inside the view and centres it. For example,
    // 1000x1000 gives ratio 1, box 1000x675, dx 0, dy 162.5; 2000x1000 gives ratio 2, box about
    // 1481x1000, dx about 259, dy 0.
    private fun calculateClipRect(width: Float, height: Float): Rect {
        val aspectRatio = width / height
        val targetWidth: Float
        val targetHeight: Float

        // The threshold is 200/135. Narrower views are limited by width and wider views by height,
        // so the box never exceeds the view in either direction.
        if (aspectRatio < 1.4814814f) {
            targetHeight = 135f * width / 200f
            targetWidth = width
        } else {
            targetWidth = 200f * height / 135f
            targetHeight = height
        }

        val dx = (width - targetWidth) / 2
        val dy = (height - targetHeight) / 2

        // The box is shifted right by the value for 12 and down by the value for 8.
        val left = dx + getDimenInDp(12)
        val top = dy + getDimenInDp(8)
        // The right and bottom edges are pulled in by the values for 24 and 16 from the shifted
        // box, which shrinks its width and height by those amounts.
        val right = targetWidth + left - getDimenInDp(24)
        val bottom = targetHeight + top - getDimenInDp(16)

        // Truncation toward zero drops fractional pixels, for example the 162.5 offset from the
        // square case.
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    private fun restoreLayer(canvas: Canvas, saveCount: Int) {
        canvas.restoreToCount(saveCount)
        paint.apply {
            xfermode = null
        }
    }

    // Builds the argument array from the context and the given number, draws four keys from
    // ResourceIds, and casts Dispatcher's answer to Int; a non-Int result fails here.
    private fun getDimenInDp(value: Int): Int {
        val args = arrayOf<Any?>(context, value)
        // These two keys are drawn before the two inline calls below, so Dispatcher receives them
        // last, in reverse order of drawing, after the third and fourth keys.
        val firstKey = ResourceIds.next()
        val secondKey = ResourceIds.next()
        return Dispatcher.call(
            ResourceIds.next(), 2117602759, args, ResourceIds.next(), secondKey, firstKey, -2117602754
        ) as Int
    }

    companion object {
        /**
         * Shared, mutable table read by index in both checks and in decodeString; any string
         * decoded from it depends on its current contents.
         */
        private var lookupBytes: ByteArray? = byteArrayOf()
        private var keyIndex: Int = 206

        // Refreshes the shared state; a corrupted state turns the derived parameter name invalid and the check throws.
        private fun verifyState(context: Context?, defStyleAttr: Int) {
            // The static field is looked up by id first, and resolved from computed arguments and
            // a decoded name only when the cache has no entry for it.
            var field = FieldCache.get(-474348783)
            if (field == null) {
                val id = 2801 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val tag = (51672 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                val size = 70 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val bytes = lookupBytes!!
                val first = bytes[32]
                val second = (-bytes[4]).toByte()
                field = FieldCache.resolve(
                    id, tag, size, 755076657, false,
                    decodeString(first.toInt(), second.toInt(), (second.toInt() and 9).toByte()), null
                )
            }
            // The field is static, so it is read with a null receiver; a null result means no
            // state has been stored yet.
            val stored = (field as Field).get(null) as Array<Any?>?
            var state: Array<Any?>? = null
            var base = 0L
            if (stored != null) {
                val expiry = (stored[1] as LongArray)[0]
                // The first cached method's result is compared against the stored stamp, and it
                // also becomes the base for the new stamp when the stored state is reused.
                base = (MethodCache.methods[0] as Method).invoke(null) as Long
                // Only while the stored stamp is still ahead of that value is a fresh state built
                // locally; otherwise the reflective path below supplies it.
                if (expiry > base) {
                    val seeds = IntArray(1)
                    val stamps = LongArray(1)
                    state = arrayOf(seeds, stamps)
                    stamps[0] = (stored[1] as LongArray)[0]
                    // The seed is a fixed bitwise and arithmetic mix of defStyleAttr, so equal
                    // style attributes always give equal seeds on this path.
                    val inverted = defStyleAttr.inv()
                    val seed = 1054745224 +
                        ((0xee4a4a7b.toInt() or defStyleAttr).inv() or 0x1004b184 or (inverted or 0x1bbfbfcc).inv()) * 886 +
                        ((0x11b5b584 or inverted).inv() or 0x1a0ebbcc) * -1772 +
                        (inverted or 0x1a0ebbcc).inv() * 886 - 1726867936
                    // A xorshift step with shifts 13, 17 and 5 scrambles the seed into the single
                    // int that the parameter-name computation reads later.
                    val mixed = (seed shl 13) xor seed
                    val shifted = mixed xor (mixed ushr 17)
                    seeds[0] = shifted xor (shifted shl 5)
                }
            }
            if (state == null) {
                // Loads a class and a static method with one int parameter, both named by strings
                // decoded from the table, and uses their returned array as the state.
                state = try {
                    val bytes = lookupBytes!!
                    val className = decodeString(30, bytes[32].toInt(), bytes[26])
                    val type = Class.forName(className)
                    val keyByte = bytes[26]
                    val methodName = decodeString(keyByte.toInt(), keyByte.toInt() or 0x29, bytes[15])
                    type.getMethod(methodName, Int::class.javaPrimitiveType).invoke(null, -1726867936) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so the underlying cause is
                    // rethrown when there is one; otherwise the original throwable propagates.
                    throw e.cause ?: e
                }
                base = (state[1] as LongArray)[0]
            }
            // The stamp is always the base plus 4977, whether the base came from the cached method
            // or from the reflectively returned state.
            val stamp = base + 4977L
            (state[1] as LongArray)[0] = stamp

            var target = FieldCache.get(-474348783)
            if (target == null) {
                val id = 2801 - TextUtils.getCapsMode("", 0, 0)
                val tag = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51672).toChar()
                val size = 70 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val bytes = lookupBytes!!
                val first = bytes[32]
                val second = (-bytes[4]).toByte()
                target = FieldCache.resolve(
                    id, tag, size, 755076657, false,
                    decodeString(first.toInt(), second.toInt(), (second.toInt() and 9).toByte()), null
                )
            }
            (target as Field).set(null, state)

            // The stored int goes through a chain of arithmetic whose result becomes the start
            // index into the literal below.
            val value = (state[0] as IntArray)[0]
            val product = value * value - (-(2090037207 * value)).inv() - 1 - (-(value * -1447112191)).inv() - 1747723889
            val productHigh = product shr 15
            val productSign = ((productHigh and 0x3fffe.inv()) + (productHigh or 0xfffc0001.toInt())) / 131072
            val flag = (productSign xor 1) + ((productSign and 1) shl 1)
            val top = ((product shr 21) - 4095) / 2048
            val mask = -(((product and flag) + (flag or product)) xor ((top and 1) + (top or 1))) + 8
            val maskHigh = mask shr 15
            val maskSign = ((maskHigh xor 0xfffc0001.toInt()) + ((0x3fffe.inv() and maskHigh) shl 1)) / 131072
            // Division by zero throws ArithmeticException, and an index outside the literal makes
            // substring throw, so an unexpected seed stops construction here.
            val parameterName = "29/27/0/30/16/context".substring(
                52304 / ((-(((maskSign or 1) shl 1) - (maskSign xor 1) + 1) and mask) * 467)
            )
            // Throws a NullPointerException naming the derived string if the context is null, and
            // otherwise returns with no further effect.
            Intrinsics.checkNotNullParameter(context, parameterName)
        }

        // Same as verifyState, but seeds a fresh state from a random value.
        private fun verifyStateWithRandomSeed(context: Context?) {
            var field = FieldCache.get(-474348783)
            if (field == null) {
                val id = Color.red(0) + 2801
                val tag = (View.resolveSize(0, 0) + 51672).toChar()
                val complexValue = TypedValue.complexToFloat(0)
                val size = 70 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                val bytes = lookupBytes!!
                val first = bytes[32]
                val second = (-bytes[4]).toByte()
                field = FieldCache.resolve(
                    id, tag, size, 755076657, false,
                    decodeString(first.toInt(), second.toInt(), (second.toInt() and 9).toByte()), null
                )
            }
            val stored = (field as Field).get(null) as Array<Any?>?
            var state: Array<Any?>? = null
            var base = 0L
            if (stored != null) {
                val expiry = (stored[1] as LongArray)[0]
                base = (MethodCache.methods[0] as Method).invoke(null) as Long
                if (expiry > base) {
                    val seeds = IntArray(1)
                    val stamps = LongArray(1)
                    state = arrayOf(seeds, stamps)
                    stamps[0] = (stored[1] as LongArray)[0]
                    // Uses a fresh Random for every call, so unlike verifyState this seed does not
                    // depend on any input.
                    val randomValue = Random().nextInt(934497488)
                    val seed = -1145250384 + (randomValue.inv() or 0x344c91f1) * 1444 +
                        ((randomValue or 0xf3b8cba9.toInt()).inv() or ((0x380ba5a7 or randomValue).inv() or 0x4441050)) * -1444 -
                        1071374486
                    val mixed = (seed shl 13) xor seed
                    val shifted = mixed xor (mixed ushr 17)
                    seeds[0] = shifted xor (shifted shl 5)
                }
            }
            if (state == null) {
                state = try {
                    val bytes = lookupBytes!!
                    // The class and method names are decoded from different table positions and
                    // keys than in verifyState, and the invoked method receives a different
                    // constant.
                    val className = decodeString((-bytes[1]).toByte().toInt(), 42, bytes[26])
                    val type = Class.forName(className)
                    val offset = bytes[32]
                    val maskedKey = (keyIndex and 0x17f).toByte()
                    val methodName = decodeString((offset - 1).toByte().toInt(), maskedKey.toInt(), (offset - 1).toByte())
                    type.getMethod(methodName, Int::class.javaPrimitiveType).invoke(null, 1075297262) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                base = (state[1] as LongArray)[0]
            }
            // The same 4977 increment as verifyState keeps both checks stamping the shared state
            // the same way.
            val stamp = base + 4977L
            (state[1] as LongArray)[0] = stamp

            var target = FieldCache.get(-474348783)
            if (target == null) {
                val id = 2801 - Color.blue(0)
                val tag = (51672 - TextUtils.indexOf("", "", 0, 0)).toChar()
                val size = 70 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val bytes = lookupBytes!!
                val first = bytes[32]
                val second = (-bytes[4]).toByte()
                target = FieldCache.resolve(
                    id, tag, size, 755076657, false,
                    decodeString(first.toInt(), second.toInt(), (second.toInt() and 9).toByte()), null
                )
            }
            (target as Field).set(null, state)

            val value = (state[0] as IntArray)[0]
            val square = value * value
            val scaled = -(172235636 * value)
            val sum = (square and scaled) + (square or scaled) - (-(value * 936221010)).inv() - 1
            val mixed = (sum xor 0xe67cc249.toInt()) + ((0xe67cc249.toInt() and sum) shl 1)
            val mixedHigh = mixed shr 27
            val mixedSign = ((mixedHigh xor 0xffffffc1.toInt()) + ((mixedHigh and 0x3e.inv()) shl 1)) / 32
            val flag = (mixedSign xor 1) + ((mixedSign and 1) shl 1)
            val mask = -((((mixed shr 24) - 511) / 256 + 1) xor (((mixed or flag) shl 1) - (flag xor mixed))) + 7
            val maskHigh = mask shr 25
            val maskSign = ((maskHigh xor 0xffffff01.toInt()) + ((maskHigh and 0xfe.inv()) shl 1)) / 128
            val adjusted = ((maskSign or 1) shl 1) - (maskSign xor 1)
            // As in verifyState, the divisor comes from the seed, so a zero or out-of-range result
            // throws here instead of yielding a name.
            val parameterName = "23|31|15|12|6|context".substring(
                152390 / ((mask and -((adjusted xor 1) + ((adjusted and 1) shl 1))) * 1555)
            )
            Intrinsics.checkNotNullParameter(context, parameterName)
        }

        /**
         * Produces length + 2 characters. The first byte is 117 minus twice the key, and each
         * later byte adds the table entry at offset + 4 + position, minus 3, to the one before it.
         */
        private fun decodeString(length: Int, offset: Int, key: Byte): String {
            var index = offset + 4
            var value = 117 - key * 2
            val source = lookupBytes
            val result = ByteArray(length + 2)
            val last = length + 1
            var position = 0
            // With no table, the start value is shifted once by last minus 3 before the loop runs.
            if (source == null) {
                value = value + last - 3
            }
            while (true) {
                // Bytes wrap to the signed range, so the running value may overflow harmlessly;
                // only its low eight bits are kept.
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes the low half of a char, with a zero high half
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // The index was already advanced past offset + 4, so the first table byte consumed
                // is at offset + 5.
                position++
                value = value + source!![index] - 3
            }
        }
    }
}
