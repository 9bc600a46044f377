/*
 * Renders the survey title as a bold 24sp lazy list item in the accent colour, after the emoji
 * converter has replaced emoji codes in the text. The caller's modifier is used unchanged.
 */
package com.dravilor.mobile.screen.survey.voting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.survey.components.EmojiConverter
import com.dravilor.mobile.screen.survey.model.SurveyUiModel

@Composable
internal fun LazyItemScope.SurveyVotingTitleItem(
    emojiConverter: EmojiConverter,
    surveyModel: SurveyUiModel?,
    horizontalPadding: Modifier
) {
    // A null survey or null title becomes an empty string first, so the converter never receives
    // null.
    IpakComposeText(
        text = emojiConverter.replaceEmojiCodesWithUTF8(surveyModel?.title.orEmpty()),
        modifier = horizontalPadding,
        color = colorResource(id = R.color.accent_color),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )
}
