/*
 * Spans the title from the image's end to the parent's end, between the parent's top and the
 * subtitle's top. Its fillToConstraints width keeps long text inside that span, so it wraps
 * instead of overflowing.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

 class TitleConstraints(
    private val image: ConstrainedLayoutReference,
    private val subTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(image.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(subTitle.top)
        constrainScope.width = Dimension.fillToConstraints
    }
}
