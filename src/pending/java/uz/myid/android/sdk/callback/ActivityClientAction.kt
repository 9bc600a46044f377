package uz.myid.android.sdk.callback

import android.app.Activity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.a.c.ActivityHelper
import uz.myid.android.sdk.c.e.ViewModelStoreProvider

/**
 * Wraps a CallbackHost as a zero-argument function whose work is to pass the host, cast to an
 * Activity, and its activity argument to ActivityHelper.handle. Both invoke and launch take seeds
 * from ViewModelStoreProvider and pass them, with a fixed constant pair, to dispatch. Dispatch
 * evaluates an integer expression of its arguments to choose between openActivity, which does the
 * work, and runOpenActivity, which calls dispatch again with launch's constants. The companion
 * counters are shared by every instance and are updated without locking.
 */
class ActivityClientAction internal constructor(private val host: CallbackHost) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        /**
         * Last sampled process CPU time, truncated to Int, and 0 until the first sample;
         * nextCpuTime rereads it when callCount is a multiple of 8437553.
         */
        var cpuTime = 0
        var callCount = 0

        // Picks the branch from a checksum of the arguments.
        @JvmStatic fun dispatch(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int, args: Array<Any?>): Any? {
            val norFourthSixth = (fourth or sixth).inv()
            val leftMask = (first or fourth).inv() or norFourthSixth
            val notFirst = first.inv()
            val notFourth = fourth.inv()
            val notSixth = sixth.inv()
            val middleMask = (notFirst or sixth).inv() or (notFirst or notFourth).inv() or (notFourth or sixth).inv() or (notSixth or first or fourth).inv()
            val rightMask = (notSixth or notFourth).inv() or first or norFourthSixth
            // All arithmetic here is 32-bit Int and wraps on overflow, so the products and the
            // square are effectively taken modulo 2^32, and the branch test below sees only that
            // wrapped value.
            val sum = first + fourth + fifth + 1962400304 * second + 1167700406 * third
            val sumSquared = sum * sum
            val poly = first * -1629562239 - 1134582380 + fourth * -1629562239 + leftMask * -910 + middleMask * 910 +
                rightMask * 910 + fifth * -1629561329 + second * -1621399344 + third * -873382486 + sumSquared * 1407582208
            if (first * -1019457937 - 559939584 + -1019457937 * fourth + 2001489518 * leftMask + middleMask * -2001489518 +
                -2001489518 * rightMask + 1274019840 * fifth + -1660944384 * second + -325058560 * third +
                867827712 * sumSquared + poly * poly * -1895432192 != 1) {
                // Any checksum other than 1 runs the host action directly; args[0] must be an
                // ActivityClientAction or the cast throws.
                return openActivity(args)
            }
            return runOpenActivity(args)
        }

        /**
         * Returns Unit rather than null and discards the nested dispatch result, so invoke's
         * return value shows which branch ran.
         */
        private fun runOpenActivity(args: Array<Any?>): Any? {
            val action = args[0] as ActivityClientAction
            val firstSeed = ViewModelStoreProvider.nextSeed()
            val secondSeed = ViewModelStoreProvider.nextSeed()
            dispatch(528602731, ViewModelStoreProvider.nextSeed(), ViewModelStoreProvider.nextSeed(), -528602731, secondSeed, firstSeed, arrayOf<Any?>(action))
            return Unit
        }

        private fun openActivity(args: Array<Any?>): Any? {
            val action = args[0] as ActivityClientAction
            val host = action.host
            // Throws ClassCastException if the host is not an Activity.
            ActivityHelper.handle(host as Activity, CallbackHost.getActivityArgument(host))
            return null
        }

        // Refreshes the cached CPU time once every 8437553 calls.
        @JvmStatic fun nextCpuTime(): Int {
            // Example: the first call sees count 0, so the remainder is 0 and the CPU time is
            // sampled; calls with counts 1 through 8437552 return the cached value, and count
            // 8437553 samples again.
            val count = callCount
            val remainder = count % 8437553
            callCount = count + 1
            if (remainder != 0) return cpuTime
            // getElapsedCpuTime returns milliseconds as a Long; toInt keeps only the low 32 bits.
            cpuTime = android.os.Process.getElapsedCpuTime().toInt()
            return cpuTime
        }
    }

    override fun invoke(): Any? {
        val firstSeed = ViewModelStoreProvider.nextSeed()
        val secondSeed = ViewModelStoreProvider.nextSeed()
        // Differs from launch only in the constant pair passed as first and fourth, and returns
        // dispatch's result (null or Unit) instead of dropping it.
        return dispatch(644719651, ViewModelStoreProvider.nextSeed(), ViewModelStoreProvider.nextSeed(), -644719650, secondSeed, firstSeed, arrayOf<Any?>(this@ActivityClientAction))
    }

    fun launch() {
        val firstSeed = ViewModelStoreProvider.nextSeed()
        val secondSeed = ViewModelStoreProvider.nextSeed()
        dispatch(528602731, ViewModelStoreProvider.nextSeed(), ViewModelStoreProvider.nextSeed(), -528602731, secondSeed, firstSeed, arrayOf<Any?>(this@ActivityClientAction))
    }
}
