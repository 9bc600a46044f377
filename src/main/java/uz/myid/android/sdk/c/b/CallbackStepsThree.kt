/*
 * Hands out the wrapped activity's default ViewModelProvider.Factory through a keyed dispatcher.
 * Both invoke and factory put this object in a one-element array and draw values from
 * OpaqueSeed.nextSeed. They pass those, with a fixed constant pair, to rundownProtect.
 * rundownProtect evaluates an integer polynomial of its six Int arguments and then either reads
 * the factory from the activity or passes the array to invokeStep. invokeStep re-enters
 * rundownProtect with the constants that factory uses. The companion counters protectSequence and
 * setupSoftwareGestures are stepped modulo 128 on each pass, and each body reads the other's
 * counter.
 */
package uz.myid.android.sdk.c.b

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import uz.myid.android.sdk.core.runtime.values.OpaqueSeed

/**
 * The activity is the source of the returned factory; as a Function0, the invoke result is typed
 * Any?.
 */
class CallbackStepsThree(private val activity: ComponentActivity) : Function0<Any?> {

    companion object {
        /**
         * Written only by the factory branch of rundownProtect, modulo 128, and read by invokeStep
         * as its counter; it starts at 1.
         */
        private var protectSequence = 1

        /**
         * Written only by invokeStep, modulo 128, and read by the factory branch of
         * rundownProtect.
         */
        private var setupSoftwareGestures = 0

        /**
         * Holds the last value computed by latestMemory and is returned unchanged between
         * refreshes.
         */
        @JvmField
        var protectKarma = 0

        /**
         * Counts calls to latestMemory: count 0 refreshes, counts 1 through 6235536 return the
         * cache, and count 6235537 refreshes again.
         */
        @JvmField
        var updatePerformance = 0

        // Returns the activity's default factory in one branch of the mixed key arguments, otherwise runs the outer step.
        @JvmStatic
        fun rundownProtect(
            contextJ: Int,
            throwableThisContextTrusteshootingCode: Int,
            objectWebInspectorDebugCurrentlyScope: Int,
            callbackActivity: Int,
            criticalStatusOldDiShare: Int,
            scannerToMenu: Int,
            factoryGet: Array<Any?>
        ): Any? {
            // These masks are bitwise mixes of the last three key arguments; with the linear seed
            // and its square they feed checkSum and the branch sum, all in wrapping 32-bit Int
            // arithmetic.
            val lowMask = (criticalStatusOldDiShare.inv() or scannerToMenu or callbackActivity).inv()
            val wideMask = criticalStatusOldDiShare or (scannerToMenu or callbackActivity)
            val narrowMask = (scannerToMenu.inv() or callbackActivity.inv()).inv() or lowMask
            val seed = scannerToMenu + callbackActivity + objectWebInspectorDebugCurrentlyScope +
                    1512347918 * contextJ + 2033855975 * throwableThisContextTrusteshootingCode
            val seedSquare = seed * seed
            val checkSum = scannerToMenu * 1848112433 - 751391395 + callbackActivity * 1848112433 + lowMask * -92 +
                    wideMask * 46 + narrowMask * 46 + objectWebInspectorDebugCurrentlyScope * 1848112479 +
                    contextJ * -818859470 + throwableThisContextTrusteshootingCode * -357164103 +
                    seedSquare * 1740046336
            // The branch depends on all six Int arguments; any sum other than 1 returns the
            // factory directly, and exactly 1 goes to invokeStep.
            if (scannerToMenu * 1295388527 - 26148864 + 1295388527 * callbackActivity + 2139102940 * lowMask +
                wideMask * 1077932178 + 1077932178 * narrowMask + -1921646592 * objectWebInspectorDebugCurrentlyScope +
                1114898432 * contextJ + 1668939776 * throwableThisContextTrusteshootingCode +
                346619904 * seedSquare + checkSum * checkSum * 1721171968 != 1
            ) {
                val step = factoryGet[0] as CallbackStepsThree
                val parityBase = 2 % 2
                val counter = setupSoftwareGestures
                val low = counter and 0x39
                val high = (counter or 0x39) and low.inv()
                val doubled = -(-(low shl 1))
                // Here high is counter xor 0x39 and doubled is the shared bits shifted left, so
                // next is counter + 0x39; counter 0 gives 57.
                val next = (high xor doubled) + ((high and doubled) shl 1)
                protectSequence = next % 128
                val parity = next % 2
                // The activity is read from the object at factoryGet[0], so that slot must hold a
                // CallbackStepsThree or the cast fails.
                val defaultViewModelProviderFactory = step.activity.defaultViewModelProviderFactory
                // protectSequence is recomputed from setupSoftwareGestures + 19, replacing the
                // value stored above; for example, 82 gives 101.
                val after = setupSoftwareGestures + 19
                protectSequence = after % 128
                val parityAfter = after % 2
                return defaultViewModelProviderFactory
            }
            // invokeStep calls back into rundownProtect with fresh seeds.
            return invokeStep(factoryGet)
        }

        private fun invokeStep(args: Array<Any?>): Any? {
            val step = args[0] as CallbackStepsThree
            val parityBase = 2 % 2
            val counter = protectSequence
            // This reduces to counter + 0x1a - 1, that is counter + 25; counter 57 gives 82, and
            // its parity picks the branch below.
            val next = -2 - (((counter or 0x1a) shl 1) - (counter xor 0x1a)).inv()
            setupSoftwareGestures = next % 128
            if (next % 2 == 0) {
                // A new array holding the same step is forwarded with the pair -709268033 and
                // 709268033 used by factory, and fresh seeds fill the other slots.
                val forward = arrayOf<Any?>(step)
                val keyA = OpaqueSeed.nextSeed()
                val keyB = OpaqueSeed.nextSeed()
                return rundownProtect(
                    OpaqueSeed.nextSeed(), OpaqueSeed.nextSeed(), keyB, -709268033, keyA, 709268033, forward
                ) as ViewModelProvider.Factory?
            }
            val forward = arrayOf<Any?>(step)
            val keyA = OpaqueSeed.nextSeed()
            val keyB = OpaqueSeed.nextSeed()
            val factory = rundownProtect(
                OpaqueSeed.nextSeed(), OpaqueSeed.nextSeed(), keyB, -709268033, keyA, 709268033, forward
            ) as ViewModelProvider.Factory?
            throw NullPointerException()
        }

        // Refreshes the cached maximum heap size only once per 6235537 calls.
        @JvmStatic
        fun latestMemory(): Int {
            val count = updatePerformance
            val remainder = count % 6235537
            updatePerformance = count + 1
            if (remainder != 0) {
                return protectKarma
            }
            // maxMemory returns a Long, so toInt keeps only its low 32 bits.
            protectKarma = Runtime.getRuntime().maxMemory().toInt()
            return protectKarma
        }
    }

    override fun invoke(): Any? {
        // invoke differs from factory only in its constant pair, -1878724872 and 1878724873, and
        // it returns the dispatcher result without a cast.
        val args = arrayOf<Any?>(this)
        val keyA = OpaqueSeed.nextSeed()
        val keyB = OpaqueSeed.nextSeed()
        return rundownProtect(
            OpaqueSeed.nextSeed(), OpaqueSeed.nextSeed(), keyB, -1878724872, keyA, 1878724873, args
        )
    }

    fun factory(): ViewModelProvider.Factory? {
        val args = arrayOf<Any?>(this)
        val keyA = OpaqueSeed.nextSeed()
        val keyB = OpaqueSeed.nextSeed()
        // The cast means a non-null result of another type would throw ClassCastException here.
        return rundownProtect(
            OpaqueSeed.nextSeed(), OpaqueSeed.nextSeed(), keyB, -709268033, keyA, 709268033, args
        ) as ViewModelProvider.Factory?
    }
}
