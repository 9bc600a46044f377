/*
 * Stateless constraint block that pins a composable to its parent's top and start edges; one
 * shared object serves every caller.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStart: (ConstrainScope)->Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.start.linkTo(ref.parent.start)
    }
}
