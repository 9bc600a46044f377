/*
 * Places a child directly under the title, spanning from the image's end to the end icon's start.
 * fillToConstraints makes its width equal that gap, so long text wraps rather than running under
 * the arrow.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TitleConstraint(
    private val image: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
    private val endIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(image.end)
            top.linkTo(title.bottom)
            end.linkTo(endIcon.start)
            width = Dimension.fillToConstraints
        }
    }
}
