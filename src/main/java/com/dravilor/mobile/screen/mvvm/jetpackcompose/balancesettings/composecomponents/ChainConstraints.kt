/*
 * Bounds a vertical chain between the parent's top and the top of the given button reference.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.composecomponents

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalChainScope

internal class ChainConstraints(
    private val button: ConstrainedLayoutReference,
) : (VerticalChainScope) -> Unit {
    override fun invoke(constrain: VerticalChainScope) {
        constrain.top.linkTo(constrain.parent.top)
        // Ending the chain at the button's top keeps the chained items above it.
        constrain.bottom.linkTo(button.top)
    }
}
