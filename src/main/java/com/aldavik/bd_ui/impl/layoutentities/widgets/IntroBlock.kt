/*
 * Lays out a scrollable intro screen in which every Button component is pulled out of the list and
 * placed after all the other components. The inner column's measured height is compared with the
 * height reported for the outer column. That comparison decides whether the buttons come directly
 * after the content or below a flexible spacer.
 */
package com.aldavik.bd_ui.impl.layoutentities.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.bd_ui.impl.Component
import com.aldavik.bd_ui.impl.Widget
import com.aldavik.bd_ui.impl.layoutentities.components.Button

internal class IntroBlock(
    override val components: List<Component>,
    override val renderableId: String
) : Widget {

    @Composable
    override fun Content() {
        // Both heights start at zero, so the first composition takes the spacer branch. Each
        // onSizeChanged write updates state and recomposes with the measured values.
        var contentHeight by remember { mutableIntStateOf(0) }
        var containerHeight by remember { mutableIntStateOf(0) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .onSizeChanged { containerHeight = it.height },
            verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
            horizontalAlignment = Alignment.Start
        ) {
            // Both filters keep list order. Buttons therefore keep their relative order but always
            // come after the non-button components, wherever they appear in the list.
            val content = components.filter { it !is Button }
            val buttons = components.filterIsInstance<Button>()

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .onSizeChanged { contentHeight = it.height },
                verticalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.elements),
                horizontalAlignment = Alignment.Start
            ) {
                content.forEach { component ->
                    component.Content()
                }
            }

            // When the content fits, the buttons are pushed to the bottom.
            if (contentHeight > containerHeight) {
                buttons.forEach {
                    it.Content()
                }
            } else {
                Spacer(modifier = Modifier.weight(1f))
                buttons.forEach {
                    it.Content()
                }
            }

            Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elements))
        }
    }
}
