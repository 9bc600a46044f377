/*
 * Renders the purpose text field of a PMO form as one lazy-list row, with a red minimum-length
 * hint below it when isValid is false. Edits go to changePurpose on the view model. The text is
 * never measured here, so the hint follows only the flag passed in.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.addService.item.ServiceEditTextItem
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoType
import com.dravilor.mobile.theme.roboto

class PurposeItem(
    private val pmoType: PmoType,
    private val isValid: Boolean,
    private val viewModel: PMOTuitViewModel,
) {
    @Composable
    internal fun LazyItemScope.Content() {
        ServiceEditTextItem(
            text = pmoType.purpose,
            title = stringResource(id = R.string.document_subject),
            hint = stringResource(id = R.string.enter_text),
            type = "",
            onValueChanged = {
                viewModel.changePurpose(it)
            },
            modifier = Modifier.padding(top = 20.dp)
        )

        if (isValid.not()) {
            // The number in the message is appended as a literal, so it has to be kept in step by
            // hand with whatever length rule produces isValid.
            IpakComposeText(
                text = stringResource(id = R.string.minimum_length) + " 5",
                modifier = Modifier.padding(start = 10.dp),
                fontSize = 14.sp,
                color = colorResource(id = R.color.red_new),
                fontFamily = roboto
            )
        }
    }
}
