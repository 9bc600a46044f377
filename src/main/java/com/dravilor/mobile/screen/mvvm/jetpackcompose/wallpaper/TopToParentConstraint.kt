/*
 * Stateless single instance that pins a constrained composable's top edge to its parent's top
 * edge.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
