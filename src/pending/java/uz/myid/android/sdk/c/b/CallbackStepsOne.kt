/*
 * Closes the wrapped NativeCallbackActivity through a keyed dispatcher. invoke and finishActivity
 * put this object in a one-element array, draw values from OpaqueValue.nextValue and call
 * Is3DSecSupported, which takes the array as the third of its seven arguments. Is3DSecSupported
 * evaluates an integer polynomial of its six Int arguments and either calls getChooserIntent,
 * which finishes the activity, or passes the array to invokeStep. invokeStep re-enters
 * Is3DSecSupported with the finishActivity constants. The counters invokeCounter and qrCodeNfc1
 * are stepped modulo 128 and shared by both bodies.
 */
package uz.myid.android.sdk.c.b

import android.os.Process
import uz.myid.android.sdk.core.runtime.values.OpaqueValue

/**
 * The constructor is internal, and activity is the object on which finish is called.
 */
class CallbackStepsOne internal constructor(private val activity: NativeCallbackActivity) : Function0<Any?> {

    companion object {
        /**
         * Written modulo 128 by getChooserIntent and invokeStep; invokeStep reads it back to
         * update invokeCounter.
         */
        private var qrCodeNfc1 = 1

        /**
         * Serves as the starting counter for both step bodies; only invokeStep writes it.
         */
        private var invokeCounter = 0

        @JvmField
        var qrCodeNfc = 0

        @JvmField
        var systemTime = 0

        // Routes to one of the two step bodies depending on the mixed key arguments.
        @JvmStatic
        fun Is3DSecSupported(
            harmonyCryptography: Int,
            explainableAutomaticKematian: Int,
            arrayOfAny: Array<Any?>,
            qrISO: Int,
            backPressPushFlopingDolphin: Int,
            checkAuthenticationExecute: Int,
            barcodicIsumServic: Int
        ): Any? {
            val qrIsoInverted = qrISO.inv()
            val dolphinInverted = backPressPushFlopingDolphin.inv()
            // The masks mix qrISO, backPressPushFlopingDolphin and barcodicIsumServic bitwise;
            // with the seed and its square they form checkSum and the branch sum in wrapping Int
            // arithmetic.
            val orMask = (barcodicIsumServic.inv() or qrIsoInverted).inv() or
                    (qrIsoInverted or backPressPushFlopingDolphin).inv() or
                    (dolphinInverted or barcodicIsumServic or qrISO).inv()
            val pairMask = barcodicIsumServic or qrISO
            val wideMask = dolphinInverted or pairMask
            val narrowMask = (backPressPushFlopingDolphin or barcodicIsumServic).inv() or pairMask.inv()
            val seed = barcodicIsumServic + qrISO + checkAuthenticationExecute + 1068639271 * harmonyCryptography +
                    -1919980423 * explainableAutomaticKematian
            val seedSquare = seed * seed
            val checkSum = barcodicIsumServic * 982247175 + 1844138806 + qrISO * 982247175 + orMask * -762 +
                    wideMask * -762 + narrowMask * 762 + checkAuthenticationExecute * 982246413 +
                    harmonyCryptography * 1533776379 + explainableAutomaticKematian * 1016546853 +
                    seedSquare * -1070530560
            // A sum other than 1 finishes the activity through getChooserIntent, and exactly 1
            // goes to invokeStep.
            if (barcodicIsumServic * 1648758371 - 594280448 + 1648758371 * qrISO + orMask * -226102882 +
                -226102882 * wideMask + 226102882 * narrowMask + 1422655488 * checkAuthenticationExecute +
                -1693188096 * harmonyCryptography + 611057664 * explainableAutomaticKematian +
                -810221568 * seedSquare + checkSum * checkSum * 1708326912 != 1
            ) {
                return getChooserIntent(arrayOfAny)
            }
            return invokeStep(arrayOfAny)
        }

        private fun getChooserIntent(args: Array<Any?>): Any? {
            val step = args[0] as CallbackStepsOne
            val parityBase = 2 % 2
            val counter = invokeCounter
            val low = counter and 0x41
            // low plus ((counter xor 0x41) or low) equals counter + 0x41; invokeCounter 0 gives 65
            // in qrCodeNfc1.
            val next = low + ((counter xor 0x41) or low)
            qrCodeNfc1 = next % 128
            val parity = next % 2
            // finish is called on the activity held by the step in args[0].
            step.activity.finish()
            if (parity == 0) {
                val crash = 49 / 0
            }
            return null
        }

        private fun invokeStep(args: Array<Any?>): Any? {
            val step = args[0] as CallbackStepsOne
            val parityBase = 2 % 2
            val counter = invokeCounter
            // doubled is (counter or 0x2b) times two and negated is minus (counter xor 0x2b), so
            // next is counter + 43; invokeCounter 0 gives 43, which is odd and takes the else
            // branch.
            val doubled = ((counter xor 0x2b) or (counter and 0x2b)) shl 1
            val negated = -((counter.inv() and 0x2b) or (counter and 0x2b.inv()))
            val next = (doubled xor negated) + ((negated and doubled) shl 1)
            qrCodeNfc1 = next % 128
            val unit: Unit
            if (next % 2 == 0) {
                val forward = arrayOf<Any?>(step)
                val keyA = OpaqueValue.nextValue()
                val keyB = OpaqueValue.nextValue()
                // Both branches make the same nested call, with the finishActivity pair -250352012
                // and 250352012 in the qrISO and barcodicIsumServic slots.
                Is3DSecSupported(
                    OpaqueValue.nextValue(), OpaqueValue.nextValue(), forward, -250352012, keyA, keyB,
                    250352012
                )
                unit = Unit
                val crash = 2 / 0
            } else {
                val forward = arrayOf<Any?>(step)
                val keyA = OpaqueValue.nextValue()
                val keyB = OpaqueValue.nextValue()
                Is3DSecSupported(
                    OpaqueValue.nextValue(), OpaqueValue.nextValue(), forward, -250352012, keyA, keyB,
                    250352012
                )
                unit = Unit
            }
            // This adds 121 to the current qrCodeNfc1, which the nested call may have rewritten;
            // for example, 43 becomes 164, stored as 36 in invokeCounter.
            val after = qrCodeNfc1 + 121
            invokeCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        // Refreshes the cached CPU time only once per 5307209 calls.
        @JvmStatic
        fun latestTime(): Int {
            val count = qrCodeNfc
            val remainder = count % 5307209
            qrCodeNfc = count + 1
            if (remainder != 0) {
                return systemTime
            }
            // getElapsedCpuTime returns milliseconds as a Long, so toInt keeps only the low 32
            // bits.
            systemTime = Process.getElapsedCpuTime().toInt()
            return systemTime
        }
    }

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val keyA = OpaqueValue.nextValue()
        val keyB = OpaqueValue.nextValue()
        // invoke passes -1546869493 and 1546869494 instead of the finishActivity pair and returns
        // the dispatcher result.
        return Is3DSecSupported(
            OpaqueValue.nextValue(), OpaqueValue.nextValue(), args, -1546869493, keyA, keyB, 1546869494
        )
    }

    fun finishActivity() {
        val args = arrayOf<Any?>(this)
        val keyA = OpaqueValue.nextValue()
        val keyB = OpaqueValue.nextValue()
        Is3DSecSupported(OpaqueValue.nextValue(), OpaqueValue.nextValue(), args, -250352012, keyA, keyB, 250352012)
    }
}
