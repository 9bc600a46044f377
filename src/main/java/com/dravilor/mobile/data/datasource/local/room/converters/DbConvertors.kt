/*
 * Converts between Room entity classes and domain model classes for user configuration, user
 * accounts, loans, banking-service settings and main-screen widget settings. The conversions are
 * extension functions gathered in one object, so callers bring them into scope by importing its
 * members. Each pair maps field by field in one direction and back again. The loan pair also takes
 * a Gson instance because the rates list is kept as a single JSON string column. Nested autopay
 * and loan-info parts are converted only through the private helpers that the loan mappers call.
 * The nullable-receiver variants turn a missing entity or model into an object filled with
 * fallback values instead of returning null.
 */
package com.dravilor.mobile.data.datasource.local.room.converters

import com.google.gson.Gson
import com.dravilor.mobile.data.datasource.local.room.entities.account.UserAccountEntity
import com.dravilor.mobile.data.datasource.local.room.entities.loans.AutoPayEntity
import com.dravilor.mobile.data.datasource.local.room.entities.loans.LoanDataEntity
import com.dravilor.mobile.data.datasource.local.room.entities.loans.LoanInfoEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.BankingServiceSettingsEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.FinanceSettingsEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.MainScreenWidgetConfigEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.UserConfigEntity
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsDomain
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsModel
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel
import com.dravilor.mobile.domain.usecase.loans.model.AutoPayModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanInfoModel
import com.dravilor.mobile.domain.usecase.loans.model.RatesItemModel

object DbConvertors {

    /**
     * This resolves to the non-null FinanceSettingsEntity.mapToModel below, since no nullable
     * mapToModel exists. The user config model carries only the finance settings.
     */
    fun UserConfigEntity.mapToModel(): UserConfigModel {
        return UserConfigModel(
            financeSettings = financeSettings.mapToModel()
        )
    }

    /**
     * Accepts a null entity: currency then falls back to an empty string and source IDs to an
     * empty list, so callers always get a usable object.
     */
    fun FinanceSettingsEntity?.mapToDomain(): FinanceSettingsDomain {
        return FinanceSettingsDomain(
            currency = this?.currency ?: "",
            sourcesIds = this?.sources ?: emptyList()
        )
    }

    /**
     * Currency and sources are passed positionally, so their order must match the
     * FinanceSettingsModel constructor.
     */
    fun FinanceSettingsEntity.mapToModel(): FinanceSettingsModel {
        return FinanceSettingsModel(
            this.currency,
            this.sources
        )
    }

    /**
     * Copies all fifteen fields positionally. If UserAccountEntity's constructor parameters are
     * reordered and two neighbouring ones share a type, the values are swapped without any compile
     * error.
     */
    fun UserAccount.toEntity(): UserAccountEntity {
        return UserAccountEntity(
            this.id,
            this.primary,
            this.accGroupId,
            this.dateOpen,
            this.stateName,
            this.branch,
            this.currency,
            this.dateClose,
            this.customerName,
            this.state,
            this.sOut,
            this.balance,
            this.name,
            this.account,
            this.isLoading,
        )
    }
    /**
     * Mirrors the fifteen-field order of toEntity above, so each value lands back in the same
     * field after a store-and-load round trip.
     */
    fun UserAccountEntity.toDomain(): UserAccount {
        return UserAccount(
            this.id,
            this.primary,
            this.accGroupId,
            this.dateOpen,
            this.stateName,
            this.branch,
            this.currency,
            this.dateClose,
            this.customerName,
            this.state,
            this.sOut,
            this.balance,
            this.name,
            this.account,
            this.isLoading,
        )
    }

    fun LoanDataModel.toEntity(gson: Gson): LoanDataEntity {
        return LoanDataEntity(
            id = this.id.orZero(),
            amount = amount,
            autopay = autopay.toEntity(),
            paid = paid,
            dateClose = dateClose,
            ldDate = ldDate,
            currency = currency,
            customerId = customerId,
            branch = branch ?: "",
            target = target ?: "",
            info = info.toEntity(),
            bank = bank ?: "",
            rates = gson.toJson(this.rates),
            supplierId = this.supplierId ?: "",
        )
    }

