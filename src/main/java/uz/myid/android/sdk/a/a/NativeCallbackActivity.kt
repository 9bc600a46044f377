/*
 * Filters edited text so that only ASCII letters and digits are kept, as an Android InputFilter.
 * filter packs its arguments into an Object array and hands it to the static callbackThree
 * dispatcher, which either runs a one-character regex check or passes the array to the private
 * NativeCallbackActivity method. That method walks source[start, end) and calls back into
 * callbackThree for each character. Two companion counters are shared by all instances and stepped
 * on most branches, and their parity picks which loop path runs. The result is null when nothing
 * was removed, otherwise the kept characters, with spans when the source has them.
 */
package uz.myid.android.sdk.a.a

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import uz.myid.android.sdk.common.values.OpaqueValues
import java.util.regex.Pattern

class NativeCallbackActivity : InputFilter {
    companion object {
        // Opaque control-flow counters, always kept modulo 128.
        private var NativeCallbackActivity = 0
        /**
         * Starts at 1 while the other counter starts at 0; most steps set one counter from the
         * other plus a constant.
         */
        private var callbackTwo = 1

        /**
         * Dispatches on the selector arguments: either checks that the single character in [args]
         * is alphanumeric, or runs the filter on the packed filter arguments.
         */
        @JvmStatic
        fun callbackThree(
            args: Array<Any?>,
            seed: Int,
            selector: Int,
            maskBits: Int,
            shift: Int,
            selectorInverse: Int,
            multiplier: Int
        ): Any? {
            // Callers pair selector with selectorInverse so that the two sum to 0 for the
            // character check and to 1 for the filter call; the mix below turns them into the
            // branch choice.
            val notInverse = selectorInverse.inv()
            val maskedOr = maskBits.inv() or notInverse
            val mixedOr = selector.inv() or maskedOr.inv()
            val maskOr = maskBits or notInverse
            val mixedNor = (maskedOr or selector).inv()
            // These products overflow and wrap as 32-bit Int arithmetic, so the comparison is made
            // on the wrapped values.
            val sum = selectorInverse + selector + shift + 1075552530 * multiplier + -1519595880 * seed
            val sumSquare = sum * sum
            val check = selectorInverse * 251836610 + 257048825 + selector * 251838484 + mixedOr * 937 +
                maskOr * -937 + mixedNor * 937 + shift * 251837547 + multiplier * 1710852742 +
                seed * -1855850104 + sumSquare * -1244921856
            if (-1050772794 * selectorInverse - 1639710720 + -2116975300 * selector + mixedOr * -533101253 +
                533101253 * maskOr + -533101253 * mixedNor + -1583874048 * shift + -189792256 * multiplier +
                1111490560 * seed + 1415839744 * sumSquare + check * check * -1300496384 != 1
            ) {
                // This branch needs a Char at index 0 of args; any other type there throws
                // ClassCastException.
                val charValue = args[0] as Char
                val unusedMod = 2 % 2
                // -2 - (x + 118).inv() equals x + 117, so with callbackTwo at 1 the counter
                // becomes 118.
                val next = -2 - (callbackTwo + 118).inv()
                NativeCallbackActivity = next % 128
                val parity = next % 2
                // The whole one-character string must be an ASCII letter or digit: 'a' and '7'
                // match, while 'é', a space or '-' do not. The pattern is compiled again on each
                // call.
                val matches = Pattern.compile("^[a-zA-Z0-9]+${'$'}").matcher(charValue.toString()).matches()
                OpaqueValues.callbackTwo()
                OpaqueValues.callbackTwo()
                return matches
            }
            // Any other outcome treats args as the seven filter arguments packed by filter.
            return NativeCallbackActivity(args)
        }

        // Keeps only alphanumeric characters of source[start, end).
        private fun NativeCallbackActivity(args: Array<Any?>): Any? {
            // Positions must match the packing in filter: the filter itself, source, start, end,
            // dest, dstart, dend. A shorter or reordered array fails with an index or cast
            // exception.
            val activity = args[0] as NativeCallbackActivity
            val source = args[1] as CharSequence
            val start = (args[2] as Number).toInt()
            val end = (args[3] as Number).toInt()
            val dest = args[4] as Spanned
            (args[5] as Number).toInt()
            (args[6] as Number).toInt()
            val unusedMod = 2 % 2
            val negStart = -start
            // (a xor b) + ((a and b) shl 1) equals a + b, so the capacity is end - start; for
            // start 2 and end 5 the builder reserves 3 characters.
            val filtered = StringBuilder((end xor negStart) + ((negStart and end) shl 1))
            val seedValue = callbackTwo
            val xorPart = seedValue xor 0x27
            val andPart = -(-((seedValue and 0x27) shl 1))
            // (x and y) + (x or y) also equals x + y, so this step is callbackTwo + 39 before the
            // modulo.
            val stepValue = (xorPart and andPart) + (andPart or xorPart)
            NativeCallbackActivity = stepValue % 128
            val stepParity = stepValue % 2
            // Stays 1 until a character is rejected; this flag, not the builder's length, decides
            // whether null is returned.
            var accepted = 1
            var index = start
            while (index < end) {
                val loopStep = NativeCallbackActivity + 27
                callbackTwo = loopStep % 128
                // Only an odd step checks and copies the character at index.
                if (loopStep % 2 != 0) {
                    val checkArgs = arrayOfNulls<Any>(1)
                    val charAt = source[index]
                    checkArgs[0] = charAt
                    // These three values fill the maskBits, shift and multiplier slots of the
                    // dispatcher and reach the branch choice only through the mix.
                    val noiseFirst = OpaqueValues.callbackTwo()
                    val noiseSecond = OpaqueValues.callbackTwo()
                    val noiseThird = OpaqueValues.callbackTwo()
                    // This selector pair sums to 0, the same pair the one-character overload uses,
                    // so the result is cast to Boolean.
                    if (!(callbackThree(
                            checkArgs, OpaqueValues.callbackTwo(), 662575373, noiseFirst, noiseSecond,
                            -662575373, noiseThird
                        ) as Boolean)
                    ) {
                        val rejectStep = NativeCallbackActivity + 101
                        callbackTwo = rejectStep % 128
                        val rejectParity = rejectStep % 2
                        // The rejected character is not appended, and clearing the flag makes the
                        // method return the filtered text instead of null.
                        accepted = 0
                    } else {
                        val acceptSeed = callbackTwo
                        val acceptStep = (acceptSeed xor 0x4b) + ((acceptSeed and 0x4b) shl 1)
                        NativeCallbackActivity = acceptStep % 128
                        val acceptParity = acceptStep % 2
                        // Accepted characters are appended in source order, so for a source of
                        // "a-b" the result is "ab".
                        filtered.append(charAt)
                        val appendSeed = callbackTwo
                        val appendAnd = appendSeed and 0x23
                        val appendStep = ((appendSeed or 0x23) and appendAnd.inv()) + (appendAnd shl 1)
                        NativeCallbackActivity = appendStep % 128
                        val appendParity = appendStep % 2
                    }
                    // Equals index + 1.
                    index = (index and 0x4b.inv()) + (index or 0x4b.inv()) + 77
                    val tailSeed = callbackTwo
                    val tailXor = tailSeed xor 0x41
                    val tailShift = ((tailSeed and 0x41) or tailXor) shl 1
                    val tailNeg = -tailXor
                    val tailStep = (tailShift xor tailNeg) + ((tailShift and tailNeg) shl 1)
                    NativeCallbackActivity = tailStep % 128
                    val tailParity = tailStep % 2
                    continue
                }
                val checkArgs = arrayOf<Any?>(source[index])
                val noiseFirst = OpaqueValues.callbackTwo()
                val noiseSecond = OpaqueValues.callbackTwo()
                val noiseThird = OpaqueValues.callbackTwo()
                callbackThree(
                    checkArgs, OpaqueValues.callbackTwo(), 662575373, noiseFirst, noiseSecond, -662575373,
                    noiseThird
                ) as Boolean
                throw NullPointerException()
            }
            if (accepted != 0) {
                var counter = NativeCallbackActivity
                val counterAnd = counter and 0x49
                val counterShift = ((counter xor 0x49) or counterAnd) shl 1
                val counterNeg = -(counterAnd.inv() and (counter or 0x49))
                val counterStep = (counterShift and counterNeg) + (counterShift or counterNeg)
                callbackTwo = counterStep % 128
                if (counterStep % 2 == 0) {
                    val unusedQuotient = 47 / 0
                }
                counter += 125
                callbackTwo = counter % 128
                if (counter % 2 == 0) {
                    val unusedQuotient = 85 / 0
                }
                // All characters are accepted: keep the source unchanged.
                return null
            }
            // Spans from the source are copied onto a SpannableString of the kept text at offset
            // 0, so styling can carry over to the replacement.
            if (source is Spanned) {
                val spannable = SpannableString(filtered)
                TextUtils.copySpansFrom(source, start, filtered.length, null, spannable, 0)
                val spannedSeed = NativeCallbackActivity
                val spannedStep = (spannedSeed xor 0x75) + ((spannedSeed and 0x75) shl 1)
                callbackTwo = spannedStep % 128
                val spannedParity = spannedStep % 2
                return spannable
            }
            val plainSeed = callbackTwo
            val plainAnd = plainSeed and 0x57
            val plainStep = plainAnd + ((plainSeed xor 0x57) or plainAnd)
            NativeCallbackActivity = plainStep % 128
            val plainParity = plainStep % 2
            // Plain sources get the StringBuilder itself, which InputFilter accepts as the
            // replacement CharSequence.
            return filtered
        }

        /**
         * Wraps one character in a single-element args array and routes it through the dispatcher
         * with the character-check selector pair.
         */
        private fun callbackThree(c: Char): Boolean {
            val args = arrayOf<Any?>(c)
            val noiseFirst = OpaqueValues.callbackTwo()
            val noiseSecond = OpaqueValues.callbackTwo()
            val noiseThird = OpaqueValues.callbackTwo()
            return callbackThree(
                args, OpaqueValues.callbackTwo(), 662575373, noiseFirst, noiseSecond, -662575373, noiseThird
            ) as Boolean
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The order here is the order NativeCallbackActivity unpacks; changing one side means
        // changing the other.
        val args = arrayOf<Any?>(this, source, start, end, dest, dstart, dend)
        val noiseFirst = OpaqueValues.callbackTwo()
        val noiseSecond = OpaqueValues.callbackTwo()
        val noiseThird = OpaqueValues.callbackTwo()
        // This selector pair sums to 1; the cast result is null when every character in the range
        // was kept, which InputFilter treats as accepting the edit as typed.
        return callbackThree(
            args, OpaqueValues.callbackTwo(), -1582871447, noiseFirst, noiseSecond, 1582871448, noiseThird
        ) as CharSequence?
    }


}
