/*
 * Constraint block that places a composable between the date's end and the end icon's start,
 * aligned to the parent's top.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.linkTo

internal class ConstrainBetweenDateAndEndIcon(
    private val date: ConstrainedLayoutReference,
    private val endIcon: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(date.end)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(endIcon.start)
        // fillToConstraints makes the width span exactly the gap between the two anchors instead
        // of wrapping the content.
        scope.width = Dimension.fillToConstraints
    }
}
