/*
 * Renders one question row of a lazy list, numbered by its place in questions, with a divider
 * after all but the last.
 */
package com.dravilor.mobile.screen.survey.voting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.screen.survey.components.SurveyResponseComponent
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionsModel

@Composable
fun LazyItemScope.SurveyResponseItemContent(
    items: List<Any?>,
    questions: List<SurveyUiQuestionsModel>,
    index: Int,
) {
    // The cast throws if the entry at that index is not a question model.
    val item = items[index] as SurveyUiQuestionsModel
    // indexOf returns the first equal match, or -1 when the item is absent, which shows as number
    // 0.
    val myIndex = questions.indexOf(item)
    SurveyResponseComponent(
        modifier = Modifier.padding(horizontal = 18.dp),
        question = item,
        surveyCount = questions.size,
        questionIndex = myIndex + 1,
        isShowDivider = myIndex != questions.lastIndex,
    )
}
