/*
 * Builds a vertical, centered layout that shows an indeterminate progress bar above a message
 * line. Both child views are built lazily by initializer objects that get the text view, layout
 * params, drawable and font through dispatcher helpers. Each constructor sets a dispatched padding
 * on all sides, clears the children, then adds the bar and the text in that order. The two
 * attribute-taking constructors first read a static state array through a reflected field, give it
 * a later time, write it back and feed its int slot into arithmetic that yields a call argument.
 * setMessage sets the text and hands the view and a flag to a dispatcher, while static counters
 * kept modulo 128 are stepped along the way.
 */
package uz.myid.android.sdk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import guard.runtime.state.access.StateFieldResolver
import guard.runtime.state.access.TimeSource
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Random
import kotlin.jvm.internal.Intrinsics
import uz.myid.android.sdk.R
import uz.myid.android.sdk.internal.dispatch.ContextDispatcher
import uz.myid.android.sdk.internal.dispatch.ParamSeed
import uz.myid.android.sdk.internal.dispatch.ViewDispatcher
import uz.myid.android.sdk.internal.layout.LayoutParamsBuilder
import uz.myid.android.sdk.internal.seed.CallSeed
import uz.myid.android.sdk.support.seed.DispatchSeed

class ProgressMessageView : LinearLayout {
    /**
     * The lazy delegate runs ProgressBarInitializer only on the first read of progressBar, so the
     * bar is created when a constructor adds it, with this view's context.
     */
    private val progressBarHolder: ProgressBar by lazy(ProgressBarInitializer(this))
    /**
     * Same lazy pattern for the message view; the delegate caches the TextView, so later reads in
     * setMessage reuse the child added by the constructor.
     */
    private val textViewHolder: TextView by lazy(MessageInitializer(this))

    /**
     * Returns the lazily built bar and steps flowCounter from flowState; with flowState at its
     * starting 1, next is 92, which is even, so the value is returned directly.
     */
    private val progressBar: ProgressBar
        get() {
            val zero = 2 % 2
            val next = flowState + 91
            flowCounter = next % 128
            val parity = next % 2
            val value = progressBarHolder
            if (parity != 0) {
                val trap = 45 / 0
            }
            return value
        }
    /**
     * Steps flowState from flowCounter and then flowCounter again; after the bar getter left
     * flowCounter at 92, next is 163 (flowState 35) and after is 64, which is even, so the view is
     * returned.
     */
    private val textView: TextView
        get() {
            val zero = 2 % 2
            val next = flowCounter + 71
            flowState = next % 128
            val parity = next % 2
            val value = textViewHolder
            val after = flowState + 29
            flowCounter = after % 128
            if (after % 2 != 0) {
                val trap = 40 / 0
            }
            return value
        }

