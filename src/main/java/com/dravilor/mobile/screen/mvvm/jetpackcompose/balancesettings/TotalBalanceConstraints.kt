/*
 * Constraint block that aligns a child's top with totalBalanceTextRef's top and starts it 5 dp
 * after that reference's end. No bottom or end link is set.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TotalBalanceConstraints(private val totalBalanceTextRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(totalBalanceTextRef.top)
        constrainAs.start.linkTo(totalBalanceTextRef.end, 5.dp)
    }
}
