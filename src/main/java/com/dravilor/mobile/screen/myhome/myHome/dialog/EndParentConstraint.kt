/*
 * Pins a child to the parent's end edge and centres it vertically by linking both top and bottom
 * to the parent.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.constraintlayout.compose.ConstrainScope

internal object EndParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
