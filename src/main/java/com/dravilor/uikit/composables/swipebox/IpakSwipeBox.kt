/*
 * A horizontally swipeable container built on Compose's AnchoredDraggableState. IpakSwipeBox turns
 * a SwipeDirection into pixel anchors (Start at +startWidth, Center at 0, End at -endWidth) and
 * pushes them into the state on every composition. It then derives start and end reveal progress
 * from the current drag offset. Those values slide the side action rows into view, interpolate the
 * foreground padding and are handed to every content lambda. The two remember helpers build that
 * state with a density-converted velocity threshold, and the keyed one rebuilds it whenever its
 * key changes.
 */
package com.dravilor.uikit.composables.swipebox

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * The side action rows are drawn first and the foreground content last, so the foreground covers
 * the actions and slides away to reveal them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IpakSwipeBox(
    modifier: Modifier = Modifier,
    state: AnchoredDraggableState<DragAnchors> = rememberAnchoredDraggableState(),
    direction: SwipeDirection = SwipeDirection.EndToStart,
    startWidth: Dp = 0.dp,
    startContent: (@Composable RowScope.(AnchoredDraggableState<DragAnchors>, Float) -> Unit)? = null,
    endWidth: Dp = 0.dp,
    endContent: (@Composable RowScope.(AnchoredDraggableState<DragAnchors>, Float) -> Unit)? = null,
    minPadding: Dp = 0.dp,
    maxPadding: Dp = 0.dp,
    content: @Composable BoxScope.(
        AnchoredDraggableState<DragAnchors>,
        Float,
        Float,
    ) -> Unit,
) {
    val startWidthPx = with(LocalDensity.current) { startWidth.toPx() }
    val endWidthPx = with(LocalDensity.current) { endWidth.toPx() }

    // Positive offsets mean dragging toward the end. For example, with startWidth 80dp at density
    // 2, Start sits at 160px.
    val anchors = when (direction) {
        SwipeDirection.StartToEnd -> DraggableAnchors {
            DragAnchors.Start at startWidthPx
            DragAnchors.Center at 0f
        }

        SwipeDirection.EndToStart -> DraggableAnchors {
            DragAnchors.Center at 0f
            DragAnchors.End at -endWidthPx
        }

        SwipeDirection.Both -> DraggableAnchors {
            DragAnchors.Start at startWidthPx
            DragAnchors.Center at 0f
            DragAnchors.End at -endWidthPx
        }
    }

    // Runs on each recomposition so the anchors follow changes in width or density. It also places
    // the offset on the current value's anchor, which requireOffset below needs, since it throws
    // while the offset is uninitialized.
    state.updateAnchors(anchors)

    // Keeps the content offset on the side the swipe is allowed to go
    val range = when (direction) {
        SwipeDirection.StartToEnd -> 0f..Float.POSITIVE_INFINITY
        SwipeDirection.EndToStart -> Float.NEGATIVE_INFINITY..0f
        SwipeDirection.Both -> Float.NEGATIVE_INFINITY..Float.POSITIVE_INFINITY
    }

    // This is the fraction of the start area revealed, and it applies only while the offset is
    // positive. For example, an offset of 40px with a 160px start width gives 0.25. The value
    // itself is not clamped here.
    val startProgress = state.takeIf { it.requireOffset() > 0f }
        ?.let { abs(it.requireOffset() / startWidthPx) }
        ?: 0f

    // Mirrors startProgress for negative offsets. For example, an offset of -60px with a 120px end
    // width gives 0.5.
    val endProgress = state.takeIf { it.requireOffset() < 0f }
        ?.let { abs(it.requireOffset() / endWidthPx) }
        ?: 0f

    // The offset's sign leaves at most one of the two progress values non-zero, so max picks the
    // active side.
    val progress = max(startProgress, endProgress).coerceIn(0f..1f)

    // For example, with minPadding 0dp, maxPadding 16dp and progress 0.5, the padding is 8dp on
    // each side.
    val padding = lerp(minPadding, maxPadding, progress)

    // The drag modifier sits on the outer box, so a drag anywhere over the actions or the content
    // moves the state.
    Box(
        modifier
            .anchoredDraggable(state, Orientation.Horizontal)
    ) {
        // matchParentSize sizes the action layer to the foreground's measured size, not the other
        // way round.
        Row(
            Modifier
                .fillMaxWidth()
                .matchParentSize(),
            horizontalArrangement = when (direction) {
                SwipeDirection.StartToEnd -> Arrangement.Start
                SwipeDirection.EndToStart -> Arrangement.End
                SwipeDirection.Both -> Arrangement.SpaceBetween
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (direction in listOf(SwipeDirection.StartToEnd, SwipeDirection.Both)) {
                if (startContent != null) {
                    Row(
                        Modifier
                            .wrapContentHeight()
                            .offset {
                                // The row is pushed left by its hidden part, so its visible edge
                                // tracks the foreground. With progress 0.25 and a 160px width it
                                // shifts by -120px, which leaves 40px showing and matches a 40px
                                // offset.
                                val startRatio = 1f - startProgress
                                val startOffset = startRatio * startWidthPx

                                IntOffset(-startOffset.roundToInt(), 0)
                            }
                            .width(startWidth),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        startContent(state, startProgress)
                    }
                }
            }

            if (direction in listOf(SwipeDirection.EndToStart, SwipeDirection.Both)) {
                if (endContent != null) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        Row(
                            Modifier
                                .align(Alignment.CenterEnd)
                                .offset {
                                    // The row is aligned to the end and pushed right by its hidden
                                    // part. With progress 0.5 and a 120px width it shifts by
                                    // +60px, which leaves 60px showing for a -60px offset.
                                    val endOffset = (1f - endProgress) * endWidthPx
                                    IntOffset(endOffset.roundToInt(), 0)
                                }
                                .width(endWidth),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            endContent(state, endProgress)
                        }
                    }
                }
            }
        }

        // The offset is clamped to the allowed sign, so the content cannot move toward a side that
        // has no anchor for this direction.
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 0.dp, horizontal = padding)
                .offset { IntOffset(state.requireOffset().coerceIn(range).roundToInt(), 0) },
        ) {
            content(this, state, startProgress, endProgress)
        }
    }
}

