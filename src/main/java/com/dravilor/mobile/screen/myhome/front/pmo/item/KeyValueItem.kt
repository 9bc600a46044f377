/*
 * Shows a supplier field as a bold label (display) above its value, with both texts indented 20dp.
 * A null model draws two empty texts. For the "receiver" key, the value holds language variants
 * separated by "|", and only the part matching the language argument is shown. Other keys show the
 * value unchanged. The language argument defaults to the current locale's language code, and a
 * caller can pass a different one.
 */
package com.dravilor.mobile.screen.myhome.front.pmo.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.theme.roboto
import com.aldavik.app.AppLanguage

@Composable
fun KeyValueItem(
    model: SupplierValueModel?,
    language: String? = Locale.current.language
) {
    // Only top padding is set on the column, and each text sets its own horizontal indent.
    Column(
        modifier = Modifier
            .padding(
                top = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IpakComposeText(
            text = model?.display ?: "",
            modifier = Modifier
                .padding(
                    start = 20.dp
                ),
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = roboto
        )

        // Receiver values are stored as "en|ru|uz"; pick the part for the current language
        val receiverValue = if (model?.key == "receiver") {
            // Here model is non-null because the key comparison matched. If value is null,
            // receivers is null and the result falls back to "".
            val receivers = model.value?.split("|")
            // Example: the value "A|B|C" gives "C" for the Uzbek code, "B" for Russian or any
            // unlisted language, and "A" for English. If there are too few parts, getOrNull
            // returns null and "" is shown, as with "A|B" under Uzbek.
            when {
                language == AppLanguage.UZBEK.langCode -> receivers?.getOrNull(2)
                language == AppLanguage.RUSSIAN.langCode -> receivers?.getOrNull(1)
                language == AppLanguage.ENGLISH.langCode -> receivers?.getOrNull(0)
                else -> receivers?.getOrNull(1)
            } ?: ""
        } else {
            // Values for non-receiver keys are shown unsplit, even if they contain "|".
            model?.value ?: ""
        }

        IpakComposeText(
            text = receiverValue,
            modifier = Modifier
                .padding(
                    top = 6.dp,
                    start = 20.dp,
                    end = 20.dp
                ),
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            fontFamily = roboto
        )
    }
}
@Composable
@Preview
private fun KeyValueItemPreview() {
    // With empty strings this preview shows only blank, padded text rows.
    KeyValueItem(
        model = SupplierValueModel("", "", "", null, "")
    )
}
