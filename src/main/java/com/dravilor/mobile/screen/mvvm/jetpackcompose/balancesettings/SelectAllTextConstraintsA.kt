/*
 * Constraint block that centres a child vertically on selectAllTextRef by linking top to top and
 * bottom to bottom. Its end sits 20 dp inside the parent's end.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SelectAllTextConstraintsA(private val selectAllTextRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(selectAllTextRef.top)
        constrainAs.bottom.linkTo(selectAllTextRef.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end, 20.dp)
    }
}
