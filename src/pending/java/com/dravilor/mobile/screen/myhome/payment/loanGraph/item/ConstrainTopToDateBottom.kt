/*
 * Constraint block that places a composable below the date reference and links both its start and
 * end to the parent, so it sits centered across the parent's width.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.linkTo

internal class ConstrainTopToDateBottom(
    private val date: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(date.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
