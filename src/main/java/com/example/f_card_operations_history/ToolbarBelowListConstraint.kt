package com.example.f_card_operations_history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ToolbarBelowListConstraint(
    private val toolbarRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    /**
     * Same constraints as ToolbarBelowConstraint: below the toolbar, down to the parent's bottom,
     * height filling the gap between.
     */
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(toolbarRef.bottom)
        p1.bottom.linkTo(p1.parent.bottom)
        p1.height = Dimension.fillToConstraints
    }

}
