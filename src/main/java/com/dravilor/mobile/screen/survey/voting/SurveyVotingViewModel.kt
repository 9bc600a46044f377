/*
 * Runs a survey one question at a time. The survey model comes either from navigation arguments or
 * from GetSurveyUseCase, which loads it by the id stored with setSurveyId. Votes and text answers
 * rewrite the options of the question at currentQuestionIndex, and after each change validate
 * recomputes paramSelected. onMoveNext either emits a copy of the model with the next index on
 * navigate, or, on the last question, turns every question into a response, saves it and emits
 * onSaveSucceed. getSurvey and saveSurvey both read the id set by setSurveyId.
 */
package com.dravilor.mobile.screen.survey.voting

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCase
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCaseParam
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultResponseUseCaseParams
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCase
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCaseParams
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.screen.survey.model.SurveyUiModel
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionModel
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionType
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionType
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionsModel
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class SurveyVotingViewModel @Inject constructor(
    private val getSurveyUseCase: GetSurveyUseCase,
    private val saveSurveyResultUseCase: SaveSurveyResultUseCase,
    analyticsManager: AnalyticsManager
) : BaseComposeViewModel(analyticsManager) {

    /**
     * True when the current question has a selected option that is a plain OPTION or has non-blank
     * text; only validate writes it.
     */
    private val _paramSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val paramSelected: StateFlow<Boolean> = _paramSelected

    private val _surveyModel: MutableStateFlow<SurveyUiModel?> = MutableStateFlow(null)
    val surveyModel: StateFlow<SurveyUiModel?> = _surveyModel

    private val _currentQuestionIndex: MutableStateFlow<Int> = MutableStateFlow(0)
    val currentQuestionIndex: StateFlow<Int> = _currentQuestionIndex

    private val _onSaveSucceed: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val onSaveSucceed: SharedFlow<Boolean> = _onSaveSucceed

    /**
     * Like onSaveSucceed, this shared flow has no replay, so anything emitted while nothing is
     * collecting is dropped.
     */
    private val _navigate = MutableSharedFlow<SurveyUiModel?>()
    val navigate: SharedFlow<SurveyUiModel?> = _navigate

    private val _surveyId: MutableStateFlow<String> = MutableStateFlow("")
    val surveyId: StateFlow<String> = _surveyId

    fun setSurveyId(id: String) {
        triggerEvent(AnalyticsManager.Event.SurveyOpened, mapOf("survey_id" to id))
        _surveyId.value = id
    }

    /**
     * Only the first call that finds no model has an effect, so later calls cannot overwrite votes
     * already made. With arguments, the question index is taken from them; without arguments, the
     * survey is loaded by id.
     */
    fun setNavigationArguments(args: SurveyUiModel?) {
        if (_surveyModel.value == null)
            if (args != null) {
                _surveyModel.value = args
                _currentQuestionIndex.value = args.currentQuestionIndex
                validate()
            } else {
                getSurvey()
            }
    }

    /**
     * Only options of the question at the current index change; other questions keep their
     * options. Example with options A, B and C: on a single-selectable question, tapping B leaves
     * only B selected whatever checked is. On a multiple-selectable question, only B takes the
     * value of checked and A and C keep theirs. TEXT behaves like single.
     */
    fun setVoteChanged(optionParam: SurveyUiQuestionOptionModel, checked: Boolean) {

        _surveyModel.value = _surveyModel.value?.copy(questions = _surveyModel.value?.questions.orEmpty().map {
            it.copy(option = if (_surveyModel.value?.questions?.indexOf(it) == _currentQuestionIndex.value) {
                it.option.map {
                    it.copy(selected = when (it.questionType) {
                        SurveyUiQuestionType.SINGLE_SELECTABLE -> {
                            it == optionParam
                        }

                        SurveyUiQuestionType.MULTIPLE_SELECTABLE -> {
                            if (it == optionParam) checked else it.selected
                        }

                        SurveyUiQuestionType.TEXT -> it == optionParam
                    })
                }
            } else it.option)
        })

        validate()
    }

    /**
     * Only the option equal to param on the current question takes the answer, and only when its
     * type is TEXT. Selection is not changed, so validate counts the text only if that option is
     * also selected.
     */
    fun setUserAnswer(param: SurveyUiQuestionOptionModel, answer: String) {
        _surveyModel.value = _surveyModel.value?.copy(questions = _surveyModel.value?.questions.orEmpty().map { item ->
            item.copy(option = if (_surveyModel.value?.questions?.indexOf(item) == _currentQuestionIndex.value) {
                item.option.map {
                    if (param == it) it.copy(responseText = if (it.type == SurveyUiQuestionOptionType.TEXT) answer else it.responseText) else it
                }
            } else item.option)
        })

        validate()
    }

    fun getSurvey() {
        viewModelScope.launch {
            showLoading(true)
            // A success replaces the whole model, dropping any local votes, and then re-validates
            // before hiding the loading indicator.
            getSurveyUseCase.invoke(GetSurveyUseCaseParam(_surveyId.value)).collect {

                it.exceptionOrNull()?.let { throwable ->
                    showError(throwable)
                }

                it.onSuccess { result ->
                    _surveyModel.value = result
                    validate()
                    showLoading(false)
                }

            }
        }
    }

    fun onMoveNext() {

        // Saving happens only when the index equals lastIndex. With three questions, index 2
        // saves, while index 0 or 1 emits a copy with index 1 or 2. If the question list is null,
        // the code always navigates.
        if (_surveyModel.value?.questions != null && _currentQuestionIndex.value == _surveyModel.value!!.questions!!.lastIndex)
            saveSurvey()
        else
            viewModelScope.launch {
                _navigate.emit(_surveyModel.value?.copy(currentQuestionIndex = _currentQuestionIndex.value + 1))
            }
    }

    private fun saveSurvey() {
        viewModelScope.launch {
            showLoading(true)
            val surveyId = _surveyId.value
            // For each question, optionId holds the ids of the selected options in their order.
            // Text is the responseText of the first selected TEXT option, or empty if there is
            // none.
            val params = _surveyModel.value?.questions.orEmpty().map {
                SaveSurveyResultResponseUseCaseParams(
                    questionId = it.questionId,
                    optionId = it.option.map { if (it.selected) it.optionId else null }.filterNotNull(),
                    text = it.option.firstOrNull { it.selected && it.type == SurveyUiQuestionOptionType.TEXT }?.responseText.orEmpty()
                )
            }

            saveSurveyResultUseCase.invoke(SaveSurveyResultUseCaseParams(surveyId, params)).collect {

                it.exceptionOrNull()?.let { throwable ->
                    showError(throwable)
                }

                it.onSuccess {
                    showLoading(false)
                    // The analytics event is sent only after a successful save, before the success
                    // signal.
                    triggerEvent(AnalyticsManager.Event.SurveyFinished, mapOf("survey_id" to _surveyId.value))
                    _onSaveSucceed.emit(true)
                }

            }
        }
    }

    /**
     * getOrNull yields null for an index outside the list, so paramSelected becomes false instead
     * of throwing.
     */
    private fun validate() {
        _paramSelected.value =
            _surveyModel.value?.questions?.getOrNull(index = _currentQuestionIndex.value)?.option.orEmpty()
                .filter { it.selected }.any { it.type == SurveyUiQuestionOptionType.OPTION || it.responseText.isNotBlank() }
    }


}
