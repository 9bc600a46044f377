/*
 * Renders the first explanatory paragraph of the SMS info sheet, the third item of its list, as
 * full-width justified text in a grey color resource at 18sp with regular weight.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * Callable like a function through invoke, so the shared item lambda can write
 * SmsInfoBottomSheetDialogBody(this) and pass its LazyItemScope.
 */
internal object SmsInfoBottomSheetDialogBody {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // Top padding of 40dp spaces it from the title above; bottom is 0 because the second title
        // below adds its own 40dp top gap.
        IpakComposeText(
            text = stringResource(R.string.sms_info_details_subtitle),
            modifier = Modifier.fillMaxWidth().padding(
                start = 18.dp,
                top = 40.dp,
                end = 18.dp,
                bottom = 0.dp
            ),
            color = colorResource(R.color.textColorBlack66Grey),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Justify
        )
    }
}
