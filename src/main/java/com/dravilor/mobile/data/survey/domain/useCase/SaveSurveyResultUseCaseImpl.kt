/*
 * Maps each use-case answer to a request model, sends them with the survey id to the remote data
 * source, and emits a single Result inside a cold flow. An "error" state becomes a failure
 * carrying the error text and code; any other state passes the model through unchanged.
 */
package com.dravilor.mobile.data.survey.domain.useCase

import com.dravilor.mobile.data.survey.data.model.request.SurveyRequestResponseModel
import com.dravilor.mobile.data.survey.domain.SurveyRemoteDataSource
import com.dravilor.mobile.data.survey.domain.model.GetSurveyModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveSurveyResultUseCaseImpl @Inject constructor(
    private val surveyRemoteDataSource: SurveyRemoteDataSource
) : SaveSurveyResultUseCase {

    override fun execute(param: SaveSurveyResultUseCaseParams): Flow<Result<GetSurveyModel>> = flow {
        val response = param.response.map {
            // The arguments are passed by position, so their order must follow the request
            // constructor: question id, option ids, text.
            SurveyRequestResponseModel(
                it.questionId,
                it.optionId,
                it.text
            )
        }
        val model = surveyRemoteDataSource.saveSurvey(param.surveyId, response)
        if (model.stateItem == "error") {
            emit(Result.failure<GetSurveyModel>(Throwable(model.errorTextItem, Throwable("${model.codeItem}"))))
        } else {
            emit(Result.success(model))
        }
    }

}
