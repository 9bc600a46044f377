/*
 * Declares the Retrofit endpoints for fetching and saving a survey, both as POST calls with a JSON
 * body.
 */
package com.dravilor.mobile.data.survey.data

import com.dravilor.mobile.data.survey.data.model.request.SurveyRequest
import com.dravilor.mobile.data.survey.data.model.response.GetSurveyResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SurveyApi {

    @POST("surveys/get/")
    suspend fun getSurvey(@Body request: SurveyRequest): GetSurveyResponse

    /**
     * Saving returns the same response type as fetching, so the caller gets a full survey back.
     */
    @POST("surveys/save/")
    suspend fun saveSurvey(@Body request: SurveyRequest): GetSurveyResponse

}
