/*
 * Constraint block for ConstraintLayout in Compose that pins a composable's bottom edge 10 dp
 * above the parent's bottom.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BottomToParentBottomConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom, 10.dp)
        }
    }
}
