/*
 * A function object that, on each call, wraps a clone of the constraint layout container in a new
 * RawConstraintSet. The first set seeds both the start and end states. Every later set goes to the
 * channel.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class SetConstraintsAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first constraint set seeds both states; later ones are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = newConstraintSet
            // The end state is assigned from start after start is set, so both states hold the
            // same instance.
            end.value = start.value
        } else {
            // trySend never suspends. If the channel cannot accept the element, the returned
            // result is ignored and this set is not delivered.
            channel.trySend(newConstraintSet)
        }
    }
}
