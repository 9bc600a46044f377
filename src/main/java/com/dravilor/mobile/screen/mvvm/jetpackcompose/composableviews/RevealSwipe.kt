package com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The state of one RevealSwipe row, starting closed unless told otherwise.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberRevealState(
    initialValue: RevealValue = RevealValue.Default
): SwipeableState<RevealValue> = rememberSwipeableState(initialValue)

/**
 * Slides the row back to closed.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun SwipeableState<RevealValue>.reset() {
    animateTo(RevealValue.Default)
}

/**
 * A row whose content slides sideways to uncover hidden actions: swiping end to start uncovers
 * hiddenContentEnd, start to end hiddenContentStart, each at most maxRevealDp wide. Only the given
 * directions can be swiped. With closeOnContentClick a tap on an open row closes it instead of
 * calling onContentClick; with closeOnBackgroundClick a tap on the uncovered area closes it too.
 * The two labels name the open-start and open-end actions for accessibility services. With
 * animateBackgroundCardColor the hidden content fades in as it is uncovered.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RevealSwipe(
    modifier: Modifier = Modifier,
    enableSwipe: Boolean = true,
    onContentClick: (() -> Unit)? = null,
    backgroundStartActionLabel: String?,
    backgroundEndActionLabel: String?,
    closeOnContentClick: Boolean = true,
    closeOnBackgroundClick: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    maxRevealDp: Dp = 75.dp,
    directions: Set<RevealDirection> = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart),
    animateBackgroundCardColor: Boolean = true,
    state: SwipeableState<RevealValue> = rememberRevealState(),
    hiddenContentEnd: @Composable RowScope.() -> Unit = {},
    hiddenContentStart: @Composable RowScope.() -> Unit = {},
    content: @Composable (Shape) -> Unit
) {
    val scope = rememberCoroutineScope()
    val maxRevealPx = with(LocalDensity.current) { maxRevealDp.toPx() }
    // Offsets are absolute (rightwards positive); in right-to-left layouts the start side is on
    // the right, so the anchors change sign.
    val sign = if (LocalLayoutDirection.current == LayoutDirection.Rtl) -1f else 1f
    val anchors = remember(directions, maxRevealPx, sign) {
        buildMap {
            put(0f, RevealValue.Default)
            if (RevealDirection.StartToEnd in directions) put(sign * maxRevealPx, RevealValue.FullyRevealedStart)
            if (RevealDirection.EndToStart in directions) put(-sign * maxRevealPx, RevealValue.FullyRevealedEnd)
        }
    }
    val offset = state.offset.value
    // Only the side being uncovered shows: the content has no background of its own to cover the other.
    fun hiddenAlpha(toward: Float): Float {
        val fraction = if (maxRevealPx > 0f) (toward * offset / maxRevealPx).coerceIn(0f, 1f) else 0f
        return if (animateBackgroundCardColor || fraction == 0f) fraction else 1f
    }

    Box(modifier.height(IntrinsicSize.Min)) {
        Row(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    enabled = closeOnBackgroundClick && state.currentValue != RevealValue.Default,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { scope.launch { state.reset() } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(Modifier.width(maxRevealDp).fillMaxHeight().alpha(hiddenAlpha(sign)), content = hiddenContentStart)
            Spacer(Modifier.weight(1f))
            Row(
                Modifier.width(maxRevealDp).fillMaxHeight().alpha(hiddenAlpha(-sign)),
                horizontalArrangement = Arrangement.End,
                content = hiddenContentEnd
            )
        }
        Box(
            modifier = Modifier
                .absoluteOffset { IntOffset(offset.roundToInt(), 0) }
                .swipeable(
                    state = state,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    enabled = enableSwipe,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) }
                )
                .semantics {
                    customActions = listOfNotNull(
                        backgroundStartActionLabel?.takeIf { RevealDirection.StartToEnd in directions }?.let {
                            CustomAccessibilityAction(it) {
                                scope.launch { state.animateTo(RevealValue.FullyRevealedStart) }
                                true
                            }
                        },
                        backgroundEndActionLabel?.takeIf { RevealDirection.EndToStart in directions }?.let {
                            CustomAccessibilityAction(it) {
                                scope.launch { state.animateTo(RevealValue.FullyRevealedEnd) }
                                true
                            }
                        }
                    )
                }
                .clickable(
                    enabled = onContentClick != null || closeOnContentClick,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    if (closeOnContentClick && state.currentValue != RevealValue.Default) {
                        scope.launch { state.reset() }
                    } else {
                        onContentClick?.invoke()
                    }
                }
        ) {
            content(shape)
        }
    }
}
