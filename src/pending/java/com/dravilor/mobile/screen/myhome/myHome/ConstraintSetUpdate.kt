/*
 * Wraps the layout scope's container object in a raw constraint set, then either seeds the start
 * and end states or pushes the set to a channel.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start : MutableState<RawConstraintSet?>,
    private val end : MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit  {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(
            constraintSet = scope.containerObject.clone()
        )
        // The first set initializes both states; later sets are sent through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend and its result is ignored, so a full or closed channel
            // drops the set.
            channel.trySend(rawConstraintSet)
        } else {
            // Reached if either state is null, so both are overwritten and end holds the same
            // instance as start.
            start.value = rawConstraintSet
            end.value = start.value
        }
    }
}
