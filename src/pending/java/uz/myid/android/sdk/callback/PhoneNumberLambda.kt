/*
 * Provides a singleton zero-argument lambda that reads MyIdOptions.organizationDetails.phoneNumber
 * and substitutes an empty string when it is null. invoke and resolve take four
 * CounterSource.Shared values and call dispatch with a fixed key pair; resolve casts the result to
 * String. dispatch evaluates a polynomial over its arguments. When the result is not 1 it
 * delegates to readPhoneNumber; when it is 1 it re-enters itself with resolve's key pair.
 * Companion initialisation creates the shared instance and draws two counter values.
 */
package uz.myid.android.sdk.callback

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.internal.support.runtime.counter.CounterSource

/**
 * Resolves the organization phone number from [MyIdOptions], or an empty string when none is set.
 */
internal class PhoneNumberLambda : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The argument layout is: second draw to x0, third to x1, fourth to x2, first to x4, and the
     * keys to x3 and x5.
     */
    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val counter = CounterSource.Shared.nextValue()
        return dispatch(
            CounterSource.Shared.nextValue(), CounterSource.Shared.nextValue(), CounterSource.Shared.nextValue(),
            437322695, counter, -437322694, args
        )
    }

    /**
     * The cast holds because readPhoneNumber replaces null with an empty string.
     */
    fun resolve(): String {
        val args = arrayOf<Any?>(this)
        val counter = CounterSource.Shared.nextValue()
        return dispatch(
            CounterSource.Shared.nextValue(), CounterSource.Shared.nextValue(), CounterSource.Shared.nextValue(),
            -1943140119, counter, 1943140119, args
        ) as String
    }

    companion object {

        private var primaryCounter = 1

        private var secondaryCounter = 0

        /** Singleton instance. */
        @JvmField
        val instance = PhoneNumberLambda()

        /**
         * Both draws happen at class load and their results are discarded.
         */
        init {
            CounterSource.Shared.nextValue()
            CounterSource.Shared.nextValue()
        }

        /** Reads the phone number when the key arguments select it, otherwise calls itself again with other keys. */
        @JvmStatic
        fun dispatch(x0: Int, x1: Int, x2: Int, x3: Int, x4: Int, x5: Int, args: Array<Any?>): Any? {
            // termA through termD mix x3, x4 and x5 bitwise for the 32-bit polynomial below.
            val notX5 = x5.inv()
            val termA = (x3.inv() or notX5).inv()
            val termB = (x4.inv() or notX5).inv() or termA
            val termC = x3 or x5
            val termD = (x4 or notX5).inv() or termA
            val linear = x3 + x5 + x0 + 1258674323 * x1 + -126594725 * x2
            val square = linear * linear
            val mixed = x3 * -1656160718 - 817430035 + x5 * -1656161339 + termB * 621 + termC * 621 + termD * 621 +
                x0 * -1656160097 + x1 * -2121497779 + x2 * 1378977669 + square * -275906560
            if (-1449289074 * x3 + 1954676736 + -212912869 * x5 + termB * -1236376205 + termC * -1236376205 +
                -1236376205 * termD + 1609302016 * x0 + 881065984 * x1 + -991690752 * x2 + -541982720 * square +
                mixed * mixed * -372375552 != 1
            ) {
                return readPhoneNumber(args)
            }
            val forwarded = arrayOf<Any?>(args[0] as PhoneNumberLambda)
            val zero = 2 % 2
            val current = secondaryCounter
            // This reduces to secondaryCounter + 0x11; starting from 0, primaryCounter becomes 17.
            val next = ((current and 0x11.inv()) or (current.inv() and 0x11)) - (-(-((current and 0x11) shl 1))).inv() - 1
            primaryCounter = next % 128
            val nextParity = next % 2
            val counter = CounterSource.Shared.nextValue()
            // Uses the same key pair and layout as resolve.
            val phoneNumber = dispatch(
                CounterSource.Shared.nextValue(), CounterSource.Shared.nextValue(), CounterSource.Shared.nextValue(),
                -1943140119, counter, 1943140119, forwarded
            ) as String
            val last = secondaryCounter
            // The same pattern gives secondaryCounter + 5.
            val sum = ((last and 5.inv()) or (last.inv() and 5)) - ((last and 5) shl 1).inv() - 1
            primaryCounter = sum % 128
            val sumParity = sum % 2
            return phoneNumber
        }

        @JvmStatic
        private fun readPhoneNumber(args: Array<Any?>): Any? {
            val lambda = args[0] as PhoneNumberLambda
            val zero = 2 % 2
            val current = primaryCounter
            val low = current and 1
            // This reduces to primaryCounter + 1; starting from 1, next is 2.
            val next = (((current xor 1) or low) shl 1) - (-((current or 1) and low.inv())).inv() - 1
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                MyIdOptions.organizationDetails.phoneNumber
                throw NullPointerException()
            }
            // The only value read from outside; a null value is replaced below, so the method
            // never returns null.
            var phoneNumber: String? = MyIdOptions.organizationDetails.phoneNumber
            if (phoneNumber == null) {
                // Both calls in this branch discard their results; only the empty-string
                // assignment affects the outcome.
                System.identityHashCode(lambda)
                CounterSource.Shared.nextValue()
                phoneNumber = ""
            }
            val last = primaryCounter
            // (a and b) + (a or b) equals a + b, so secondaryCounter becomes primaryCounter +
            // 0x7d.
            val sum = (last and 0x7d) + (last or 0x7d)
            secondaryCounter = sum % 128
            val sumParity = sum % 2
            return phoneNumber
        }
    }
}
