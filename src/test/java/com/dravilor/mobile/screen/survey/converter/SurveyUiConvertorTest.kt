/*
 * Checks the conversion of a survey domain model into its UI model through toUiModel. The answered
 * question has options a, b and c, and its response names c, a and an unknown x. The expected UI
 * keeps all options in their order and maps the "multi_options" and "option" strings to their
 * enums. Its response lists only the known chosen options, in option order, each carrying the
 * response text.
 */
package com.dravilor.mobile.screen.survey.converter

import com.dravilor.mobile.data.survey.domain.model.GetSurveyDataModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyOptionModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyQuestionAnswersModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyQuestionModel
import com.dravilor.mobile.screen.survey.model.SurveyState
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionType
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionType
import org.junit.Assert.assertEquals
import org.junit.Test

class SurveyUiConvertorTest {

    @Test
    fun answeredQuestionKeepsOnlyChosenOptionsInOptionOrderWithTheAnswerText() {
        // Each option gets the id, a subtext, a text and the type "option".
        val options = listOf("a", "b", "c").map { GetSurveyOptionModel(it, "sub $it", "text $it", "option") }
        val question = GetSurveyQuestionModel(
            id = "q1",
            options = options,
            response = GetSurveyQuestionAnswersModel("my answer", "r1", listOf("c", "a", "x")),
            subtext = "why",
            text = "Which?",
            type = "multi_options"
        )

        val survey = GetSurveyModel(GetSurveyDataModel("s1", listOf(question), "inactive", "Survey")).toUiModel()

        assertEquals(SurveyState.INACTIVE, survey.state)
        val uiQuestion = survey.questions.single()
        assertEquals("q1", uiQuestion.questionId)
        // The message is expected to come from the subtext, not from the question text.
        assertEquals("why", uiQuestion.message)
        assertEquals(listOf("a", "b", "c"), uiQuestion.option.map { it.optionId })
        assertEquals(SurveyUiQuestionType.MULTIPLE_SELECTABLE, uiQuestion.option.first().questionType)
        assertEquals(SurveyUiQuestionOptionType.OPTION, uiQuestion.option.first().type)
        // "x" matches no option and drops out, and "c" listed before "a" in the response still
        // yields a, then c.
        assertEquals(listOf("a", "c"), uiQuestion.response.map { it.optionId })
        assertEquals(listOf("my answer", "my answer"), uiQuestion.response.map { it.responseText })
    }
}
