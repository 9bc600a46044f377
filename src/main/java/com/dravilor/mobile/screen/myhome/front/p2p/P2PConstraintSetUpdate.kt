/*
 * Snapshots the constraint layout container into a raw constraint set each time it is invoked. The
 * first snapshot seeds both the start and end states, and later snapshots are queued on a channel
 * for whatever reads it.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class P2PConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later ones go through the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            // Both states then hold the same set object.
            end.value = start.value
        } else channel.trySend(rawConstraintSet)
    }
}
