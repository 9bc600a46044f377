/*
 * Wraps a Size as a one-argument function that writes its width and height into a ResolutionConfig
 * through CompressDispatcher. Both invoke and applyTo pack themselves and their argument into an
 * array and call the companion's dispatch with ActivityFinisher stamps. dispatch either runs
 * applySize directly or calls itself again with applyTo's key pair. The companion also provides
 * nextStamp, the cached uptime value that BitmapUtils mixes into its own dispatch calls.
 */
package uz.myid.android.sdk.b.d

import android.os.SystemClock
import android.util.Size
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.c.e.ActivityFinisher
import uz.myid.android.sdk.callback.ActivityClientAction
import uz.myid.android.sdk.a.d.b.CompressDispatcher
import uz.myid.android.sdk.engine.camera.config.ResolutionConfig

/** Applies the width and height of [size] to a [ResolutionConfig]. */
class ResizeLambda internal constructor(private val size: Size) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Accepts Any?, but the forwarding path casts the argument to ResolutionConfig?, so any other
     * type throws ClassCastException. The result is Unit or null, depending on which path dispatch
     * takes.
     */
    override fun invoke(p1: Any?): Any? {
        val args = arrayOf<Any?>(this, p1)
        val first = ActivityFinisher.nextStamp()
        val second = ActivityFinisher.nextStamp()
        val third = ActivityFinisher.nextStamp()
        return dispatch(-1378917436, first, ActivityFinisher.nextStamp(), 1378917436, args, second, third)
    }

    /**
     * The first stamp goes to stampA, a fourth to stampB, the second to stampC and the third to
     * stampD.
     */
    fun applyTo(config: ResolutionConfig) {
        val args = arrayOf<Any?>(this, config)
        val first = ActivityFinisher.nextStamp()
        val second = ActivityFinisher.nextStamp()
        val third = ActivityFinisher.nextStamp()
        dispatch(-1324062841, first, ActivityFinisher.nextStamp(), 1324062842, args, second, third)
    }

    companion object {
        // Call counters; stateOne stays odd and stateTwo even, so the parity check below does not fire.
        private var stateOne = 1
        private var stateTwo = 0

        /**
         * Last uptime reading, truncated to Int and shared with BitmapUtils through nextStamp; it
         * is 0 until the first call.
         */
        @JvmField
        var lastStamp = 0

        /**
         * Number of nextStamp calls so far. It is never reset and wraps past Int.MAX_VALUE.
         */
        @JvmField
        var callCount = 0

        /**
         * Routes a call either to the untyped entry point, which forwards to the typed one,
         * or to the typed body itself.
         */
        @JvmStatic
        fun dispatch(
            keyLow: Int,
            stampA: Int,
            stampB: Int,
            keyHigh: Int,
            args: Array<Any?>,
            stampC: Int,
            stampD: Int
        ): Any? {
            // Keys and stamps are combined with wrapping Int arithmetic into a single selector,
            // and only the exact value 1 runs applySize.
            val notKeyHigh = keyHigh.inv()
            val notStampA = stampA.inv()
            val mixedA = (keyLow.inv() or notKeyHigh).inv() or (notKeyHigh or stampA).inv() or (notStampA or keyLow or keyHigh).inv()
            val keyMix = notKeyHigh or keyLow
            val mixedB = (stampA or keyLow).inv() or keyMix.inv()
            val mixedC = keyMix or notStampA
            val sum = keyLow + keyHigh + stampC + -1468046718 * stampD + 327422179 * stampB
            val sumSquared = sum * sum
            val hash = keyLow * -645773371 + 280972133 + keyHigh * -645772067 + mixedA * -652 + mixedB * -652 +
                mixedC * 652 + stampC * -645772719 + stampD * 1523302178 + stampB * 1475409363 +
                sumSquared * -1007288320
            val selector = 677926197 * keyLow + 1810235392 + 1154460365 * keyHigh + mixedA * -238267084 +
                -238267084 * mixedB + 238267084 * mixedC + 916193280 * stampC + 1933049856 * stampD +
                743702528 * stampB + 286654464 * sumSquared + hash * hash * -492175360
            // Any other selector repacks the array with typed casts, calls dispatch again with
            // applyTo's key pair and fresh stamps, and returns Unit.
            if (selector != 1) {
                val forwarded = arrayOfNulls<Any>(2)
                forwarded[0] = args[0] as ResizeLambda?
                val config = args[1]
                stateOne = (stateTwo + 0x3b) % 128
                forwarded[1] = config as ResolutionConfig?
                val first = ActivityFinisher.nextStamp()
                val second = ActivityFinisher.nextStamp()
                val third = ActivityFinisher.nextStamp()
                dispatch(-1324062841, first, ActivityFinisher.nextStamp(), 1324062842, forwarded, second, third)
                stateOne = (stateTwo + 0x27) % 128
                return Unit
            }
            return applySize(args)
        }

        private fun applySize(args: Array<Any?>): Any? {
            // Forwards six values to CompressDispatcher.dispatch, together with four
            // ActivityClientAction values: the config, the width, the height, a null, 0 and 12.
            // The result of that call is discarded and null is returned.
            val forwarded = arrayOfNulls<Any>(6)
            val lambda = args[0] as ResizeLambda
            val config = args[1] as ResolutionConfig
            forwarded[0] = config
            stateOne = (stateTwo + 0x33) % 128
            // For a Size of 1920x1080, slot 1 gets 1920 and slot 2 gets 1080.
            val width = lambda.size.width
            val height = lambda.size.height
            forwarded[1] = width
            forwarded[2] = height
            forwarded[3] = null
            forwarded[4] = 0
            forwarded[5] = 12
            val first = ActivityClientAction.nextValue()
            val second = ActivityClientAction.nextValue()
            CompressDispatcher.dispatch(
                ActivityClientAction.nextValue(),
                1038259676,
                first,
                second,
                ActivityClientAction.nextValue(),
                forwarded,
                -1038259675
            )
            val step = stateOne + 0x5d
            stateTwo = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /** Returns the cached uptime stamp, refreshing it once every 5062433 calls. */
        @JvmStatic
        fun nextStamp(): Int {
            val count = callCount
            // The clock is read when the count before incrementing is a multiple of 5062433. Call
            // 0 reads it, calls 1 to 5062432 return the cached value, and call 5062433 reads it
            // again.
            val remainder = count % 5062433
            callCount = count + 1
            if (remainder != 0) {
                return lastStamp
            }
            // uptimeMillis returns a Long, and toInt keeps its low 32 bits, so after about 24.8
            // days of uptime the stamp can be negative.
            lastStamp = SystemClock.uptimeMillis().toInt()
            return lastStamp
        }
    }
}
