/*
 * Applies a span's own Typeface to the TextPaint used for measuring and drawing text, and
 * simulates bold or italic when the paint's previous typeface had those styles but the new one
 * lacks them. Both overrides pack the span and paint into an array and pass it to applySpan, which
 * calls applyFontStyle, which leads to applyTypeface, where the paint is actually changed. At each
 * stage an integer expression over the call's numeric arguments is compared with 1 to choose
 * between two handlers. The companion's counters are shared by every instance, are updated on each
 * call without locking, and are kept in 0..127 by taking them modulo 128.
 */
package uz.myid.android.sdk.core.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import java.util.Random
import uz.myid.android.sdk.a.j.a.e.TextParser
import uz.myid.android.sdk.flow.state.FlowCounter

/**
 * The typeface may be null, in which case the span leaves the paint unchanged; family is only
 * forwarded to TypefaceSpan.
 */
class CustomTypefaceSpan(family: String?, private val typeface: Typeface?) : TypefaceSpan(family) {

    /**
     * Measuring goes through the same path as drawing, so measured widths match the glyphs that
     * are drawn, including any fake bold.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        val args = arrayOf<Any?>(this, textPaint)
        applySpan(
            FlowCounter.Generator.styleFlag(), -199142662, args,
            FlowCounter.Generator.styleFlag(),
            FlowCounter.Generator.styleFlag(),
            FlowCounter.Generator.styleFlag(), 199142662
        )
    }

    /**
     * Drawing uses its own constant pair in the branch check, but it reaches the same typeface
     * logic as measuring.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        val args = arrayOf<Any?>(this, textPaint)
        applySpan(
            FlowCounter.Generator.styleFlag(), -1085544534, args,
            FlowCounter.Generator.styleFlag(),
            FlowCounter.Generator.styleFlag(),
            FlowCounter.Generator.styleFlag(), 1085544535
        )
    }

    /**
     * All of these counters live in the companion, so every span in the process advances the same
     * values.
     */
    companion object {
        private var spanState = 0
        private var spanSeed = 1
        private var spanCursor = 1
        private var initState = 0

        @JvmField
        var seedOne = 0
        private var stateOne = 0
        @JvmField
        var count = 0
        private var cursor = 1

        /**
         * Tracing it with spanSeed 1: doubled is 114 and negated is -56, so next is 58 and
         * initState becomes 58.
         */
        init {
            val seed = spanSeed
            val doubled = ((seed xor 0x39) or (seed and 0x39)) shl 1
            val negated = -((seed.inv() and 0x39) or (seed and 0x39.inv()))
            val next = (doubled and negated) + (negated or doubled)
            initState = next % 128
            next % 2
        }

        @JvmStatic
        fun applySpan(first: Int, second: Int, args: Array<Any?>, third: Int, fourth: Int, fifth: Int, sixth: Int): Any? {
            val notSecond = second.inv()
            val notSixth = sixth.inv()
            val common = (notSecond or notSixth).inv()
            val termA = (first.inv() or notSecond).inv() or common
            val termB = (first or notSecond).inv() or common
            val termC = (notSixth or second).inv()
            val sum = second + sixth + third + 104229478 * fourth + -1414784667 * fifth
            val square = sum * sum
            val mix = second * 256725217 - 1927268364 + sixth * 256725217 + termA * 872 + termB * 872 + termC * 872 +
                    third * 256726089 + fourth * -1692676330 + fifth * -87465523 + square * 964034560
            // Opaque predicate: selects which implementation handles the call
            if (second * -393484327 - 513802240 + -393484327 * sixth + termA * 23337000 + termB * 23337000 +
                23337000 * termC + -370147328 * third + -1784676352 * fourth + -1146093568 * fifth +
                -1043988480 * square + mix * mix * -1055260672 != 1
            ) {
                return applySpanFallback(args)
            }
            val span = args[0] as CustomTypefaceSpan
            val paint = args[1] as TextPaint
            2 % 2
            val current = spanCursor
            val flipped = current xor 0x7b
            // next works out to current + 123, so a spanCursor of 1 gives a spanState of 124.
            val carry = -(-((current and 0x7b) shl 1))
            val next = (flipped and carry) + (carry or flipped)
            spanState = next % 128
            next % 2
            val spanTypeface = span.typeface
            // With a null typeface nothing on the paint is touched; only spanCursor advances, by
            // 77, and null is returned.
            if (spanTypeface != null) {
                val currentCursor = spanCursor
                // nextState is currentCursor + 125. For example, a spanCursor of 1 gives a
                // spanState of 126.
                val nextState = (currentCursor xor 0x7d) + ((currentCursor and 0x7d) shl 1)
                spanState = nextState % 128
                nextState % 2
                val styleArgs = arrayOf<Any?>(paint, spanTypeface)
                val firstKey = TextParser.nextValue()
                val thirdKey = TextParser.nextValue()
                val sixthKey = TextParser.nextValue()
                applyFontStyle(firstKey, 1003150134, thirdKey, styleArgs, TextParser.nextValue(), -1003150134, sixthKey)
                // For example, a spanState of 50 gives 135 here, and 135 % 128 leaves a spanCursor
                // of 7.
                val nextCursor = spanState + 85
                spanCursor = nextCursor % 128
                nextCursor % 2
                return null
            }
            val state = spanState
            val nextCursor = (state and 0x4d) + (state or 0x4d)
            spanCursor = nextCursor % 128
            nextCursor % 2
            return null
        }

        /**
         * Handles the same args layout as applySpan and applies the typeface through the same
         * applyFontStyle call, but advances the counters by different steps.
         */
        private fun applySpanFallback(args: Array<Any?>): Any? {
            val span = args[0] as CustomTypefaceSpan
            val paint = args[1] as TextPaint
            2 % 2
            val current = spanCursor
            // next is current + 21. With the starting spanCursor of 1 it is 22, which makes
            // spanState 22.
            val next = (current xor 0x15) + ((current and 0x15) shl 1)
            spanState = next % 128
            if (next % 2 != 0) {
                span.typeface
                throw NullPointerException()
            }
            val spanTypeface = span.typeface
            if (spanTypeface != null) {
                val state = spanState
                val flipped = state xor 0x33
                // nextCursor is state + 51.
                val nextCursor = (((state and 0x33) or flipped) shl 1) - flipped
                spanCursor = nextCursor % 128
                nextCursor % 2
                val styleArgs = arrayOf<Any?>(paint, spanTypeface)
                val firstKey = TextParser.nextValue()
                val thirdKey = TextParser.nextValue()
                val sixthKey = TextParser.nextValue()
                applyFontStyle(firstKey, 1003150134, thirdKey, styleArgs, TextParser.nextValue(), -1003150134, sixthKey)
                val stateAfter = spanState
                val low = stateAfter and 0x6d
                val high = -(-((stateAfter xor 0x6d) or low))
                // cursorAfter is stateAfter + 109.
                val cursorAfter = (low and high) + (high or low)
                spanCursor = cursorAfter % 128
                if (cursorAfter % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }
            val currentCursor = spanCursor
            val flipped = currentCursor xor 0x65
            val doubled = ((currentCursor and 0x65) or flipped) shl 1
            val negated = -flipped
            // nextState is currentCursor + 101.
            val nextState = (doubled and negated) + (doubled or negated)
            spanState = nextState % 128
            nextState % 2
            return null
        }

        @JvmStatic
        fun applyFontStyle(first: Int, second: Int, third: Int, args: Array<Any?>, fourth: Int, fifth: Int, sixth: Int): Any? {
            val notSecond = second.inv()
            val termA = fifth or notSecond or first.inv()
            val notFifth = fifth.inv()
            val termB = (first or notSecond).inv() or (notSecond or notFifth).inv()
            val sum = second + fifth + third + -92689393 * sixth + 1942122663 * fourth
            val square = sum * sum
            val mix = second * 1048061654 + 1366922925 + fifth * 1048062268 + termA * -307 + notFifth * 307 + termB * 307 +
                    third * 1048061961 + sixth * 439444615 + fourth * -1279783457 + square * 173867008
            // Opaque predicate: selects which implementation handles the call
            if (-665130586 * second - 357761024 + -674687396 * fifth + 4778405 * termA + notFifth * -4778405 +
                -4778405 * termB + -669908992 * third + -1056047104 * sixth + -742522880 * fourth +
                -592117760 * square + mix * mix * -1898250240 != 1
            ) {
                return applyOverflowArgs(args)
            }
            return applyTypeface(args)
        }

        /**
         * This handler casts to nullable types, unlike applyTypeface, and calls back into
         * applyFontStyle with its own constant pair. next is cursor + 119, so a cursor of 1 gives
         * 120, which is even and takes the first branch.
         */
        private fun applyOverflowArgs(args: Array<Any?>): Any? {
            val paint = args[0] as Paint?
            val typeface = args[1] as Typeface?
            2 % 2
            val step = cursor + 120
            val next = step.inv() + (step shl 1)
            stateOne = next % 128
            if (next % 2 == 0) {
                val nestedArgs = arrayOf<Any?>(paint, typeface)
                val firstKey = TextParser.nextValue()
                val thirdKey = TextParser.nextValue()
                val sixthKey = TextParser.nextValue()
                applyFontStyle(firstKey, 423282985, thirdKey, nestedArgs, TextParser.nextValue(), -423282984, sixthKey)
                val state = stateOne
                val flipped = state xor 0x17
                val carry = (state and 0x17) shl 1
                // nextCursor is state + 23.
                val nextCursor = ((flipped or carry) shl 1) - (carry xor flipped)
                cursor = nextCursor % 128
                nextCursor % 2
                return null
            }
            val nestedArgs = arrayOf<Any?>(paint, typeface)
            val firstKey = TextParser.nextValue()
            val thirdKey = TextParser.nextValue()
            val sixthKey = TextParser.nextValue()
            applyFontStyle(firstKey, 423282985, thirdKey, nestedArgs, TextParser.nextValue(), -423282984, sixthKey)
            throw NullPointerException()
        }

        // Applies the typeface and fakes bold/italic styles that the paint's current typeface has but the new one lacks
        private fun applyTypeface(args: Array<Any?>): Any? {
            // style starts at 0 (normal), so a paint that has no typeface never gets fake bold or
            // skew.
            var style = 0
            val paint = args[0] as Paint
            val typeface = args[1] as Typeface
            2 % 2
            val state = stateOne
            val low = state and 0x79
            // next is stateOne + 121. With stateOne at 0, cursor becomes 121.
            val next = low + ((state xor 0x79) or low)
            cursor = next % 128
            next % 2
            val current = paint.typeface
            if (current != null) {
                val stateBefore = stateOne
                // nextCursor is stateBefore + 57. A stateOne of 0 gives 57, which is odd, so the
                // else branch reads the style.
                val nextCursor = ((stateBefore or 0x39) shl 1) - (stateBefore xor 0x39)
                cursor = nextCursor % 128
                if (nextCursor % 2 == 0) {
                    style = current.style
                    32 / 0
                } else {
                    style = current.style
                }
                val stateAfter = stateOne
                val merged = stateAfter or 0xf
                val doubled = merged shl 1
                val negated = -((stateAfter and 0xf).inv() and merged)
                // cursorAfter is stateAfter + 15.
                val cursorAfter = (doubled and negated) + (negated or doubled)
                cursor = cursorAfter % 128
                if (cursorAfter % 2 == 0) {
                    4 / 3
                }
            } else {
                val currentCursor = cursor
                val sum = (currentCursor xor 0x14) + ((currentCursor and 0x14) shl 1)
                // nextState is currentCursor + 19.
                val nextState = sum.inv() + (sum shl 1)
                stateOne = nextState % 128
                nextState % 2
            }
            // Bits that the old style has and the new typeface lacks. For example, an old style of
            // BOLD_ITALIC (3) and a new style of BOLD (1) give 3 and not 1, which is 2, so only
            // italic is simulated.
            val missing = style and typeface.style.inv()
            // Bit 1 is Typeface.BOLD. The paint emboldens the glyphs itself, because the new
            // typeface has no bold variant.
            if ((missing and 1) != 0) {
                TextParser.nextValue()
                TextParser.nextValue()
                paint.isFakeBoldText = true
                val boldState = stateOne
                // boldCursor is boldState + 81.
                val boldCursor = ((boldState or 0x51) shl 1) - (boldState xor 0x51)
                cursor = boldCursor % 128
                boldCursor % 2
            }
            // Bit 2 is Typeface.ITALIC. A negative textSkewX slants the glyphs to imitate italic.
            if ((missing and 2) != 0) {
                val italicState = stateOne
                val italicLow = italicState and 0x63
                val italicCursor = italicLow - ((italicState xor 0x63) or italicLow).inv() - 1
                cursor = italicCursor % 128
                if (italicCursor % 2 == 0) {
                    paint.textSkewX = -0.25f
                    throw NullPointerException()
                }
                paint.textSkewX = -0.25f
                val currentCursor = cursor
                val cursorLow = currentCursor and 0x47
                val cursorHigh = currentCursor or 0x47
                // italicNext is currentCursor + 71.
                val italicNext = (cursorLow xor cursorHigh) + ((cursorHigh and cursorLow) shl 1)
                stateOne = italicNext % 128
                italicNext % 2
            }
            // The typeface is replaced only after the old one's style has been read. Assigning it
            // earlier would make style equal to the new style, so missing would always be 0 and no
            // fake style would be applied.
            paint.typeface = typeface
            val finalCursor = cursor
            // finalState is finalCursor + 99.
            val finalState = ((finalCursor and 0x63.inv()) or (finalCursor.inv() and 0x63)) -
                    ((finalCursor and 0x63) shl 1).inv() - 1
            stateOne = finalState % 128
            if (finalState % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        // Returns a cached random value, refreshed once every 7655600 calls
        @JvmStatic
        fun countInc(): Int {
            val current = count
            val remainder = current % 7655600
            count = current + 1
            if (remainder != 0) {
                return seedOne
            }
            seedOne = Random().nextInt()
            return seedOne
        }

        @JvmStatic
        fun applyStyle(paint: Paint, typeface: Typeface) {
            val args = arrayOf<Any?>(paint, typeface)
            val firstKey = TextParser.nextValue()
            val thirdKey = TextParser.nextValue()
            val sixthKey = TextParser.nextValue()
            applyFontStyle(firstKey, 1003150134, thirdKey, args, TextParser.nextValue(), -1003150134, sixthKey)
        }

        private fun applyOverflowDefault(paint: Paint, typeface: Typeface) {
            val args = arrayOf<Any?>(paint, typeface)
            val firstKey = TextParser.nextValue()
            val thirdKey = TextParser.nextValue()
            val sixthKey = TextParser.nextValue()
            applyFontStyle(firstKey, 423282985, thirdKey, args, TextParser.nextValue(), -423282984, sixthKey)
        }
    }
}
