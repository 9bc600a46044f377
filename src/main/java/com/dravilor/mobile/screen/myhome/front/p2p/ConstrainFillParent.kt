/*
 * Stateless singleton constraint lambda that anchors an element to the parent's top, start and end
 * edges, with no bottom or width rule set.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainFillParent : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
