/*
 * A constraint rule that pins the toolbar to the top of its parent and stretches it between the
 * parent's start and end.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.constraintlayout.compose.ConstrainScope

internal object AddMyHomeToolbarConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
