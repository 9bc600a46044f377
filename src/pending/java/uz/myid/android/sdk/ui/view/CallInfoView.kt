/*
 * Builds a scrollable white screen for a call step: an image and caption above a rounded, elevated
 * card, followed by a horizontal row holding a tinted call icon, a thin divider and a label. Every
 * constructor ends in setupViews, which rebuilds the view tree from the lazily created child
 * views. The two attribute constructors first obtain a shared two-slot state array, an IntArray
 * seed and a LongArray timestamp kept in a static field found through MemberCache, and check a
 * value derived from that seed before building. Layout parameters, the card drawable, sizes and
 * colors come from helper calls that pass numeric keys drawn from ParamKeys or ResourceKeys.
 * getCallback and getButtonView return their views through selectView, whose numeric test decides
 * which field comes back.
 */
package uz.myid.android.sdk.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import guard.runtime.state.lookup.ClockMethods
import guard.runtime.state.lookup.MemberCache
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import uz.myid.android.sdk.R
import uz.myid.android.sdk.common.keys.ResourceKeys
import uz.myid.android.sdk.core.layout.ViewKeys
import uz.myid.android.sdk.core.layout.ViewParams
import uz.myid.android.sdk.core.util.ParamKeys
import uz.myid.android.sdk.core.util.ResourceHelper

class CallInfoView : NestedScrollView {

    /**
     * Lazy children are created on first access, which happens inside setupViews, so each one
     * exists and is attached by the end of construction.
     */
    private val image: ImageView by lazy { ImageView(context) }

    /**
     * Centered, with a transparent highlight so selected text is not tinted; title, padded, footer
     * and callbackDescription use the same setup.
     */
    private val caption: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * First child of the card.
     */
    private val title: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Second child of the card, below title.
     */
    private val padded: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Third child of the card, above the button view.
     */
    private val footer: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Reachable only through getCallback, which goes through selectView; it is the fifth child of
     * the card.
     */
    private val callback: ActionView by lazy { ActionView(context) }

    /**
     * Last child of the card.
     */
    private val secondAction: ActionView by lazy { ActionView(context) }

