/*
 * Constraint block that pins a composable to the parent's top, start and end; it sets no width or
 * height.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
