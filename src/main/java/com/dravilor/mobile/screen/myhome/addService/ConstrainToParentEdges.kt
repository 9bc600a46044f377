/*
 * Pins a composable's bottom, start and end edges to its parent's matching edges.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainToParentEdges: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