    /**
     * Needs a Gson set up like the one used in toEntity, so the stored rates JSON parses back into
     * RatesItemModel objects.
     */
    fun LoanDataEntity.toDomain(gson: Gson): LoanDataModel {
        return LoanDataModel(
            amount = amount,
            autopay = autopay.toDomain(),
            // Rates are stored as JSON; unreadable data yields an empty list
            rates = try {
                // Parses the JSON as an array, then converts it to a list. If the column holds the
                // text null (what Gson writes for a null list), fromJson returns null and toList()
                // throws; the catch below turns that into an empty list too.
                gson.fromJson(this.rates, Array<RatesItemModel>::class.java).toList()
            } catch (e: Exception) {
                emptyList()
            },
            paid = paid,
            dateClose = dateClose,
            ldDate = ldDate,
            currency = currency,
            id = id,
            customerId = customerId,
            branch = branch,
            target = target,
            info = info.toDomain(),
            bank = bank,
            supplierId = supplierId,
        )
    }

    /**
     * This helper is private, so autopay data is converted only as part of a whole loan.
     */
    private fun AutoPayModel.toEntity(): AutoPayEntity {
        return AutoPayEntity(
            amount = amount,
            date = date,
            enable = enable,
        )
    }

    private fun AutoPayEntity.toDomain(): AutoPayModel {
        return AutoPayModel(
            amount = amount,
            date = date,
            enable = enable,
        )
    }

    /**
     * All eleven loan-info fields are copied by name, so reordering the constructor parameters
     * cannot swap values here.
     */
    private fun LoanInfoModel.toEntity(): LoanInfoEntity {
        return LoanInfoEntity(
            arrearsInterest = arrearsInterest,
            mainAccBalance = mainAccBalance,
            recommendedAmount = recommendedAmount,
            overdueDebt = overdueDebt,
            termDebtInterest = termDebtInterest,
            principalBalance = principalBalance,
            maxAmount = maxAmount,
            arrearsOnPrincipal = arrearsOnPrincipal,
            requestId = requestId,
            branch = branch,
            overdueInterest = overdueInterest,
        )
    }

    private fun LoanInfoEntity.toDomain(): LoanInfoModel {
        return LoanInfoModel(
            arrearsInterest = arrearsInterest,
            mainAccBalance = mainAccBalance,
            recommendedAmount = recommendedAmount,
            overdueDebt = overdueDebt,
            termDebtInterest = termDebtInterest,
            principalBalance = principalBalance,
            maxAmount = maxAmount,
            arrearsOnPrincipal = arrearsOnPrincipal,
            requestId = requestId,
            branch = branch,
            overdueInterest = overdueInterest,
        )
    }

    /**
     * A null model gives an entity with an empty viewType, and null is passed into orZero() and
     * orFalse() for position and isActive.
     */
    fun BankingServiceSettingsModel?.toEntity(): BankingServiceSettingsEntity {
        return BankingServiceSettingsEntity(
            this?.viewType ?: "",
            this?.position.orZero(),
            this?.isActive.orFalse()
        )
    }

    /**
     * Applies the same null fallbacks as toEntity above, so both directions treat a missing object
     * alike.
     */
    fun BankingServiceSettingsEntity?.toDomain(): BankingServiceSettingsModel {
        return BankingServiceSettingsModel(
            this?.viewType ?: "",
            this?.position.orZero(),
            this?.isActive.orFalse()
        )
    }

    fun MainScreenWidgetConfigModel.toEntity(): MainScreenWidgetConfigEntity {
        return MainScreenWidgetConfigEntity(
            key,
            position,
            isActive,
            isDisabled
        )
    }

    fun MainScreenWidgetConfigEntity.toDomain(): MainScreenWidgetConfigModel {
        return MainScreenWidgetConfigModel(
            key,
            position,
            isActive,
            isDisabled
        )
    }

}
