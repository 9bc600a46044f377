/*
 * Wraps Measurer2.performLayout in a PlacementScope lambda, so the layout block can place children
 * using the map filled by the preceding measure pass.
 */
package com.dravilor.mobile.screen.myhome.myHome

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal fun MyHomeConstraintLayoutPlacement(
    measurer: Measurer2,
    measurables: List<Measurable>,
    placeableMap: Map<Measurable, Placeable>
) =
    measurer.let {
        { scope: Placeable.PlacementScope ->
            measurer.performLayout(
                scope,
                measurables,
                placeableMap,
            )
        }
    }
