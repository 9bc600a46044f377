/*
 * Places the list area below the toolbar, between the parent's start and the select button's
 * start.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ListAreaConstraint(
    private val toolbar: ConstrainedLayoutReference,
    private val selectButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(toolbar.bottom)
            end.linkTo(selectButton.start)
            // Stretches the width across that span instead of wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
