/*
 * Returns a click wrapper that ignores calls arriving within delayMillis of the last accepted one,
 * keeping that time in remembered state.
 */
package com.dravilor.uikit.composables.debounceclick

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember

private const val DEFAULT_DELAY_MILLIS: Long = 1000

@Composable
fun rememberDebouncedClick(
    delayMillis: Long = DEFAULT_DELAY_MILLIS,
    onClick: () -> Unit
): () -> Unit {
    val lastClickTime = remember {
        mutableLongStateOf(0L)
    }
    return remember(delayMillis, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict: with 1000 ms, a click exactly 1000 ms after the last
            // accepted one is dropped, while one at 1001 ms runs.
            if (currentTime - lastClickTime.longValue > delayMillis) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }
}
