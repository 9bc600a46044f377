/*
 * Constraint block that centres a child vertically on titleRef by linking top to top and bottom to
 * bottom. Its end is inset 25 dp from the parent's end.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(titleRef.top)
        constrainAs.bottom.linkTo(titleRef.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end, 25.dp)
    }
}