    /**
     * Code path for the single-argument constructor: it does no state-array work and passes a
     * fixed 16 to the padding dispatch.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val args: Array<Any?> = arrayOfNulls(2)
        args[0] = getContext()
        args[1] = 16
        val first = DispatchSeed.value()
        val second = DispatchSeed.value()
        // The Int returned for the context and 16 is used as the padding on all four sides.
        val padding = ContextDispatcher.dispatch(DispatchSeed.value(),
            2117602759, args, DispatchSeed.value(), second, first, -2117602754) as Int
        setPadding(padding, padding, padding, padding)
        // Clearing first leaves the layout holding exactly the bar followed by the text, in the
        // order the two addView calls give.
        removeAllViews()
        addView(progressBar)
        addView(textView)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Loads the shared guard state, renews it once it has expired and stores it back.
        var stateField: Any? = StateFieldResolver.cached(-474348783)
        // The field is cached under a fixed id; only on a miss is it resolved from an offset, key
        // and length computed from platform queries plus a name decoded from the byte table.
        if (stateField == null) {
            val offset = TextUtils.lastIndexOf("", '0', 0) + 2802
            val key = (51672 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val length = 69 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val b = encodedStrings!![32]
            val name = arrayOfNulls<Any>(1)
            decodeString(88, (b - 1).toByte(), b.toShort(), name)
            stateField = StateFieldResolver.resolve(offset, key, length, 755076657, false, name[0] as String, null)
        }
        // Field.get(null) reads a static field; its array keeps an IntArray in slot 0 and a
        // LongArray holding a time in slot 1, or is null when nothing is stored yet.
        val saved = (stateField as Field).get(null) as Array<Any?>?
        var longValue = 0L
        lateinit var state: Array<Any?>
        run l1@{
            if (saved != null) {
                // When the stored time is still ahead of TimeSource's current value, a fresh
                // two-slot array copies that time and gets a new int; longValue keeps the current
                // time for the renewal below.
                val expiry = (saved[1] as LongArray)[0]
                longValue = (TimeSource.accessors[0] as Method).invoke(null) as Long
                if (expiry > longValue) {
                    state = arrayOfNulls(2)
                    state[0] = IntArray(1)
                    val times = LongArray(1)
                    state[1] = times
                    times[0] = (saved[1] as LongArray)[0]
                    // nextInt gives a value from 0 up to 1393252724, which is mixed with fixed
                    // masks so each construction seeds a different int.
                    val nextInt = Random().nextInt(1393252725)
                    val inverted = nextInt.inv()
                    val mixed = 682522328 + ((0xf7006df9.toInt() or nextInt).inv() or 0xdd3b20b5.toInt()) * -318 +
                            ((inverted or 0x2affdf4e).inv() or (0xdd3b20b5.toInt() or nextInt).inv()) * 318 +
                            ((0xddffb2b7.toInt() or inverted).inv() or (0x2affdf4e or nextInt).inv()) * 318 - 1680628104
                    // The shift-xor steps by 13, 17 and 5 are those of a 32-bit xorshift; their
                    // result becomes the int in slot 0.
                    val shifted = (mixed shl 13) xor mixed
                    val folded = shifted xor (shifted ushr 17)
                    (state[0] as IntArray)[0] = folded xor (folded shl 5)
                    return@l1
                }
            }
            // When no array is stored or its time has passed, a static one-Int method is found by
            // decoded class and method names and called with a fixed argument to produce the
            // array.
            try {
                val args = arrayOf<Any?>(-1680628104)
                val b = encodedStrings!![26]
                val className = arrayOfNulls<Any>(1)
                decodeString(77, b, (b.toInt() or 0x23).toByte().toShort(), className)
                val holder = Class.forName(className[0] as String)
                // seed is 167 after initTables, so b1 is 41 and b2 is 41 and 0x1f, which is 9.
                val b1 = (seed ushr 2).toByte()
                val b2 = (b1.toInt() and 0x1f).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(b1.toInt(), b2, b2.toShort(), methodName)
                state = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the wrapped cause
                // is rethrown when present and the caller sees the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (state[1] as LongArray)[0]
        }
        // In the still-valid path longValue is the current time, so the stored time becomes now
        // plus 4959; in the fallback path the array's own time is pushed 4959 further.
        val renewed = longValue + 4959L
        (state[1] as LongArray)[0] = renewed
        // The same cache id and decoded name are used as for the read, so the renewed array is
        // written back with Field.set(null, ...) into the static field it was read from.
        var storeField: Any? = StateFieldResolver.cached(-474348783)
        if (storeField == null) {
            val offset = 2801 - ((Process.getThreadPriority(0) + 20) shr 6)
            val key = ((ViewConfiguration.getTapTimeout() shr 16) + 51672).toChar()
            val length = 70 - KeyEvent.getDeadChar(0, 0)
            val b = encodedStrings!![32]
            val name = arrayOfNulls<Any>(1)
            decodeString(88, (b - 1).toByte(), b.toShort(), name)
            storeField = StateFieldResolver.resolve(offset, key, length, 755076657, false, name[0] as String, null)
        }
        (storeField as Field).set(null, state)

        orientation = VERTICAL
        gravity = Gravity.CENTER
        val args: Array<Any?> = arrayOfNulls(2)
        args[0] = getContext()
        // The padding argument is derived from the guard state.
        val x = (state[0] as IntArray)[0]
        // Terms such as (a xor b) + ((a and b) shl 1) and ((c or d) shl 1) - (d xor c) are each
        // the plain sum of the two operands, and (j and 1) + (j or 1) equals j + 1.
        val a = x * x
        val b = -(794026871 * x)
        val c = (a xor b) + ((a and b) shl 1)
        val d = -(x * -1555312263)
        val e = ((c or d) shl 1) - (d xor c)
        val f = ((e or 0x809840) shl 1) - (0x809840 xor e)
        val g = f shr 17
        val h = g xor 0xffff0001.toInt()
        val j = (((g and 0xfffe.inv()) shl 1) + h) / 32768
        val k = (j and 1) + (j or 1)
        val m = (((g or 0xffff0001.toInt()) shl 1) - h) / 32768
        val n = -((((f or k) shl 1) - (f xor k)) xor ((m xor 1) + ((m and 1) shl 1))) + 8
        val p = n shr 20
        val q = ((p xor 0xffffe001.toInt()) + ((p and 0x1ffe.inv()) shl 1)) / 4096
        val r = (q and 1) + (q or 1)
        // When the masked term is 8, the divisor is 6696 and 107136 / 6696 = 16, the value the
        // other constructors pass; a masked term of 0 would make this division throw.
        args[1] = 107136 / ((n and -((r and 1) + (r or 1))) * 837)
        val first = DispatchSeed.value()
        val second = DispatchSeed.value()
        val padding = ContextDispatcher.dispatch(DispatchSeed.value(),
            2117602759, args, DispatchSeed.value(), second, first, -2117602754) as Int
        setPadding(padding, padding, padding, padding)
        removeAllViews()
        addView(progressBar)
        addView(textView)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class,
        NoSuchMethodException::class, InvocationTargetException::class)
    /**
     * Follows the two-argument flow, but the int is mixed from defStyleAttr, the renewal step is
     * 4919, and the derived value names the attrs null check instead of the padding argument.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Loads the shared guard state, renews it once it has expired and stores it back.
        var stateField: Any? = StateFieldResolver.cached(-474348783)
        if (stateField == null) {
            val offset = 2801 - TextUtils.indexOf("", "", 0, 0)
            val key = (51672 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
            val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 70
            val b = encodedStrings!![32]
            val name = arrayOfNulls<Any>(1)
            decodeString(88, (b - 1).toByte(), b.toShort(), name)
            stateField = StateFieldResolver.resolve(offset, key, length, 755076657, false, name[0] as String, null)
        }
        val saved = (stateField as Field).get(null) as Array<Any?>?
        var longValue = 0L
        lateinit var state: Array<Any?>
        run l1@{
            if (saved != null) {
                val expiry = (saved[1] as LongArray)[0]
                longValue = (TimeSource.accessors[0] as Method).invoke(null) as Long
                if (expiry > longValue) {
                    state = arrayOfNulls(2)
                    val counters = IntArray(1)
                    state[0] = counters
                    val times = LongArray(1)
                    state[1] = times
                    times[0] = (saved[1] as LongArray)[0]
                    // Unlike the random seed above, this mix uses only defStyleAttr, so the same
                    // style attribute always yields the same int in slot 0.
                    val inverted = defStyleAttr.inv()
                    val mixed = -1292270144 + ((0xfe03da1f.toInt() or inverted).inv() or 0xd637b48f.toInt()) * -865 +
                            (defStyleAttr or 0x1fc25e0).inv() * 865 +
                            ((inverted or 0x1fc25e0).inv() or (0xd637b48f.toInt() or inverted).inv()) * 865 - 1307037236
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    counters[0] = folded xor (folded shl 5)
                    return@l1
                }
            }
            try {
                // The fallback passes a different fixed argument and decodes its class and method
                // names with other table entries than the two-argument constructor.
                val args = arrayOf<Any?>(-1307037236)
                val table = encodedStrings
                val b = table!![26]
                val className = arrayOfNulls<Any>(1)
                decodeString(31, b, (b.toInt() or 0x1e).toByte().toShort(), className)
                val holder = Class.forName(className[0] as String)
                val b1 = table[26]
                val b2 = table[15]
                val methodName = arrayOfNulls<Any>(1)
                decodeString(b1.toInt(), b2, b1.toShort(), methodName)
                state = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (state[1] as LongArray)[0]
        }
        // The stored time is pushed 4919 past longValue here, versus 4959 in the two-argument
        // constructor.
        val renewed = longValue + 4919L
        (state[1] as LongArray)[0] = renewed
        var storeField: Any? = StateFieldResolver.cached(-474348783)
        if (storeField == null) {
            val offset = 2801 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val key = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 51671).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val length = 70 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val b = encodedStrings!![32]
            val name = arrayOfNulls<Any>(1)
            decodeString(88, (b - 1).toByte(), b.toShort(), name)
            storeField = StateFieldResolver.resolve(offset, key, length, 755076657, false, name[0] as String, null)
        }
        (storeField as Field).set(null, state)

        // The parameter name of the null check is derived from the guard state.
        val x = (state[0] as IntArray)[0]
        val a = x * x
        val b = -(846061071 * x)
        val c = ((a or b) shl 1) - (a xor b) - (-(x * -900587209)).inv() - 1
        val d = (c xor 0x2e4021c9) + ((0x2e4021c9 and c) shl 1)
        val e = d shr 22
        val f = ((e xor 0xfffff801.toInt()) + ((e and 0x7fe.inv()) shl 1)) / 1024
        val g = ((f or 1) shl 1) - (f xor 1)
        val h = ((d shr 15) - 262143) / 131072
        val j = -(((d and g) + (g or d)) xor ((h and 1) + (h or 1))) + 5
        val k = j shr 23
        val m = (((k or 0xfffffc01.toInt()) shl 1) - (k xor 0xfffffc01.toInt())) / 512
        val n = ((m or 1) shl 1) - (m xor 1)
        // The check runs only after the array has been stored; when the masked term is 5, the
        // index is 6390 / 1065 = 6, giving the name "attrs" for the failure message on a null
        // argument.
        Intrinsics.checkNotNullParameter(attrs,
            "24;17;attrs".substring(6390 / ((j and -(((n or 1) shl 1) - (n xor 1))) * 213)))

        orientation = VERTICAL
        gravity = Gravity.CENTER
        val args: Array<Any?> = arrayOfNulls(2)
        args[0] = getContext()
        args[1] = 16
        val first = DispatchSeed.value()
        val second = DispatchSeed.value()
        val padding = ContextDispatcher.dispatch(DispatchSeed.value(),
            2117602759, args, DispatchSeed.value(), second, first, -2117602754) as Int
        setPadding(padding, padding, padding, padding)
        removeAllViews()
        addView(progressBar)
        addView(textView)
    }

    /**
     * Sets the message on the lazily built text view, then passes that view and a flag to
     * ViewDispatcher.
     */
    fun setMessage(msg: String) {
        val zero = 2 % 2
        val view = textView
        val sequence: CharSequence = msg
        view.text = sequence
        val messageView = textView
        val length = sequence.length
        var hasText = false
        // The flag is true only for non-empty text whose step lands on an odd value, e.g.
        // flowCounter 64 gives 185 (flowState 57) and so true; empty text leaves it false and
        // steps flowCounter instead.
        if (length > 0) {
            val next = flowCounter + 121
            flowState = next % 128
            if (next % 2 != 0) {
                hasText = true
            }
        } else {
            val next = flowState + 93
            flowCounter = next % 128
            val parity = next % 2
        }
        // The view and flag go to ViewDispatcher together, so any change to the flag rules above
        // changes what this call receives.
        val args = arrayOf<Any?>(messageView, hasText)
        val first = CallSeed.value()
        val second = CallSeed.value()
        val third = CallSeed.value()
        ViewDispatcher.dispatch(-180010633, first,
            CallSeed.value(), 180010639, third, args, second)
    }

