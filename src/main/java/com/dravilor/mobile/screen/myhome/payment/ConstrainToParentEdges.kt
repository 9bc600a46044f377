/*
 * Pins a constrained composable to its parent's bottom, start and end edges, leaving its top edge
 * unconstrained.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
