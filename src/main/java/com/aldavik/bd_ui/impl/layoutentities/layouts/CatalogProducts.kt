/*
 * Renders a full-screen vertical layout with a filter carousel at the top, a themed gap, then a
 * catalog carousel filling the remaining height, each taken from the section list.
 */
package com.aldavik.bd_ui.impl.layoutentities.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.layoutentities.sections.CatalogCarousel
import com.aldavik.bd_ui.impl.layoutentities.sections.FilterCarousel

class CatalogProducts(
    override val sections: List<Section>,
    override val renderableId: String,
    override val event: LayoutEvent
) : Layout {

    @Composable
    override fun Content() {
        // Only the first section of each type is used and any others are ignored; if none exists,
        // the value is null and that part draws nothing.
        val filter = sections.filterIsInstance<FilterCarousel>().getOrNull(0)
        val catalog = sections.filterIsInstance<CatalogCarousel>().getOrNull(0)

        Column(modifier = Modifier.fillMaxSize()) {
            filter?.Content()
            // The gap is drawn even when no filter section exists.
            Spacer(Modifier.height(IpakAppTheme.spaces.blocks))
            // A weight of 1f gives the catalog all height left after the filter and gap.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                catalog?.Content()
            }
        }
    }
}
