/*
 * Constraint block that pins an element to its parent's bottom edge and centres it horizontally
 * between the parent's start and end.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import androidx.constraintlayout.compose.ConstrainScope

internal object P2PIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(self: ConstrainScope) {
        self.bottom.linkTo(self.parent.bottom)
        self.start.linkTo(self.parent.start)
        self.end.linkTo(self.parent.end)
    }
}
