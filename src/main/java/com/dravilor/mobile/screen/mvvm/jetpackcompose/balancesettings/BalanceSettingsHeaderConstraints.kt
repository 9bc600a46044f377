/*
 * Constraint block that pins a child's top 15 dp below the parent's top and anchors it between the
 * parent's start and end.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class BalanceSettingsHeaderConstraints :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 15.dp)
        // Linking both start and end with no margin centres the child horizontally in the parent.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
