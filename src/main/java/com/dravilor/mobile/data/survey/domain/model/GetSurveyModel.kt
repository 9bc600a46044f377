/*
 * Wraps survey data in a BaseDataModel subtype; both data-source calls return it.
 */
package com.dravilor.mobile.data.survey.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class GetSurveyModel(
    val data: GetSurveyDataModel
) : BaseDataModel()