    /**
     * Row shown below the card; children are vertically centered so the icon, divider and label
     * line up.
     */
    private val container: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Returned by getButtonView through selectView and added as the card's fourth child; it has no
     * field-style getter of its own.
     */
    private val callbackDescription: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Sits at the end of the horizontal row, so only vertical centering is set and the text
     * alignment is left unchanged.
     */
    private val callLabel: TextView by lazy {
        TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Code-only constructor: no shared state is read and the divider gets a width of 1.
     */
    constructor(context: Context) : super(context) {
        setupViews(1)
    }

    /**
     * acquireState runs before the private constructor and its super call, so the shared state is
     * stored even if the check below later throws.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, acquireState())

    /**
     * The steps use the identities (a or b) shl 1 minus (a xor b) equals a + b and (a and b) + (a
     * or b) equals a + b, so firstSum is seed squared minus 254776203 times seed and secondSum
     * subtracts a further 1079907657 times seed, all wrapping in 32-bit Int.
     */
    private constructor(context: Context, attrs: AttributeSet, state: Array<Any?>) : super(context, attrs) {
        val seed = (state[0] as IntArray)[0]
        val square = seed * seed
        val firstTerm = -(254776203 * seed)
        val firstSum = ((square or firstTerm) shl 1) - (square xor firstTerm)
        val secondTerm = -(seed * 1079907657)
        val secondSum = ((firstSum or secondTerm) shl 1) - (secondTerm xor firstSum)
        // Same identity: offset is secondSum plus 0x9037bbe4.
        val offset = (secondSum and 0x9037bbe4.toInt()) + (0x9037bbe4.toInt() or secondSum)
        val high = offset shr 20
        // (high and 0x1ffe.inv()) + (high or 0xffffe001) equals high + 0xffffe001, i.e. high −
        // 8191, which is then divided by 4096; highNext is highPart + 1.
        val highPart = ((high and 0x1ffe.inv()) + (high or 0xffffe001.toInt())) / 4096
        val highNext = (highPart and 1) + (highPart or 1)
        val top = offset shr 27
        // topPart is (top − 63) / 32, and mixed is the negation of (topPart + 1) xor (offset +
        // highNext).
        val topPart = (((top or 0xffffffc1.toInt()) shl 1) - (top xor 0xffffffc1.toInt())) / 32
        val mixed = -(
            (((topPart or 1) shl 1) - (topPart xor 1)) xor
                (((offset or highNext) shl 1) - (highNext xor offset))
            )
        // flagged is mixed + 8.
        val flagged = (mixed and 8) + (mixed or 8)
        // In the guard, the upper term becomes (upper − 1023) / 512 + 2; the quotient 0 / x is
        // never used, so the line only throws when the masked product is zero.
        val upper = flagged shr 23
        // Fails with an ArithmeticException when the shared state is not valid
        @Suppress("UNUSED_VARIABLE")
        val guard = 0 / ((flagged and -(((upper and 0x3fe.inv()) + (upper or 0xfffffc01.toInt())) / 512 - -2)) * 554)
        // Built with the same divider width as the code-only constructor.
        setupViews(1)
    }

    /**
     * The styled variant gets its state from acquireStyledState instead.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        this(context, attrs, defStyleAttr, acquireStyledState())

    /**
     * By the same identities, firstSum is seed squared minus 1460298661 times seed, secondSum adds
     * 1564397339 times seed, and offset adds 0x5742f699, each wrapping in Int.
     */
    private constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, state: Array<Any?>) :
        super(context, attrs, defStyleAttr) {
        val seed = (state[0] as IntArray)[0]
        val square = seed * seed
        val firstTerm = -(1460298661 * seed)
        val firstSum = (square xor firstTerm) + ((square and firstTerm) shl 1)
        val secondTerm = -(seed * -1564397339)
        val secondSum = ((firstSum or secondTerm) shl 1) - (firstSum xor secondTerm)
        val offset = (secondSum xor 0x5742f699) + ((0x5742f699 and secondSum) shl 1)
        val high = offset shr 24
        // (high or 0xfffffe01) shl 1 minus (high xor 0xfffffe01) is high − 511, so highPart is
        // (high − 511) / 256 + 1.
        val highPart = (((high or 0xfffffe01.toInt()) shl 1) - (high xor 0xfffffe01.toInt())) / 256 - -1
        val middlePart = ((offset shr 22) - 2047) / 1024
        // mixed is the negation of (offset + highPart) xor (middlePart + 1); flagged below adds 1.
        val mixed = -(
            ((offset and highPart) + (highPart or offset)) xor
                ((middlePart xor 1) + ((middlePart and 1) shl 1))
            )
        val flagged = (mixed and 1) + (mixed or 1)
        val top = flagged shr 29
        // topPart is (top − 15) / 8. In the next line a masked term of 1 gives 1236 / 1236 = 1, a
        // term of 0 throws ArithmeticException, and other terms give other widths by integer
        // division.
        val topPart = ((top and 0xe.inv()) + (top or 0xfffffff1.toInt())) / 8
        // Evaluates to 1 for a valid shared state
        val dividerWidth = 1236 / ((-(((topPart or 1) shl 1) - (topPart xor 1) - -1) and flagged) * 1236)
        setupViews(dividerWidth)
    }

    /**
     * Rebuilds the whole tree; children of each LinearLayout stack in the order they are added, so
     * reordering the addView calls reorders the screen.
     */
    private fun setupViews(dividerWidth: Int) {
        setBackgroundColor(Color.WHITE)
        // Clears any existing child, since the scroll view must end up with exactly one direct
        // child.
        removeAllViews()

        val card = LinearLayout(context)
        // The array is passed unchanged to ViewParams.create: the instance, a context, width and
        // height, then four integers that create interprets.
        card.layoutParams = linearParams(
            arrayOf(
                ViewParams.INSTANCE, card.context,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 24, 0, 104,
            ),
        )
        // The drawable comes from ResourceHelper through resource with the context and 16; the
        // cast requires that call to return a GradientDrawable.
        card.background = resource(1444697806, arrayOf(card.context, 16), -1444697804) as GradientDrawable
        card.elevation = 8.0f
        card.gravity = Gravity.CENTER_HORIZONTAL
        card.orientation = LinearLayout.VERTICAL
        // Card padding is 16 left and right and 20 top and bottom, each converted through dp.
        val paddingLeft = dp(card.context, 16)
        val paddingTop = dp(card.context, 20)
        val paddingRight = dp(card.context, 16)
        card.setPadding(paddingLeft, paddingTop, paddingRight, dp(card.context, 20))
        // Card order: title, padded, footer, button view, callback, second action.
        card.addView(getTitle())
        card.addView(getPadded())
        card.addView(getFooter())
        card.addView(getButtonView())
        card.addView(getCallback())
        card.addView(getSecondAction())

        val icon = ImageView(context)
        icon.layoutParams = linearParams(
            arrayOf(
                ViewParams.INSTANCE, icon.context,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 120,
            ),
        )
        icon.setBackgroundColor(Color.TRANSPARENT)
        icon.setImageResource(R.drawable.myid_icon_call)
        // The icon is tinted with the primary color fetched through color.
        icon.setColorFilter(color(icon.context, R.color.myid_color_primary))

        val divider = View(context)
        // Width is the constructor's dividerWidth; MATCH_PARENT height makes the divider span the
        // row.
        divider.layoutParams = linearParams(
            arrayOf(
                ViewParams.INSTANCE, divider.context,
                dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT, 12, 0, 0, 112,
            ),
        )
        divider.setBackgroundColor(color(divider.context, R.color.myid_color_primary))

        // getContainer creates the row lazily, so this is where the row is first filled.
        getContainer().addView(icon)
        getContainer().addView(divider)
        getContainer().addView(getCallLabel())

        val content = LinearLayout(context)
        content.layoutParams = linearParams(
            arrayOf(
                ViewParams.INSTANCE, content.context,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 120,
            ),
        )
        // Lets children draw into the 20-unit padding, so the card's elevation is not cut at the
        // edges.
        content.clipToPadding = false
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.orientation = LinearLayout.VERTICAL
        val padding = dp(content.context, 20)
        content.setPadding(padding, padding, padding, padding)
        content.addView(getImage())
        content.addView(getCaption())
        content.addView(card)
        content.addView(getContainer())
        // NestedScrollView accepts a single direct child, so every view is wrapped in content
        // before being added.
        addView(content)
    }

