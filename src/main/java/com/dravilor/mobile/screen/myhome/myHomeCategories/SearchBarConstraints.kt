/*
 * Constraint block for the search bar: it starts below the toolbar and ends at the parent's
 * bottom.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SearchBarConstraints(private val toolbar: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(toolbar.bottom)
        it.bottom.linkTo(it.parent.bottom)
        // The height fills the space between those two links, so the links must exist.
        it.height = Dimension.fillToConstraints
    }
}
