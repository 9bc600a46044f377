/*
 * Places an element below the toolbar, between the parent's start and the select button's start.
 */
package com.dravilor.mobile.screen.myhome.favorite

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SelectButtonConstraints(
    private val toolbar: ConstrainedLayoutReference,
    private val selectButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(toolbar.bottom)
        end.linkTo(selectButton.start)
        // The width stretches to fill that gap rather than wrapping its content.
        width = Dimension.fillToConstraints
    }
}
