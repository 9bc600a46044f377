/*
 * Builds a constraint block that pins a composable directly under the given toolbar reference and
 * stretches it between the parent's start and end edges.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowToolbarConstraints(
    private val toolbar: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) =
        with(constrainAs) {
            top.linkTo(toolbar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
}
