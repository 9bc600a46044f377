/*
 * Constraint block that sets a composable 15 dp above a given pager reference and centers it
 * horizontally in the parent.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PagerTopConstraint(
    private val pager: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Anchoring the bottom keeps the gap fixed whatever the composable's height.
            bottom.linkTo(pager.top, margin = 15.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
