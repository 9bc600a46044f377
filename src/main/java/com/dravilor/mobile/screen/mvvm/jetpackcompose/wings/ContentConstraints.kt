/*
 * Constrains the content area 20 dp below the given toolbar reference, across the parent's full
 * width and down to its bottom.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraints(
    private val toolbarRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(toolbarRef.bottom, 20.dp)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Without fillToConstraints the height would wrap its content instead of spanning both
            // vertical links.
            height = Dimension.fillToConstraints
        }
    }
}
