/*
 * Renders a success screen by flattening the widgets of all sections into one full-size column,
 * padded for the navigation bar and theme spacing. The first widget sits in a weighted box under a
 * success animation and a spacer, so that group takes the leftover height and is centered in it.
 * Every later widget follows at its natural size, in section order.
 */
package com.aldavik.bd_ui.impl.layoutentities.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.impl.Layout
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.impl.composables.LottieSuccess

/**
 * Layout model rendering success screen for the identification form
 */
@Deprecated("Use SuccessPage instead for a more flexible approach.")
internal class IdentificationSuccess(
    override val sections: List<Section>,
    override val renderableId: String,
    override val event: LayoutEvent
) : Layout {

    @Composable
    override fun Content() {
        // spacedBy puts a content-sized gap between the weighted first block and each later
        // widget, so three widgets give two gaps.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(
                    horizontal = IpakAppTheme.spaces.content,
                    vertical = IpakAppTheme.spaces.elements
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.content)
        ) {

            // Section boundaries are dropped here. With no widgets the column stays empty and no
            // animation is shown, because the animation is drawn only for index 0.
            val widgets = sections
                .flatMap { it.widgets }

            widgets
                .forEachIndexed { index, widget ->

                    when {
                        /*First widget will have Illustration*/
                        index == 0 ->
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .weight(1f)
                            ) {

                                // The inner column keeps the animation, spacer and first widget
                                // stacked together, so the Box centers them as one group.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {

                                    LottieSuccess()

                                    Spacer(Modifier.height(IpakAppTheme.spaces.content))

                                    // The first widget is drawn only here, never again in the else
                                    // branch.
                                    widget.Content()

                                }
                            }

                        /*Any other widget is rendered plain*/
                        else ->
                            widget.Content()
                    }

                }
        }

    }

}
