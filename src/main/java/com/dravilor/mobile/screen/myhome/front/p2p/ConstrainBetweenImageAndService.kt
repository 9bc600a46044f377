/*
 * Constraint lambda that places an element below the service name reference and right of the
 * image, with its width filling the span from the image's end to the parent's end.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBetweenImageAndService(
    private val image: ConstrainedLayoutReference,
    private val serviceName: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(image.end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(serviceName.bottom)
        constrainAs.width = Dimension.fillToConstraints
    }
}
