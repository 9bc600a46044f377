/*
 * Runs as the side effect of each composition and snapshots the scope's current constraints,
 * either seeding the start and end states or sending the snapshot on to the channel.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning the container object keeps later changes in the scope from altering this
        // snapshot.
        val newSet = RawConstraintSet(scope.containerObject.clone())
        // First run seeds both states; later runs push the new set through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so invoke stays synchronous.
            channel.trySend(newSet)
        } else {
            start.value = newSet
            // Both states now point to the same set.
            end.value = start.value
        }
    }
}
