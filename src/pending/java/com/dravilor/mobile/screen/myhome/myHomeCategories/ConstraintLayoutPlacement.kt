/*
 * Packages the placement step of a constraint layout pass as a function of the placement scope,
 * delegating to the measurer's performLayout with the stored measurables and their placeables.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }

}
