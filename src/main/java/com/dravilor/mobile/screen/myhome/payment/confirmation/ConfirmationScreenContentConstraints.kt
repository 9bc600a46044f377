/*
 * Places the middle region between the toolbar's bottom and the button's top, spanning the
 * parent's full width. Both references are passed in by the caller and must belong to the same
 * ConstraintLayout that applies this lambda.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConfirmationScreenContentConstraints(
    private val toolbar: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(
                anchor = toolbar.bottom,
                margin = 0.dp
            )
            bottom.linkTo(
                anchor = button.top,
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
            // fillToConstraints sizes the region to the span between its anchors, so it shrinks as
            // the toolbar or button grows rather than overlapping them.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

}
