/*
 * Constraint block that links all four edges of a composable to its parent; with fillToConstraints
 * on both axes, the composable stretches to exactly the parent's bounds.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.linkTo

object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
