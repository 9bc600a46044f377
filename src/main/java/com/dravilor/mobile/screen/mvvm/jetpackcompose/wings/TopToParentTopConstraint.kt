/*
 * Constraint block that pins a composable's top edge to the parent's top with no margin.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.constraintlayout.compose.ConstrainScope

internal object TopToParentTopConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
        }
    }
}
