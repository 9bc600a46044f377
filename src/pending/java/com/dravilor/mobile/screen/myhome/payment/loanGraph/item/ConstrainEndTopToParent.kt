/*
 * Stateless constraint block that pins a composable to the parent's top-end corner, shared as a
 * single object instance.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.linkTo

internal object ConstrainEndTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
