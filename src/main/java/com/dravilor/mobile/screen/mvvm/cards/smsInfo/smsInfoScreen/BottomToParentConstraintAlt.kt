/*
 * Anchors a composable at the parent's bottom edge, and links both start and end so it is centered
 * horizontally.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentConstraintAlt : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
