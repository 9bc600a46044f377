/*
 * Snapshots the scope's container object into a RawConstraintSet on each invocation, then either
 * seeds the two shared states or queues the snapshot on the channel for a consumer.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val set1: MutableState<RawConstraintSet?>,
    private val set2: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot initializes both states; later ones go through the channel.
        if (set1.value != null && set2.value != null) {
            // trySend does not suspend, and its result is ignored, so a snapshot the channel
            // cannot accept is dropped.
            channel.trySend(rawConstraintSet)
        } else {
            // This branch runs when either state is null, so both states are reset even if only
            // one was missing.
            set1.value = rawConstraintSet
            // Both states now hold the same instance.
            set2.value = set1.value
        }
    }
}
