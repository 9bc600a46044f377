/*
 * Builds and collects a reflectively obtained flow, run as a suspend block on a coroutine scope.
 * It may wait first, then takes a source flow from FlowFactory.flowSource. If a provider is given,
 * it calls one of the provider's no-argument methods to get a value. It then calls a
 * one-String-parameter method on the source flow with that value and collects the resulting Flow
 * into a DelayedCollectSink. Each reflective Method is read from the MethodResolver cache and
 * resolved only on a miss.
 */
package uz.myid.android.sdk.core.flow

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import guard.runtime.reflect.lookup.MethodResolver

internal class DelayedCollect(
    private val immediate: Boolean,
    private val context: FlowFactory,
    private val provider: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When immediate is false the block waits 1000 ms; delay is cancellable, so cancelling the
        // scope here ends invoke before any flow is built.
        if (!immediate) {
            kotlinx.coroutines.delay(1_000L)
        }
        val uiFlow = FlowFactory.flowSource(context)
        // Methods are looked up through the resolver cache and resolved on a miss.
        val myIdSession = provider?.let {
            try {
                var method = MethodResolver.cached(-245504290)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val length = PointF.length(0.0f, 0.0f)
                    method = MethodResolver.resolve(
                        5475 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        (13646 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                        40 - TextUtils.indexOf("", "", 0, 0),
                        1072065534,
                        false,
                        decodeString(9),
                        arrayOf<Class<*>>(),
                    )
                }
                (method as Method).invoke(it)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause surfaces the real exception; a throwable without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }
        val collectLatest = try {
            var method = MethodResolver.cached(-1987897701)
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = MethodResolver.resolve(
                    3456 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    (903 - KeyEvent.normalizeMetaState(0)).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 33,
                    1194892219,
                    false,
                    decodeString(9),
                    arrayOf<Class<*>>(String::class.java),
                )
            }
            (method as Method).invoke(uiFlow, myIdSession) as Flow<*>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // This suspends until the flow completes; each new value cancels the sink's unfinished
        // handling of the previous one.
        collectLatest.collectLatest(DelayedCollectSink(context, provider))
    }

    private fun decodeString(byte: Int): String {
        // The table byte minus one serves as size, offset and start alike; with 2 the output has
        // 4*2+11 = 19 bytes, begins at 3*2+99 = 105 and reads the table from index 3*2+4 = 10.
        val seed = (encoded!![byte] - 1).toByte()
        val output = arrayOfNulls<String>(1)
        decode(seed.toInt(), seed, seed, output)
        return output[0] as String
    }

    // Rebuilds a name from the encoded table: each byte is the running sum of table deltas.
    private fun decode(size: Int, offset: Byte, start: Byte, out: Array<String?>) {
        val scaledSize = size * 4
        val bufStart = (3 * start) + 99
        val bufSize = (3 * offset) + 4
        val table = encoded
        var current = bufStart
        var position = bufSize
        val dataOut = ByteArray(scaledSize + 11)
        val last = scaledSize + 10
        var index = 0

        if (table == null) {
            current = last + position + 1
            position += 1
        }
        while (true) {
            dataOut[index] = current.toByte()
            // The index runs from 0 through last inclusive, so exactly scaledSize+11 bytes are
            // written, filling dataOut.
            if (index == last) {
                // ISO_8859_1 maps each byte to one char, so the string has one char per byte.
                out[0] = String(dataOut, Charsets.ISO_8859_1)
                return
            }
            current += table!![position] + 1
            position += 1
            index += 1
        }
    }

    private companion object {
        private var encoded: ByteArray? = byteArrayOf()
    }
}
