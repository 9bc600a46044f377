/*
 * Pins an element to its parent's start edge and centres it vertically, for use with constrainAs.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.constraintlayout.compose.ConstrainScope

internal object ImageModifierConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
}
