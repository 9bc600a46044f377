/*
 * Places a composable directly below the given divider, stretched between the parent's start and
 * end edges.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraints(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope.() -> Unit) {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(divider.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints sizes the width from the start and end links, not from the content.
        scope.width = Dimension.fillToConstraints
    }
}
