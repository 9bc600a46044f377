/*
 * Anchors a composable to the parent's bottom edge and starts it 10 dp after the end of a given
 * currency reference, for use with constrainAs.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndOfCurrency(
    private val currency: ConstrainedLayoutReference
): (ConstrainScope)->Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(ref.parent.bottom)
        ref.start.linkTo(currency.end, 10.dp)
    }
}
