/*
 * Snapshots the layout scope's current constraints each time it is invoked, uses the first
 * snapshot as both the start and end state, and sends every later snapshot through the channel
 * without suspending.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetPublisher(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override operator fun invoke() {
        // Cloning keeps the snapshot apart from the scope's live container object.
        val currentSet = RawConstraintSet(scope.containerObject.clone())
        // The first run seeds both states; later runs publish the new set to the channel.
        if (start.value == null || end.value == null) {
            start.value = currentSet
            // Start and end hold the same instance after seeding.
            end.value = start.value
            return
        }
        channel.trySend(currentSet)
    }
}
