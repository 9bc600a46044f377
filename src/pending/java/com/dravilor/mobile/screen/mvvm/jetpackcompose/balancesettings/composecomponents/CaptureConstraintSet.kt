/*
 * Runs after composition to snapshot the layout scope's current constraint container as a
 * RawConstraintSet. While start or end is still null, both are seeded with the same snapshot; once
 * both hold a value, later snapshots go to the channel through trySend, which never suspends.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class CaptureConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            channel.trySend(set)
        }
    }
}
