/*
 * Draws the header illustration at the top of the SMS info sheet, its first list item, centered
 * and with a null content description, so accessibility services treat it as decorative.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R

internal object SmsInfoBottomSheetDialogImage {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // Padding is applied after height, so it sits inside the 160dp box: the drawable is fitted
        // into 160 − 18 = 142dp of height and the full width less 36dp.
        Image(
            painter = painterResource(id = R.drawable.ic_sms_info_details),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(
                    start = 18.dp,
                    top = 18.dp,
                    end = 18.dp,
                    bottom = 0.dp
                ),
            alignment = Alignment.Center
        )
    }
}
