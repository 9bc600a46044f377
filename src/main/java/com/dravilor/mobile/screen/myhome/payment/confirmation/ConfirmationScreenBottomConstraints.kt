/*
 * Pins a composable to the bottom edge of its ConstraintLayout parent and links its start and end
 * to the parent's sides with no margin; being an object, one instance serves every caller.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConfirmationScreenBottomConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(
                anchor = parent.bottom,
                margin = 0.dp
            )
            start.linkTo(
                anchor = parent.start,
                margin = 0.dp
            )
            end.linkTo(
                anchor = parent.end,
                margin = 0.dp
            )
        }
    }

}
