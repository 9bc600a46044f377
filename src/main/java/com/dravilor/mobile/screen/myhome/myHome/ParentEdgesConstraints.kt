/*
 * Pins a composable's top, start and end to the parent's edges in a ConstraintLayout. Its bottom
 * and its size are left unconstrained.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
