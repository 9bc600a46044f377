package com.dravilor.mobile.data.survey.data.model.response

import com.dravilor.mobile.data.survey.domain.model.GetSurveyOptionModel

/**
 * Works on a null receiver too; any missing field becomes an empty string.
 */
fun GetSurveyOption?.toDomain(): GetSurveyOptionModel = GetSurveyOptionModel(
    id = this?.id ?: "",
    subText = this?.subtext ?: "",
    text = this?.text ?: "",
    type = this?.type ?: ""
)
