/*
 * Placement step that runs after measuring and lays out the children from the placeables that
 * performMeasure stored in the shared map.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Expects the map filled by the same measure pass that built this lambda.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
