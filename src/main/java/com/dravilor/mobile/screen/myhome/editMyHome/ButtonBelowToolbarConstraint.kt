/*
 * A constrain lambda that places an element below the given toolbar and above the given button,
 * across the full parent width.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Stretches the content vertically between the toolbar and the button.
internal class ButtonBelowToolbarConstraint(
    private val toolbar: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) = constrain.run {
        top.linkTo(toolbar.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(button.top)
        // Without fillToConstraints, the element keeps its own height and is centered in the gap
        // instead of filling it.
        height = Dimension.fillToConstraints
    }
}
