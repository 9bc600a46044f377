/*
 * Pins an element to its parent's end edge and centres it vertically, for use with constrainAs.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.constraintlayout.compose.ConstrainScope

internal object EndIconParentConstraint: (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
