package com.dravilor.mobile.screen.survey.voting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orTrue
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakActionResultContent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakActionResultContentState
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakActionResultIcon
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakBaseButtonComponent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakBaseButtonComponentState
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.survey.components.EmojiConverter
import com.dravilor.mobile.screen.survey.model.SurveyState
import com.dravilor.mobile.screen.survey.model.SurveyUiModel
import de.belraria.composestateevents.EventEffect

/**
 * Shows the survey voting flow. It first passes the route id and the back-stack survey to the view
 * model. It then shows one of three things: an ended-survey message, a read-only list of recorded
 * answers, or one question at a time with buttons to move between questions. The branch depends on
 * the survey state and on whether any question still lacks a response.
 */
@Composable
fun SurveyVotingScreen(
    converter: EmojiConverter = EmojiConverter(),
    navController: NavController,
    factory: ViewModelProvider.Factory?,
    model: SurveyVotingViewModel = viewModel(factory = factory),
    surveyId: String,
) {
    // Reads the survey that the previous screen stored in its saved state under this screen's key.
    // It is null when there is no previous entry or when nothing was stored under that key.
    val navigationArguments = navController.previousBackStackEntry?.savedStateHandle?.get<SurveyUiModel>(
        Screen.SurveyVotingScreen.key
    )
    // This is a safe cast, so the error handling below does nothing when the host context is not
    // an MvvmActivity.
    val activity = LocalContext.current as? MvvmActivity
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewState = model.viewState.collectAsState().value
    val surveyModel = model.surveyModel.collectAsState().value
    // The question index chooses which question's options are listed and which label the forward
    // button shows. Index 0 also hides the previous button.
    val questionIndex = model.currentQuestionIndex.collectAsState().value
    val isParamSelected = model.paramSelected.collectAsState().value
    // One padding modifier is shared by all the item composables so their horizontal insets match.
    val horizontalPadding = Modifier.padding(horizontal = 38.dp)
    val lazyListState = rememberLazyListState()

    // The effect is keyed on a constant, so the survey id and navigation arguments go to the view
    // model once when the screen enters composition, not on every recomposition.
    LaunchedEffect(true) {
        model.setSurveyId(surveyId)
        model.setNavigationArguments(navigationArguments)
        // repeatOnLifecycle starts the collectors each time the lifecycle reaches STARTED and
        // cancels them when it drops below STARTED. It suspends until the lifecycle is destroyed,
        // so it has to be the last step in this block.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            startSurveyVotingCollectors(this, model, navController)
        }
    }

    // The error event runs its action once and is then marked consumed through the view model, so
    // a recomposition does not handle it again. A null error payload is ignored.
    EventEffect(
        event = viewState.processErrorEvent,
        onConsumed = model::setUiStateConsumed,
        action = { errorModel ->
            errorModel?.apply { activity?.handleError(this, SurveyVotingFinishListener(activity)) }
        }
    )

    // An inactive survey shows only the ended message with a success icon. The question list and
    // the buttons are not drawn.
    if (surveyModel?.state == SurveyState.INACTIVE) {
        IpakActionResultContent(
            IpakActionResultContentState.NotExists(
                notExistsActionBarTitle = stringResource(id = R.string.questionnaire),
                notExistsIcon = IpakActionResultIcon.Success,
                notExistsTitle = stringResource(id = R.string.survey_ended),
                notExistsMessage = stringResource(id = R.string.thank_for_participating),
            )
        )
    } else {
        // True while at least one question still has no response (or the survey is not loaded yet)
        val isSurveyAnswered = surveyModel?.questions?.any { item -> item.response.isEmpty() }.orTrue()
        // Gets the options of the current question. getOrNull returns an empty list when the index
        // is out of range or no survey is loaded. For example, index 3 with two questions gives no
        // option rows.
        val surveyOptions = surveyModel?.questions?.getOrNull(questionIndex)?.option.orEmpty()

        Column(
            modifier = Modifier
                .imePadding()
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ActionBar(text = stringResource(id = R.string.questionnaire))
            Spacer(Modifier.height(10.dp))
            // The divider appears only after the list has been scrolled away from its top.
            if (lazyListState.canScrollBackward) {
                Divider(color = colorResource(R.color.survey_counter_divider_color))
            }

            // weight(1F) gives the list all the height left in the column, which keeps the button
            // row fixed below it.
            LazyColumn(
                modifier = Modifier.weight(1F),
                state = lazyListState,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                contentPadding = PaddingValues(bottom = 30.dp),
            ) {
                item {
                    SurveyVotingTitleItem(converter, surveyModel, horizontalPadding)
                }
                // When every question has a response, a read-only summary is shown instead: an
                // accepted banner followed by one row for each question's response.
                if (!isSurveyAnswered) {
                    item {
                        SurveyVotingVoteAcceptedItem(horizontalPadding)
                    }
                    val questions = surveyModel?.questions.orEmpty()
                    items(questions.size) { index ->
                        SurveyResponseItemContent(questions, questions, index)
                    }
                } else {
                    // The counter is shown only when there are at least two questions. orZero
                    // counts a missing question list as zero, so the counter is hidden in that
                    // case.
                    if (surveyModel?.questions?.size.orZero() > 1) {
                        item {
                            SurveyVotingQuestionCounterItem(horizontalPadding, questionIndex, surveyModel)
                        }
                    }
                    item {
                        SurveyVotingHeaderItem(horizontalPadding, converter, surveyModel, questionIndex)
                    }
                    // SurveyVotingItem(surveyOptions, model) returns content that is then called
                    // with this item scope and the row index.
                    items(surveyOptions.size) { index ->
                        SurveyVotingItem(surveyOptions, model)(this, index)
                    }
                }
            }

            // The buttons appear only while some question still has no response. Both forward
            // button variants stay disabled until an option is selected.
            if (isSurveyAnswered) {
                val surveyButtonState: IpakBaseButtonComponentState =
                    if (surveyModel != null && surveyModel.questions != null && questionIndex == surveyModel.questions!!.lastIndex) {
                        IpakBaseButtonComponentState.GreenButton(
                            text = R.string.vote,
                            onClick = model::onMoveNext,
                            btnEnabled = isParamSelected,
                        )
                    } else {
                        IpakBaseButtonComponentState.WhiteButton(
                            text = R.string.following,
                            onClick = model::onMoveNext,
                            btnEnabled = isParamSelected,
                            textEnabledColor = R.color.textColorBlackWhite,
                        )
                    }
                Row(
                    modifier = Modifier
                        .padding(horizontal = 18.dp)
                        .padding(top = 10.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // On the first question there is no previous button, so the forward button
                    // fills the row alone because of its weight.
                    if (questionIndex != 0) {
                        IpakBaseButtonComponent(
                            modifier = Modifier.weight(1F),
                            state = IpakBaseButtonComponentState.WhiteButton(
                                text = R.string.previous,
                                onClick = {
                                    navController.popBackStack()
                                },
                                textEnabledColor = R.color.textColorBlackWhite,
                            ),
                        )
                    }
                    IpakBaseButtonComponent(
                        modifier = Modifier.weight(1F),
                        state = surveyButtonState
                    )
                }
            }
        }
    }
    // The loading view is placed after all the content at the top level, so it appears together
    // with whichever branch was drawn above.
    if (viewState.isLoading) LoadingView()
}