/**
 * remember has no keys, so the state and every parameter, including the density captured here, are
 * fixed at first composition. Later argument changes are ignored.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun rememberAnchoredDraggableState(
    anchors: DragAnchors = DragAnchors.Center,
    positionalThreshold: (Float) -> Float = { it * 0.5f },
    velocityThreshold: Dp = 100.dp,
    animationSpec: SpringSpec<Float> = spring(),
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay()
): AnchoredDraggableState<DragAnchors> {
    val density = LocalDensity.current
    return remember {
        AnchoredDraggableState(
            initialValue = anchors,
            positionalThreshold = positionalThreshold,
            velocityThreshold = { with(density) { velocityThreshold.toPx() } },
            snapAnimationSpec = animationSpec,
            decayAnimationSpec = decayAnimationSpec,
        )
    }
}

/**
 * The state is rebuilt whenever key changes, for example per list item. The new state starts again
 * at the initial anchor, and the old drag position is discarded.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun rememberAnchoredDraggableState(
    key: Any?,
    anchors: DragAnchors = DragAnchors.Center,
    positionalThreshold: (Float) -> Float = { it * 0.5f },
    velocityThreshold: Dp = 100.dp,
    animationSpec: SpringSpec<Float> = spring(),
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay()
): AnchoredDraggableState<DragAnchors> {
    val density = LocalDensity.current
    return remember(key) {
        AnchoredDraggableState(
            initialValue = anchors,
            positionalThreshold = positionalThreshold,
            velocityThreshold = { with(density) { velocityThreshold.toPx() } },
            snapAnimationSpec = animationSpec,
            decayAnimationSpec = decayAnimationSpec,
        )
    }
}
