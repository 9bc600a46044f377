/*
 * Places a ConstraintLayout child at its parent's bottom, raised by the given margin. Because the
 * class is a (ConstrainScope) -> Unit, an instance can be passed directly as a constrainAs block.
 */
package com.dravilor.pin.screen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ComponentMarginConstraint(
    private val componentMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(
                anchor = parent.bottom,
                margin = componentMargin,
            )
            // Linking both the start and end edges to the parent, with zero margins, centers the
            // child horizontally.
            start.linkTo(
                anchor = parent.start,
                margin = 0.dp,
            )
            end.linkTo(
                anchor = parent.end,
                margin = 0.dp,
            )
        }
    }
}
