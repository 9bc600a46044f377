/*
 * Constraint lambda that places an element directly under the service reference and stretches it
 * between the parent's start and end edges.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowService(
    private val service: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(service.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints makes the width follow the start and end links instead of the
        // content's wrapped width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