    private class ProgressBarInitializer(private val owner: ProgressMessageView) : () -> ProgressBar {
        /**
         * counter is never assigned in this class, so next is always 107, which is odd, and the
         * first branch is not reached; create therefore runs once per call.
         */
        override fun invoke(): ProgressBar {
            val zero = 2 % 2
            val next = counter + 107
            state = next % 128
            if (next % 2 == 0) {
                create()
                throw NullPointerException()
            }
            val bar = create()
            val after = counter + 125
            state = after % 128
            val parity = after % 2
            return bar
        }

        /**
         * Builds the bar with the owner's context and layout params from LayoutParamsBuilder,
         * which is given the shared builder, the context and six fixed numbers.
         */
        fun create(): ProgressBar {
            val zero = 2 % 2
            val drawableArgs = arrayOfNulls<Any>(2)
            val paramsArgs = arrayOfNulls<Any>(8)
            val bar = ProgressBar(owner.context)
            paramsArgs[0] = LayoutParamsBuilder.shared
            paramsArgs[1] = bar.context
            paramsArgs[2] = 72
            paramsArgs[3] = 72
            paramsArgs[4] = 0
            paramsArgs[5] = 0
            paramsArgs[6] = 0
            paramsArgs[7] = 120
            val layoutFirst = ParamSeed.value()
            val layoutSecond = ParamSeed.value()
            val layoutThird = ParamSeed.value()
            bar.layoutParams = LayoutParamsBuilder.dispatch(ParamSeed.value(),
                709911678, layoutFirst, layoutSecond, layoutThird, paramsArgs, -709911674) as LinearLayout.LayoutParams
            // The bar is made indeterminate before its drawable is set, so the dispatched
            // myid_shape_progress drawable becomes the animated indicator.
            bar.isIndeterminate = true
            drawableArgs[0] = bar.context
            drawableArgs[1] = R.drawable.myid_shape_progress
            val drawableFirst = DispatchSeed.value()
            val drawableSecond = DispatchSeed.value()
            bar.indeterminateDrawable = ContextDispatcher.dispatch(DispatchSeed.value(),
                639581330, drawableArgs, DispatchSeed.value(), drawableSecond, drawableFirst, -639581327) as Drawable
            val next = counter + 35
            state = next % 128
            val parity = next % 2
            return bar
        }

