/*
 * Constraint block with a single rule: the child's top sits 20 dp below totalBalanceTextRef's
 * bottom. No horizontal links are set here.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TotalBalanceBelowConstraints(private val totalBalanceTextRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(totalBalanceTextRef.bottom, 20.dp)
    }
}
