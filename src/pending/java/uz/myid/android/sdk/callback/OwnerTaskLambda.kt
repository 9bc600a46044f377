/*
 * Wraps a CallbackHost in a zero-argument lambda whose one effect is calling
 * CallbackHost.runOwnerTask with that host. invoke and execute draw four values from
 * HostNoiseLambda.nextValue and pass them to dispatch with different fixed key pairs. invoke
 * returns what dispatch gives, and execute discards it. dispatch tests a polynomial of its
 * arguments against 1. Other values go to forward, which re-enters dispatch with execute's key
 * pair; exactly 1 runs the task and returns null.
 */
package uz.myid.android.sdk.callback

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Runs the owner task of a [CallbackHost]. */
class OwnerTaskLambda internal constructor(private val context: CallbackHost) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val args = arrayOf<Any?>(this)
        val noiseA = HostNoiseLambda.nextValue()
        val noiseB = HostNoiseLambda.nextValue()
        // The argument layout is: third draw to x0, the keys to x1 and x2, second draw to x3,
        // fourth to x4 and first to x5.
        return dispatch(HostNoiseLambda.nextValue(), -131675750, 131675750, noiseB, args, HostNoiseLambda.nextValue(), noiseA)
    }

    fun execute() {
        val args = arrayOf<Any?>(this)
        val noiseA = HostNoiseLambda.nextValue()
        val noiseB = HostNoiseLambda.nextValue()
        // Uses the same call shape as invoke, but with the key pair that forward also uses.
        dispatch(HostNoiseLambda.nextValue(), -635609826, 635609827, noiseB, args, HostNoiseLambda.nextValue(), noiseA)
    }

    companion object {

        private var primaryCounter = 0

        private var secondaryCounter = 1

        /**
         * Holds the last Runtime.totalMemory sample truncated to Int, written by memoryTotalBytes.
         */
        @JvmField
        var memoryTotalCache = 0

        /**
         * Post-incremented on each memoryTotalBytes call.
         */
        @JvmField
        var memoryTotalTick = 0

        /** Runs the task when the key arguments select it, otherwise goes through [forward]. */
        @JvmStatic
        fun dispatch(x0: Int, x1: Int, x2: Int, x3: Int, args: Array<Any?>, x4: Int, x5: Int): Any? {
            // The three terms mix x1, x2 and x5 bitwise before the 32-bit polynomial check.
            val notX1 = x1.inv()
            val notX2 = x2.inv()
            val notX5 = x5.inv()
            val termA = (notX1 or x5).inv() or (notX2 or notX5 or x1).inv()
            val termB = (x5 or (notX2 or x1)).inv() or (notX5 or notX1).inv()
            val termC = (notX1 or notX2).inv()
            val linear = x2 + x1 + x3 + 762713021 * x0 + 1579510587 * x4
            val square = linear * linear
            val mixed = x2 * -1364308824 - 1074288667 + x1 * -1364308824 + termA * 659 + termB * 659 + termC * 659 +
                x3 * -1364308165 + x0 * -893132913 + x4 * 986770329 + square * -1162149888
            if (x2 * -1846875272 - 1480523776 + -1846875272 * x1 + termA * -1613556599 + termB * -1613556599 +
                -1613556599 * termC + 834535424 * x3 + -750387200 * x0 + -523632640 * x4 + -1971257344 * square +
                mixed * mixed * -1529413632 != 1
            ) {
                return forward(args)
            }
            // The task receives the host captured at construction; the counter updates around it
            // do not affect the result.
            val lambda = args[0] as OwnerTaskLambda
            val zero = 2 % 2
            // Starting from 1, primaryCounter becomes 86.
            val next = secondaryCounter + 85
            primaryCounter = next % 128
            val nextParity = next % 2
            CallbackHost.runOwnerTask(lambda.context)
            val current = secondaryCounter
            // xor plus the doubled carry equals secondaryCounter + 0x6f.
            val sum = (current xor 0x6f) + ((current and 0x6f) shl 1)
            primaryCounter = sum % 128
            val sumParity = sum % 2
            return null
        }

        @JvmStatic
        private fun forward(args: Array<Any?>): Any? {
            // A fresh one-element array carries the same lambda into the re-entered call.
            val forwarded = arrayOf<Any?>(args[0] as OwnerTaskLambda)
            val zero = 2 % 2
            val next = primaryCounter + 25
            secondaryCounter = next % 128
            val nextParity = next % 2
            val noiseA = HostNoiseLambda.nextValue()
            val noiseB = HostNoiseLambda.nextValue()
            // The result of the re-entered dispatch is dropped.
            dispatch(HostNoiseLambda.nextValue(), -635609826, 635609827, noiseB, forwarded, HostNoiseLambda.nextValue(), noiseA)
            val unit = Unit
            val current = secondaryCounter
            // 2*(a or b) - (a xor b) makes sum equal secondaryCounter + 0x57.
            val sum = ((current or 0x57) shl 1) - (current xor 0x57)
            primaryCounter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            // This path returns Unit, while the direct branch of dispatch returns null, so what
            // invoke returns depends on which branch ran.
            return unit
        }

        /** Total runtime memory, sampled once every 5767070 calls. */
        @JvmStatic
        fun memoryTotalBytes(): Int {
            // The first call samples because the tick starts at 0, and the Long memory total is
            // truncated to Int.
            if (memoryTotalTick++ % 5_767_070 == 0) {
                memoryTotalCache = Runtime.getRuntime().totalMemory().toInt()
            }
            return memoryTotalCache
        }
    }
}
