/*
 * Shared constraint block pinning an item to the parent's bottom and both side edges; top stays
 * unconstrained.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
