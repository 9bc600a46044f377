/*
 * Provides a reusable constraint block that pins a composable's top to the parent top and
 * stretches it between parent start and end.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.constraintlayout.compose.ConstrainScope

object TopStartEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
