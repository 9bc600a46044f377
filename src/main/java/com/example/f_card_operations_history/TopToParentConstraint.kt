/*
 * Pins only the top edge to the parent's top, leaving other edges and size unconstrained.
 */
package com.example.f_card_operations_history

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentConstraint : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }

}
