/*
 * Wraps a ComponentActivity in a zero-argument lambda that yields the activity's default
 * CreationExtras. invoke and resolve put the lambda in a one-element array, take four
 * TextParser.nextValue draws, and call dispatch with a fixed key pair. dispatch evaluates a
 * polynomial over its arguments. A result other than 1 goes to readCreationExtras. Exactly 1
 * re-enters dispatch with resolve's key pair and returns what that call gives. Both paths update
 * the private counters.
 */
package uz.myid.android.sdk.callback

import android.os.Process
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.a.j.a.e.TextParser

/** Returns the default [CreationExtras] of [activity]. */
class CreationExtrasLambda(private val activity: ComponentActivity) : Lambda<Any?>(0), Function0<Any?> {

    private var provider: Function0<Any?>? = null

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val first = TextParser.nextValue()
        val second = TextParser.nextValue()
        // The draws map as follows: third to x0, fourth to x1, second to x2 and first to x5; the
        // key pair fills x3 and x4.
        return dispatch(TextParser.nextValue(), args, TextParser.nextValue(), second, -1122315571, 1122315572, first)
    }

    /**
     * The cast holds because both branches of dispatch end in a CreationExtras value.
     */
    fun resolve(): CreationExtras {
        val args = arrayOf<Any?>(this)
        val first = TextParser.nextValue()
        val second = TextParser.nextValue()
        return dispatch(
            TextParser.nextValue(), args, TextParser.nextValue(), second, -1926857224, 1926857224, first
        ) as CreationExtras
    }

    companion object {

        private var primaryCounter = 1

        private var secondaryCounter = 0

        /**
         * Holds the last CPU-time sample, truncated to Int, and is written only by nextFlag.
         */
        @JvmField
        var flagValue = 0

        /**
         * Post-incremented on each nextFlag call, so the very first call samples.
         */
        @JvmField
        var flagIndex = 0

        /** Calls itself again with other keys when the key arguments select it, otherwise reads the extras. */
        @JvmStatic
        fun dispatch(x0: Int, args: Array<Any?>, x1: Int, x2: Int, x3: Int, x4: Int, x5: Int): Any? {
            // termA, termB and termC combine x3, x4 and x5 bitwise. All arithmetic below wraps at
            // 32 bits.
            val notX3 = x3.inv()
            val notX5 = x5.inv()
            val termA = (notX3 or x4).inv() or (notX3 or notX5).inv()
            val notX4 = x4.inv()
            val termB = (x5 or (notX4 or x3)).inv() or termA
            val termC = (notX5 or notX4).inv()
            val linear = x4 + x3 + x2 + -1228711472 * x0 + -141981132 * x1
            val square = linear * linear
            val mixed = x4 * -646461497 - 273503129 + x3 * -646460521 + termB * 488 + termA * -976 + termC * 488 +
                x2 * -646461009 + x0 * 1623110960 + x1 * -2035004020 + square * 33882112
            // This is the reverse of ViewModelFactoryLambda: here a result other than 1 reads
            // directly, and exactly 1 recurses.
            if (-639131287 * x4 - 2072313856 + 1118068377 * x3 + termB * -1268883816 + -1757199664 * termA +
                -1268883816 * termC + -1908015104 * x2 + -287309824 * x0 + -1573388288 * x1 + -2138374144 * square +
                mixed * mixed * -1051394048 != 1
            ) {
                return readCreationExtras(args)
            }
            // Casting first means a wrong element type fails with ClassCastException before the
            // counters move.
            val forwarded = arrayOf<Any?>(args[0] as CreationExtrasLambda)
            val zero = 2 % 2
            val current = secondaryCounter
            val common = current and 0x4d
            // The xor part minus the inverted doubled carry adds the operands, giving
            // secondaryCounter + 0x4d; starting from 0, primaryCounter becomes 77.
            val next = ((current or 0x4d) and common.inv()) - (common shl 1).inv() - 1
            primaryCounter = next % 128
            val nextParity = next % 2
            val first = TextParser.nextValue()
            val second = TextParser.nextValue()
            // Uses the same key pair and argument layout as resolve.
            val extras = dispatch(
                TextParser.nextValue(), forwarded, TextParser.nextValue(), second, -1926857224, 1926857224, first
            ) as CreationExtras
            val last = secondaryCounter
            val doubled = (last or 0x61) shl 1
            val negated = -((last.inv() and 0x61) or (last and 0x61.inv()))
            // 2*(a or b) - (a xor b) equals a + b, so primaryCounter becomes secondaryCounter +
            // 0x61, for example 97 from 0.
            val sum = (doubled xor negated) + ((negated and doubled) shl 1)
            primaryCounter = sum % 128
            val sumParity = sum % 2
            return extras
        }

        @JvmStatic
        private fun readCreationExtras(args: Array<Any?>): Any? {
            // The direct-read path of dispatch lands here.
            val lambda = args[0] as CreationExtrasLambda
            val zero = 2 % 2
            val current = primaryCounter
            val merged = current or 0x5f
            val doubled = merged shl 1
            val negated = -((current and 0x5f).inv() and merged)
            // This reduces to primaryCounter + 0x5f; starting from 1, secondaryCounter becomes 96.
            val next = ((doubled or negated) shl 1) - (negated xor doubled)
            secondaryCounter = next % 128
            val nextParity = next % 2
            val function = lambda.provider
            // The value returned is the activity's own default extras.
            val defaultViewModelCreationExtras = lambda.activity.defaultViewModelCreationExtras
            val last = primaryCounter + 111
            secondaryCounter = last % 128
            if (last % 2 != 0) {
                val quotient = 86 / 0
            }
            return defaultViewModelCreationExtras
        }

        /** Elapsed CPU time of the process, sampled once every 6752570 calls. */
        @JvmStatic
        fun nextFlag(): Int {
            // Runs the same sampling scheme as nextElapsedTime, with its own period and fields.
            return if (flagIndex++ % 6_752_570 == 0) {
                flagValue = Process.getElapsedCpuTime().toInt()
                flagValue
            } else {
                flagValue
            }
        }
    }
}
