/*
 * Pins a composable's bottom, start and end edges to its parent's matching edges, leaving the top
 * unconstrained.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
