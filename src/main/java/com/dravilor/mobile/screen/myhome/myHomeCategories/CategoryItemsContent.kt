/*
 * Draws one category item in a lazy grid by reading the model at the given index. It converts that
 * model to display parameters and gives it a click handler bound to the shared NavController.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import com.dravilor.mobile.ext.toCategoryParam
import com.dravilor.mobile.screen.myhome.myHomeCategories.item.CategoryItem

class CategoryItemsContent(
    private val myHomecategory: MyHomeCategoryModel,
    private val navController: NavController
) {

    @Composable
    operator fun LazyGridItemScope.invoke(it: Int) {
        val categoryModel = myHomecategory.items[it]
        val itemModel = categoryModel.toCategoryParam()

        CategoryItem(
            param = itemModel,
            onClick = CategoryClickHandler(navController)
        )
    }
}
