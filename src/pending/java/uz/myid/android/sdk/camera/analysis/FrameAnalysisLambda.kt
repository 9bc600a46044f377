/*
 * Turns a camera ImageProxy and a Size into a two-argument suspend lambda whose coroutine entry
 * points (invoke, invokeInScope, create and invokeSuspend) each put this instance and their
 * arguments into an array. Each one passes that array to dispatch, together with four keys from
 * KeySource.Generator and a fixed pair of constants. The companion object holds two byte tables
 * and their keys, set by initCharData and initStringData. Its two decoders read those tables to
 * build ISO-8859-1 strings, where each byte is a running sum of table bytes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uz.myid.android.sdk.camera.analysis

import android.util.Size
import androidx.camera.core.ImageProxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import uz.myid.android.sdk.common.runtime.guard.keys.KeySource

/**
 * The arity of 2 given to SuspendLambda matches Function2, so coroutine builders can start this
 * lambda through invoke(receiver, completion).
 */
class FrameAnalysisLambda internal constructor(
    private val imageProxy: ImageProxy,
    private val size: Size,
    continuation: Continuation<in FrameAnalysisLambda>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val args = arrayOf<Any?>(this, receiver, completion)
        // Kotlin evaluates call arguments left to right, so firstKey and secondKey are drawn
        // before the two inline nextKey calls in the dispatch arguments.
        val firstKey = KeySource.Generator.nextKey()
        val secondKey = KeySource.Generator.nextKey()
        return dispatch(KeySource.Generator.nextKey(),
            firstKey, 1144354392, secondKey, -1144354391, args,
            KeySource.Generator.nextKey())
    }

    private fun invokeInScope(scope: CoroutineScope, continuation: Continuation<in FrameResult>): Any? {
        val args = arrayOf<Any?>(this, scope, continuation)
        val firstKey = KeySource.Generator.nextKey()
        val secondKey = KeySource.Generator.nextKey()
        return dispatch(KeySource.Generator.nextKey(), firstKey,
            1565839619, secondKey, -1565839619, args,
            KeySource.Generator.nextKey())
    }

    /**
     * The result of dispatch is cast to Continuation<Unit>, so any other return type fails here
     * with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, value, completion)
        val firstKey = KeySource.Generator.nextKey()
        val secondKey = KeySource.Generator.nextKey()
        return dispatch(KeySource.Generator.nextKey(),
            firstKey, -1550217025, secondKey, 1550217027, args,
            KeySource.Generator.nextKey()) as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Pass the raw result value, as it is seen on the JVM.
        val args = arrayOf<Any?>(this, result.value)
        val firstKey = KeySource.Generator.nextKey()
        val secondKey = KeySource.Generator.nextKey()
        return dispatch(KeySource.Generator.nextKey(),
            firstKey, 710361695, secondKey, -710361692, args,
            KeySource.Generator.nextKey())
    }

    companion object {
        private var charData: ByteArray? = null
        private var charDataKey: Int = 0
        private var stringData: ByteArray? = null
        private var stringDataKey: Int = 0

        // Rebuilds a string from the encoded string table.
        @JvmStatic
        private fun decodeString(seed: Byte, offset: Int, size: Int): String {
            // For example, offset 3, seed 2 and size 5 start at index 10 with value 114 and
            // produce 11 bytes.
            var index = offset * 2 + 4
            var value = seed * 3 + 108
            val length = size * 2 + 1
            val source = stringData
            val out = ByteArray(length)
            var pos: Int
            if (source == null) {
                val step = index
                pos = 0
                index++
                value += step
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                // The length is size * 2 + 1, so a size of 0 returns one character without reading
                // the table.
                if (++pos == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus the next table byte, and toByte keeps
                // only its low 8 bits.
                val next = source!![index]
                index++
                value += next
            }
        }

        // Rebuilds a string from the encoded char table and stores it in out[0].
        @JvmStatic
        private fun decodeToArray(lastIndex: Byte, offset: Int, seed: Int, out: Array<Any?>) {
            var index = offset + 4
            val source = charData
            var value = 101 - seed * 2
            // The output holds lastIndex + 1 bytes, so a lastIndex of 4 gives a five-character
            // string.
            val bytes = ByteArray(lastIndex + 1)
            var pos: Int
            if (source == null) {
                value = lastIndex + value - 10
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                // The index moves forward before each read, so the first table byte read is at
                // offset + 5.
                index++
                val nextPos = pos + 1
                if (pos == lastIndex.toInt()) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each step adds the table byte and subtracts 10 from the running value.
                value = value + source!![index] - 10
                pos = nextPos
            }
        }

        @JvmStatic
        internal fun initCharData() {
            // After this call, charData is a non-null empty array, so decodeToArray skips its null
            // branch.
            charData = byteArrayOf()
            charDataKey = 63
        }

        @JvmStatic
        internal fun initStringData() {
            stringData = byteArrayOf()
            stringDataKey = 70
        }

        /**
         * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
         * RuntimeException return type lets a caller write throw rethrow(e).
         */
        @JvmStatic
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
