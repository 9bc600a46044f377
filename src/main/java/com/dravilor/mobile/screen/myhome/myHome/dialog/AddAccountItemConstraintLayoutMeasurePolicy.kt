/*
 * Measures the children of a Compose ConstraintLayout for an add-account row and reports the
 * resulting size. It hands the work to the shared Measurer2, along with the stored constraint set
 * and optimization level. Reading the two MutableState values inside measure makes this layout
 * measure again when content recomposes or when a remeasure is requested.
 */
package com.dravilor.mobile.screen.myhome.myHome.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class AddAccountItemConstraintLayoutMeasurePolicy(
	private val contentTracker: MutableState<Unit>,
	private val measurer: Measurer2,
	private val constraintSet: ConstraintSetForInlineDsl, private val optimizationLevel: Int,
	private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
	override fun MeasureScope.measure(
		measurables: List<Measurable>,
		constraints: Constraints
	): MeasureResult {
		// performMeasure fills this map with a Placeable for each child. The placement step then
		// reads it, so both steps must share this same instance.
		val placeableMap = mutableMapOf<Measurable, Placeable>()
		contentTracker.value // to observe changes
		val layoutSize = measurer.performMeasure(
			constraints,
			layoutDirection,
			constraintSet,
			measurables,
			placeableMap,
			optimizationLevel
		)
		remeasureRequesterState.value // to observe remeasures
		return layout(layoutSize.width, layoutSize.height) {
			AddAccountItemConstraintLayoutPlacement(
				measurer,
				measurables,
				placeableMap
			)
				.invoke(this)
		}
	}
}
