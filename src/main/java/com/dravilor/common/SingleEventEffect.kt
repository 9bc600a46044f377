/*
 * Collects a SharedFlow from Compose and passes each value to collector only while the current
 * lifecycle owner is at least the given state.
 */
package com.dravilor.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun <T> SingleEventEffect(
    sideEffectFlow: SharedFlow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    collector: (T) -> Unit,
) {

    val owner = LocalLifecycleOwner.current

    LaunchedEffect(sideEffectFlow) {
        // Collection is cancelled below state and restarted on return, so values emitted meanwhile
        // are missed unless the flow replays them.
        owner.repeatOnLifecycle(state) {
            sideEffectFlow.collect {
                collector(it)
            }
        }
    }

}
