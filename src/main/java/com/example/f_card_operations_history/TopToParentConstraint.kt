package com.example.f_card_operations_history

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins only the top edge to the parent's top; the other edges stay unconstrained.
 */
object TopToParentConstraint : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
    }

}
