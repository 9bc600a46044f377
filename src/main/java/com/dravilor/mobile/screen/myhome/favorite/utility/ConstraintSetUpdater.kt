/*
 * Snapshots the layout container into a RawConstraintSet. While either state is empty, the
 * snapshot is stored; once start and end both hold a set, each later snapshot is sent to the
 * channel.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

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
        RawConstraintSet(scope.containerObject.clone())
            .also {
                val left = start
                val right = end
                // On the first call both states are null, so the snapshot is stored in start and
                // then copied to end.
                if (left.value != null && right.value != null)
                    // trySend does not suspend, and its result is not checked.
                    channel.trySend(it)  // Передаем новый RawConstraintSet в поток
                else {
                    left.value = it
                    // This runs after start is assigned, so end gets the same snapshot.
                    right.value = left.value
                }
            }
    }


}
