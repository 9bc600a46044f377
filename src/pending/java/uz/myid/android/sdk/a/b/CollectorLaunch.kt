package uz.myid.android.sdk.a.b

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion

/**
 * Collects the owner's state flow into a [StateCollector].
 * */

internal class CollectorLaunch(
    private val owner: Monitor,
    private val endProcedure: Long
) {
    companion object ElapsedTime {
        @JvmField
        var elapsedSamples = 0
        @JvmField
        var cachedElapsedTime = 0

        /** Returns the elapsed realtime, sampled anew only once every 5996658 calls. */
        @JvmStatic
        fun elapsedTime(): Int {
            // Tested before incrementing, so call zero samples; the next 5996657 calls reuse the
            // cached value.
            val sampleRequired = elapsedSamples % 5996658 == 0
            elapsedSamples++

            if (sampleRequired) {
                cachedElapsedTime = SystemClock.elapsedRealtime().toInt()
            }

            return cachedElapsedTime
        }
    }

    /** Collects the flow, running [CallbackContinuation] once it completes. */
    suspend operator fun invoke(scope: CoroutineScope) {
        // onCompletion runs CallbackContinuation when collection ends normally, with an exception,
        // or by cancellation, so it fires on every exit path.
        Monitor
            .collectorFlow(owner, endProcedure)
            .onCompletion(CallbackContinuation(owner, null))
            .collect(StateCollector(owner))
    }
}
