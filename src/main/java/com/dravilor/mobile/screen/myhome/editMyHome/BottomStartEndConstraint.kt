/*
 * Pins a composable to the bottom of its parent and centers it horizontally by linking both its
 * start and end edges.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) = with(constrain) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
