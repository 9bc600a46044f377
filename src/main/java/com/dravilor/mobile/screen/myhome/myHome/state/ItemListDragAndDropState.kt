/*
 * Lets the user reorder a lazy list by long-pressing an item and dragging it vertically. The
 * dragGestureHandler modifier feeds pointer events into ItemListDragAndDropState. onDragStart
 * picks the item under the finger. onDrag adds up the vertical distance and calls onMove when the
 * dragged item's midpoint enters another visible item. onDragInterrupted clears the state on end
 * or cancel. During a drag, checkForOverScroll reports how far the item sticks out of the
 * viewport, and the modifier scrolls by that amount in a job shared through overscrollJob; no new
 * scroll starts while that job is active.
 */
package com.dravilor.mobile.screen.myhome.myHome.state

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * remember has no keys, so the lazyListState and onMove from the first composition are kept even
 * if later recompositions pass new ones.
 */
@Composable
fun rememberDragDropListState(
    lazyListState: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit,
): ItemListDragAndDropState = remember { ItemListDragAndDropState(lazyListState, onMove) }

/**
 * Reordering of a lazy list by long press and drag: the dragged item follows the finger
 * ([elementDisplacement]) and [onMove] is told each time it passes over another item.
 */
class ItemListDragAndDropState(
    val lazyListState: LazyListState,
    private val onMove: (Int, Int) -> Unit,
) {
    /**
     * Sum of the vertical drag deltas since the drag began; only onDragInterrupted resets it.
     */
    private var draggedDistance by mutableStateOf(0f)
    /**
     * The item's layout info at drag start; its offset is the fixed origin that draggedDistance is
     * added to.
     */
    private var initiallyDraggedElement by mutableStateOf<LazyListItemInfo?>(null)

    /**
     * Follows the item through each onMove, while initiallyDraggedElement keeps the item the drag
     * began on.
     */
    var currentIndexOfDraggedListItem by mutableStateOf<Int?>(null)
        private set

    /**
     * Looked up among visible items only, so it is null while the dragged index is scrolled out of
     * view, and onDrag then does nothing.
     */
    private val currentElement: LazyListItemInfo?
        get() = currentIndexOfDraggedListItem?.let { index ->
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        }

    /** How far the dragged item is drawn from its place in the list; null while nothing is dragged. */
    val elementDisplacement: Float?
        get() = currentIndexOfDraggedListItem
            ?.let { index -> lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } }
            ?.let { item -> (initiallyDraggedElement?.offset ?: 0).toFloat() + draggedDistance - item.offset }

    /**
     * The range check includes both ends, so a touch exactly on a shared edge picks the earlier
     * item; a touch matching no item starts no drag.
     */
    fun onDragStart(offset: Offset) {
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> offset.y.toInt() in item.offset..(item.offset + item.size) }
            ?.also {
                currentIndexOfDraggedListItem = it.index
                initiallyDraggedElement = it
            }
    }

    fun onDragInterrupted() {
        draggedDistance = 0f
        currentIndexOfDraggedListItem = null
        initiallyDraggedElement = null
    }

    fun onDrag(offset: Offset) {
        draggedDistance += offset.y
        val initial = initiallyDraggedElement ?: return
        val start = initial.offset + draggedDistance
        val end = initial.offset + initial.size + draggedDistance
        val current = currentElement ?: return
        // Example: an item at offset 200 with size 100, dragged down 120, spans 320..420 with
        // middle 370; if the next item covers 300..400, onMove(current, next) fires.
        val middle = (start + end) / 2f
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { item -> middle.toInt() in item.offset..(item.offset + item.size) && item.index != current.index }
            ?.also { target ->
                onMove(current.index, target.index)
                // Updating the index makes the next onDrag compare against the item's new
                // position, so it is not swapped back at once.
                currentIndexOfDraggedListItem = target.index
            }
    }

    /** How far to scroll when the dragged item reaches the top or bottom edge of the list; 0 if not. */
    fun checkForOverScroll(): Float {
        val initial = initiallyDraggedElement ?: return 0f
        val start = initial.offset + draggedDistance
        val end = initial.offset + initial.size + draggedDistance
        return when {
            // Example: the viewport ends at 1000 and an item that started at 900 with size 80 is
            // dragged down 50, so its end is 1030 and 30 is returned. Upward drags give a negative
            // amount measured from the start edge.
            draggedDistance > 0 -> (end - lazyListState.layoutInfo.viewportEndOffset).takeIf { it > 0 }
            draggedDistance < 0 -> (start - lazyListState.layoutInfo.viewportStartOffset).takeIf { it < 0 }
            else -> null
        } ?: 0f
    }
}

/**
 * Starts a drag on long press and scrolls the list while the dragged item is held past its edge.
 */
fun Modifier.dragGestureHandler(
    scope: CoroutineScope,
    itemListDragAndDropState: ItemListDragAndDropState,
    overscrollJob: MutableState<Job?>,
): Modifier = pointerInput(Unit) {
    // The change is consumed so other pointer handlers treat it as handled. While a scroll job is
    // active, the function returns right after onDrag, so drag events during a scroll start no
    // second scroll.
    detectDragGesturesAfterLongPress(
        onDrag = { change, offset ->
            change.consume()
            itemListDragAndDropState.onDrag(offset)
            if (overscrollJob.value?.isActive == true) return@detectDragGesturesAfterLongPress
            itemListDragAndDropState.checkForOverScroll()
                .takeIf { it != 0f }
                ?.let { overscrollJob.value = scope.launch { itemListDragAndDropState.lazyListState.scrollBy(it) } }
                ?: run { overscrollJob.value?.cancel() }
        },
        onDragStart = { offset -> itemListDragAndDropState.onDragStart(offset) },
        onDragEnd = { itemListDragAndDropState.onDragInterrupted() },
        onDragCancel = { itemListDragAndDropState.onDragInterrupted() },
    )
}
