/*
 * Asks the wrapped NativeCallbackActivity to select the driver licence document type through a
 * keyed dispatcher. invoke and selectDriverLicense put this object in a one-element array, draw
 * four keys from UidReportAction.nextKey and call fiskBusann with a fixed constant pair.
 * fiskBusann evaluates an integer polynomial of its six Int arguments and either runs
 * selectDocument or passes the array to invokeStep. invokeStep calls fiskBusann again with the
 * selectDriverLicense constants and fresh keys. The private counters setUID and preferenceUtils
 * are stepped modulo 128 by the bodies and read back by them.
 */
package uz.myid.android.sdk.c.b

import java.util.Random
import uz.myid.android.sdk.capture.model.internal.MyIdDocumentType
import uz.myid.android.sdk.callback.UidReportAction

/**
 * The constructor is internal, and activity is the target passed to selectDocumentType.
 */
class CallbackStepsFour internal constructor(private val activity: NativeCallbackActivity) : Function0<Any?> {

    companion object {
        /**
         * Written modulo 128 by invokeStep and selectDocument, and read back by invokeStep to
         * update preferenceUtils; it starts at 1.
         */
        private var setUID = 1

        /**
         * Serves as the starting counter for invokeStep and selectDocument; only invokeStep writes
         * it.
         */
        private var preferenceUtils = 0

        @JvmField
        var autoroad = 0

        @JvmField
        var boyo = 0

        // Routes to one of the two step bodies depending on the mixed key arguments.
        @JvmStatic
        fun fiskBusann(
            uidDetector: Int,
            putaBaap: Int,
            groupPathCertif: Int,
            groupPathApproved: Int,
            nottaNotti: Int,
            thisFiskBhoda: Int,
            usualActions: Array<Any?>
        ): Any? {
            val groupInverted = groupPathCertif.inv()
            val fiskInverted = thisFiskBhoda.inv()
            // The three masks mix groupPathCertif, groupPathApproved and thisFiskBhoda bitwise;
            // with the linear seed and its square they enter checkSum and the branch sum in
            // wrapping Int arithmetic.
            val lowMask = (groupPathApproved.inv() or fiskInverted).inv() or groupInverted
            val pairMask = (thisFiskBhoda or groupPathApproved).inv() or (groupInverted or fiskInverted).inv()
            val wideMask = (fiskInverted or groupPathCertif or groupPathApproved).inv()
            val seed = groupPathCertif + groupPathApproved + nottaNotti + -194346734 * putaBaap + 9035316 * uidDetector
            val seedSquare = seed * seed
            val checkSum = groupPathCertif * 1174986172 + 1294669563 + groupPathApproved * 1174986598 +
                    lowMask * -213 + pairMask * 213 + wideMask * 213 + nottaNotti * 1174986385 +
                    putaBaap * -1060063438 + uidDetector * 107475828 + seedSquare * 168099840
            // A sum other than 1 runs selectDocument, and exactly 1 sends the array to invokeStep.
            if (-787818500 * groupPathCertif - 443744256 + -1492047866 * groupPathApproved + 352114683 * lowMask +
                pairMask * -352114683 + -352114683 * wideMask + -1139933184 * nottaNotti + 1190920192 * putaBaap +
                1456996352 * uidDetector + -1774911488 * seedSquare + checkSum * checkSum * 40566784 != 1
            ) {
                return selectDocument(usualActions)
            }
            return invokeStep(usualActions)
        }

        private fun invokeStep(args: Array<Any?>): Any? {
            // The step is copied into a fresh array, so the caller's array is not passed on to the
            // nested call.
            val forward = arrayOf<Any?>(args[0] as CallbackStepsFour)
            val parityBase = 2 % 2
            val counter = preferenceUtils
            val low = counter and 3
            // low is counter and 3, and the expression adds the xor part to the doubled shared
            // bits, giving counter + 3; preferenceUtils 0 puts 3 in setUID with odd parity.
            val next = ((counter or 3) and low.inv()) + (low shl 1)
            setUID = next % 128
            val parity = next % 2
            // The keys are drawn in order A to D but passed with D and C first, matching how
            // invoke and selectDriverLicense fill the uidDetector and putaBaap slots.
            val keyA = UidReportAction.nextKey()
            val keyB = UidReportAction.nextKey()
            val keyC = UidReportAction.nextKey()
            val keyD = UidReportAction.nextKey()
            val unit: Unit
            if (parity == 0) {
                fiskBusann(keyD, keyC, -1641562231, 1641562231, keyB, keyA, forward)
                unit = Unit
                val crash = 2 / 0
            } else {
                fiskBusann(keyD, keyC, -1641562231, 1641562231, keyB, keyA, forward)
                unit = Unit
            }
            val counterAfter = setUID
            val lowAfter = counterAfter and 0x1d
            val doubled = ((counterAfter xor 0x1d) or lowAfter) shl 1
            val negated = -((counterAfter or 0x1d) and lowAfter.inv())
            // doubled is (counter or 0x1d) shifted left and negated is minus (counter xor 0x1d),
            // so after is counter + 29; setUID 3 gives 32 in preferenceUtils.
            val after = (doubled xor negated) + ((negated and doubled) shl 1)
            preferenceUtils = after % 128
            if (after % 2 != 0) {
                val crash = 67 / 0
            }
            return unit
        }

        private fun selectDocument(args: Array<Any?>): Any? {
            val step = args[0] as CallbackStepsFour
            val parityBase = 2 % 2
            val counter = preferenceUtils
            // flipped is counter xor 0x17 and doubled is the shared bits times two, so next is
            // counter + 23; preferenceUtils 0 gives 23, which is odd and skips the if.
            val flipped = (counter and 0x17.inv()) or (counter.inv() and 0x17)
            val doubled = -(-((counter and 0x17) shl 1))
            val next = (flipped and doubled) + (doubled or flipped)
            setUID = next % 128
            if (next % 2 == 0) {
                NativeCallbackActivity.selectDocumentType(step.activity, MyIdDocumentType.DriverLicense)
                throw NullPointerException()
            }
            // The driver licence type goes to the activity's static selectDocumentType together
            // with this step's activity.
            NativeCallbackActivity.selectDocumentType(step.activity, MyIdDocumentType.DriverLicense)
            val counterAfter = preferenceUtils
            val flippedAfter = (counterAfter and 0x39.inv()) or (counterAfter.inv() and 0x39)
            val doubledAfter = (counterAfter and 0x39) shl 1
            // This reduces to counter + 0x39 and is taken again from preferenceUtils; for example,
            // 0 gives 57.
            val after = ((flippedAfter or doubledAfter) shl 1) - (doubledAfter xor flippedAfter)
            setUID = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Draws a fresh random value only once per 7668818 calls.
        @JvmStatic
        fun latestRandom(): Int {
            val count = autoroad
            val remainder = count % 7668818
            autoroad = count + 1
            if (remainder != 0) {
                return boyo
            }
            // A new java.util.Random is built on each refresh, and calls in between return the
            // stored value; calls 2 through 7668818 repeat the value drawn on call 1.
            boyo = Random().nextInt()
            return boyo
        }
    }

    override operator fun invoke(): Any? {
        // invoke uses the pair -177723219 and 177723220 in the groupPath slots, where
        // selectDriverLicense uses -1641562231 and 1641562231.
        val args = arrayOf<Any?>(this)
        val keyA = UidReportAction.nextKey()
        val keyB = UidReportAction.nextKey()
        val keyC = UidReportAction.nextKey()
        return fiskBusann(UidReportAction.nextKey(), keyC, -177723219, 177723220, keyB, keyA, args)
    }

    fun selectDriverLicense() {
        val args = arrayOf<Any?>(this)
        val keyA = UidReportAction.nextKey()
        val keyB = UidReportAction.nextKey()
        val keyC = UidReportAction.nextKey()
        // The fiskBusann result is discarded; the effect comes from the document selection or the
        // nested dispatch.
        fiskBusann(UidReportAction.nextKey(), keyC, -1641562231, 1641562231, keyB, keyA, args)
    }
}
