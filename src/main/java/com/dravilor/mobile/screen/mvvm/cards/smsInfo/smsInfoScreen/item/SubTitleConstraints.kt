/*
 * Stretches the subtitle from the image's end to the parent's end and places it below the title,
 * down to the parent's bottom. Its top link mirrors the title's bottom link, and together they
 * chain the two texts vertically.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

 class SubTitleConstraints(
    private val image: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(image.end)
        constrainScope.top.linkTo(title.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.width = Dimension.fillToConstraints
    }
}
