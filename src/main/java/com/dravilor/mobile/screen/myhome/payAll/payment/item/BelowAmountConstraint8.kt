/*
 * Applied to a ConstrainScope, it stretches an element across the parent horizontally and
 * vertically from the amount reference's bottom down to the parent's bottom edge.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowAmountConstraint8(private val amount: ConstrainedLayoutReference):
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.end.linkTo(constraint.parent.end)
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.top.linkTo(amount.bottom)
        // Both dimensions are sized by the anchors set above, not by the element's own content.
        constraint.height = Dimension.fillToConstraints
        constraint.width = Dimension.fillToConstraints
    }
}
