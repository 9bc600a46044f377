/*
 * Declares the suspending calls that fetch a survey by id and save a list of responses for it;
 * both return a GetSurveyModel.
 */
package com.dravilor.mobile.data.survey.domain

import com.dravilor.mobile.data.survey.data.model.request.SurveyRequestResponseModel
import com.dravilor.mobile.data.survey.domain.model.GetSurveyModel

interface SurveyRemoteDataSource {

    suspend fun getSurvey(
        surveyId: String
    ) : GetSurveyModel

    suspend fun saveSurvey(
        surveyId: String,
        responses: List<SurveyRequestResponseModel>
    ) : GetSurveyModel

}
