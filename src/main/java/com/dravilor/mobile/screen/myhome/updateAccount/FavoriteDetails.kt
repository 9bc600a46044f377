/*
 * Draws an optional centred link inside a lazy list item. Tapping it hides the soft keyboard and
 * asks the view model to reload personal account info through a HideKeyboardAndRefresh callback.
 * isValid both enables the click and picks the text colour, so an invalid form still shows the
 * link but greys it out.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

internal class FavoriteDetails(
    private val favorite: FavoriteDataModel?,
    private val parametrs: List<SupplierParameterModel>,
    private val isValid: Boolean,
    private val localKeyboard: SoftwareKeyboardController?,
    private val viewModel: UpdateAccountViewModel,
) {
    // Details link, shown only when the supplier offers more info and there are parameters
    @Composable
    fun Content(scope: LazyItemScope) {
        // The safe calls make a null favorite, null supplier or null showMore skip the link just
        // as false does. An empty parameter list also skips it.
        if (favorite?.supplier?.showMore == true && parametrs.isNotEmpty()) {
            // When isValid is false, the text still renders, in the details colour, and ignores
            // taps.
            IpakComposeText(
                text = stringResource(R.string.show_details_texts),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 28.dp, top = 30.dp, end = 28.dp, bottom = 0.dp)
                    .clickable(
                        enabled = isValid,
                        onClick = HideKeyboardAndRefresh(localKeyboard, viewModel)
                    ),
                color = colorResource(id = if (isValid) R.color.green else R.color.details_text_color),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            )
        }
    }
}
