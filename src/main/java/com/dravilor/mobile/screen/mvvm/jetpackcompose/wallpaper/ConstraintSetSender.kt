/*
 * Snapshots the current constraints of a ConstraintLayout scope as a RawConstraintSet, then either
 * seeds the shared start and end states or hands the set to a channel consumer.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val composedSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are passed on through the channel.
        if (start.value != null && end.value != null) {
            // trySend never suspends, so if the channel cannot take the set right now, this set is
            // not delivered.
            channel.trySend(composedSet)
        } else {
            start.value = composedSet
            end.value = start.value
        }
    }
}