        companion object {
            private var counter = 0
            private var state = 1
        }
    }

    private class MessageInitializer(private val owner: ProgressMessageView) : () -> TextView {
        /**
         * counter starts at 0 and each invoke-then-create pass adds 142, i.e. 14 modulo 128, so it
         * stays even; next is then always odd and only the create return is reached.
         */
        override fun invoke(): TextView {
            val zero = 2 % 2
            val next = counter + 29
            state = next % 128
            if (next % 2 == 0) {
                create()
                throw NullPointerException()
            }
            return create()
        }

        /**
         * Gets the TextView from ContextDispatcher rather than by a constructor, then sets its
         * layout params, font, centering and size before the final dispatch.
         */
        fun create(): TextView {
            val zero = 2 % 2
            val next = state + 113
            counter = next % 128
            val parity = next % 2
            val viewArgs = arrayOfNulls<Any>(1)
            val fontArgs = arrayOfNulls<Any>(2)
            val paramsArgs = arrayOfNulls<Any>(8)
            val contextArgs = arrayOfNulls<Any>(1)
            contextArgs[0] = owner.context
            val createFirst = DispatchSeed.value()
            val createSecond = DispatchSeed.value()
            // Only the owner's context is passed, and the result is cast to TextView, so a
            // dispatcher returning another type fails with ClassCastException here.
            val textView = ContextDispatcher.dispatch(DispatchSeed.value(),
                937973837, contextArgs, DispatchSeed.value(), createSecond, createFirst, -937973837) as TextView
            paramsArgs[0] = LayoutParamsBuilder.shared
            paramsArgs[1] = textView.context
            paramsArgs[2] = -1
            paramsArgs[3] = -2
            paramsArgs[4] = 0
            paramsArgs[5] = 24
            paramsArgs[6] = 0
            paramsArgs[7] = 104
            fontArgs[0] = textView
            val layoutFirst = ParamSeed.value()
            val layoutSecond = ParamSeed.value()
            val layoutThird = ParamSeed.value()
            textView.layoutParams = LayoutParamsBuilder.dispatch(ParamSeed.value(),
                709911678, layoutFirst, layoutSecond, layoutThird, paramsArgs, -709911674) as LinearLayout.LayoutParams
            fontArgs[1] = R.font.myid_font_medium
            val fontFirst = CallSeed.value()
            val fontSecond = CallSeed.value()
            val fontThird = CallSeed.value()
            ViewDispatcher.dispatch(-1628531377, fontFirst,
                CallSeed.value(), 1628531385, fontThird, fontArgs, fontSecond)
            textView.gravity = Gravity.CENTER
            // The float overload of setTextSize takes scaled pixels, so the message is 18sp and
            // follows the user's font scale.
            textView.textSize = 18F
            viewArgs[0] = textView
            val viewFirst = CallSeed.value()
            val viewSecond = CallSeed.value()
            val viewThird = CallSeed.value()
            // A final dispatch receives the fully set up text view as its only argument before it
            // is returned to the lazy delegate.
            ViewDispatcher.dispatch(2102318650, viewFirst,
                CallSeed.value(), -2102318643, viewThird, viewArgs, viewSecond)
            val after = counter + 33
            state = after % 128
            val afterParity = after % 2
            return textView
        }

