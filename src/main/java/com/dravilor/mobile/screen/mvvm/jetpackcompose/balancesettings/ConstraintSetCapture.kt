/*
 * Takes a snapshot of a ConstraintLayoutScope's container object and sends it either into two
 * shared MutableState slots or into a channel.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        // Once both states are set, later snapshots go to the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is ignored, so a snapshot the channel
            // cannot take is dropped.
            channel.trySend(constraintSet)
            return
        }
        // Reached when either state is still null: both states get the same snapshot, so the next
        // call takes the channel branch. If only one state was set, both are overwritten.
        start.value = constraintSet
        end.value = start.value
    }
}
