/*
 * Supplies a constraint block that centres an element horizontally in its parent and places its
 * bottom 10 dp above the top of the given reference.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ButtonConstraints(private val button: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(button.top, 10.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