    /**
     * Four ParamKeys.next() values are read in order: first, second and third, then a fourth read
     * inline that becomes the first argument to create; the cast requires create to return
     * LinearLayout.LayoutParams.
     */
    private fun linearParams(args: Array<Any?>): LinearLayout.LayoutParams {
        val first = ParamKeys.next()
        val second = ParamKeys.next()
        val third = ParamKeys.next()
        return ViewParams.create(ParamKeys.next(), 709911678, first, second, third, args, -709911674) as LinearLayout.LayoutParams
    }

    /**
     * Arguments are evaluated left to right, so the call receives the third key, key, args, the
     * fourth key, then second and first, then check.
     */
    private fun resource(key: Int, args: Array<Any?>, check: Int): Any? {
        val first = ResourceKeys.next()
        val second = ResourceKeys.next()
        return ResourceHelper.call(ResourceKeys.next(), key, args, ResourceKeys.next(), second, first, check)
    }

    /**
     * Returns the Int that ResourceHelper produces for the context and value; the key pair picks
     * the operation.
     */
    private fun dp(viewContext: Context, value: Int): Int {
        return resource(2117602759, arrayOf(viewContext, value), -2117602754) as Int
    }

    /**
     * Same path as dp with a different key pair; the Int result is used as a color.
     */
    private fun color(viewContext: Context, colorRes: Int): Int {
        return resource(-1418931277, arrayOf(viewContext, colorRes), 1418931284) as Int
    }

    fun getImage(): ImageView {
        return image
    }

    fun getCaption(): TextView {
        return caption
    }

    fun getTitle(): TextView {
        return title
    }

    fun getPadded(): TextView {
        return padded
    }

    fun getFooter(): TextView {
        return footer
    }

    /**
     * The four ViewKeys.next() values are read in order, with the fourth read inline; if
     * selectView returns anything other than an ActionView, the cast throws ClassCastException.
     */
    fun getCallback(): ActionView {
        val args = arrayOf<Any?>(this)
        val first = ViewKeys.next()
        val second = ViewKeys.next()
        val third = ViewKeys.next()
        return selectView(first, args, ViewKeys.next(), -1238624333, third, second, 1238624333) as ActionView
    }

    /**
     * Same path with another selector and check; the cast succeeds when selectView returns
     * callbackDescription.
     */
    fun getButtonView(): TextView {
        val args = arrayOf<Any?>(this)
        val first = ViewKeys.next()
        val second = ViewKeys.next()
        val third = ViewKeys.next()
        return selectView(first, args, ViewKeys.next(), 1417769391, third, second, -1417769390) as TextView
    }

    fun getSecondAction(): ActionView {
        return secondAction
    }

    fun getContainer(): LinearLayout {
        return container
    }

    fun getCallLabel(): TextView {
        return callLabel
    }

