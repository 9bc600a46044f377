package com.dravilor.mobile.data.survey.data

import com.dravilor.mobile.data.survey.data.model.request.SurveyRequest
import com.dravilor.mobile.data.survey.data.model.request.SurveyRequestResponseModel
import com.dravilor.mobile.data.survey.data.model.response.toDomain
import com.dravilor.mobile.data.survey.domain.SurveyRemoteDataSource
import com.dravilor.mobile.data.survey.domain.model.GetSurveyModel
import javax.inject.Inject

class SurveyRemoteDataSourceImpl @Inject constructor(
    private val surveyApi: SurveyApi
) : SurveyRemoteDataSource {
    /**
     * Only the id is sent; responses stays at its null default.
     */
    override suspend fun getSurvey(surveyId: String): GetSurveyModel {
        return surveyApi.getSurvey(SurveyRequest(surveyId)).toDomain()
    }

    override suspend fun saveSurvey(
        surveyId: String,
        responses: List<SurveyRequestResponseModel>
    ): GetSurveyModel {
        // The id and responses go into the request body unchanged.
        return surveyApi.saveSurvey(SurveyRequest(surveyId, responses)).toDomain()
    }
}
