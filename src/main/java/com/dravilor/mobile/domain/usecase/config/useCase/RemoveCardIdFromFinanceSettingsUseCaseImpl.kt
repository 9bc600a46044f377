/*
 * Removes a card id by reading the local finance settings once, dropping the id from its sources
 * list and passing a rebuilt model to the set-finance-settings use case.
 */
package com.dravilor.mobile.domain.usecase.config.useCase

import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsModel

import javax.inject.Inject

import kotlinx.coroutines.flow.take

class RemoveCardIdFromFinanceSettingsUseCaseImpl @Inject constructor(
    private val userConfigLocalDataSource: UserConfigLocalDataSource,
    private val setFinanceSettingsUseCase: SetFinanceSettingsUseCase
) : RemoveCardIdFromFinanceSettingsUseCase {

    override suspend fun execute(param: String) {
        userConfigLocalDataSource
            .getFinanceSettings()
            .take(1)
            .collect {
                val sourceIds = it?.sourcesIds?.toMutableList()
                // Only the first matching occurrence is removed; if there are no settings,
                // currency and sources stay null.
                sourceIds?.remove(param)
                setFinanceSettingsUseCase.invoke(
                    FinanceSettingsModel(
                        selectedCurrency = it?.currency,
                        sources = sourceIds
                    )
                )
            }
    }
}
