package com.dravilor.mobile.screen

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain as resetTestMain
import kotlinx.coroutines.test.setMain as setTestMain

/**
 * kotlinx-coroutines-test's setMain/resetMain, tried again while another thread reads Dispatchers.Main: all tests share
 * one JVM, and the app's background work of an earlier test (a flow finishing on an IO worker) may resume onto Main just
 * as a test sets it, which the test dispatcher refuses ("used concurrently with setting it") without changing it.
 */
fun Dispatchers.setMain(dispatcher: CoroutineDispatcher) = whenFree { setTestMain(dispatcher) }

fun Dispatchers.resetMain() = whenFree { resetTestMain() }

private fun whenFree(change: () -> Unit) {
    for (attempt in 1..50) {
        try {
            return change()
        } catch (e: IllegalStateException) {
            if (attempt == 50 || e.message?.contains("concurrently") != true) throw e
            Thread.sleep(20)
        }
    }
}
