/*
 * Collects the view model's category list as Compose state and passes the current list to the
 * constrained grid content inside a full-screen ConstraintLayout. Each new list value recomposes
 * this content with the updated categories.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController

@Composable
internal fun MyHomeCategoriesScreenContent(
    viewModel: MyHomeCategoryViewModel,
    navController: NavController,
    listState: LazyGridState,
    isCollapsed: State<Boolean>
) {
    // Reading value during composition subscribes this composable to the flow, starting from the
    // flow's current value.
    val values = viewModel.paymentCategoryList.collectAsState().value
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Being a ConstraintLayoutScope extension, this call is valid only inside this content
        // lambda.
        MyHomeCategoriesConstraintContent(
            navController = navController,
            listState = listState,
            isCollapsed = isCollapsed,
            categoryList = values
        )
    }
}