    companion object {

        /**
         * Byte table read at fixed indices for decode's base, length and seed, and walked by
         * decode itself.
         */
        private var stringData: ByteArray = byteArrayOf()

        @Suppress("unused")
        private var stringKey: Int = 198

        @JvmStatic
        fun selectView(first: Int, args: Array<Any?>, second: Int, selector: Int, third: Int, fourth: Int, check: Int): Any? {
            val notCheck = check.inv()
            val both = (first.inv() or notCheck).inv()
            val mixA = selector or both or (check or first).inv()
            val mixB = (first or selector).inv() or ((notCheck or first).inv() or (notCheck or selector).inv())
            val sum = selector + check + fourth + 1351532378 * third + 1237199896 * second
            val squared = sum * sum
            val poly = selector * 406040238 - 634933780 + check * 406038884 + mixA * -677 + mixB * 677 +
                both * 677 + fourth * 406039561 + third * 1283666474 + second * 1712827608 + squared * -77201408
            if (-211156802 * selector + 1314914304 + -491389116 * check + 2007367491 * mixA + mixB * -2007367491 +
                -2007367491 * both + 1796210688 * fourth + -1818230784 * third + -914358272 * second +
                -2051670016 * squared + poly * poly * 1831469056 != 1
            ) {
                return readCallback(args)
            }
            return readButtonView(args)
        }

        /**
         * The cast throws ClassCastException if args[0] is not a CallInfoView.
         */
        private fun readButtonView(args: Array<Any?>): Any {
            val view = args[0] as CallInfoView
            return view.callbackDescription
        }

        private fun readCallback(args: Array<Any?>): Any {
            val view = args[0] as CallInfoView
            return view.callback
        }

        // Restores the shared state, seeding it randomly when it is still fresh, and advances its timestamp
        private fun acquireState(): Array<Any?> {
            // The static field is looked up in MemberCache by id; on a miss it is resolved from
            // three small values derived from platform calls with fixed inputs, plus a name
            // decoded from stringData.
            var field: Any? = MemberCache.cached(-474348783)
            if (field == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val first = 2801 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val second = ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 51673).toChar()
                val third = View.getDefaultSize(0, 0) + 70
                val data = stringData
                val base = data[26]
                val length = data[32]
                val name = arrayOfNulls<Any>(1)
                decode(base, length.toInt(), base.toInt(), name)
                field = MemberCache.resolve(first, second, third, 755076657, false, name[0] as String, null)
            }
            @Suppress("UNCHECKED_CAST")
            val saved = (field as Field).get(null) as Array<Any?>?
            var time = 0L
            var fresh: Array<Any?>? = null
            if (saved != null) {
                val savedTime = (saved[1] as LongArray)[0]
                // The current time comes from the first method in ClockMethods, invoked
                // statically.
                time = (ClockMethods.methods[0] as Method).invoke(null) as Long
                // A new state is made only when the stored timestamp is later than that time; it
                // keeps the stored timestamp.
                if (savedTime > time) {
                    val times = LongArray(1)
                    times[0] = (saved[1] as LongArray)[0]
                    val created = arrayOf<Any?>(IntArray(1), times)
                    // The random value lies in [0, 1615858405) and is mixed with constants, then
                    // passed through the xorshift32 step with shifts 13, 17 and 5 to form the
                    // seed.
                    val random = Random().nextInt(1615858405)
                    val masked = (0x3526a866 or random).inv()
                    val value = 1068722434 + (0xc2994088.toInt() or masked) * -814 +
                        (masked or ((0x9623715 or random.inv()).inv() or 0x1222004)) * 407 +
                        ((random or 0xf69dc8ea.toInt()).inv() or (0x1222004 or (0xcad95799.toInt() or random).inv())) * 407 -
                        2056520202
                    val shifted = value xor (value shl 13)
                    val mixed = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = mixed xor (mixed shl 5)
                    fresh = created
                }
            }
            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                // Otherwise the state comes from a static method taking one Int, with class and
                // method names decoded from stringData, called with -2056520202.
                state = try {
                    val args = arrayOf<Any?>(-2056520202)
                    val data = stringData
                    val classBase = data[10]
                    val classLength = (data[49] + 1).toByte()
                    val classSeed = (data[32] - 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decode(classBase, classLength.toInt(), classSeed.toInt(), className)
                    val type = Class.forName(className[0] as String)
                    val methodBase: Byte = 47
                    val methodSeed = data[26]
                    val methodName = arrayOfNulls<Any>(1)
                    decode(methodBase, (methodBase.toInt() and 0x19).toByte().toInt(), methodSeed.toInt(), methodName)
                    @Suppress("UNCHECKED_CAST")
                    type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The timestamp is taken from the returned state and then advanced by 5042 before
                // the state is stored.
                time = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = time + 5042L
            // The same field is looked up again and the state is written back, so the next
            // constructor call sees the advanced timestamp.
            var target: Any? = MemberCache.cached(-474348783)
            if (target == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val first = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2801
                val second = (51672 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                val elapsed = SystemClock.elapsedRealtime()
                val third = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 69
                val data = stringData
                val base = data[26]
                val length = data[32]
                val name = arrayOfNulls<Any>(1)
                decode(base, length.toInt(), base.toInt(), name)
                target = MemberCache.resolve(first, second, third, 755076657, false, name[0] as String, null)
            }
            (target as Field).set(null, state)
            return state
        }

        // Restores the shared state, seeding it from the clock when it is still fresh, and advances its timestamp
        private fun acquireStyledState(): Array<Any?> {
            // Same flow as acquireState with different platform calls, seed source, method
            // argument and timestamp step.
            var field: Any? = MemberCache.cached(-474348783)
            if (field == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val first = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2801
                val second = (51672 - Color.blue(0)).toChar()
                val third = 70 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val data = stringData
                val base = data[26]
                val length = data[32]
                val name = arrayOfNulls<Any>(1)
                decode(base, length.toInt(), base.toInt(), name)
                field = MemberCache.resolve(first, second, third, 755076657, false, name[0] as String, null)
            }
            @Suppress("UNCHECKED_CAST")
            val saved = (field as Field).get(null) as Array<Any?>?
            var time = 0L
            var fresh: Array<Any?>? = null
            if (saved != null) {
                val savedTime = (saved[1] as LongArray)[0]
                time = (ClockMethods.methods[0] as Method).invoke(null) as Long
                if (savedTime > time) {
                    val times = LongArray(1)
                    times[0] = (saved[1] as LongArray)[0]
                    val created = arrayOf<Any?>(IntArray(1), times)
                    // The seed here comes from elapsedRealtime truncated to Int instead of Random,
                    // then goes through the same xorshift step.
                    val clock = SystemClock.elapsedRealtime().toInt()
                    val inverted = clock.inv()
                    val value = 987307868 + (clock or 0x1c6aa9a) * -859 +
                        ((0xfe3b7d6d.toInt() or clock).inv() or (0x1c6aa9a or inverted).inv()) * 859 +
                        ((inverted or 0xd6023949.toInt()).inv() or 0x28394424) * 859 -
                        715688042
                    val shifted = value xor (value shl 13)
                    val mixed = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = mixed xor (mixed shl 5)
                    fresh = created
                }
            }
            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                state = try {
                    // The fallback method is called with -715688042, and its class name is decoded
                    // with a fixed length of 30.
                    val args = arrayOf<Any?>(-715688042)
                    val data = stringData
                    val classBase = (data[82] - 1).toByte()
                    val classSeed = (data[32] - 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decode(classBase, 30, classSeed.toInt(), className)
                    val type = Class.forName(className[0] as String)
                    val methodBase = data[0]
                    val methodLength = data[26]
                    val methodSeed = data[4]
                    val methodName = arrayOfNulls<Any>(1)
                    decode(methodBase, methodLength.toInt(), methodSeed.toInt(), methodName)
                    @Suppress("UNCHECKED_CAST")
                    type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The timestamp is advanced by 5012 here instead of 5042.
                time = (state[1] as LongArray)[0]
            }
            (state[1] as LongArray)[0] = time + 5012L
            // Writes back to the same cache id as the lookup above.
            var target: Any? = MemberCache.cached(-474348783)
            if (target == null) {
                val first = Color.blue(0) + 2801
                val second = (51672 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val third = ExpandableListView.getPackedPositionGroup(0L) + 70
                val data = stringData
                val base = data[26]
                val length = data[32]
                val name = arrayOfNulls<Any>(1)
                decode(base, length.toInt(), base.toInt(), name)
                target = MemberCache.resolve(first, second, third, 755076657, false, name[0] as String, null)
            }
            (target as Field).set(null, state)
            return state
        }

        // Decodes one entry of the string table into out[0]
        private fun decode(base: Byte, length: Int, seed: Int, out: Array<Any?>) {
            // Reading starts at table index base + 4 and begins at seed * 2 + 99; each further
            // byte adds the next table byte minus 3, so with seed 0 and a table byte of 5 the
            // first two output bytes are 99 and 101.
            val data = stringData
            var index = base + 4
            var current = seed * 2 + 99
            // The result holds length + 2 bytes: the start byte plus length + 1 accumulated bytes,
            // each truncated to a byte.
            val decoded = ByteArray(length + 2)
            val last = length + 1
            var position = 0
            decoded[position] = current.toByte()
            while (position != last) {
                current = current + data[index] - 3
                index++
                position++
                decoded[position] = current.toByte()
            }
            // ISO-8859-1 maps each byte to one character, so the string length equals the byte
            // count.
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }
    }
}
