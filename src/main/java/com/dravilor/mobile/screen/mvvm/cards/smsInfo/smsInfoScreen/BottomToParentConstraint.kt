/*
 * Pins a composable to its ConstraintLayout parent's bottom edge, with start and end linked to the
 * parent's sides.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
