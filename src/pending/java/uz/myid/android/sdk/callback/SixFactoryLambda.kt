/*
 * Provides a singleton zero-argument lambda that builds a fresh HostState on each call. invoke and
 * create draw four values from CallbackSuspendLambda.nextValue and pass them with a fixed key pair
 * to dispatch; create casts the result to HostState. dispatch tests a polynomial of its arguments
 * against 1. Other values construct the state directly, while exactly 1 goes to forward, which
 * re-enters dispatch with create's key pair. The companion keeps several small counters that are
 * rewritten along the way but are not returned.
 */
package uz.myid.android.sdk.callback

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.c.b.CallbackSuspendLambda
import uz.myid.android.sdk.callback.state.HostState

/** Creates a new [HostState]. */
internal class SixFactoryLambda : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The argument layout is: second draw to x0, third to x1, first to x3, fourth to x5, and the
     * keys to x2 and x4.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val counter = CallbackSuspendLambda.nextValue()
        return dispatch(
            CallbackSuspendLambda.nextValue(), CallbackSuspendLambda.nextValue(), 1070174137, args, counter,
            -1070174136, CallbackSuspendLambda.nextValue()
        )
    }

    /**
     * The cast relies on dispatch yielding a HostState for this key pair.
     */
    fun create(): HostState {
        val args = arrayOf<Any?>(this)
        val counter = CallbackSuspendLambda.nextValue()
        return dispatch(
            CallbackSuspendLambda.nextValue(), CallbackSuspendLambda.nextValue(), -159671556, args, counter,
            159671556, CallbackSuspendLambda.nextValue()
        ) as HostState
    }

    companion object {

        private var primaryCounter = 1

        private var secondaryCounter = 0

        /**
         * Read only by the companion init as the base for stateCounter.
         */
        private var seedCounter = 0

        /** Singleton instance. */
        @JvmField
        val instance: SixFactoryLambda

        private var stateCounter = 0

        /**
         * stateCounter is first set to 1 and then overwritten below with seedCounter + 0x43, which
         * is 67 from a seedCounter of 0.
         */
        init {
            stateCounter = 1
            instance = SixFactoryLambda()
            val current = seedCounter
            val common = current and 0x43
            val distinct = (current or 0x43) and common.inv()
            val doubled = -(-(common shl 1))
            val next = (distinct and doubled) + (distinct or doubled)
            stateCounter = next % 128
            val nextParity = next % 2
        }

        /** Creates the state when the key arguments select it, otherwise goes through [forward]. */
        @JvmStatic
        fun dispatch(x0: Int, x1: Int, x2: Int, args: Array<Any?>, x3: Int, x4: Int, x5: Int): Any? {
            // The terms mix x2, x3 and x4 bitwise for the 32-bit polynomial check.
            val notX2 = x2.inv()
            val notX3 = x3.inv()
            val termA = (notX3 or x2).inv()
            val termB = (notX2 or x3).inv() or (notX3 or x4).inv() or termA
            val notX4 = x4.inv()
            val termC = termA or (notX4 or x2).inv()
            val termD = (x3 or (notX2 or notX4)).inv() or (notX4 or notX3 or x2).inv()
            val linear = x4 + x2 + x0 + -1369571145 * x1 + -720088171 * x5
            val square = linear * linear
            val mixed = x4 * -1931095572 - 2087550970 + x2 * -1931094842 + termB * -365 + termC * 365 + termD * 365 +
                x0 * -1931095207 + x1 * -789048161 + x5 * 356376013 + square * 423362560
            if (-954023988 * x4 - 252706816 + -260227018 * x2 + -346898485 * termB + termC * 346898485 +
                346898485 * termD + -607125504 * x0 + 565182464 * x1 + 1611661312 * x5 + -409206784 * square +
                mixed * mixed * -1901854720 != 1
            ) {
                val lambda = args[0] as SixFactoryLambda
                val zero = 2 % 2
                // Each pass through this branch constructs a new HostState; nothing is cached.
                val state = HostState()
                val current = primaryCounter
                val distinct = (current and 0x33.inv()) or (current.inv() and 0x33)
                val doubled = -(-((current and 0x33) shl 1))
                // 2*(a or b) - (a xor b) equals a + b, so secondaryCounter becomes primaryCounter
                // + 0x33, which is 52 from 1.
                val next = ((distinct or doubled) shl 1) - (doubled xor distinct)
                secondaryCounter = next % 128
                val nextParity = next % 2
                return state
            }
            return forward(args)
        }

        @JvmStatic
        private fun forward(args: Array<Any?>): Any? {
            val lambda = args[0] as SixFactoryLambda
            val zero = 2 % 2
            val current = primaryCounter
            val common = current and 0x3d
            val merged = -(-((current xor 0x3d) or common))
            // (a and b) + (a or b) equals a + b, so next is primaryCounter + 0x3d; from 1 this
            // gives 62, which is even.
            val next = (common and merged) + (merged or common)
            secondaryCounter = next % 128
            // An even next takes this path and returns the state from the re-entered dispatch,
            // which uses create's key pair.
            if (next % 2 == 0) {
                val forwarded = arrayOf<Any?>(lambda)
                val counter = CallbackSuspendLambda.nextValue()
                return dispatch(
                    CallbackSuspendLambda.nextValue(), CallbackSuspendLambda.nextValue(), -159671556, forwarded,
                    counter, 159671556, CallbackSuspendLambda.nextValue()
                ) as HostState
            }
            val forwarded = arrayOf<Any?>(lambda)
            val counter = CallbackSuspendLambda.nextValue()
            val state = dispatch(
                CallbackSuspendLambda.nextValue(), CallbackSuspendLambda.nextValue(), -159671556, forwarded,
                counter, 159671556, CallbackSuspendLambda.nextValue()
            ) as HostState
            throw NullPointerException()
        }
    }
}
