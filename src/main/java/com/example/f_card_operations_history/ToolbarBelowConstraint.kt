package com.example.f_card_operations_history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ToolbarBelowConstraint(
    private val toolbarRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(toolbarRef.bottom)
        p1.bottom.linkTo(p1.parent.bottom)
        // Height stretches to fill the space between the toolbar's bottom and the parent's bottom
        // instead of wrapping content.
        p1.height = Dimension.fillToConstraints
    }

}
