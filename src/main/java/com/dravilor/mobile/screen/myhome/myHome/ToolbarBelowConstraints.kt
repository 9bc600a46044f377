/*
 * Places a composable below the given toolbar reference, down to the parent's bottom, and spans it
 * from the parent's start to its end.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ToolbarBelowConstraints(
    private val toolbar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(toolbar.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints stretches height and width to the links above instead of wrapping
            // content. Without the bottom link, the height would have nothing to fill.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
