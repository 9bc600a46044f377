/*
 * Constraint block that places a child 15 dp below topImageRef and fits it between the parent's
 * start, inset 25 dp, and closeButtonRef's start, with a 10 dp gap.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CloseButtonConstraints(
    private val topImageRef: ConstrainedLayoutReference,
    private val closeButtonRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topImageRef.bottom, 15.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 25.dp)
        constrainAs.end.linkTo(closeButtonRef.start, 10.dp)
        // fillToConstraints sizes the width to the space between the start and end anchors minus
        // both margins, instead of the child's own width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
