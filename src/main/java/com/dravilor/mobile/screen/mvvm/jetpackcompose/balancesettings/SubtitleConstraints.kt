/*
 * Constraint block that places a child 10 dp under titleRef's bottom and 25 dp from the parent's
 * start. Its end is left unconstrained.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SubtitleConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(titleRef.bottom, 10.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 25.dp)
    }
}
