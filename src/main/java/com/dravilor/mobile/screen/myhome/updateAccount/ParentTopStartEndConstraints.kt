/*
 * Constraint block that pins a child to the parent's top, start and end. Its width fills the span
 * between start and end, and its height is left unset.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentTopStartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}
