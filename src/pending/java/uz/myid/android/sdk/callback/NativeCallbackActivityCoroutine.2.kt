@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uz.myid.android.sdk.callback

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import uz.myid.android.sdk.c.b.CallbackSuspendLambda
import uz.myid.android.sdk.internal.activity.NativeCallbackActivity

// Suspend lambda whose steps are all routed through the class's dispatcher.
class NativeCallbackActivityCoroutine internal constructor(
    private var host: CallbackHost,
    continuation: Continuation<in NativeCallbackActivityCoroutine>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val os = arrayOf<Any?>(this, p1, p2)
        val key1 = CallbackSuspendLambda.nextDispatchKey()
        val key2 = CallbackSuspendLambda.nextDispatchKey()
        val key3 = CallbackSuspendLambda.nextDispatchKey()
        val dispatched = dispatchState(CallbackSuspendLambda.nextDispatchKey(), 188665413, key1, key2, key3, -188665411, os)
        val returned = dispatched
        return returned
}

    private fun handleActivity(activity: NativeCallbackActivity?, continuation: Continuation<in Unit>?): Any? {
        val os = arrayOf<Any?>(this, activity, continuation)
        val key1 = CallbackSuspendLambda.nextDispatchKey()
        val key2 = CallbackSuspendLambda.nextDispatchKey()
        val key3 = CallbackSuspendLambda.nextDispatchKey()
        val dispatched = dispatchState(CallbackSuspendLambda.nextDispatchKey(), -1400591194, key1, key2, key3, 1400591194, os)
        val returned = dispatched
        return returned
}

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val os = arrayOf<Any?>(this, value, completion)
        val key1 = CallbackSuspendLambda.nextDispatchKey()
        val key2 = CallbackSuspendLambda.nextDispatchKey()
        val key3 = CallbackSuspendLambda.nextDispatchKey()
        return dispatchState(CallbackSuspendLambda.nextDispatchKey(), -1601041597, key1, key2, key3, 1601041600, os) as Continuation<Unit>
}

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val os = arrayOf<Any?>(this, result.value)
        val key1 = CallbackSuspendLambda.nextDispatchKey()
        val key2 = CallbackSuspendLambda.nextDispatchKey()
        val key3 = CallbackSuspendLambda.nextDispatchKey()
        val dispatched = dispatchState(CallbackSuspendLambda.nextDispatchKey(), 506333227, key1, key2, key3, -506333226, os)
        val returned = dispatched
        return returned
}

    companion object {
        private var decodeTableA: ByteArray? = null
        private var decodeKeyA = 0
        private var decodeTableB: ByteArray? = null
        private var decodeKeyB = 0

        // Rebuilds an obfuscated string from decodeTableB.
        private fun decodeStringB(i: Int, s: Short, s1: Short): String {
            val length = 1 - i * 3
            val table = decodeTableB
            var value = s * 3 + 98
            var index = 4 - s1 * 2
            val bytes = ByteArray(length)
            val start: Int
            if (table == null) {
                value += index
                index++
                start = 0
            } else {
                start = 0
            }
            var pos = start
            while (true) {
                bytes[pos] = value.toByte()
                if (++pos == length) {
                    return java.lang.String(bytes, 0).toString()
                }
                value += table!![index]
                index++
            }
        }

        // Rebuilds an obfuscated string from decodeTableA and stores it in out[0].
        private fun decodeStringA(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            val table = decodeTableA
            var index = 4 - s
            var value = b * 2 + 97
            val bytes = ByteArray(i + 1)
            val start: Int
            if (table == null) {
                start = 0
                value = i + value - 20
            } else {
                start = 0
            }
            var pos = start
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == i) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                pos++
                value = value + table!![index] - 20
            }
        }

        internal fun initDecodeTableA() {
            decodeTableA = byteArrayOf()
            decodeKeyA = 29
        }

        internal fun initDecodeTableB() {
            decodeTableB = byteArrayOf()
            decodeKeyB = 83
        }

        private fun <T : Throwable> rethrow(throwable: Throwable): RuntimeException {
            throw throwable as T
        }
    }
}
