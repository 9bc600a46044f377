/*
 * Converts a fetched survey into UI models by copying the title, state and questions. Each
 * question's options become option models tagged with that question's type, and the recorded
 * answer is reduced to the chosen subset of those same options. Type and state strings are matched
 * exactly, with a fallback for any other value. Only the survey-level toUiModel is public, and it
 * drives the private converters below.
 */
package com.dravilor.mobile.screen.survey.converter

import com.dravilor.mobile.data.survey.domain.model.GetSurveyModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyOptionModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyQuestionAnswersModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyQuestionModel
import com.dravilor.mobile.screen.survey.model.SurveyState
import com.dravilor.mobile.screen.survey.model.SurveyUiModel
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionModel
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionType
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionType
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionsModel

fun GetSurveyModel.toUiModel(): SurveyUiModel {
    return SurveyUiModel(
        title = data.title,
        state = findStateType(data.state),
        questions = data.questions.map { it.toUIModel() }
    )
}

private fun GetSurveyQuestionModel.toUIModel(): SurveyUiQuestionsModel {
    // The options are built first because the response mapping reuses this exact list. Here this
    // is the question, so every option takes its questionType from the parent and starts
    // unselected.
    val options = options.map { it.toUIModel(this) }

    return SurveyUiQuestionsModel(
        questionId = id,
        text = text,
        message = subtext,
        option = options,
        response = response.toUiModel(options)
    )
}

private fun GetSurveyOptionModel.toUIModel(
    question: GetSurveyQuestionModel
): SurveyUiQuestionOptionModel {
    return SurveyUiQuestionOptionModel(
        optionId = id,
        text = text,
        subText = subtext,
        questionType = findQuestionType(question.type),
        type = findOptionType(type),
        selected = false
    )
}

// Keeps only the options chosen in the answer, each carrying the answer text
private fun GetSurveyQuestionAnswersModel.toUiModel(
    options: List<SurveyUiQuestionOptionModel>
): List<SurveyUiQuestionOptionModel> {
    val chosenOptions = optionIds

    // The result follows the order of the options list, not the answer's. With option ids [1,2,3]
    // and optionIds [3,1], the result is [1,3], each carrying answerText. A repeated id in
    // optionIds is not duplicated, and an id with no matching option is dropped.
    return options.mapNotNull {
        it.copy(responseText = answerText).takeIf { options -> options.optionId in chosenOptions }
    }
}

/**
 * The match is exact and case-sensitive, so any unrecognised or differently cased string becomes
 * TEXT.
 */
private fun findQuestionType(type: String): SurveyUiQuestionType = when (type) {
    "multi_options" -> SurveyUiQuestionType.MULTIPLE_SELECTABLE
    "one_option" -> SurveyUiQuestionType.SINGLE_SELECTABLE
    else -> SurveyUiQuestionType.TEXT
}

private fun findOptionType(type: String): SurveyUiQuestionOptionType = when (type) {
    "option" -> SurveyUiQuestionOptionType.OPTION
    else -> SurveyUiQuestionOptionType.TEXT
}

/**
 * Only the exact string "inactive" yields INACTIVE, and every other value, including an empty or
 * unknown one, is treated as ACTIVE.
 */
private fun findStateType(type: String): SurveyState = when (type) {
    "inactive" -> SurveyState.INACTIVE
    else -> SurveyState.ACTIVE
}
