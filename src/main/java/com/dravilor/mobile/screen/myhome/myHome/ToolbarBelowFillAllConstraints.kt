/*
 * Applies the same links and sizing as ToolbarBelowConstraints, only linking in a different order:
 * toolbar bottom to top, parent to start, end and bottom.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ToolbarBelowFillAllConstraints(
    private val toolbar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(toolbar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // Both dimensions fill the space between the toolbar and the parent edges, so the
            // content takes up all the area below the toolbar.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
