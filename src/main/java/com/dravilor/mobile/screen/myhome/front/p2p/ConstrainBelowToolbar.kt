/*
 * Constraint lambda that pins an element's top to the toolbar's bottom and its start to the
 * parent's start, leaving its end and width unconstrained.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowToolbar(
    private val toolbar: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(toolbar.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
