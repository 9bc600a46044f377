/*
 * Use case contract that takes a card id string and returns Unit.
 */
package com.dravilor.mobile.domain.usecase.config.useCase

import com.dravilor.mobile.domain.ResultUseCase

interface RemoveCardIdFromFinanceSettingsUseCase : ResultUseCase<String, Unit>
