package uz.myid.android.sdk.a.b

import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that publishes each emitted [CharTable] to the state flow of its [Monitor]. */
internal class StateCollector<T> (
    private val owner: Monitor
) : FlowCollector<T> {
    companion object FreeMemory {
        @JvmField
        var freeMemorySamples = 0
        @JvmField
        var cachedFreeMemory = 0

        /** Returns the free memory, sampled anew only once every 8029589 calls. */
        @JvmStatic
        fun freeMemory(): Int {
            // The check comes before the increment, so the first call (counter 0) samples, then
            // every 8029589th call after it.
            val sampleRequired = freeMemorySamples % 8029589 == 0
            freeMemorySamples++

            if (sampleRequired) {
                val runtime = Runtime.getRuntime()
                cachedFreeMemory = runtime.freeMemory().toInt()
            }

            return cachedFreeMemory
        }
    }

    override suspend fun emit(value: T) {
        // Every emitted value must be a CharTable; anything else throws ClassCastException here.
        emitChars(value as CharTable)
    }

    suspend fun emitChars(state: CharTable) {
        owner.collectorJob.value = state
    }
}
