/*
 * Every call goes through one static dispatch function, which folds four keys from FlowKeys.Source
 * and a caller's constant pair into an integer selector and picks one of three branches. One
 * branch hands a command to the wrapped executor unless the shared isRunning flag is set. Another
 * runs a command on the calling thread only while the flag is clear, and the third sets or clears
 * the flag. execute, scheduleDrain and runNext differ only in the args array and constant pair
 * they pass. Two companion counters, shared by all instances, are rewritten on every branch and
 * decide which way the flag is set.
 */
package uz.myid.android.sdk.b.d

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import uz.myid.android.sdk.guard.flow.FlowKeys

/**
 * Commands reach context only through the dispatch branch that checks isRunning, and there they
 * run wrapped in runNext.
 */
class SerialExecutor(private val context: Executor) : Executor {

    /**
     * Starts false, so it does not block the first command; only the flag branch of dispatch
     * writes it.
     */
    private val isRunning = AtomicBoolean()

    /**
     * The branch taken depends on the selector that dispatch derives from the keys fetched here
     * and this call's constant pair.
     */
    override fun execute(runnable: Runnable) {
        val args = arrayOf<Any?>(this, runnable)
        val firstKey = FlowKeys.Source.nextKey()
        val lastKey = FlowKeys.Source.nextKey()
        dispatch(
            firstKey,
            FlowKeys.Source.nextKey(),
            1994997398,
            args,
            FlowKeys.Source.nextKey(),
            -1994997397,
            lastKey
        )
    }

    /**
     * The args array holds only this, and the flag branch is the one branch of dispatch that reads
     * nothing past args[0].
     */
    fun scheduleDrain() {
        val args = arrayOf<Any?>(this)
        val firstKey = FlowKeys.Source.nextKey()
        val lastKey = FlowKeys.Source.nextKey()
        dispatch(
            firstKey,
            FlowKeys.Source.nextKey(),
            -1136494111,
            args,
            FlowKeys.Source.nextKey(),
            1136494111,
            lastKey
        )
    }

    companion object {

        /**
         * Companion state, shared by every SerialExecutor rather than kept per instance; the flag
         * branch derives true or false from stateCounter.
         */
        private var stateCounter = 0
        private var branchCounter = 1

        // Hands the command to the wrapped executor unless the flag is already set.
        private fun obfuscatedRunInKodeinContext(args: Array<Any?>): Any? {
            val executor = args[0] as SerialExecutor
            val command = args[1] as Runnable
            val remainder = 2 % 2
            val counter = stateCounter
            val masked = counter and 0x33
            val combined = -(-((counter xor 0x33) or masked))
            val step = (masked xor combined) + ((combined and masked) shl 1)
            branchCounter = step % 128
            val flagSet: Boolean
            if (step % 2 == 0) {
                val current = executor.isRunning.get()
                val trap = 36 / 0
                flagSet = current
            } else {
                flagSet = executor.isRunning.get()
            }
            // While the flag is set, the command is neither run nor stored, and null is returned.
            if (flagSet) {
                val branch = branchCounter
                val low = branch and 0x2b
                val high = (branch or 0x2b) and low.inv()
                val doubled = -(-(low shl 1))
                val result = ((high or doubled) shl 1) - (high xor doubled)
                stateCounter = result % 128
                val parity = result % 2
                return null
            }

            // The wrapped executor later calls runNext, which dispatches again with the same
            // executor and command.
            executor.context.execute { runNext(executor, command) }
            val state = stateCounter
            val low = state and 1
            val combinedState = -(-((state xor 1) or low))
            val result = (low and combinedState) + (combinedState or low)
            branchCounter = result % 128
            val parity = result % 2
            return null
        }

        /**
         * Reuses dispatch with a different constant pair, so the work done on the wrapped
         * executor's thread is chosen by the selector as well.
         */
        private fun runNext(executor: SerialExecutor, command: Runnable) {
            val args = arrayOf<Any?>(executor, command)
            val firstKey = FlowKeys.Source.nextKey()
            val lastKey = FlowKeys.Source.nextKey()
            dispatch(
                firstKey,
                FlowKeys.Source.nextKey(),
                278447892,
                args,
                FlowKeys.Source.nextKey(),
                -278447890,
                lastKey
            )
        }

        // Mixes the keys into a selector: 1 enqueues, 2 runs a queued command, any other value updates the flag.
        @JvmStatic
        fun dispatch(
            first: Int,
            second: Int,
            selectorBase: Int,
            args: Array<Any?>,
            third: Int,
            selectorOffset: Int,
            fourth: Int
        ): Any? {
            // No field is read until the branch is chosen; only the arguments decide it.
            val invOffset = selectorOffset.inv()
            val invBase = selectorBase.inv()
            val orTerm = (first.inv() or invBase).inv() or invOffset
            val orMask = selectorOffset or invBase
            val norTerm = (first or (invOffset or invBase)).inv() or (selectorBase or selectorOffset).inv()
            val linear = selectorBase + selectorOffset + fourth + 2049387148 * second + -609071723 * third
            val linearSquared = linear * linear
            val mixed = selectorBase * 335895516 - 1139737737 + selectorOffset * 335898315 + orTerm * 933 +
                orMask * -1866 + norTerm * 933 + fourth * 335896449 +
                second * -616405876 + third * 126640917 + linearSquared * 2020605952
            val selector = 1483459036 * selectorBase - 1284505600 + 2005429323 * selectorOffset + orTerm * 1605645861 +
                1083675574 * orMask + 1605645861 * norTerm +
                -1205862400 * fourth + -243269632 * second + -895483904 * third + -1334837248 * linearSquared +
                mixed * mixed * -544210944
            if (selector != 1) {
                if (selector != 2) {
                    val executor = args[0] as SerialExecutor
                    val remainder = 2 % 2
                    val counter = stateCounter
                    val masked = counter and 0x59
                    val next = masked + ((counter xor 0x59) or masked)
                    branchCounter = next % 128
                    // For example, stateCounter 0 gives masked 0 and next 0 + (89 or 0) = 89,
                    // which is odd, so the flag is set; stateCounter 1 gives masked 1 and next 1 +
                    // 89 = 90, which is even, so it is cleared.
                    if (next % 2 == 0) {
                        executor.isRunning.set(false)
                    } else {
                        executor.isRunning.set(true)
                    }
                    return null
                }
                val executor = args[0] as SerialExecutor
                val command = args[1] as Runnable
                val remainder = 2 % 2
                val next = stateCounter + 65
                branchCounter = next % 128
                val parity = next % 2
                val result: Int
                // Checked on the thread that called dispatch; when the flag is set, the command is
                // skipped and only branchCounter feeds the new stateCounter.
                if (executor.isRunning.get()) {
                    val branch = branchCounter
                    result = ((branch or 0x55) shl 1) - ((branch.inv() and 0x55) or (branch and 0x55.inv()))
                } else {
                    // Runs synchronously on the thread that called dispatch, not on the wrapped
                    // executor.
                    command.run()
                    result = branchCounter + 35
                }
                stateCounter = result % 128
                val resultParity = result % 2
                return null
            }
            // Only a selector of exactly 1 reaches the submit-or-skip branch.
            return obfuscatedRunInKodeinContext(args)
        }
    }
}
