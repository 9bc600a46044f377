/*
 * Places a child in a ConstraintLayout between the given toolbar's bottom and the parent's bottom,
 * across the parent's full width.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBelowToolbar(private val toolbar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrains: ConstrainScope) {
        with(constrains) {
            top.linkTo(toolbar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints makes the child use the space left below the toolbar instead of
            // its own size.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
