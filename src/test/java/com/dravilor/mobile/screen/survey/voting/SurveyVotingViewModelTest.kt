/*
 * Exercises the survey voting view model with a recorder standing in for the remote data source.
 * getSurvey returns a two-question survey, and any other call returns a copy whose state is
 * saveState along with an error text. Main is replaced by an unconfined test dispatcher, and
 * collectors run on an unconfined scope that is cancelled after each test. One view model is made
 * per question screen, and answers drive paramSelected. onMoveNext either emits the next question
 * on navigate or, on the last question, sends every answer and reports through onSaveSucceed or an
 * error event.
 */
package com.dravilor.mobile.screen.survey.voting

import com.aldavik.analytics.AnalyticsManager
import com.dravilor.mobile.data.survey.data.model.request.SurveyRequestResponseModel
import com.dravilor.mobile.data.survey.domain.SurveyRemoteDataSource
import com.dravilor.mobile.data.survey.domain.model.GetSurveyDataModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyOptionModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyQuestionAnswersModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyQuestionModel
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCaseImpl
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCaseImpl
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.survey.model.SurveyUiModel
import de.belraria.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SurveyVotingViewModelTest {

    /**
     * Each option's id and text are the same given letter, the question text equals its id, and
     * the answer starts empty.
     */
    private fun question(id: String, type: String, vararg options: Pair<String, String>) = GetSurveyQuestionModel(
        id, options.map { GetSurveyOptionModel(it.first, "", it.first, it.second) },
        GetSurveyQuestionAnswersModel("", "", emptyList()), "", id, type
    )

    /**
     * q1 is single choice with two plain options, and q2 is multiple choice with the plain option
     * "c" and the text option "d".
     */
    private val survey = GetSurveyModel(
        GetSurveyDataModel(
            "s1", listOf(question("q1", "one_option", "a" to "option", "b" to "option"),
                question("q2", "multi_options", "c" to "option", "d" to "text")), "active", "Service"
        )
    )
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    private var saveState = "success"
    /**
     * The lambda runs on each remote call, so it reads saveState at save time rather than at
     * setup.
     */
    private val remote = recorder<SurveyRemoteDataSource>(calls) { method, _ ->
        if (method.name == "getSurvey") survey
        else GetSurveyModel(survey.data).apply { stateItem = saveState; errorTextItem = "Survey closed" }
    }
    /**
     * An unconfined scope starts collectors at once, so they are subscribed before the action
     * under test runs.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun newViewModel() = SurveyVotingViewModel(
        GetSurveyUseCaseImpl(remote), SaveSurveyResultUseCaseImpl(remote), AnalyticsManager(RuntimeEnvironment.getApplication())
    ).apply { setSurveyId("s1") }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        scope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * setNavigationArguments(null) starts a first screen with no survey passed in, and the loaded
     * survey is awaited for up to five seconds.
     */
    private fun loaded(): SurveyVotingViewModel = runBlocking {
        newViewModel().apply {
            setNavigationArguments(null)
            withTimeout(5_000) { surveyModel.first { it != null } }
        }
    }

    /**
     * Toggles one option of the current survey model, with checked defaulting to true.
     */
    private fun SurveyVotingViewModel.choose(questionIndex: Int, optionIndex: Int, checked: Boolean = true) =
        setVoteChanged(surveyModel.value!!.questions[questionIndex].option[optionIndex], checked)

    @Test
    fun aSingleChoiceKeepsOnlyTheLastTappedOptionAndThenAllowsNext() {
        val viewModel = loaded()
        // Only the first argument, the survey id, of the single remote call is compared.
        assertEquals("getSurvey" to listOf("s1"), calls.single().let { it.first to it.second.take(1) })
        // Nothing is selected yet, so moving on is not allowed.
        assertEquals(false, viewModel.paramSelected.value)

        viewModel.choose(0, 0)
        viewModel.choose(0, 1)

        // Choosing b after a clears a, as a single choice requires.
        assertEquals(listOf(false, true), viewModel.surveyModel.value!!.questions[0].option.map { it.selected })
        assertEquals(true, viewModel.paramSelected.value)
    }

    @Test
    fun nextOnAQuestionBeforeTheLastOpensTheFollowingQuestion() {
        val viewModel = loaded()
        val opened = mutableListOf<SurveyUiModel?>()
        scope.launch { viewModel.navigate.collect { opened += it } }

        viewModel.onMoveNext()

        // The model emitted for the next screen points at question index 1.
        assertEquals(listOf(1), opened.map { it?.currentQuestionIndex })
        // A question before the last must not trigger a save.
        assertEquals(emptyList<Any>(), calls.filter { it.first == "saveSurvey" })
    }

    private fun answerLastQuestion(): SurveyVotingViewModel {
        // The first screen picks "b" for q1, and its survey moved to index 1 is handed to a second
        // view model, as navigating forward would.
        val first = loaded().apply { choose(0, 1) }
        return newViewModel().apply {
            setNavigationArguments(first.surveyModel.value!!.copy(currentQuestionIndex = 1))
            choose(1, 1)
            // Checking the text option "d" without any text must not allow moving on.
            assertEquals(false, paramSelected.value)
            setUserAnswer(surveyModel.value!!.questions[1].option[1], "   ")
            // Whitespace-only text still counts as blank.
            assertEquals(false, paramSelected.value)
            setUserAnswer(surveyModel.value!!.questions[1].option[1], "Faster please")
            assertEquals(true, paramSelected.value)
        }
    }

    @Test
    fun aTextAnswerNeedsNonBlankTextAndTheLastNextSavesEveryAnswer() = runBlocking {
        val viewModel = answerLastQuestion()
        val saved = mutableListOf<Boolean>()
        scope.launch { viewModel.onSaveSucceed.collect { saved += it } }

        viewModel.onMoveNext()
        // Polls every 10 ms for the save result, for up to five seconds.
        withTimeout(5_000) { while (saved.isEmpty()) delay(10) }

        val sent = calls.last { it.first == "saveSurvey" }.second
        assertEquals("s1", sent[0])
        // Both answers go in one request: q1 with "b" and empty text, q2 with "d" and the typed
        // text.
        assertEquals(
            listOf(SurveyRequestResponseModel("q1", listOf("b"), ""), SurveyRequestResponseModel("q2", listOf("d"), "Faster please")),
            sent[1]
        )
    }

    @Test
    fun aRefusedSaveIsShownAsAnError() = runBlocking {
        // Set before the save so the remote answer comes back refused.
        saveState = "error"
        val viewModel = answerLastQuestion()

        viewModel.onMoveNext()
        // Waits for the view state whose error event has been triggered.
        val state = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }

        // The error text of the refused response becomes the event's message.
        assertEquals("Survey closed", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
    }
}
