/*
 * Anchors a composable to the bottom of its parent and stretches it across the parent from start
 * to end.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.constraintlayout.compose.ConstrainScope

object FooterConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) =
        with(constrainAs) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
}
