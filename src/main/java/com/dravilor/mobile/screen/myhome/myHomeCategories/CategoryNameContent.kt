/*
 * Draws a category's name as a bold 18sp heading inside a lazy grid. The padding is 4dp at the
 * start and 18dp at the top, so each name sits apart from the items above it.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

class CategoryNameContent(private val myHomecategory: MyHomeCategoryModel) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        // Shows the name exactly as the model holds it. This composable does no formatting or
        // fallback when the name is empty.
        IpakComposeText(
            text = myHomecategory.name,
            modifier = Modifier.padding(start = 4.dp, top = 18.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
