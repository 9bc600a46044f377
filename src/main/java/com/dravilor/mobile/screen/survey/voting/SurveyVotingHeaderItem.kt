/*
 * Draws the header for the current survey question as a lazy list item: the question text in bold
 * and, when present, its message rendered as HTML with clickable links. Both texts come from the
 * question at currentQuestionIndex and pass through the emoji converter before display. A null
 * survey, null questions or an out-of-range index gives an empty title and no message rather than
 * an error.
 */
package com.dravilor.mobile.screen.survey.voting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.htmlText.HtmlText
import com.dravilor.mobile.screen.survey.components.EmojiConverter
import com.dravilor.mobile.screen.survey.model.SurveyUiModel

/**
 * horizontalPadding is chained after the background, so the background also covers the padded area
 * while only the content is inset.
 */
@Composable
fun LazyItemScope.SurveyVotingHeaderItem(
    horizontalPadding: Modifier,
    emojiConverter: EmojiConverter,
    surveyModel: SurveyUiModel?,
    currentQuestionIndex: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.viewBackground))
            .then(horizontalPadding)
            .padding(top = 10.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        IpakComposeText(
            text = emojiConverter.replaceEmojiCodesWithUTF8(surveyModel?.questions?.getOrNull(currentQuestionIndex)?.text.orEmpty()),
            color = colorResource(R.color.textColorBlackWhite),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // The message is looked up from the same index, and a null or blank message skips the HTML
        // block entirely.
        val message = surveyModel?.questions?.getOrNull(currentQuestionIndex)?.message
        // The handler is read here during composition because the link callback runs outside
        // composition, where LocalUriHandler.current cannot be read.
        val urlHandler = LocalUriHandler.current
        if (!message.isNullOrBlank()) {
            // Links are drawn in the accent color with an underline, and clicking one opens it
            // through the platform URI handler.
            HtmlText(
                style = TextStyle(
                    color = colorResource(R.color.textColorBlack66Grey),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                ),
                urlStyle = SpanStyle(
                    color = colorResource(R.color.accent_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                ),
                onLinkClicked = { link ->
                    urlHandler.openUri(link)
                },
                text = emojiConverter.replaceEmojiCodesWithUTF8(message.orEmpty()),
            )
        }
    }
}
