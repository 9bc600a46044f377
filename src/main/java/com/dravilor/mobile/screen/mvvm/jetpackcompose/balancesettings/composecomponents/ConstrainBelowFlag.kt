/*
 * Constrains a composable 15 dp below the bottom of a given flag reference and to the parent's
 * start edge, for use with constrainAs.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowFlag(
    private val flag: ConstrainedLayoutReference
): (ConstrainScope)->Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(flag.bottom, 15.dp)
        ref.start.linkTo(ref.parent.start)
    }
}
