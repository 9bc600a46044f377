/*
 * Constraint block that places a composable directly under the given service reference and
 * stretches it to the parent's start, end and bottom, so it takes the space left below.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowService(
    private val service: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(service.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Both sizes come from the linked edges rather than from the content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
