/*
 * Draws a search entry in the grid that looks like a field but is only a clickable row. A tap
 * anywhere on the row calls OpenSupplierSearchAction, which navigates to the supplier search
 * screen. The row is 46dp tall and full width, with a rounded 0.5dp border. Inside, a search icon
 * is followed by the "search" label, and the border and label share one gray color.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

class SearchItemContent(private val navController: NavController) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .border(0.5.dp, colorResource(R.color.gray_c0), RoundedCornerShape(10.dp))
                .clickable(onClick = OpenSupplierSearchAction(navController)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services skip the icon, so the label
            // carries the meaning.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_search_gray),
                contentDescription = null,
                modifier = Modifier.padding(start = 10.dp)
            )

            // Static placeholder text. Users type on the search screen, not here.
            IpakComposeText(
                text = stringResource(R.string.search),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.gray_c0)
            )
        }
    }
}
