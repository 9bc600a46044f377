/*
 * Renders one answered survey question as a vertical block: the bold question text, an optional
 * "index/count" counter, one selection row for each entry in question.response, and an optional
 * divider at the end. The caller supplies the position and total and decides whether the divider
 * appears, for example to separate consecutive questions in a list.
 */
package com.dravilor.mobile.screen.survey.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionsModel

@Composable
fun SurveyResponseComponent(
    modifier: Modifier = Modifier,
    question: SurveyUiQuestionsModel,
    surveyCount: Int,
    questionIndex: Int,
    isShowDivider: Boolean,
) {
    // Children sit 10dp apart and align to the start edge, so the counter's bottom padding and the
    // divider's vertical padding are added on top of that gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        IpakComposeText(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = question.text,
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        // The counter is shown only for surveys with more than one question
        if (surveyCount != 1) {
            // questionIndex is printed as given, so the caller decides whether counting starts at
            // 0 or 1; index 2 with count 5 shows "2/5".
            IpakComposeText(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp),
                text = "$questionIndex/$surveyCount",
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 18.sp
            )
        }

        // Every listed option is shown read-only, whatever selection it carries.
        question.response.forEach { response ->
            VotingSelectionComponent(
                param = response, selected = true
            )
        }

        // The divider gets 30dp of padding above and below, in addition to the column's 10dp
        // spacing.
        if (isShowDivider) {
            Divider(
                modifier = Modifier.padding(vertical = 30.dp),
                color = colorResource(id = R.color.survey_counter_divider_color)
            )
        }
    }
}
