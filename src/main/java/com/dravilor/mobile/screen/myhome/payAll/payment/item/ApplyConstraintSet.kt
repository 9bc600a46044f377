/*
 * Used as a no-argument callback, it wraps the layout scope's current container object in a raw
 * constraint set. It then either seeds the start and end states or sends the set to the channel.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ApplyConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) :
    () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first set seeds both states; later sets are queued on the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            // If only one of the two states was null, both are overwritten here, so start and end
            // end up holding the same instance.
            end.value = start.value
        } else {
            channel.trySend(rawConstraintSet)
        }
    }
}
