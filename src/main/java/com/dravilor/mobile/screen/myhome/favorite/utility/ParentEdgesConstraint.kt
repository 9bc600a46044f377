/*
 * Stateless constraint that pins a composable to the parent's top, start and end edges, shared as
 * one object.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
