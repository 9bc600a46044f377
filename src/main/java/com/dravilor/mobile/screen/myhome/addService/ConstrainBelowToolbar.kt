/*
 * Constraint block that places a composable right under the toolbar reference across the parent's
 * full width; no bottom is linked, so the height is left to the composable.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowToolbar(private val toolbar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(toolbar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width spans the start and end links instead of following the content.
            width = Dimension.fillToConstraints
        }
    }
}
