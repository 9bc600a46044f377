/*
 * Places the children of the screen's custom layout: when invoked in a placement scope, it hands
 * the measurables and their placeables to the measurer, which positions them.
 */
package com.dravilor.mobile.screen.myhome.payment

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class PaymentScreenPlacement(
    private val measurer: Measurer2,
    private val measurables: List<@JvmSuppressWildcards Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The placeableMap is the caller's map, passed through as it is, so it holds whatever the
        // measuring pass put in it.
        this.measurer.performLayout(
            scope,
            this.measurables,
            placeableMap
        )
    }
}
