/*
 * Constraint block that places a composable 10 dp below the top of a given image reference, with
 * its start and end aligned to the image's.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ImageTopConstraint(
    private val image: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(image.top, margin = 10.dp)
            start.linkTo(image.start)
            end.linkTo(image.end)
            // The width then spans the image's start-to-end range instead of the content's own
            // width.
            width = Dimension.fillToConstraints
        }
    }
}
