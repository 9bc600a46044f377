/*
 * A constraint block that pins a composable's bottom, start and end edges to its parent and leaves
 * the top unconstrained.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
