/*
 * Placement callable run by layout: it hands the placement scope to the measurer, which places the
 * children using the placeables stored in the map during measurement.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph.item

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class GraphItemConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
	override fun invoke(scope: Placeable.PlacementScope) {
		measurer.performLayout(
			scope,
			measurables,
			placeableMap
		)
	}
}
