/*
 * Stateless single-instance constraint block that pins a composable to the parent's top-start
 * corner, the mirror of ConstrainEndTopToParent.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.linkTo

internal object ConstrainStartTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
