/*
 * Constraint block that links only the top and bottom to the parent, centering the composable
 * vertically and leaving its horizontal edges unlinked.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object PagerFillConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
