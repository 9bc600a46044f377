/*
 * Places an action bar and a three-column grid inside the caller's ConstraintLayout, with the bar
 * pinned to the parent's top and the grid constrained below it. The grid shows a search row first,
 * then each category's name row followed by one cell per item in that category. The caller owns
 * the grid scroll state and the collapsed flag.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel

@Composable
internal fun ConstraintLayoutScope.MyHomeCategoriesConstraintContent(
    navController: NavController,
    listState: LazyGridState,
    isCollapsed: State<Boolean>,
    categoryList: List<MyHomeCategoryModel>
) {
    // Two references are taken from the layout scope, and each is bound to one child through
    // constrainAs.
    val (actionBar, grid) = createRefs()
    MyHomeCategoriesActionBar(
        text = stringResource(R.string.payments_services),
        modifier = Modifier
            .constrainAs(actionBar) {
                top.linkTo(parent.top)
            }
            .padding(top = 10.dp),
        navController = navController,
        isCollapsed = isCollapsed.value
    )

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(start = 14.dp, top = 22.dp, end = 14.dp)
            .constrainAs(grid) {
                // The grid's top is linked to the bar's bottom, so the grid always starts below
                // the bar, whatever height the bar has when collapsed or expanded.
                top.linkTo(actionBar.bottom)
            },
        state = listState
    ) {
        // The search row first, then each category's full-width name above its items.
        item(span = SearchItemSpan) { SearchItemContent(navController).run { invoke() } }
        // A category with no items still adds its name row, followed by zero item cells.
        categoryList.forEach { category ->
            item(span = CategoryNameSpan) { CategoryNameContent(category).run { invoke() } }
            // The cell index runs from 0 to the category's item count minus one, and it is passed
            // on as the item's position within that category.
            items(category.items.size) { CategoryItemsContent(category, navController).run { invoke(it) } }
        }
    }
}
