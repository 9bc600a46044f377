/*
 * Builds a single-line, centered text view with bold styling, the primary button background, 16sp
 * text and a two-state text color. Every constructor runs the same styling sequence:
 * ViewStyler.applyStyle for the font and for a boolean state,
 * ResourceResolver.resolveResourceParameter for padding and colors, and buildTextColor before the
 * final styling call. The two attribute-taking constructors first read a two-slot array from a
 * static field located through fieldLookup. They reuse it or create it reflectively depending on a
 * time comparison, advance its time slot and write it back. The companion holds the byte table,
 * the key and the counters that string decoding and the branch check in buildTextColor read.
 */
package uz.myid.android.sdk.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import guard.core.reflect.cache.MethodCache
import guard.core.reflect.cache.fieldLookup
import uz.myid.android.sdk.R
import uz.myid.android.sdk.common.integrity.SeedProvider
import uz.myid.android.sdk.common.ui.ResourceResolver
import uz.myid.android.sdk.common.ui.ViewStyler
import uz.myid.android.sdk.b.d.ResourceIds
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Extends AppCompatTextView, so the three constructors follow the standard code, XML and
 * XML-with-style-attribute view constructors. Only the latter two read or write the static state.
 */
class PrimaryButton : AppCompatTextView {

    /**
     * The programmatic constructor only applies styling. It never touches the static state and
     * uses the literal 15 for both the top and bottom padding arguments.
     */
    constructor(context: Context) : super(context) {
        setBackgroundResource(R.drawable.myid_shape_primary_button_background)
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        // The argument array carries this view and the bold font resource id. The seeds are fresh
        // on each call and are passed in a shuffled order next to two fixed int constants.
        val fontArgs = arrayOf<Any?>(this, R.font.myid_font_bold)
        val firstFontSeed = SeedProvider.getSecureSeed()
        val secondFontSeed = SeedProvider.getSecureSeed()
        val thirdFontSeed = SeedProvider.getSecureSeed()
        ViewStyler.applyStyle(-1628531377, firstFontSeed, SeedProvider.getSecureSeed(), 1628531385, thirdFontSeed, fontArgs, secondFontSeed)
        // Font padding is off and caps are left as typed, so the label keeps its own casing and
        // all spacing comes from the setPadding call below.
        includeFontPadding = false
        isAllCaps = false
        letterSpacing = 0.05f
        // With setLines, minLines and maxLines all pinned to 1 and END ellipsize set above, a long
        // label is cut with an ellipsis on one line instead of wrapping.
        setLines(1)
        minLines = 1
        maxLines = 1
        // Slot 0 holds the context and slot 1 the padding argument. The bottom value below comes
        // from a second call with the same two int constants.
        val topArgs = arrayOfNulls<Any>(2)
        topArgs[0] = getContext()
        val paddingValue = 15
        topArgs[1] = paddingValue
        val firstTopUid = ResourceIds.getUid()
        val secondTopUid = ResourceIds.getUid()
        val topPadding = ResourceResolver.resolveResourceParameter(ResourceIds.getUid(), 2117602759, topArgs, ResourceIds.getUid(), secondTopUid, firstTopUid, -2117602754) as Int
        val viewContext = getContext()
        val bottomArgs = arrayOf<Any?>(viewContext, paddingValue)
        val firstBottomUid = ResourceIds.getUid()
        val secondBottomUid = ResourceIds.getUid()
        // Left and right padding stay 0. The top and bottom values come from two separate resolver
        // calls, each with fresh uids, and each is cast from whatever that call returns.
        setPadding(0, topPadding, 0, ResourceResolver.resolveResourceParameter(ResourceIds.getUid(), 2117602759, bottomArgs, ResourceIds.getUid(), secondBottomUid, firstBottomUid, -2117602754) as Int)
        // buildTextColor reads the view's context for both of its resource lookups.
        setTextColor(buildTextColor())
        textSize = 16.0f
        // A second applyStyle call, with a different constant pair, receives this view and false.
        // It runs last, after every property above is set.
        val stateArgs = arrayOf<Any?>(this, false)
        val firstStateSeed = SeedProvider.getSecureSeed()
        val secondStateSeed = SeedProvider.getSecureSeed()
        val thirdStateSeed = SeedProvider.getSecureSeed()
        ViewStyler.applyStyle(70550089, firstStateSeed, SeedProvider.getSecureSeed(), -70550088, thirdStateSeed, stateArgs, secondStateSeed)
    }

