/*
 * Snapshots the constraint layout's current container as a RawConstraintSet each time it is
 * invoked, stores the first snapshot as both start and end state, and sends every later one
 * through the channel.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class GraphConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val new = RawConstraintSet(scope.containerObject.clone())
        // Until both states hold a set, start and end share one snapshot; after that, trySend
        // hands it over without suspending.
        if (start.value == null || end.value == null) {
            start.value = new
            end.value = start.value
        } else {
            channel.trySend(new)
        }
    }
}
