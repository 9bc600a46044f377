/*
 * A shared constraint block that pins an element's bottom edge to its parent's bottom.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
