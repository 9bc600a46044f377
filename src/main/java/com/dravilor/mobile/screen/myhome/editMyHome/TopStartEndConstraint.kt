/*
 * Pins a composable to the top of its parent and centers it horizontally by linking both its start
 * and end edges.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) = with(constrain) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
