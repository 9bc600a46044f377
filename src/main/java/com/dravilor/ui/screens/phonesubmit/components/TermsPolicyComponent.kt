/*
 * Shows a centered block of small text in which only the offer phrase is green, underlined and
 * tappable. Tapping that phrase calls onOfferClicked; taps elsewhere in the text do nothing.
 */
package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.dravilor.auth.impl.R
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun TermsPolicyComponent(onOfferClicked: () -> Unit) {

    val offerText = stringResource(id = R.string.phone_number_screen_offer_part)
    // The offer phrase is passed as the format argument, so the full message contains it and the
    // search below can locate it.
    val preOfferText = stringResource(id = R.string.phone_number_screen_offer_message, offerText)

    val offerAnnotation = remember { "offer" }

    val termsPolicyAnnotatedString = buildAnnotatedString {
        append(preOfferText)

        // Only the first occurrence is marked. For example, the message "Accept the offer" with
        // the phrase "offer" gives start 11 and an exclusive end of 16.
        val startOfferText = preOfferText.indexOf(offerText)
        val endOfferText = startOfferText + offerText.length

        addStyle(
            style = SpanStyle(
                color = IpakAppTheme.colors.green100,
                textDecoration = TextDecoration.Underline
            ),
            start = startOfferText,
            end = endOfferText
        )

        // The annotation value is empty because the click check only looks at the tag.
        addStringAnnotation(offerAnnotation, "", startOfferText, endOfferText)
    }


    val modifier = Modifier.testTag(tag = "public_offer_link")
    // The click lambda is remembered with the text and the callback as keys, so it is rebuilt when
    // either changes.
    ClickableText(
        text = termsPolicyAnnotatedString,
        modifier = modifier,
        style = IpakAppTheme.typography.bodyXSmall.copy(
            color = IpakAppTheme.colors.black90,
            textAlign = TextAlign.Center,
        ), onClick = remember(termsPolicyAnnotatedString, onOfferClicked) {
            {
                // The tap offset is queried as an empty range, which returns annotations that
                // cover that character. The callback runs only when the tap falls inside the offer
                // span.
                if (
                    termsPolicyAnnotatedString.getStringAnnotations(
                        tag = offerAnnotation,
                        start = it,
                        end = it
                    )
                        .firstOrNull() != null
                ) {
                    onOfferClicked()
                }
            }
        })
}