        companion object {
            private var state = 1
            private var counter = 0
        }
    }

    companion object {
        /**
         * Byte table read by decodeString and the number used for method-name arguments, both set
         * once by initTables when the companion is first loaded.
         */
        private var encodedStrings: ByteArray? = null
        private var seed = 0

        /**
         * Shared by every instance and by the getters and setMessage, so their values depend on
         * the order of all earlier calls in the process.
         */
        private var flowCounter = 0
        private var flowState = 1

        init {
            initTables()
        }

        /**
         * Builds length + 2 bytes: the first is 117 minus twice start, each later one is the
         * previous value plus a table byte minus 3, read from index 92 - offset onward.
         */
        private fun decodeString(offset: Int, start: Byte, length: Short, out: Array<Any?>) {
            var index = 91 - offset
            val size = length + 2
            var value = 117 - start * 2
            val table = encodedStrings
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                value = index + value - 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == size) {
                    // Each byte becomes one char (Latin-1).
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The running sum is narrowed to a byte when stored, so values above 255 wrap;
                // each byte becomes one ISO-8859-1 char of the result.
                value = value + table!![index] - 3
            }
        }

        /**
         * Runs from the companion's init block, so the table and seed are set before any
         * constructor decodes names.
         */
        private fun initTables() {
            encodedStrings = byteArrayOf()
            seed = 167
        }
    }
}
