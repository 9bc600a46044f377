/*
 * Runs a suspend block bound to a CaptureActivity that passes a captured CaptureState to
 * CaptureActivity.handleState. Each entry point (invoke, collect, create, invokeSuspend) packs its
 * receiver and arguments into an array and passes them with a pair of integer keys and four seeds
 * to decodeIntoArgs. decodeIntoArgs computes a selector and runs one of four private bodies. The
 * typed invoke body builds a copy through create and then resumes that copy with
 * Result.success(Unit). The companion counters stateCounter and branchCounter are static, so all
 * instances share them, and each body overwrites one or both of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uz.myid.android.sdk.c.e

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import uz.myid.android.sdk.internal.keys.OpaqueKeys

class CallbackCoroutine internal constructor(
    private val owner: CaptureActivity,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    // Value handed to the block, stored by create()
    private var collected: Any? = null

    companion object {
        /**
         * Stored as a remainder mod 128, so it stays within -127..127.
         */
        private var stateCounter: Int = 1
        private var branchCounter: Int = 0

        @JvmField
        var uidCounter: Int = 0

        @JvmField
        var cachedUid: Int = 0

        /** Re-reads the process uid on every 9,233,017th call and returns the cached one otherwise. */
        @JvmStatic
        fun getUid(): Int {
            // The first call sees 0, and 0 % 9_233_017 is 0, so the first call always reads the
            // real uid before any cached value is returned.
            val count = uidCounter
            val remainder = count % 9_233_017
            uidCounter = count + 1
            if (remainder != 0) {
                return cachedUid
            }
            cachedUid = android.os.Process.myUid()
            return cachedUid
        }

        /**
         * Picks the body to run from the two keys; the seeds only feed the
         * arithmetic and cancel out of the result.
         */
        @JvmStatic
        fun decodeIntoArgs(
            seed: Int, keyA: Int, keyB: Int, args: Array<Any?>, seedB: Int, seedC: Int, seedD: Int
        ): Any? {
            val notKeyA = keyA.inv()
            val notSeed = seed.inv()
            val maskA = (notKeyA or keyB).inv()
            val notKeyB = keyB.inv()
            val maskB = notKeyB or keyA
            val maskC = (seed or maskB).inv()
            val termA = (notKeyA or notSeed).inv() or maskA or maskC
            val termB = maskC or (notKeyA or notKeyB or notSeed).inv()
            val termC = maskB.inv() or maskA
            // All products and sums wrap on Int overflow, so the selector is a 32-bit wrapped
            // value.
            val sum = keyA + keyB + seedB + -573665793 * seedC + -1595597844 * seedD
            val square = sum * sum
            val inner = keyA * 2143800573 - 1595758 + keyB * 2143800249 + termA * -324 + termB * 324 +
                    termC * 162 + seedB * 2143800411 + seedC * 1405922725 + seedD * -1943733020 +
                    square * 1827733504
            val selector = -1787860089 * keyA + 959184896 + 1033409659 * keyB + -1473697548 * termA +
                    1473697548 * termB + -1410634874 * termC + -377225216 * seedB + 1316749312 * seedC +
                    833617920 * seedD + 497221632 * square + inner * inner * -911933440
            // Any selector other than 1, 2 or 3 runs invokeUntyped.
            return when (selector) {
                1 -> invokeTyped(args)
                2 -> createCopy(args)
                3 -> runBody(args)
                else -> invokeUntyped(args)
            }
        }

        // Body of invokeSuspend: hands the collected state to the owner.
        private fun runBody(args: Array<Any?>): Any? {
            val self = args[0] as CallbackCoroutine
            val result = args[1] as Result<Any?>
            val counter = stateCounter
            val shared = counter and 0x37
            val next = ((counter or 0x37) and shared.inv()) - (shared shl 1).inv() - 1
            branchCounter = next % 128
            if (next % 2 == 0) {
                // Rethrows a failure passed in as the resume result, so handleState is skipped
                // when the coroutine resumes with an exception.
                result.getOrThrow()
                // A null collected value reaches handleState as null.
                CaptureActivity.handleState(self.owner, self.collected as CaptureState?)
                val counterB = branchCounter
                val step = (counterB xor 0x1a) + ((counterB and 0x1a) shl 1) - 1
                stateCounter = step % 128
                if (step % 2 == 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 30 / 0
                }
                // Unit is the block's completion value.
                return Unit
            }
            result.getOrThrow()
            CaptureActivity.handleState(self.owner, self.collected as CaptureState?)
            throw NullPointerException()
        }

        // Body of create: a fresh instance bound to the same owner.
        private fun createCopy(args: Array<Any?>): Any? {
            val self = args[0] as CallbackCoroutine
            val value = args[1]
            val completion = args[2] as Continuation<*>?
            val copy = CallbackCoroutine(self.owner, completion)
            copy.collected = value
            val counter = branchCounter
            val shared = counter and 0x39
            val rest = (counter or 0x39) and shared.inv()
            val doubled = shared shl 1
            val next = ((rest or doubled) shl 1) - (rest xor doubled)
            stateCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return copy
        }

        // Typed invoke: create, then resume with Unit.
        private fun invokeTyped(args: Array<Any?>): Any? {
            val self = args[0] as CallbackCoroutine
            val state = args[1] as CaptureState?
            val completion = args[2] as Continuation<*>?
            val counter = stateCounter
            val next = (counter xor 0x38) + ((counter and 0x38) shl 1) - 1
            branchCounter = next % 128
            // These keys match the ones create passes, so this call builds a fresh instance
            // holding state.
            val created = decodeIntoArgs(
                OpaqueKeys.Seed.value(), 1365721044, -1365721042,
                arrayOf<Any?>(self, state, completion),
                OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value()
            ) as CallbackCoroutine
            // These keys match the ones invokeSuspend passes, so the new instance's body runs at
            // once with a Unit success result, and that body's return value becomes the result of
            // invoke.
            val resumed = decodeIntoArgs(
                OpaqueKeys.Seed.value(), -663362074, 663362077,
                arrayOf<Any?>(created, Result.success(Unit)),
                OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value()
            )
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return resumed
        }

        // Untyped invoke: casts the arguments and forwards to the typed one.
        private fun invokeUntyped(args: Array<Any?>): Any? {
            val self = args[0] as CallbackCoroutine
            val value = args[1]
            val completion = args[2]
            val counter = branchCounter
            val flipped = (counter and 0x4f.inv()) or (counter.inv() and 0x4f)
            val carry = -(-((counter and 0x4f) shl 1))
            val next = (flipped and carry) + (carry or flipped)
            stateCounter = next % 128
            // These keys match the ones collect passes. The casts above throw ClassCastException
            // when value is a non-null object that is not a CaptureState, or when completion is
            // not a Continuation.
            val result = decodeIntoArgs(
                OpaqueKeys.Seed.value(), -1779780265, 1779780266,
                arrayOf<Any?>(self, value as CaptureState?, completion as Continuation<*>?),
                OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value()
            )
            val counterA = stateCounter
            val step = -2 - (((counterA or 0x40) shl 1) - (counterA xor 0x40)).inv()
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the value to collect and p2 the completion; they pass through unchanged, and their
        // types are checked only in the selected body.
        val args = arrayOf<Any?>(this, p1, p2)
        return decodeIntoArgs(
            OpaqueKeys.Seed.value(), 1607089903, -1607089903,
            args,
            OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value()
        )
    }

    private fun collect(state: CaptureState?, completion: Continuation<Unit>): Any? {
        val args = arrayOf<Any?>(this, state, completion)
        return decodeIntoArgs(
            OpaqueKeys.Seed.value(), -1779780265, 1779780266,
            args,
            OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value()
        )
    }

    /**
     * The result is cast to Continuation<Unit>, which works because the body selected here returns
     * a CallbackCoroutine.
     */
    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, p1, completion)
        return decodeIntoArgs(
            OpaqueKeys.Seed.value(), 1365721044, -1365721042,
            args,
            OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value()
        ) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return decodeIntoArgs(
            OpaqueKeys.Seed.value(), -663362074, 663362077,
            arrayOf<Any?>(this, result),
            OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value(), OpaqueKeys.Seed.value()
        )
    }
}
