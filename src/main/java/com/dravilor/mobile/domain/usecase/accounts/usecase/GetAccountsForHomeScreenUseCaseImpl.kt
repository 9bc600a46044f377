/*
 * Decides from the stored widget settings and the user config whether to load user accounts, and
 * if so runs getUserAccountsUseCase to completion. The flow emits nothing of its own, and the
 * results of the account load are collected and dropped.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase

import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAccountsForHomeScreenUseCaseImpl @Inject constructor(
    private val getUserAccountsUseCase: GetUserAccountsUseCase,
    private val mainScreenWidgetSettingsDbDataSource: MainScreenWidgetSettingsDbDataSource,
    private val userConfigLocalDataSource: UserConfigLocalDataSource
) : GetAccountsForHomeScreenUseCase {
    override fun execute(param: Unit): Flow<Result<Unit>> = flow {
        val widgetSettings = mainScreenWidgetSettingsDbDataSource.getMainScreenWidgetSettings()
        val financeSettings = userConfigLocalDataSource.getUserConfig()?.financeSettings

        // Accounts are loaded when the account widget is active or any finance source is an account
        val isAccountsAvailableFromTheServer = widgetSettings
            .find { it.key == HomeWidget.USER_ACCOUNT.type }?.isActive ?: false || financeSettings?.sources?.any {
            it.startsWith("accounts")
        } ?: return@flow
        if (isAccountsAvailableFromTheServer) {
            // Collecting with an empty block runs the inner flow fully and suspends until it
            // finishes.
            getUserAccountsUseCase.invoke(true).collect {}
        }
    }
}
