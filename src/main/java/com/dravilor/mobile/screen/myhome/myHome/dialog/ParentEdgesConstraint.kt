/*
 * Pins a child to the parent's start edge, vertically centred between top and bottom, with nothing
 * linking its end.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
