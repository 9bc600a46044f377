package uz.myid.android.sdk.core.flow

import android.os.SystemClock
import java.util.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValueEventSource(private val flow: Flow<*>) {

    suspend fun collectSource(collector: FlowCollector<ValueEvent>) {
        flow.collect(FlowCollectorAdapter(collector))
    }

    // Wraps each numeric upstream value into a ValueEvent for the downstream collector.
    private class FlowCollectorAdapter(private val downstream: FlowCollector<ValueEvent>) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // A value that is not a Number throws ClassCastException here. Fractions are
            // truncated, so 2.9 becomes 2.
            val uptime = (value as Number).toLong()
            downstream.emit(ValueEvent(uptime))
        }

        companion object {
            private var uptimeCounter = 0
            private var uptimeCache = 0

            // Refreshes the cached value only when the call counter is a multiple of 9958827.
            fun uptime(): Int {
                (uptimeCounter % 9958827).also { mod ->
                    uptimeCounter++
                    if (mod != 0) return uptimeCache
                }
                // toInt keeps only the low 32 bits, so the cached value turns negative once uptime
                // passes Int.MAX_VALUE milliseconds.
                uptimeCache = SystemClock.uptimeMillis().toInt()
                return uptimeCache
            }
        }
    }

    companion object {
        private var randomCounter = 0
        private var randomCache = 0

        // Refreshes the cached value only when the call counter is a multiple of 7978596.
        fun randomSeed(): Int {
            (randomCounter % 7978596).also { mod ->
                randomCounter++
                if (mod != 0) return randomCache
            }
            // The counter starts at 0, so the first call always draws a fresh value.
            randomCache = Random().nextInt()
            return randomCache
        }
    }
}
