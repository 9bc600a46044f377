/*
 * Asks the wrapped NativeCallbackActivity to select the ID card document type through a keyed
 * dispatcher. invoke and selectIdCard put this object in a one-element array, draw values from
 * OpaqueValue.nextValue and call bnFactoryPass with a fixed leading constant pair. bnFactoryPass
 * evaluates an integer polynomial of its six Int arguments and either passes the array to
 * invokeStep or selects the ID card itself. invokeStep re-enters bnFactoryPass with the
 * selectIdCard constants. The counters mutableDelete and stepParity are advanced modulo 128 as the
 * bodies run.
 */
package uz.myid.android.sdk.c.b

import android.os.SystemClock
import uz.myid.android.sdk.capture.model.internal.MyIdDocumentType
import uz.myid.android.sdk.core.runtime.values.OpaqueValue

class CallbackStepsTwo internal constructor(private val activity: NativeCallbackActivity) : Function0<Any?> {

    companion object {
        /**
         * Written modulo 128 by both bodies and read back by invokeStep after its nested call.
         */
        private var stepParity = 1

        /**
         * Serves as the starting counter for both bodies; only invokeStep writes it.
         */
        private var mutableDelete = 0

        @JvmField
        var security = 0

        @JvmField
        var loop = 0

        // Selects the ID card in one branch of the mixed key arguments, otherwise runs the outer step.
        @JvmStatic
        fun bnFactoryPass(
            dsb: Int,
            random1: Int,
            book: Int,
            cache: Int,
            bean: Int,
            keys: Int,
            bnCallbackTwo: Array<Any?>
        ): Any? {
            val dsbInverted = dsb.inv()
            val randomInverted = random1.inv()
            val keysInverted = keys.inv()
            // The masks mix dsb, random1 and keys bitwise; with the seed built from dsb, random1,
            // bean, book and cache, and with its square, they feed checkSum and the branch sum.
            val pairMask = (randomInverted or keysInverted).inv()
            val wideMask = (dsbInverted or randomInverted).inv() or pairMask
            val narrowMask = (keys or (randomInverted or dsb)).inv() or
                    ((dsbInverted or random1).inv() or (keysInverted or dsbInverted).inv())
            val seed = dsb + random1 + bean + -1336646162 * book + 1706069763 * cache
            val seedSquare = seed * seed
            val checkSum = dsb * 112646815 - 831444653 + random1 * 112646815 + wideMask * 520 + pairMask * -260 +
                    narrowMask * 260 + bean * 112647075 + book * -2078048118 + cache * -2015059991 +
                    seedSquare * -829161472
            // Here a sum other than 1 goes to invokeStep, and a sum of exactly 1 falls through to
            // the ID card selection.
            if (dsb * -1709230891 - 203685888 + -1709230891 * random1 + -1137600936 * wideMask +
                568800468 * pairMask + -568800468 * narrowMask + 2016935936 * bean + -602931200 * book +
                -1331167232 * cache + -1604583424 * seedSquare + checkSum * checkSum * -1266417664 != 1
            ) {
                return invokeStep(bnCallbackTwo)
            }
            val step = bnCallbackTwo[0] as CallbackStepsTwo
            val parityBase = 2 % 2
            val counter = mutableDelete
            // This reduces to counter + 0x61; mutableDelete 0 gives 97 in stepParity.
            val next = (counter xor 0x61) - ((counter and 0x61) shl 1).inv() - 1
            stepParity = next % 128
            val parity = next % 2
            // The ID card type goes to the activity's static selectDocumentType together with the
            // step's activity.
            NativeCallbackActivity.selectDocumentType(step.activity, MyIdDocumentType.IdCard)
            val counterAfter = mutableDelete
            // This reduces to counter + 0x5f, so mutableDelete 0 gives 95, replacing the 97 stored
            // above.
            val after = -2 - (((counterAfter or 0x60) shl 1) - (counterAfter xor 0x60)).inv()
            stepParity = after % 128
            val parityAfter = after % 2
            return null
        }

        private fun invokeStep(args: Array<Any?>): Any? {
            val step = args[0] as CallbackStepsTwo
            val parityBase = 2 % 2
            val counter = mutableDelete
            // (counter and 0xa) plus (counter or 0xa) is counter + 10, and minus 1 gives counter +
            // 9; 0 gives 9, which is odd and takes the first branch.
            val next = (counter and 0xa) + (counter or 0xa) - 1
            stepParity = next % 128
            if (next % 2 != 0) {
                val forward = arrayOf<Any?>(step)
                val keyA = OpaqueValue.nextValue()
                val keyB = OpaqueValue.nextValue()
                // dsb and random1 carry the selectIdCard pair 1851363343 and -1851363342, while
                // the drawn values go to book, cache, bean and keys.
                bnFactoryPass(
                    1851363343, -1851363342, OpaqueValue.nextValue(), OpaqueValue.nextValue(), keyB, keyA,
                    forward
                )
                val unit = Unit
                val counterAfter = stepParity
                // This reduces to counter + 0x7b; stepParity 9 gives 132, stored as 4 in
                // mutableDelete.
                val after = ((counterAfter or 0x7c) shl 1) - (counterAfter xor 0x7c) - 1
                mutableDelete = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return unit
            }
            val forward = arrayOf<Any?>(step)
            val keyA = OpaqueValue.nextValue()
            val keyB = OpaqueValue.nextValue()
            bnFactoryPass(
                1851363343, -1851363342, OpaqueValue.nextValue(), OpaqueValue.nextValue(), keyB, keyA, forward
            )
            val unit = Unit
            throw NullPointerException()
        }

        // Refreshes the cached uptime only once per 5771127 calls.
        @JvmStatic
        fun onPause(): Int {
            val count = security
            val remainder = count % 5771127
            security = count + 1
            if (remainder != 0) {
                return loop
            }
            // uptimeMillis returns a Long, so toInt keeps only its low 32 bits.
            loop = SystemClock.uptimeMillis().toInt()
            return loop
        }
    }

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val keyA = OpaqueValue.nextValue()
        val keyB = OpaqueValue.nextValue()
        // invoke passes 544289304 and -544289304 in the dsb and random1 slots and returns the
        // dispatcher result.
        return bnFactoryPass(
            544289304, -544289304, OpaqueValue.nextValue(), OpaqueValue.nextValue(), keyB, keyA, args
        )
    }

    fun selectIdCard() {
        val args = arrayOf<Any?>(this)
        val keyA = OpaqueValue.nextValue()
        val keyB = OpaqueValue.nextValue()
        bnFactoryPass(1851363343, -1851363342, OpaqueValue.nextValue(), OpaqueValue.nextValue(), keyB, keyA, args)
    }
}
