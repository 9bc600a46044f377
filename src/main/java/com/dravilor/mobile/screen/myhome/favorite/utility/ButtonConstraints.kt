/*
 * Constraint block that stretches an item across the parent's full width and fills the vertical
 * gap between selectButton above and button below.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ButtonConstraints(
    private val selectButton: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(selectButton.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(button.top)
            // With fillToConstraints, the size follows the linked anchors instead of the content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }


}
