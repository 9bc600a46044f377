/*
 * Runs CallbackHost.process with a Decoder inside a coroutine, sending every SuspendLambda entry
 * point (invoke, runSuspend, create and invokeSuspend) through one static dispatch. Each entry
 * puts this and its arguments into an array and passes a key pair plus four
 * ResultCallback.nextValue() results. dispatch folds these into a selector that picks one of four
 * bodies. createCopy builds an instance that stores the decoder. The selector-1 body rethrows a
 * failed result and calls process with the stored decoder. createAndRun chains a create-keyed call
 * with an invokeSuspend-keyed call. The bodies update the companion's stateFlag and stateSeed in
 * turn, each kept modulo 128.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package uz.myid.android.sdk.callback

import java.util.Random
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import uz.myid.android.sdk.data.decoder.Decoder
import uz.myid.android.sdk.c.d.ResultCallback

/**
 * Suspend lambda that hands its [Decoder] argument to [CallbackHost.process].
 */
class RandomSuspendLambda internal constructor(
    private val host: CallbackHost,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The constructor's arity of 2 matches Function2, the interface invoke implements.
     */
    private var label: Int = 0
    /**
     * Set by createCopy to the value it receives; the selector-1 body reads it and casts it to
     * Decoder.
     */
    private var decoder: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val args = arrayOf<Any?>(this, p1, p2)
        val first = ResultCallback.nextValue()
        val second = ResultCallback.nextValue()
        val third = ResultCallback.nextValue()
        // nextValue runs four times in order. The first result goes to seed2, the second to seed1
        // and the third to seed4. The fourth, fetched inline, goes to seed3. Reordering these
        // calls changes the selector inputs.
        return dispatch(-116689499, args, second, 116689499, first, ResultCallback.nextValue(), third)
    }

    /**
     * Uses the key pair that runWithDecoder also passes when it calls dispatch.
     */
    private fun runSuspend(value: Decoder?, continuation: Continuation<Unit>): Any? {
        val args = arrayOf<Any?>(this, value, continuation)
        val first = ResultCallback.nextValue()
        val second = ResultCallback.nextValue()
        val third = ResultCallback.nextValue()
        return dispatch(-734225443, args, second, 734225446, first, ResultCallback.nextValue(), third)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, p1, completion)
        val first = ResultCallback.nextValue()
        val second = ResultCallback.nextValue()
        val third = ResultCallback.nextValue()
        // The cast requires the chosen body to return a continuation; createCopy returns a new
        // RandomSuspendLambda.
        return dispatch(-601362422, args, second, 601362424, first, ResultCallback.nextValue(), third) as Continuation<Unit>
    }

    /**
     * Uses the key pair that createAndRun sends after its create-keyed call.
     */
    public override fun invokeSuspend(data: Result<Any?>): Any? {
        val args = arrayOf<Any?>(this, data)
        val first = ResultCallback.nextValue()
        val second = ResultCallback.nextValue()
        val third = ResultCallback.nextValue()
        return dispatch(706407363, args, second, -706407362, first, ResultCallback.nextValue(), third)
    }

    companion object {
        private var stateFlag: Int = 0
        private var stateSeed: Int = 1
        @JvmField
        var callCounter: Int = 0
        @JvmField
        var cachedRandom: Int = 0

        /** Routes to the body selected by the arguments. */
        @JvmStatic
        fun dispatch(key: Int, args: Array<Any?>, seed1: Int, keyOffset: Int, seed2: Int, seed3: Int, seed4: Int): Any? {
            // notBoth and the three masks mix key, seed2 and keyOffset bitwise before they enter
            // the wrapping polynomial.
            val notBoth = key.inv() or seed2.inv()
            val maskA = (keyOffset.inv() or key).inv() or (key or seed2).inv() or (notBoth or keyOffset).inv()
            val maskB = notBoth.inv() or keyOffset
            val maskC = (seed2 or keyOffset).inv()
            val sum = keyOffset + key + seed1 + -417414852 * seed4 + 1247522396 * seed3
            val square = sum * sum
            val partial = keyOffset * 184508743 - 476012450 + key * 184508743 + maskA * -996 + maskB * 1992 +
                    maskC * 996 + seed1 * 184509739 + seed4 * -953474796 + seed3 * -288057996 + square * -839712768
            val selector = keyOffset * -1219797419 + 1526988800 + -1219797419 * key + 825712212 * maskA +
                    -1651424424 * maskB + -825712212 * maskC + -2045509632 * seed1 + -2135949312 * seed4 +
                    -953155584 * seed3 + -430374912 * square + partial * partial * 1709113344
            // Selector 1 runs the process body inline, 2 runs createCopy, 3 runs createAndRun, and
            // any other value runs runWithDecoder.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        return runWithDecoder(args)
                    }
                    return createAndRun(args)
                }
                return createCopy(args)
            }
            val instance = args[0] as RandomSuspendLambda
            val result = args[1]

            val tmp = (2 % 2)
            val flag = stateFlag
            // diff is flag xor 0x65 and carry is twice their common bits, and 2(a or b) - (a xor
            // b) equals a + b, so mixed is flag + 101; from stateFlag 0, stateSeed becomes 101.
            val diff = (flag and 0x65.inv()) or (flag.inv() and 0x65)
            val carry = (flag and 0x65) shl 1
            val mixed = ((diff or carry) shl 1) - (carry xor diff)
            stateSeed = mixed % 128
            val parity = mixed % 2
            COROUTINE_SUSPENDED
            val currentLabel = instance.label
            (result as? Result<*>)?.getOrThrow()
            val decoder = instance.decoder as Decoder?
            CallbackHost.process(instance.host, decoder)
            val unit = Unit
            val flag2 = stateFlag
            // This is flag2 + 99, taken modulo 128.
            val mixed2 = (flag2 xor 0x63) + ((flag2 and 0x63) shl 1)
            stateSeed = mixed2 % 128
            val parity2 = mixed2 % 2
            return unit
        }

        /** Creates a fresh instance for the arguments and runs it. */
        @Suppress("UNCHECKED_CAST")
        private fun createAndRun(args: Array<Any?>): Any? {
            // Takes (instance, decoder, continuation) and passes them to a create-keyed dispatch,
            // then sends the new instance with Unit to an invokeSuspend-keyed dispatch.
            val instance = args[0] as RandomSuspendLambda
            val decoder = args[1] as Decoder?
            val continuation = args[2] as Continuation<Any?>?

            val tmp = (2 % 2)
            val seed = stateSeed
            // The inner sum is seed + 14, and -2 - inv(x) equals x - 1, so mixed is seed + 13;
            // from stateSeed 1 it is 14, which is even.
            val mixed = -2 - ((seed xor 0xe) + ((seed and 0xe) shl 1)).inv()
            stateFlag = mixed % 128
            if (mixed % 2 == 0) {
                val runArgs = arrayOfNulls<Any?>(2)
                val createArgs = arrayOf<Any?>(instance, decoder, continuation)
                val first = ResultCallback.nextValue()
                val second = ResultCallback.nextValue()
                val third = ResultCallback.nextValue()
                // The create-keyed call must yield a RandomSuspendLambda, or this cast fails.
                runArgs[0] = dispatch(-601362422, createArgs, second, 601362424, first, ResultCallback.nextValue(), third) as RandomSuspendLambda
                // Unit is the resume value handed to the invokeSuspend-keyed body.
                runArgs[1] = Unit
                val fourth = ResultCallback.nextValue()
                val fifth = ResultCallback.nextValue()
                val sixth = ResultCallback.nextValue()
                val result = dispatch(706407363, runArgs, fifth, -706407362, fourth, ResultCallback.nextValue(), sixth)
                val seed2 = stateSeed
                // stateFlag becomes (stateSeed + 53) % 128 before the result is returned.
                val mixed2 = (seed2 xor 0x35) + ((seed2 and 0x35) shl 1)
                stateFlag = mixed2 % 128
                val parity = mixed2 % 2
                return result
            }
            val runArgs = arrayOfNulls<Any?>(2)
            val createArgs = arrayOf<Any?>(instance, decoder, continuation)
            val first = ResultCallback.nextValue()
            val second = ResultCallback.nextValue()
            val third = ResultCallback.nextValue()
            runArgs[0] = dispatch(-601362422, createArgs, second, 601362424, first, ResultCallback.nextValue(), third) as RandomSuspendLambda
            runArgs[1] = Unit
            val fourth = ResultCallback.nextValue()
            val fifth = ResultCallback.nextValue()
            val sixth = ResultCallback.nextValue()
            dispatch(706407363, runArgs, fifth, -706407362, fourth, ResultCallback.nextValue(), sixth)
            throw NullPointerException()
        }

        @Suppress("UNCHECKED_CAST")
        private fun createCopy(args: Array<Any?>): Any? {
            val instance = args[0] as RandomSuspendLambda
            val value = args[1]
            val continuation = args[2] as Continuation<Any?>?

            val tmp = (2 % 2)
            // The copy keeps the same host but takes the new continuation as its completion.
            val copy = RandomSuspendLambda(instance.host, continuation)
            copy.decoder = value
            val flag = stateFlag
            val low = flag and 0xf
            val high = (flag or 0xf) and low.inv()
            val carry = low shl 1
            // high is flag xor 0xf and carry is twice their common bits, so mixed is flag + 15;
            // from stateFlag 14 it is 29.
            val mixed = (high xor carry) + ((high and carry) shl 1)
            stateSeed = mixed % 128
            if (mixed % 2 == 0) {
                throw NullPointerException()
            }
            return copy
        }

        private fun runWithDecoder(args: Array<Any?>): Any? {
            val instance = args[0] as RandomSuspendLambda
            val value = args[1]
            val completion = args[2]

            val tmp = (2 % 2)
            val seed = stateSeed
            val both = seed and 0x49
            // The subtraction works out to (seed xor 0x49) + 2(seed and 0x49), so mixed is seed +
            // 73; from stateSeed 1 it is 74, so parity is 0.
            val mixed = ((seed or 0x49) and both.inv()) - (-(-(both shl 1))).inv() - 1
            stateFlag = mixed % 128
            val parity = mixed % 2
            val decoder = value as Decoder?
            val continuation = completion as Continuation<*>?
            if (parity != 0) {
                val callArgs = arrayOf<Any?>(instance, decoder, continuation)
                val first = ResultCallback.nextValue()
                val second = ResultCallback.nextValue()
                val third = ResultCallback.nextValue()
                val result = dispatch(-734225443, callArgs, second, 734225446, first, ResultCallback.nextValue(), third)
                val crash = 73 / 0
                return result
            }
            val callArgs = arrayOf<Any?>(instance, decoder, continuation)
            val first = ResultCallback.nextValue()
            val second = ResultCallback.nextValue()
            val third = ResultCallback.nextValue()
            // Sends the same triple on with runSuspend's key pair and returns that call's result.
            return dispatch(-734225443, callArgs, second, 734225446, first, ResultCallback.nextValue(), third)
        }

        @JvmStatic
        fun nextRandom(): Int {
            // Increments before checking, so a new Random value is drawn on the first call and on
            // every 9734387th call after it.
            val c = callCounter
            callCounter = c + 1
            if (c % 9734387 != 0) return cachedRandom
            cachedRandom = Random().nextInt()
            return cachedRandom
        }
    }
}
