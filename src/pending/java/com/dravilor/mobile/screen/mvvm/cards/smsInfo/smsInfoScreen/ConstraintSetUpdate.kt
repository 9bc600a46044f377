/*
 * Snapshots the scope's current constraints as a RawConstraintSet. The first snapshot seeds both
 * the start and end states, and later snapshots are sent to the channel.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,

    ) : () -> Unit {
    override fun invoke() {
        val current = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = current
            end.value = start.value
            return
        }

        // trySend does not suspend, and its result is not checked here.
        channel.trySend(current)
    }
}
