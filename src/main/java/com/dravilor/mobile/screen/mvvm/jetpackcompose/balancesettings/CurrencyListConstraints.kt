/*
 * Constraint block that places a child 20 dp below currencyListRef's bottom and 20 dp in from the
 * parent's start. No end or bottom link is set.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CurrencyListConstraints(private val currencyListRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(currencyListRef.bottom, 20f.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 20f.dp)
    }
}
