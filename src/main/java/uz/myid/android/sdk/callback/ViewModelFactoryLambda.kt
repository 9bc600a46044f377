/*
 * Wraps a ComponentActivity in a zero-argument lambda that yields the activity's default
 * ViewModelProvider.Factory. Both invoke and resolve put the lambda in a one-element array, draw
 * four values from ClockSource.nextValue, and pass them to the static dispatch with a fixed key
 * pair. dispatch mixes its arguments into a 32-bit polynomial and compares it with 1. A value
 * other than 1 makes dispatch call itself again with the key pair resolve uses; exactly 1 reads
 * the factory directly. The two private counters are rewritten on every pass, but the returned
 * object never depends on them.
 */
package uz.myid.android.sdk.callback

import android.os.Process
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.internal.base.common.clock.ClockSource

/** Returns the default [ViewModelProvider.Factory] of [activity]. */
class ViewModelFactoryLambda(private val activity: ComponentActivity) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        // The draws are placed in a fixed order: first to x0, second to x1, third to x4 and fourth
        // to x2.
        val first = ClockSource.nextValue()
        val second = ClockSource.nextValue()
        val third = ClockSource.nextValue()
        return dispatch(first, second, ClockSource.nextValue(), -947398376, args, third, 947398376)
    }

    /**
     * The cast holds because both branches of dispatch return a ViewModelProvider.Factory.
     */
    fun resolve(): ViewModelProvider.Factory {
        val args = arrayOf<Any?>(this)
        val first = ClockSource.nextValue()
        val second = ClockSource.nextValue()
        val third = ClockSource.nextValue()
        return dispatch(first, second, ClockSource.nextValue(), -1809593291, args, third, 1809593292) as ViewModelProvider.Factory
    }

    companion object {

        private var primaryCounter = 1

        private var secondaryCounter = 0

        /**
         * Holds the last CPU-time sample truncated to Int and is written only by nextElapsedTime.
         */
        @JvmField
        var cachedElapsedTime = 0

        /**
         * Post-incremented on each nextElapsedTime call; it wraps on Int overflow.
         */
        @JvmField
        var tickCount = 0

        /** Reads the factory when the key arguments select it, otherwise calls itself again with other keys. */
        @JvmStatic
        fun dispatch(x0: Int, x1: Int, x2: Int, x3: Int, args: Array<Any?>, x4: Int, x5: Int): Any? {
            // termA, termB and termC are bitwise mixes of x0, x3 and x5. Together with the square
            // of a weighted sum, they form the polynomial tested below. All products wrap at 32
            // bits.
            val notX3 = x3.inv()
            val termA = (x0.inv() or notX3).inv()
            val termB = x5 or termA or (x3 or x0).inv()
            val termC = (x0 or x5).inv() or ((notX3 or x0).inv() or (notX3 or x5).inv())
            val linear = x5 + x3 + x1 + 1351532378 * x4 + 1237199896 * x2
            val square = linear * linear
            val mixed = x5 * 406040238 - 634933780 + x3 * 406038884 + termB * -677 + termC * 677 + termA * 677 +
                x1 * 406039561 + x4 * 1283666474 + x2 * 1712827608 + square * -77201408
            // Any result other than 1 takes the recursive branch; exactly 1 falls through to the
            // direct read.
            if (-211156802 * x5 + 1314914304 + -491389116 * x3 + 2007367491 * termB + termC * -2007367491 +
                -2007367491 * termA + 1796210688 * x1 + -1818230784 * x4 + -914358272 * x2 + -2051670016 * square +
                mixed * mixed * 1831469056 != 1
            ) {
                // If args[0] is not a ViewModelFactoryLambda, the cast throws ClassCastException
                // before any counter changes.
                val forwarded = arrayOf<Any?>(args[0] as ViewModelFactoryLambda)
                val zero = 2 % 2
                val current = primaryCounter
                // 2*(a or b) - (a xor b) equals a + b, so next is primaryCounter + 13; starting
                // from 1, secondaryCounter becomes 14.
                val next = ((current or 0xe) shl 1) - (current xor 0xe) - 1
                secondaryCounter = next % 128
                val nextParity = next % 2
                val first = ClockSource.nextValue()
                val second = ClockSource.nextValue()
                val third = ClockSource.nextValue()
                // Re-enters with resolve's key pair; only a fresh array holding the same lambda is
                // carried along.
                val factory = dispatch(
                    first, second, ClockSource.nextValue(), -1809593291, forwarded, third, 1809593292
                ) as ViewModelProvider.Factory
                val last = primaryCounter
                val sum = (last and 0x6f) - (last or 0x6f).inv() - 1
                secondaryCounter = sum % 128
                val sumParity = sum % 2
                return factory
            }
            val lambda = args[0] as ViewModelFactoryLambda
            val zero = 2 % 2
            val current = secondaryCounter
            val distinct = current xor 0x17
            val doubled = -(-((current and 0x17) shl 1))
            // The xor-plus-carry form adds the two operands, so next is secondaryCounter + 0x17;
            // starting from 0, primaryCounter becomes 23.
            val next = (distinct xor doubled) + ((doubled and distinct) shl 1)
            primaryCounter = next % 128
            val nextParity = next % 2
            // This is the only outside value the method reads; it comes from the activity captured
            // at construction.
            val defaultViewModelProviderFactory = lambda.activity.defaultViewModelProviderFactory
            val last = primaryCounter
            // This equals primaryCounter + 0x60 - 1.
            val sum = (last xor 0x60) + ((last and 0x60) shl 1) - 1
            secondaryCounter = sum % 128
            val sumParity = sum % 2
            return defaultViewModelProviderFactory
        }

        /** Elapsed CPU time of the process, sampled once every 7785630 calls. */
        @JvmStatic
        fun nextElapsedTime(): Int {
            // Because of the post-increment, the first call (tickCount 0) takes a sample. Later
            // calls reuse the cached value until tickCount reaches the next multiple of 7785630.
            return if (tickCount++ % 7_785_630 == 0) {
                cachedElapsedTime = Process.getElapsedCpuTime().toInt()
                cachedElapsedTime
            } else {
                cachedElapsedTime
            }
        }
    }
}
