/*
 * Supplies a constraint block that makes an element fill the vertical space between the toolbar
 * reference's bottom and the changeThemeText reference's top, with no horizontal links.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ToolbarConstraints(private val toolbar: ConstrainedLayoutReference, private val changeThemeText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(toolbar.bottom)
        constrainAs.bottom.linkTo(changeThemeText.top)
        constrainAs.height = Dimension.fillToConstraints
    }
}
