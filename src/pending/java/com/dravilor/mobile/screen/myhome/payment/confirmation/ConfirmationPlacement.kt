/*
 * A placement block that hands the whole placement step to Measurer2.performLayout, passing the
 * measurables and the placeables already measured for them.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConfirmationPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The map must hold a placeable for each measurable.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
