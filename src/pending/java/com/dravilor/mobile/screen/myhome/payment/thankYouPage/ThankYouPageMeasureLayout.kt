/*
 * Serves as the placement step after measurement: invoking it passes the placement scope, the
 * measurables and their placeables straight to the measurer's performLayout, which positions the
 * children.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ThankYouPageMeasureLayout(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
