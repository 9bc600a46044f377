/*
 * Supplies a constraint block that centres an element horizontally and stretches it vertically
 * from the toolbar reference's bottom to 10 dp above the changeThemeText reference's top.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ChangeThemeTextConstraints(
    private val toolbar: ConstrainedLayoutReference,
    private val changeThemeText: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(toolbar.bottom)
        constrainAs.bottom.linkTo(changeThemeText.top, 10.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints makes the height span exactly the gap between those two vertical
        // anchors.
        constrainAs.height = Dimension.fillToConstraints
    }
}
