package com.dravilor.pin.screen

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

        // After the first call both values are non-null, so every later call takes this branch.
        if (start.value != null && end.value != null) {
            // Both sets are already known: pass the new one on through the channel
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet

            // First run: start and end both get the same set
            end.value = start.value
        }
    }
}
