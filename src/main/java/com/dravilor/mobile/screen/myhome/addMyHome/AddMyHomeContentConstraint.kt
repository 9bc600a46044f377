/*
 * Supplies the constraint rules for the content area. It sits between the given toolbar and button
 * and stretches across the parent's full width.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AddMyHomeContentConstraint(
    private val toolbar: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(toolbar.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(button.top)
        // The height fills whatever space is left between the toolbar's bottom and the button's
        // top.
        height = Dimension.fillToConstraints
    }
}
