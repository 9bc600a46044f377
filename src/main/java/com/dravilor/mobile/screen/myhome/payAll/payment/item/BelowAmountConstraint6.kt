/*
 * Applied to a ConstrainScope, it places an element between the bottom of the amount reference and
 * the parent's bottom. The element spans the parent from start to end.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowAmountConstraint6(private val amount: ConstrainedLayoutReference):
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.end.linkTo(constraint.parent.end)
        constraint.bottom.linkTo(constraint.parent.bottom)
        constraint.top.linkTo(amount.bottom)
        // Both dimensions take the space between the linked anchors rather than wrapping their
        // content.
        constraint.height = Dimension.fillToConstraints
        constraint.width = Dimension.fillToConstraints
    }
}
