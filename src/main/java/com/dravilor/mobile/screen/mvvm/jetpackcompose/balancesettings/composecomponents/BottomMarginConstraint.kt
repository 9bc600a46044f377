/*
 * Constraint block, usable wherever a (ConstrainScope) -> Unit is expected, that pins a
 * composable's bottom 10 dp above its parent's bottom.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object BottomMarginConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom, margin = 10.dp)
        }
    }
}