    /**
     * Before styling, the XML constructor refreshes shared two-slot state kept in a static field.
     * Slot 0 is an IntArray seed and slot 1 is a LongArray time value.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Reuses the stored state while its time value is ahead of the current one, otherwise creates it reflectively
        var stateField = fieldLookup.lookupField(-474348783)
        // The field is first looked up by a fixed key. Only on a miss is it resolved from a
        // decoded name plus arguments built from fixed constants and platform queries.
        if (stateField == null) {
            val fieldIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 2801
            val fieldKey = (Gravity.getAbsoluteGravity(0, 0) + 51672).toChar()
            val fieldLength = 69 - TextUtils.indexOf("", '0', 0, 0)
            // Every constructor decodes the field name from the same two table entries, so reads
            // and writes all target one field.
            val bytes = encodedBytes!!
            val nameFirst = bytes[26]
            val nameSecond = (-bytes[48]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(nameFirst.toShort(), (nameFirst.toInt() or 0x58).toByte().toInt(), nameSecond, nameOut)
            stateField = fieldLookup.resolveField(fieldIndex, fieldKey, fieldLength, 755076657, false, nameOut[0] as String, null)
        }
        // A null field value means no state exists yet, which leads straight to the factory path
        // below.
        val saved = (stateField as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (saved != null) {
            val savedTime = (saved[1] as LongArray)[0]
            // The current time value comes from the first cached Method, invoked statically with
            // no arguments. longValue keeps it, so the time written back later is based on this
            // value, not on the saved time.
            longValue = (MethodCache.methods[0] as Method).invoke(null) as Long
            // Example: a saved time of 9000 and a current value of 5000 reuse the state, and the
            // stored time becomes 5000 + 4996 = 9996. A saved time of 4000 falls through to
            // creating a fresh state.
            if (savedTime > longValue) {
                // A new array is built instead of changing the saved one. Only the time is copied;
                // the seed is recomputed.
                state = arrayOfNulls(2)
                state[0] = IntArray(1)
                val times = LongArray(1)
                state[1] = times
                times[0] = (saved[1] as LongArray)[0]
                // The seed mixes the low 32 bits of uptime with fixed masks, then goes through one
                // xorshift step: shift left 13, unsigned shift right 17, shift left 5.
                val uptime = SystemClock.uptimeMillis().toInt()
                val inverted = uptime.inv()
                val mixed = 2145866122 + ((0xea245f95.toInt() or uptime).inv() or (0xea172f19.toInt() or inverted).inv()) * 217 +
                        ((0xea172f19.toInt() or uptime).inv() or 0x15c88062) * 217 + ((0xea245f95.toInt() or inverted).inv() or 0x15e8d0e6) * 217 +
                        1341529832
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (state[0] as IntArray)[0] = folded xor (folded shl 5)
            }
        }
        if (state == null) {
            // The factory class name and method name are decoded from the table. The method takes
            // one int and its result is cast to the two-slot array.
            state = try {
                val factoryArgs = arrayOf<Any?>(1341529832)
                val bytes = encodedBytes!!
                val classFirst = (bytes[32] - 1).toByte()
                val classSecond = bytes[26]
                val classOut = arrayOfNulls<Any>(1)
                decodeString(classFirst.toShort(), (classFirst.toInt() or 0x44).toByte().toInt(), classSecond, classOut)
                val factoryClass = Class.forName(classOut[0] as String)
                val methodFirst = bytes[26]
                val methodSecond = (decodeKey and 0x5f).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(methodFirst.toShort(), (methodFirst.toInt() or 0x29).toByte().toInt(), methodSecond, methodOut)
                factoryClass.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *factoryArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On this path the new state's own time is the base for the increment.
            longValue = (state[1] as LongArray)[0]
        }
        // Each construction pushes the stored time forward by 4996, so a later construction whose
        // current value is still below it takes the reuse path.
        val updatedTime = longValue + 4996L
        (state[1] as LongArray)[0] = updatedTime
        // The field is looked up again with the same key and the same decoded name, so it resolves
        // to the field read above.
        var storeField = fieldLookup.lookupField(-474348783)
        if (storeField == null) {
            val fieldIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 2801
            val fieldKey = (51671 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            val fieldLength = ((Process.getThreadPriority(0) + 20) shr 6) + 70
            val bytes = encodedBytes!!
            val nameFirst = bytes[26]
            val nameSecond = (-bytes[48]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(nameFirst.toShort(), (nameFirst.toInt() or 0x58).toByte().toInt(), nameSecond, nameOut)
            storeField = fieldLookup.resolveField(fieldIndex, fieldKey, fieldLength, 755076657, false, nameOut[0] as String, null)
        }
        (storeField as Field).set(null, state)
        setBackgroundResource(R.drawable.myid_shape_primary_button_background)
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        val fontArgs = arrayOf<Any?>(this, R.font.myid_font_bold)
        val firstFontSeed = SeedProvider.getSecureSeed()
        val secondFontSeed = SeedProvider.getSecureSeed()
        val thirdFontSeed = SeedProvider.getSecureSeed()
        ViewStyler.applyStyle(-1628531377, firstFontSeed, SeedProvider.getSecureSeed(), 1628531385, thirdFontSeed, fontArgs, secondFontSeed)
        includeFontPadding = false
        isAllCaps = false
        letterSpacing = 0.05f
        setLines(1)
        minLines = 1
        maxLines = 1
        val topArgs = arrayOfNulls<Any>(2)
        topArgs[0] = getContext()
        // Opaque arithmetic on the stored seed that yields the top padding value
        val seed = (state[0] as IntArray)[0]
        val quadratic = seed * seed - (-(464144223 * seed)).inv() - 1
        val linear = -(seed * 544205037)
        val sum = (quadratic and linear) + (linear or quadratic)
        val shifted = (sum xor 0x5e2325a4) + ((0x5e2325a4 and sum) shl 1)
        val signHigh = ((shifted shr 15) - 262143) / 131072
        val signFlag = ((signHigh or 1) shl 1) - (signHigh xor 1)
        val topByte = shifted shr 24
        val topFlag = ((topByte and 0x1fe.inv()) + (topByte or 0xfffffe01.toInt())) / 256
        val mixed = -(((shifted xor signFlag) + ((signFlag and shifted) shl 1)) xor ((topFlag xor 1) + ((topFlag and 1) shl 1)))
        val rounded = (mixed and 7) + (mixed or 7)
        val roundedHigh = rounded shr 17
        val highFlag = ((roundedHigh xor 0xffff0001.toInt()) + ((roundedHigh and 0xfffe.inv()) shl 1)) / 32768 + 1
        // This quotient replaces the literal 15 as the top padding argument; the bottom argument
        // below still uses 15.
        topArgs[1] = 72765 / (((-(((highFlag or 1) shl 1) - (highFlag xor 1))) and rounded) * 693)
        val firstTopUid = ResourceIds.getUid()
        val secondTopUid = ResourceIds.getUid()
        val topPadding = ResourceResolver.resolveResourceParameter(ResourceIds.getUid(), 2117602759, topArgs, ResourceIds.getUid(), secondTopUid, firstTopUid, -2117602754) as Int
        val bottomArgs = arrayOfNulls<Any>(2)
        bottomArgs[0] = getContext()
        bottomArgs[1] = 15
        val firstBottomUid = ResourceIds.getUid()
        val secondBottomUid = ResourceIds.getUid()
        setPadding(0, topPadding, 0, ResourceResolver.resolveResourceParameter(ResourceIds.getUid(), 2117602759, bottomArgs, ResourceIds.getUid(), secondBottomUid, firstBottomUid, -2117602754) as Int)
        setTextColor(buildTextColor())
        textSize = 16.0f
        val stateArgs = arrayOf<Any?>(this, false)
        val firstStateSeed = SeedProvider.getSecureSeed()
        val secondStateSeed = SeedProvider.getSecureSeed()
        val thirdStateSeed = SeedProvider.getSecureSeed()
        ViewStyler.applyStyle(70550089, firstStateSeed, SeedProvider.getSecureSeed(), -70550088, thirdStateSeed, stateArgs, secondStateSeed)
    }

    /**
     * The style-attribute constructor runs the same state refresh as the XML constructor. It
     * differs in the platform queries for the field arguments, uses a 4891 increment, and mixes
     * defStyleAttr instead of uptime into the seed.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Reuses the stored state while its time value is ahead of the current one, otherwise creates it reflectively
        var stateField = fieldLookup.lookupField(-474348783)
        if (stateField == null) {
            val fieldIndex = 2801 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val fieldKey = ((ViewConfiguration.getTapTimeout() shr 16) + 51672).toChar()
            val cpuTime = Process.getElapsedCpuTime()
            // The sign of the process CPU time picks the length: negative gives 72, zero gives 71
            // and positive gives 70.
            val fieldLength = 71 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            val bytes = encodedBytes!!
            val nameFirst = bytes[26]
            val nameSecond = (-bytes[48]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(nameFirst.toShort(), (nameFirst.toInt() or 0x58).toByte().toInt(), nameSecond, nameOut)
            stateField = fieldLookup.resolveField(fieldIndex, fieldKey, fieldLength, 755076657, false, nameOut[0] as String, null)
        }
        val saved = (stateField as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (saved != null) {
            val savedTime = (saved[1] as LongArray)[0]
            longValue = (MethodCache.methods[0] as Method).invoke(null) as Long
            if (savedTime > longValue) {
                state = arrayOfNulls(2)
                val seeds = IntArray(1)
                state[0] = seeds
                val times = LongArray(1)
                state[1] = times
                times[0] = (saved[1] as LongArray)[0]
                // The seed depends only on defStyleAttr, so two views with the same style
                // attribute get the same seed on the reuse path. The xorshift step below matches
                // the one in the XML constructor.
                val inverted = defStyleAttr.inv()
                val mixed = -15110832 + (0x13010900 or inverted) * -192 + (0x2c109224 or (0x134d29d3 or inverted).inv()) * -384 +
                        ((inverted or 0x3f5dbbf7).inv() or (0xd3ef6ddb.toInt() or defStyleAttr).inv() or (0xffb3df2c.toInt() or defStyleAttr).inv()) * 192 -
                        1991045863
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                seeds[0] = folded xor (folded shl 5)
            }
        }
        if (state == null) {
            state = try {
                // The factory receives a different int than in the XML constructor, and the class
                // and method names are decoded from different table entries.
                val factoryArgs = arrayOf<Any?>(-1991045863)
                val bytes = encodedBytes!!
                val classFirst = (bytes[32] - 1).toByte()
                val classSecond = bytes[9]
                val classOut = arrayOfNulls<Any>(1)
                decodeString(classFirst.toShort(), (classFirst.toInt() or 0x16).toByte().toInt(), classSecond, classOut)
                val factoryClass = Class.forName(classOut[0] as String)
                val methodFirst = bytes[4]
                val methodSecond = bytes[26]
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(methodFirst.toShort(), methodSecond.toInt(), (methodSecond.toInt() or 0x23).toByte(), methodOut)
                factoryClass.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *factoryArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (state[1] as LongArray)[0]
        }
        // Example: a current value of 10000 on the reuse path stores 14891.
        val updatedTime = longValue + 4891L
        (state[1] as LongArray)[0] = updatedTime
        var storeField = fieldLookup.lookupField(-474348783)
        if (storeField == null) {
            val fieldIndex = 2801 - View.MeasureSpec.getMode(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign of the scroll friction, and below it the sign of the maximum AudioTrack
            // volume, each shift a base constant by -1, 0 or 1.
            val fieldKey = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 51671).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val fieldLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 69
            val bytes = encodedBytes!!
            val nameFirst = bytes[26]
            val nameSecond = (-bytes[48]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(nameFirst.toShort(), (nameFirst.toInt() or 0x58).toByte().toInt(), nameSecond, nameOut)
            storeField = fieldLookup.resolveField(fieldIndex, fieldKey, fieldLength, 755076657, false, nameOut[0] as String, null)
        }
        (storeField as Field).set(null, state)
        setBackgroundResource(R.drawable.myid_shape_primary_button_background)
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        val fontArgs = arrayOf<Any?>(this, R.font.myid_font_bold)
        val firstFontSeed = SeedProvider.getSecureSeed()
        val secondFontSeed = SeedProvider.getSecureSeed()
        val thirdFontSeed = SeedProvider.getSecureSeed()
        ViewStyler.applyStyle(-1628531377, firstFontSeed, SeedProvider.getSecureSeed(), 1628531385, thirdFontSeed, fontArgs, secondFontSeed)
        includeFontPadding = false
        isAllCaps = false
        letterSpacing = 0.05f
        setLines(1)
        minLines = 1
        maxLines = 1
        val topArgs = arrayOfNulls<Any>(2)
        topArgs[0] = getContext()
        // Unlike the XML constructor, the top argument stays 15 here. The value derived from the
        // seed goes to the right padding instead.
        topArgs[1] = 15
        val firstTopUid = ResourceIds.getUid()
        val secondTopUid = ResourceIds.getUid()
        val topPadding = ResourceResolver.resolveResourceParameter(ResourceIds.getUid(), 2117602759, topArgs, ResourceIds.getUid(), secondTopUid, firstTopUid, -2117602754) as Int
        // Opaque arithmetic on the stored seed that yields the right padding value
        val seed = (state[0] as IntArray)[0]
        val square = seed * seed
        val scaled = -(519813347 * seed)
        val sum = ((square or scaled) shl 1) - (square xor scaled)
        val product = -(seed * -466850267)
        val offset = (sum xor product) + ((product and sum) shl 1) - 1709384688
        val highBits = ((offset shr 19) - 16383) / 8192
        val topBits = ((offset shr 24) - 511) / 256
        val mixed = -((offset - ((highBits and 1) + (highBits or 1)).inv() - 1) xor (((topBits or 1) shl 1) - (topBits xor 1)))
        val rounded = (mixed and 5) + (mixed or 5)
        val roundedHigh = ((rounded shr 19) - 16383) / 8192
        val highFlag = ((roundedHigh or 1) shl 1) - (roundedHigh xor 1)
        val rightPadding = 0 / (((-((highFlag xor 1) + ((highFlag and 1) shl 1))) and rounded) * 668)
        val bottomArgs = arrayOfNulls<Any>(2)
        bottomArgs[0] = getContext()
        bottomArgs[1] = 15
        val firstBottomUid = ResourceIds.getUid()
        val secondBottomUid = ResourceIds.getUid()
        // Left padding stays 0. The right padding is the value derived above, and the bottom
        // padding still comes from the literal 15 argument.
        setPadding(0, topPadding, rightPadding, ResourceResolver.resolveResourceParameter(ResourceIds.getUid(), 2117602759, bottomArgs, ResourceIds.getUid(), secondBottomUid, firstBottomUid, -2117602754) as Int)
        setTextColor(buildTextColor())
        textSize = 16.0f
        val stateArgs = arrayOf<Any?>(this, false)
        val firstStateSeed = SeedProvider.getSecureSeed()
        val secondStateSeed = SeedProvider.getSecureSeed()
        val thirdStateSeed = SeedProvider.getSecureSeed()
        ViewStyler.applyStyle(70550089, firstStateSeed, SeedProvider.getSecureSeed(), -70550088, thirdStateSeed, stateArgs, secondStateSeed)
    }

    /**
     * Builds a two-entry ColorStateList. The enabled spec is checked first, and the empty spec
     * after it matches every remaining state, so a view without state_enabled gets the second
     * color. Both colors come from ResourceResolver with the same constant pair and a color
     * resource id.
     */
    private fun buildTextColor(): ColorStateList {
        val remainder = 2 % 2
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf())
        val colors = IntArray(2)
        val enabledArgs = arrayOfNulls<Any>(2)
        enabledArgs[0] = getContext()
        enabledArgs[1] = R.color.myid_button_content_color
        val firstEnabledUid = ResourceIds.getUid()
        val secondEnabledUid = ResourceIds.getUid()
        colors[0] = ResourceResolver.resolveResourceParameter(ResourceIds.getUid(), -1418931277, enabledArgs, ResourceIds.getUid(), secondEnabledUid, firstEnabledUid, 1418931284) as Int
        val disabledArgs = arrayOfNulls<Any>(2)
        disabledArgs[0] = getContext()
        disabledArgs[1] = R.color.myid_button_content_disabled_color
        val firstDisabledUid = ResourceIds.getUid()
        val secondDisabledUid = ResourceIds.getUid()
        colors[1] = ResourceResolver.resolveResourceParameter(ResourceIds.getUid(), -1418931277, disabledArgs, ResourceIds.getUid(), secondDisabledUid, firstDisabledUid, 1418931284) as Int
        val colorStateList = ColorStateList(states, colors)
        // With branchSeed at its initial 1, branch is 70, branchIndex becomes 70 and the even
        // check passes, so the list is returned. An odd sum would throw NullPointerException
        // instead.
        val branch = branchSeed + 69
        branchIndex = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return colorStateList
    }

    companion object {
        /**
         * The constructors read this table to pick decoding arguments, and decodeString reads it
         * as it walks. initStatics assigns it.
         */
        private var encodedBytes: ByteArray? = null
        private var decodeKey: Int = 0
        /**
         * Both counters are set by the static initializer and are then read or updated only in
         * buildTextColor.
         */
        private var branchIndex: Int
        private var branchSeed: Int

        /**
         * initStatics runs first, so the table and decodeKey are assigned before the counters and
         * before any constructor can decode.
         */
        init {
            decodeKey = 0
            initStatics()
            branchIndex = 0
            branchSeed = 1
        }

        /**
         * Writes the decoded string to out[0]. The output holds 37 - lengthKey bytes; for example,
         * lengthKey 30 gives 7 bytes with the last index at 6. Each byte is the running value
         * truncated to a byte. After the first byte, the running value grows by the table entry at
         * the advancing index minus 3, and the first read is at index 92 - offset.
         */
        private fun decodeString(start: Short, offset: Int, lengthKey: Byte, out: Array<Any?>) {
            val bytes = encodedBytes
            var current = start * 2 + 99
            var index = 91 - offset
            val result = ByteArray(37 - lengthKey)
            val last = 36 - lengthKey
            var position = -1
            // When the table is null, the starting value comes from index and last instead of from
            // start.
            if (bytes == null) {
                current = index + last - 3
            }
            while (true) {
                position++
                result[position] = current.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current = current + bytes!![index] - 3
            }
        }

        /**
         * Assigns the table and decodeKey. The XML constructor masks decodeKey with 0x5f to get
         * one of its decoding arguments.
         */
        private fun initStatics() {
            encodedBytes = byteArrayOf()
            decodeKey = 186
        }
    }
}
