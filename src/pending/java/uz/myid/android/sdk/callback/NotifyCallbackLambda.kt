/*
 * Forwards a value from a one-argument lambda to CallbackHost.notifyCallback through one static
 * dispatch. invoke and postCallback put this and their argument into an array and call dispatch
 * with their own key pair plus four values from NativeCallbackActivity(). dispatch folds these
 * into a selector and runs either the notify body or invokeAndReturnUnit, which calls dispatch
 * again with postCallback's key pair. Both paths update the companion's stateSeed and stateIndex,
 * so every instance shares them.
 */
package uz.myid.android.sdk.callback

import kotlin.jvm.internal.Lambda

/**
 * Lambda that forwards a string to [CallbackHost.notifyCallback].
 */
class NotifyCallbackLambda internal constructor(
    private val host: CallbackHost
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * this goes into slot 0 so the static dispatch can reach host; the key pair differs from
     * postCallback's, so the two calls can reach different bodies.
     */
    override fun invoke(p1: Any?): Any? {
        val args = arrayOf<Any?>(this, p1)
        val seed2 = uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
        val seed3 = uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
        return dispatch(
            uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity(),
            seed2,
            seed3,
            -1632993866,
            args,
            1632993867,
            uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
        )
    }

    /**
     * The value dispatch returns is dropped, so callers get no result from this path.
     */
    fun postCallback(data: String) {
        val args = arrayOf<Any?>(this, data)
        val seed2 = uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
        val seed3 = uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
        dispatch(
            uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity(),
            seed2,
            seed3,
            1270976218,
            args,
            -1270976218,
            uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
        )
    }

    companion object {
        /**
         * stateSeed and stateIndex hand a value to each other, each kept as a remainder modulo
         * 128.
         */
        private var stateSeed: Int = 1
        private var stateIndex: Int = 0
        @JvmField
        var callCounter: Int = 0
        @JvmField
        var cachedMemory: Int = 0

        /** Routes to the body selected by the arguments. */
        @JvmStatic
        fun dispatch(seed1: Int, seed2: Int, seed3: Int, key: Int, args: Array<Any?>, keyOffset: Int, seed4: Int): Any? {
            // The selector comes from wrapping Int products and sums of the keys, seeds and bit
            // masks; only the exact value 1 reaches invokeAndReturnUnit.
            val notOffset = keyOffset.inv()
            val maskA = (notOffset or key or seed2).inv()
            val maskB = (seed2.inv() or key).inv() or (key or keyOffset).inv()
            val sum = key + keyOffset + seed3 + 32217706 * seed1 + 238734613 * seed4
            val square = sum * sum
            val partial = key * 1127137324 - 440746823 + keyOffset * 1127135646 + maskA * 839 + notOffset * -839 +
                    maskB * 839 + seed3 * 1127136485 + seed1 * 976419026 + seed4 * 1106960329 + square * 279773184
            val selector = -3446596 * key - 528416768 + 677943110 * keyOffset + maskA * 1806788795 +
                    -1806788795 * notOffset + 1806788795 * maskB + -1810235392 * seed3 + -154927104 * seed1 +
                    -131989504 * seed4 + -1876361216 * square + partial * partial * -1943076864
            // Any selector other than 1 lands here; a wrongly typed args element fails with
            // ClassCastException before the host is called.
            if (selector != 1) {
                val instance = args[0] as NotifyCallbackLambda
                val data = args[1] as String?

                val tmp = (2 % 2)
                // From stateSeed 1 this gives next 120, so stateIndex becomes 120.
                val next = stateSeed + 119
                stateIndex = next % 128
                val parity = next % 2
                // data may be null; it is passed on unchanged.
                CallbackHost.notifyCallback(instance.host, data)
                val current = stateIndex
                // (a and b) + (a or b) equals a + b, so stateSeed becomes (stateIndex + 71) % 128;
                // from 120 that is 191 % 128 = 63.
                val mixed = (current and 0x47) + (current or 0x47)
                stateSeed = mixed % 128
                val mixedParity = mixed % 2
                // This path always returns null, not Unit.
                return null
            }
            return invokeAndReturnUnit(args)
        }

        /**
         * Copies the caller's instance and data into a new two-slot array and calls dispatch with
         * postCallback's key pair, giving invoke a Unit result.
         */
        private fun invokeAndReturnUnit(args: Array<Any?>): Any? {
            val forwarded = arrayOfNulls<Any?>(2)
            forwarded[0] = args[0] as NotifyCallbackLambda
            val data = args[1]

            val tmp = (2 % 2)
            val seed = stateSeed
            val low = seed and 0x35
            // The double negation leaves seed or 0x35, and low is a subset of high, so mixed
            // equals seed + 53; from seed 1 stateIndex becomes 54.
            val high = -(-(seed or 0x35))
            val mixed = (low and high) + (high or low)
            stateIndex = mixed % 128
            val parity = mixed % 2
            forwarded[1] = data as String?
            val seed2 = uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
            val seed3 = uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
            dispatch(
                uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity(),
                seed2,
                seed3,
                1270976218,
                forwarded,
                -1270976218,
                uz.myid.android.sdk.a.a.c.e1.NativeCallbackActivity()
            )
            val result = Unit
            val current = stateIndex
            val both = current and 0x5b
            val either = current or 0x5b
            // The xor plus the shifted and form a + b, so next is stateIndex + 91; from 54 that is
            // 145, and stateSeed becomes 17.
            val next = (both xor either) + ((either and both) shl 1)
            stateSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        @JvmStatic
        fun nextCount(): Int {
            // The read-then-increment order means the refresh happens on the first call and on
            // every 8085784th call after it.
            val c = callCounter
            callCounter = c + 1
            if (c % 8085784 != 0) return cachedMemory
            // toInt keeps only the low 32 bits of the Long total.
            cachedMemory = java.lang.Runtime.getRuntime().totalMemory().toInt()
            return cachedMemory
        }
    }
}
