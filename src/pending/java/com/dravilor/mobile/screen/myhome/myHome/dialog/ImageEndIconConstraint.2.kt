package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A class rather than an object, since it holds the refs from one composition's createRefs.
 */
internal class ImageEndIconConstraint(
    private val image: ConstrainedLayoutReference,
    private val endIcon: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(image.end)
        top.linkTo(parent.top)
        end.linkTo(endIcon.start)
        bottom.linkTo(parent.bottom)
        // fillToConstraints sizes the text to the span from image end to endIcon start.
        width = Dimension.fillToConstraints
    }
}
