package com.dravilor.mobile.data.datasource.local.room.datasource.userconfig

import com.dravilor.mobile.data.datasource.local.room.converters.DbConvertors
import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao
import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class BankingServiceSettingsDbDataSourceImpl @Inject constructor(
    private val bankingServiceSettingsDao: BankingServiceSettingsDao
): BankingServiceSettingsDbDataSource {

    override suspend fun saveBankingSettings(settings: List<BankingServiceSettingsModel>) {
        // The whole list is converted first, so the DAO gets one batch call; an empty input gives
        // an empty batch.
        bankingServiceSettingsDao.saveBankingSettings(settings.map { with(DbConvertors) { it.toEntity() } })
    }

    override suspend fun updateBankingSetting(settings: BankingServiceSettingsModel) {
        bankingServiceSettingsDao.updateBankingSetting(with(DbConvertors) { settings.toEntity() })
    }

    override suspend fun updateBankingSettings(settings: List<BankingServiceSettingsModel>) {
        bankingServiceSettingsDao.updateBankingSettings(settings.map { with(DbConvertors) { it.toEntity() } })
    }

    override suspend fun getBankingSettings(): List<BankingServiceSettingsModel>? {
        // Reads once through the DAO's getBankingSetting, while observeBankingSettings uses the
        // Flow-returning getBankingSettings.
        return bankingServiceSettingsDao.getBankingSetting()?.map { with(DbConvertors) { it.toDomain() } }
    }

    override fun observeBankingSettings(): Flow<List<BankingServiceSettingsModel>?> {
        return bankingServiceSettingsDao.getBankingSettings().map { list ->
            list?.map { with(DbConvertors) { it.toDomain() } }
        }
    }

    override fun deleteAllBankingSettings() {
        bankingServiceSettingsDao.deleteAll()
    }
}
