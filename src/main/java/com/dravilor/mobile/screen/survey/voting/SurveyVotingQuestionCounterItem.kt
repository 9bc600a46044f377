/*
 * Shows the question counter as a lazy list item by filling the question_with_counter string with
 * a one-based position and the survey's question count. The caller's modifier gets an extra 20dp
 * of bottom padding.
 */
package com.dravilor.mobile.screen.survey.voting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.survey.components.QuestionCounterComponent
import com.dravilor.mobile.screen.survey.model.SurveyUiModel

@Composable
internal fun LazyItemScope.SurveyVotingQuestionCounterItem(
    horizontalPadding: Modifier,
    currentQuestionIndex: Int,
    surveyModel: SurveyUiModel?,
) {
    // Index 0 in a five-question survey passes 1 and 5. When the survey or its question list is
    // null, the total is whatever orZero returns for null.
    QuestionCounterComponent(
        modifier = horizontalPadding.padding(bottom = 20.dp),
        text = stringResource(
            R.string.question_with_counter,
            currentQuestionIndex + 1,
            surveyModel?.questions?.size.orZero(),
        ),
    )
}
