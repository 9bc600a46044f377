/*
 * Declares local storage for banking service settings, offering a reactive stream plus one-shot
 * suspend reads and writes.
 */
package com.dravilor.mobile.domain.usecase.config

import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import kotlinx.coroutines.flow.Flow

interface BankingServiceSettingsDbDataSource {
    /**
     * The emitted list is nullable, so observers must handle null as well as an empty list.
     */
    fun observeBankingSettings(): Flow<List<BankingServiceSettingsModel>?>
    suspend fun getBankingSettings(): List<BankingServiceSettingsModel>?
    suspend fun updateBankingSetting(settings: BankingServiceSettingsModel)
    suspend fun updateBankingSettings(settings: List<BankingServiceSettingsModel>)
    suspend fun saveBankingSettings(settings: List<BankingServiceSettingsModel>)
    fun deleteAllBankingSettings()
}
