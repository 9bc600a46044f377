/*
 * Constraint block that places a composable right after the date reference, at the parent's top;
 * no end link is set, so its width follows its content.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.linkTo

internal class ConstrainStartToDateEnd(
    private val date: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(date.end)
        scope.top.linkTo(scope.parent.top)
    }
}
