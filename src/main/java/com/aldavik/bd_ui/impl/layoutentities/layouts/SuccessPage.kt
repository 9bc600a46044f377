/*
 * Draws a success screen as a Compose layout: a padded, full-size column stacks the layout's
 * sections from top to bottom. The first section sits in an inner column that takes all leftover
 * height and vertically centres the success animation, a spacer and that section. Any later
 * sections follow at their natural height. With an empty section list nothing is drawn, not even
 * the animation.
 */
package com.aldavik.bd_ui.impl.layoutentities.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.composables.LottieSuccess

internal class SuccessPage(
    override val sections: List<Section>,
    override val renderableId: String,
    override val event: LayoutEvent
) : Layout {
    @Composable
    override fun Content() {
        // fillMaxSize gives the outer column a bounded height, which the weighted inner column
        // below needs so it has space to divide.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = IpakAppTheme.spaces.content,
                    vertical = IpakAppTheme.spaces.elements
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            sections.forEachIndexed { index, section ->
                // The first section is centred in the remaining space below the success animation
                if (index == 0) {
                    // weight(1f) takes the height left after the later, unweighted sections are
                    // measured, so those sections end up pushed to the bottom edge.
                    Column(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The animation appears once, only alongside the first section.
                        LottieSuccess()
                        Spacer(Modifier.height(IpakAppTheme.spaces.elementsLarge))
                        section.Content()
                    }
                } else {
                    section.Content()
                }
            }
        }
    }
}
