package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * Captures the container's constraint set after composition.
 *
 * @param scope The constraint layout scope
 * @param start State to store the first constraint set
 * @param end State to store the second constraint set
 * @param channel Channel that receives constraint sets once both states are set
 */
internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    /**
     * Captures the current constraint set
     */
    override fun invoke() {
        // The container is cloned so that later edits to the scope's constraints do not alter a
        // set that has already been stored or sent.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        
        // The first capture seeds both states with the same set, so start and end begin equal.
        // Every later capture goes to the channel. trySend never suspends, so a set is dropped if
        // the channel is full or closed.
        if (start.value != null && end.value != null) {
            // Both states captured, send to channel
            channel.trySend(constraintSet)
        } else {
            // First set the start state
            start.value = constraintSet
            // Then set the end state to the same value
            end.value = start.value
        }
    }
}
