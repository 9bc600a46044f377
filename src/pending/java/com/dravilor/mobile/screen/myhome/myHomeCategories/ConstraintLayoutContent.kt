/*
 * Composes a ConstraintLayout body with an action bar pinned to the top and a three-column lazy
 * grid of categories below it. After each composition it snapshots the scope's constraints into
 * start and end, or into the channel. It shares contentTracker with ConstraintLayoutMeasurePolicy,
 * which reads it during measure.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import kotlinx.coroutines.channels.Channel

private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val navController: NavController,
    private val listState: LazyGridState,
    private val isCollapsed: State<Boolean>,
    private val categoryList: List<MyHomeCategoryModel>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing contentTracker, which measure reads, ties that measure pass to this content's
        // recomposition.
        contentTracker.value = Unit
        // The source is claimed only once; a value set earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset must precede createRefs so refs and constraints start from an empty scope on every
        // recomposition.
        scope.reset()

        // ref1 anchors the action bar and ref2 anchors the grid.
        val (ref1, ref2) = scope.createRefs()
        MyHomeCategoriesActionBar(
            title = stringResource(id = R.string.payments_services),
            modifier = with(scope) {
                Modifier.constrainAs(ref1) {
                    top.linkTo(parent.top)
                }.padding(top = 10.dp)
            },
            navController = navController, isCollapsed = isCollapsed.value
        )
        // The grid's top is linked to ref1.bottom, so it sits directly under the action bar. Its
        // padding is applied before constrainAs.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = with(scope) {
                Modifier.padding(start = 14.dp, end = 14.dp, top = 22.dp).constrainAs(ref2) {
                    top.linkTo(ref1.bottom)
                }
            },
            state = listState

        ) {

            // maxLineSpan makes the header fill all three columns of its row.
            item(span = { GridItemSpan(maxLineSpan) }) {
                HeaderContent(navController)
            }
            // Each category adds a full-width header row and then one cell per item. For example,
            // five items fill a row of three and a row of two.
            categoryList.forEach { model ->
                item(span = { GridItemSpan(maxLineSpan) }) {
                    ModelHeader(model)
                }
                items(model.items.size) { itemIndex ->
                    CategoryItemsContent(model, navController).run { invoke(itemIndex) }
                }
            }
        }

        // SideEffect runs after each composition is applied, so the cloned container reflects the
        // constraints just declared.
        SideEffect {
            val content = RawConstraintSet(scope.containerObject.clone())
            // If either slot is still null, both get the same snapshot. After that, new snapshots
            // go through trySend, which does not suspend and reports failure if the channel cannot
            // accept the value.
            if (start.value == null || end.value == null) {
                start.value = content
                end.value = start.value
            } else {
                channel.trySend(content)
            }
        }
    }
}
