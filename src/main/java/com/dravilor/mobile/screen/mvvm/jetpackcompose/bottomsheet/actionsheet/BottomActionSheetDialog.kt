/*
 * Shows a full-width scrolling column of buttons, one per AlertItem, each with the item's title,
 * its onClick handler and its resolved content color, framed by 10dp gaps above and below.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.actionsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.screen.mvvm.jetpackcompose.AlertItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.DefaultRectangleButton

@Composable
internal fun BottomActionSheetContent(list: List<AlertItem>) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // The gaps are separate lazy items, so they scroll with the buttons and still add 20dp in
        // total when the list is empty.
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        items(list) { item ->
            DefaultRectangleButton(
                text = item.title,
                onClick = item.onClick,
                contentColor = colorResource(id = item.contentColor)
            )
        }
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
