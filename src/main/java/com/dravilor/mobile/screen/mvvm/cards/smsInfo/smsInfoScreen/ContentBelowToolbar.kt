/*
 * Constrains a content area to the space between the given toolbar's bottom and the parent's
 * bottom, spanning the parent's full width.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ContentBelowToolbar(private val toolbar: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(toolbar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints sizes the content to the span between its linked anchors.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
