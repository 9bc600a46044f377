/*
 * Tells Dagger which concrete class to supply for each data-source interface the app injects. It
 * covers remote sources for accounts, history, loans, cards and other features, plus one local
 * accounts source. Every method is an abstract @Binds alias. Dagger never calls it: it reads the
 * parameter type as the implementation and the return type as the interface that injection sites
 * request. Each implementation must itself be constructible by Dagger. None of these aliases adds
 * a scope, so whether instances are shared depends on the implementation's own binding.
 */
package com.dravilor.mobile.di.module

import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsRemoteDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.appsflyer.SendAppsflyerIdDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteRemoteDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.history.HistoryDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.history.HistoryRemoteDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.info.InfoRemoteDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.loans.LoansRemoteDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesRemoteDataSourceImpl
import com.dravilor.mobile.data.datasource.remote.wallets.UserWalletsRemoteDataSourceImpl
import com.dravilor.mobile.data.remote.banner.data.BannersRemoteDataSourceImpl
import com.dravilor.mobile.data.remote.banner.domain.BannersRemoteDataSource
import com.dravilor.mobile.data.remote.config.data.ConfigsRemoteDataSourceImpl
import com.dravilor.mobile.data.survey.data.SurveyRemoteDataSourceImpl
import com.dravilor.mobile.data.survey.domain.SurveyRemoteDataSource
import com.dravilor.mobile.data.trasfers.data.TransfersRemoteDataSourceImpl
import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdDataSource
import com.dravilor.mobile.domain.usecase.config.ConfigsRemoteDataSource
import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.history.HistoryDataSource
import com.dravilor.mobile.domain.usecase.history.HistoryRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.versions.AppUpdatesRemoteDataSource
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsRemoteDataSource
import com.dravilor.mobile.i_credit_card.data.CreditCardRemoteDataSourceImpl
import com.dravilor.mobile.i_credit_card.data.PUBGCardRemoteDataSourceImpl
import com.dravilor.mobile.i_credit_card.domain.CreditCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.PUBGCardRemoteDataSource

import dagger.Binds
import dagger.Module

@Module
abstract class DataSourceModule {
    @Binds
    abstract fun bindAccountsRemoteDataSource(impl: AccountsRemoteDataSourceImpl): AccountsRemoteDataSource

    /**
     * The Room-backed local accounts source is bound here alongside the remote ones, not in the
     * database module; each interface may be bound only once per component, so moving it means
     * removing it here.
     */
    @Binds
    abstract fun bindAccountsDbDataSource(impl: AccountsLocalDataSourceImpl): AccountsLocalDataSource

    @Binds
    abstract fun bindSendAppsflyerIdDataSource(impl: SendAppsflyerIdDataSourceImpl): SendAppsflyerIdDataSource

    @Binds
    abstract fun bindAppUpdatesDataSource(impl: AppUpdatesRemoteDataSourceImpl): AppUpdatesRemoteDataSource

    /**
     * FavoriteRemoteDataSourceImpl is exposed under FavoriteDataSource, so callers of that
     * interface get the remote implementation.
     */
    @Binds
    abstract fun bindFavoriteDataSource(impl: FavoriteRemoteDataSourceImpl): FavoriteDataSource

    /**
     * HistoryDataSource and HistoryRemoteDataSource are separate interfaces with separate
     * implementations; injecting one never yields the other.
     */
    @Binds
    abstract fun bindHistoryDataSource(impl: HistoryDataSourceImpl): HistoryDataSource

    @Binds
    abstract fun bindHistoryRemoteDataSource(impl: HistoryRemoteDataSourceImpl): HistoryRemoteDataSource

    @Binds
    abstract fun bindInfoRemoteDataSource(impl: InfoRemoteDataSourceImpl): InfoRemoteDataSource

    @Binds
    abstract fun bindTransfersRemoteDataSource(impl: TransfersRemoteDataSourceImpl): TransfersRemoteDataSource

    @Binds
    abstract fun bindUserWalletsRemoteDataSource(impl: UserWalletsRemoteDataSourceImpl): UserWalletsRemoteDataSource

    @Binds
    abstract fun bindConfigsRemoteDataSource(impl: ConfigsRemoteDataSourceImpl): ConfigsRemoteDataSource

    /**
     * The banners, survey and transfers interfaces come from data-layer packages rather than
     * domain.usecase; the binding works the same either way.
     */
    @Binds
    abstract fun bindBannersRemoteDataSource(impl: BannersRemoteDataSourceImpl): BannersRemoteDataSource

    @Binds
    abstract fun bindLoansRemoteDataSource(impl: LoansRemoteDataSourceImpl): LoansRemoteDataSource

    @Binds
    abstract fun bindSurveyRemoteDataSource(impl: SurveyRemoteDataSourceImpl): SurveyRemoteDataSource

    /**
     * Both card bindings come from the i_credit_card package and are independent aliases.
     */
    @Binds
    abstract fun bindCreditCardRemoteDataSource(impl: CreditCardRemoteDataSourceImpl): CreditCardRemoteDataSource

    @Binds
    abstract fun bindPUBGCardRemoteDataSource(impl: PUBGCardRemoteDataSourceImpl): PUBGCardRemoteDataSource
}
