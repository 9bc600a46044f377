/*
 * Pins a composable to the top edge of its ConstraintLayout parent and links its start and end to
 * the parent's sides with no margin, mirroring the bottom constraints for the header.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConfirmationScreenHeaderConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(
                anchor = parent.top,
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
