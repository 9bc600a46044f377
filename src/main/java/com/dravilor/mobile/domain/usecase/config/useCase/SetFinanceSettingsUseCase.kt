/*
 * Use case contract that takes a whole finance settings model and returns Unit.
 */
package com.dravilor.mobile.domain.usecase.config.useCase

import com.dravilor.mobile.domain.ResultUseCase
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsModel

interface SetFinanceSettingsUseCase : ResultUseCase<FinanceSettingsModel, Unit>
