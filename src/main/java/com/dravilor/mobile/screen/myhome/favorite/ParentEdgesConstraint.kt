/*
 * Constraint lambda that pins a composable's top, start and end to its parent, leaving the bottom
 * unconstrained.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
