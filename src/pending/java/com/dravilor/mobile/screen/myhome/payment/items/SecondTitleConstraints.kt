/*
 * Places a composable under the title2 reference, spanning the full width between the parent's
 * start and end edges.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SecondTitleConstraints(
    private val title2: ConstrainedLayoutReference
) : (ConstrainScope.() -> Unit) {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(title2.bottom)
        // The width fills the span between the start and end links instead of wrapping the
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
