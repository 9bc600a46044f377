/*
 * Shows an overlay's sections inside a modal bottom sheet titled from the header. The sections sit
 * in a lazy list, so only the visible ones are composed. Dismissing the sheet calls the supplied
 * onDismiss callback.
 */
package com.aldavik.bd_ui.impl.layoutentities.overlays

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.uikit.composables.IpakBottomSheet
import com.aldavik.bd_ui.impl.Overlay
import com.aldavik.bd_ui.impl.Section
import com.aldavik.bd_ui.model.domain.OverlayHeader

internal class DefaultOverlay(
    override val sections: List<Section>,
    override val header: OverlayHeader,
    override val onDismiss: () -> Unit,
    override val renderableId: String
) : Overlay {

    @Composable
    override fun Content() {
        // The sheet state is remembered so it survives recomposition, which keeps the sheet's
        // expansion state.
        val modalBottomSheetState = rememberModalBottomSheetState()
        IpakBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.wrapContentHeight(),
            title = header.title,
            state = modalBottomSheetState,
        ) { _ ->

            LazyColumn {
                // Adds one item per section in list order; no key is given, so items are tracked
                // by position.
                items(sections) { section ->
                    section.Content()
                }
            }

        }
    }
}
