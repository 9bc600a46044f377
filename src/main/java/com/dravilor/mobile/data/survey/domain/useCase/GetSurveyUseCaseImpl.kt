/*
 * Fetches a survey from the remote data source inside a cold flow and emits a single Result per
 * collection. A response whose state is "error" becomes a failure; any other state is converted to
 * a UI model.
 */
package com.dravilor.mobile.data.survey.domain.useCase

import com.dravilor.mobile.data.survey.domain.SurveyRemoteDataSource
import com.dravilor.mobile.screen.survey.converter.toUiModel
import com.dravilor.mobile.screen.survey.model.SurveyUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSurveyUseCaseImpl @Inject constructor(
    private val surveyRemoteDataSource: SurveyRemoteDataSource
) : GetSurveyUseCase {

    override fun execute(param: GetSurveyUseCaseParam): Flow<Result<SurveyUiModel>> = flow {
        val model = surveyRemoteDataSource.getSurvey(param.surveyId)
        if (model.stateItem == "error") {
            // The error text becomes the message and the code becomes the cause's message, so
            // callers can read both from one Throwable.
            emit(Result.failure<SurveyUiModel>(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
        } else {
            emit(Result.success(model.toUiModel()))
        }
    }

}
