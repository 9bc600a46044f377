/*
 * Contract for loading one survey by id as a flow of UI-ready results.
 */
package com.dravilor.mobile.data.survey.domain.useCase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.screen.survey.model.SurveyUiModel

interface GetSurveyUseCase : FlowUseCase<GetSurveyUseCaseParam, SurveyUiModel>
