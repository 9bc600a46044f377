/*
 * Places a composable 6dp below the account reference and anchored to the parent's start. Its end
 * edge depends on whether params reports details.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaymentDetailsInfoConstraintsWithDetails(
    private val account: ConstrainedLayoutReference,
    private val params: PaymentDetailsInfoParams,
    private val details: ConstrainedLayoutReference
) : (ConstrainScope.() -> Unit) {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(account.bottom, margin = 6.dp)
        scope.start.linkTo(scope.parent.start)
        // With details, the end stops 10dp before the details reference, so the two sit side by
        // side. Otherwise it stops 10dp short of the parent's end.
        if (params.hasDetails) {
            scope.end.linkTo(details.start, margin = 10.dp)
        } else {
            scope.end.linkTo(scope.parent.end, margin = 10.dp)
        }
        scope.width = Dimension.fillToConstraints
    }
}
