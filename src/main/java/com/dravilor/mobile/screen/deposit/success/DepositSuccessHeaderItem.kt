/*
 * Renders the header row of the deposit success list: a full-width box on the view background
 * colour holding an image-and-title item built from the screen parameter's header icon and title.
 */
package com.dravilor.mobile.screen.deposit.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.payment.items.CommonImageTitleItem

internal class DepositSuccessHeaderItem(private val data: SuccessScreenParam) {
    @Composable
    operator fun invoke(item: LazyItemScope) {

        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.viewBackground))
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 28dp side padding and 10dp bottom gap set the header spacing, and the inner item
            // repeats the box's background colour.
            CommonImageTitleItem(
                modifier = Modifier
                    .padding(start = 28.dp, top = 0.dp, end = 28.dp, bottom = 10.dp)
                    .background(colorResource(id = R.color.viewBackground)),
                iconUrl = data.headerIcon,
                title = data.headerTitle
            )
        }
    }
}
