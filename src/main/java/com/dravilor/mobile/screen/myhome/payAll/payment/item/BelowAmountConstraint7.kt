/*
 * Applied to a ConstrainScope, it anchors an element's top to the amount reference's bottom and
 * its other three edges to the parent. The element fills the area below the amount.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowAmountConstraint7(private val amount: ConstrainedLayoutReference):
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.end.linkTo(constraint.parent.end)
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.top.linkTo(amount.bottom)
        // With fillToConstraints, the height is the gap between the amount's bottom and the
        // parent's bottom.
        constraint.height = Dimension.fillToConstraints
        constraint.width = Dimension.fillToConstraints
    }
}
