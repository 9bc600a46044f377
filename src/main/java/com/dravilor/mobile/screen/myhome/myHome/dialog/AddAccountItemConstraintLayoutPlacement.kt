/*
 * Places the measured children by running Measurer2's performLayout in the given placement scope,
 * with the measurables and placeable map filled during measurement.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class AddAccountItemConstraintLayoutPlacement(
	private val measurer: Measurer2,
	private val measurables: List<Measurable>,
	private val placeableMap: MutableMap<Measurable, Placeable>
) {
	operator fun invoke(scope: Placeable.PlacementScope) {
		with(measurer) {
			scope.performLayout(measurables, placeableMap)
		}
	}
}
