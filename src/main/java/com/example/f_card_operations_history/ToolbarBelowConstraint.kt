/*
 * Stretches an element from the toolbar's bottom edge down to the parent's bottom edge.
 */
package com.example.f_card_operations_history

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ToolbarBelowConstraint(
    private val toolbarRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(toolbarRef.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        // Without fillToConstraints the height wraps content and the element sits centred between
        // both links.
        scope.height = Dimension.fillToConstraints
    }

}
