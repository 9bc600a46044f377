/*
 * Maps a nullable survey response to its domain model, turning missing values into empty strings
 * or lists.
 */
@file:JvmName("GetSurveyDataKt")

package com.dravilor.mobile.data.survey.data.model.response

import com.dravilor.mobile.data.survey.domain.model.GetSurveyDataModel

fun GetSurveyData?.toDomain(): GetSurveyDataModel {
    return GetSurveyDataModel(
        id = this?.id.orEmpty(),
        questions = this?.questions.orEmpty().map {
            // Null entries are kept and passed on to the question mapper.
            it.toDomain()
        } ,
        state = this?.state.orEmpty(),
        title = this?.title.orEmpty()
    )
}
