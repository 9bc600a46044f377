/*
 * Shows a vertical PDF reader and, once the document has loaded, overlays a column with a
 * shrinking action button and a share/download bar. Scrolling inside the outer Box passes through
 * CollapsingBottomBarNestedScrollConnection. Its targetOffset drives both the animated vertical
 * offset of the column and the fade of the bar, so the two move together. The scroll-to-bottom
 * action collapses through the same connection before scrolling the list.
 */
package com.dravilor.pdfviewer.impl.ui.components

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.dravilor.pdfviewer.impl.R
import com.dravilor.pdfviewer.impl.models.VerticalPdfReaderState
import com.dravilor.pdfviewer.impl.ui.activity.LocalPermissionManager
import com.dravilor.pdfviewer.impl.ui.screen.pdfviewer.PdfViewerViewModel
import com.dravilor.pdfviewer.impl.utils.CollapsingBottomBarNestedScrollConnection
import com.dravilor.pdfviewer.impl.utils.checkPermissionsAndCopyFile
import com.dravilor.pdfviewer.shared.utils.sharePdfActivity
import com.dravilor.uikit.theme.IpakAppTheme
import kotlinx.coroutines.launch

/**
 * Milliseconds for the tween that moves the column toward targetOffset.
 */
private const val ExpandAnimationDuration = 300

private val BottomBarHeight = 56.dp

@Composable
internal fun PdfViewerContent(
    viewModel: PdfViewerViewModel,
    state: VerticalPdfReaderState,
    buttonText: String?,
    onAcceptClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val permissionManager = LocalPermissionManager.current
    val density = LocalDensity.current

    // Converted once, with the density at first composition; for example, 56dp at density 2.0
    // gives 112 px.
    val bottomBarHeightPx = remember { with(density) { BottomBarHeight.roundToPx() } }
    // Keyed only on the pixel height, so the same connection and its targetOffset survive
    // recompositions.
    val nestedScrollConnection = remember(bottomBarHeightPx) {
        CollapsingBottomBarNestedScrollConnection(bottomBarHeightPx)
    }
    // Animates toward targetOffset over 300 ms, so the column slides instead of jumping.
    val offset by animateIntAsState(
        targetValue = nestedScrollConnection.targetOffset,
        animationSpec = tween(ExpandAnimationDuration),
        label = "BottomBarOffset",
    )
    // Bottom bar fades out as it collapses
    val alpha by remember {
        // Uses targetOffset rather than the animated offset, so the fade follows the target while
        // the slide catches up. With a 112 px bar, a target of 56 gives 0.5 and 0 gives 1; values
        // outside the range are clamped.
        derivedStateOf {
            (1f - nestedScrollConnection.targetOffset.toFloat() / bottomBarHeightPx.toFloat())
                .coerceIn(0f, 1f)
        }
    }

    // The connection sees the scroll deltas of the reader nested inside this Box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .background(IpakAppTheme.colors.grey20),
    ) {
        // Every page change is forwarded to the view model's loadPdfFile.
        VerticalPDFReader(
            state = state,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = IpakAppTheme.spaces.content,
                top = 25.dp,
                end = IpakAppTheme.spaces.content,
                bottom = 90.dp,
            ),
            onPageChange = viewModel::loadPdfFile,
        )

        // The controls read lazyState and pdfPageCount, and appear only after loading.
        if (state.isLoaded) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset { IntOffset(x = 0, y = offset) },
                horizontalAlignment = Alignment.End,
            ) {
                // The button is expanded only when the list cannot scroll any further forward.
                ShrinkingButton(
                    expanded = state.lazyState.canScrollForward.not(),
                    text = buttonText,
                    onScrollToBottomClick = {
                        coroutineScope.launch {
                            // The bar is collapsed before the list scroll is started in the same
                            // coroutine.
                            nestedScrollConnection.collapse()
                            state.lazyState.animateScrollToItem(state.pdfPageCount)
                        }
                    },
                    onButtonClick = onAcceptClick,
                )
                // This height is the same value that was converted to pixels for the connection,
                // so alpha reaches 0 once targetOffset equals the bar's height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(BottomBarHeight)
                        .alpha(alpha)
                        .background(IpakAppTheme.colors.light100),
                ) {
                    // Shares the same file that the reader displays.
                    PdfViewerIconButton(
                        id = R.drawable.ic_share,
                        modifier = Modifier.align(Alignment.CenterStart),
                        onClick = { context.sharePdfActivity(state.file) },
                    )
                    // The permission manager is passed along so the copy step can check
                    // permissions before copying state.file.
                    PdfViewerIconButton(
                        id = R.drawable.ic_download,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = { context.checkPermissionsAndCopyFile(permissionManager, state.file) },
                    )
                }
            }
        }
    }
}
