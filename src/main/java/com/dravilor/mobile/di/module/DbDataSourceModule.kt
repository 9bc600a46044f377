/*
 * Maps the app's database-backed data-source interfaces to their implementation classes, covering
 * user config, cards, wallets, main-screen widget settings, banking-service settings and loans.
 * Like the remote module, it holds only unscoped @Binds aliases. Dagger reads their parameter and
 * return types and never runs these methods.
 */
package com.dravilor.mobile.di.module

import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.BankingServiceSettingsDbDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.loans.LoansDbDataSourceImpl
import com.dravilor.mobile.data.remote.config.data.MainScreenWidgetSettingsDbDataSourceImpl
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource
import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource

import dagger.Binds
import dagger.Module

@Module
abstract class DbDataSourceModule {
    @Binds
    abstract fun bindUserConfigLocalDataSource(userConfigDbDataSourceImpl: UserConfigLocalDataSourceImpl): UserConfigLocalDataSource

    @Binds
    abstract fun bindUserCardsLocalDataSource(userCardsLocalDataSourceImpl: UserCardsLocalDataSourceImpl): UserCardsLocalDataSource

    @Binds
    abstract fun bindUserWalletsLocalDataSource(userWalletsLocalDataSourceImpl: UserWalletsLocalDataSourceImpl): UserWalletsLocalDataSource

    @Binds
    abstract fun provideMainScreenWidgetSettingsDbDataSource(settings: MainScreenWidgetSettingsDbDataSourceImpl): MainScreenWidgetSettingsDbDataSource

    @Binds
    abstract fun provideBankingServiceSettingsDbDataSource(bankingServiceSettingsDbDataSource: BankingServiceSettingsDbDataSourceImpl): BankingServiceSettingsDbDataSource

    /**
     * LoansDbDataSourceImpl sits in the remote loans package yet is bound as the database loans
     * source; LoansRemoteDataSource is bound separately in DataSourceModule.
     */
    @Binds
    abstract fun provideLoansDbDataSource(loansDbDataSource: LoansDbDataSourceImpl): LoansDbDataSource
}
