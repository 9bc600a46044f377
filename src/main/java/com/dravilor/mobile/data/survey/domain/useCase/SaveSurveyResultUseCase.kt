/*
 * Contract for submitting survey answers; its results carry the raw response model, not a UI
 * model.
 */
package com.dravilor.mobile.data.survey.domain.useCase

import com.dravilor.mobile.data.survey.domain.model.GetSurveyModel
import com.dravilor.mobile.domain.FlowUseCase

interface SaveSurveyResultUseCase : FlowUseCase<SaveSurveyResultUseCaseParams, GetSurveyModel>
