/*
 * Runs a suspend block off the main thread, then hands its result to a callback on the main
 * thread, returning the Job.
 */
package com.dravilor.mobile.data.api.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Coroutines {

    fun <T : Any> ioThenMain(work: suspend (() -> T), callback: ((T) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // If work throws, callback is skipped and the exception is not caught here.
            val data = withContext(Dispatchers.IO) { work() }
            callback(data)

        }

    fun <T : Any> dispatcherThenMain(work: suspend (() -> T), callback: ((T) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // Dispatchers.Default suits CPU-bound work, where ioThenMain uses the IO pool for
            // blocking calls.
            val data = async(Dispatchers.Default) { work() }.await()
            callback(data)
        }
}
