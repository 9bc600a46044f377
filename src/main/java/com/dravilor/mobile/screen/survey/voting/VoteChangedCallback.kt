/*
 * Binds one option to a Boolean callback that forwards each change to the view model's
 * setVoteChanged.
 */
package com.dravilor.mobile.screen.survey.voting

import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionModel

class VoteChangedCallback(
    private val viewModel: SurveyVotingViewModel,
    private val option: SurveyUiQuestionOptionModel,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.setVoteChanged(option, it)
    }
}
