/*
 * Produces a callback that snapshots the layout scope's container constraints. While start or end
 * is unset, both are set to the snapshot; afterwards each snapshot is offered to the channel with
 * trySend, whose result is ignored.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private fun ConstraintSetUpdater(
    scope: ConstraintLayoutScope,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet?>
): () -> Unit {
    return {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            channel.trySend(constraintSet)
        }
    }
}
