/*
 * Constraint block for a ConstraintLayout child that sits under the given service reference and is
 * pinned to the parent's start, end and bottom.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BottomOfServiceConstraints(private val service: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(service.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // With fillToConstraints on both axes, the child fills the whole area between the
        // service's bottom and the parent's edges instead of wrapping its content.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
