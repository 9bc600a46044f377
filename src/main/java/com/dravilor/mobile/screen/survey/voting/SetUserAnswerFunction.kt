/*
 * Wraps a view model as a two-argument function value that passes the option and answer text
 * straight to its setUserAnswer.
 */
package com.dravilor.mobile.screen.survey.voting

import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionModel

class SetUserAnswerFunction(
    private val viewModel: SurveyVotingViewModel,
) : (SurveyUiQuestionOptionModel, String) -> Unit {
    override fun invoke(option: SurveyUiQuestionOptionModel, answer: String) {
        viewModel.setUserAnswer(option, answer)
    }
}
