/*
 * Constrains a composable to the parent's bottom edge and spans it horizontally between the
 * parent's start and end.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.constraintlayout.compose.ConstrainScope

object BottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) =
        with(constrainAs) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
}
