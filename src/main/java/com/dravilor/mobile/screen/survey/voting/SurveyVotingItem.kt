/*
 * Renders one survey option row in a lazy list, looking the option up by position and routing its
 * edits to the shared view model.
 */
package com.dravilor.mobile.screen.survey.voting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.screen.survey.components.VotingSelectionComponent
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionModel

class SurveyVotingItem(
    private val items: List<SurveyUiQuestionOptionModel>,
    private val viewModel: SurveyVotingViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        // Each option is editable; every toggle and typed answer goes to the view model with its
        // option.
        VotingSelectionComponent(
            modifier = Modifier.padding(horizontal = 18.dp),
            param = item,
            selected = false,
            onTextChanged = SetUserAnswerFunction(viewModel),
            onSelected = VoteChangedCallback(viewModel, item)
        )
    }

}
