/*
 * Dagger module that gathers six app-level objects into the dependency bundle the card list dialog
 * feature needs, and hands out that feature's API. The singleton provider wraps the injected use
 * cases, cards helper, error handler and locale manager in an anonymous
 * CardListDialogFeatureDependencies. The API provider passes that bundle to
 * CardListDialogFeatureComponentHolder.init and then returns the holder's get(), so on this path
 * init always runs before get.
 */
package com.dravilor.mobile.di.feature

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies
import com.dravilor.mobile.feature_card_list_dialog.impl.di.components.CardListDialogFeatureComponentHolder
import com.aldavik.app.IpakLocaleManager

import dagger.Provides

import javax.inject.Singleton

@dagger.Module
class CardListDialogFeatureModule {

    @Provides
    @Singleton
    fun provideCardListDialogFeatureDependencies(
        getUserCardsUseCase: GetUserCardsUseCase,
        getUserWalletsUseCase: GetUserWalletsUseCase,
        getUserAccountsUseCase: GetUserAccountsUseCase,
        cardsHelperApi: CardsHelperApi,
        errorHandlerManager: ErrorHandlerManager,
        ipakLocaleManager: IpakLocaleManager
    ): CardListDialogFeatureDependencies {
        // Each override returns the object captured from the provider's parameters, so callers of
        // the bundle reach the same instances Dagger injected here rather than fresh ones per
        // call.
        return object : CardListDialogFeatureDependencies {
            override fun getUserCardsUseCase(): GetUserCardsUseCase = getUserCardsUseCase
            override fun getUserWalletsUseCase(): GetUserWalletsUseCase = getUserWalletsUseCase
            override fun getUserAccountsUseCase(): GetUserAccountsUseCase = getUserAccountsUseCase
            override fun cardsHelper(): CardsHelperApi = cardsHelperApi
            override fun errorHandlerManager(): ErrorHandlerManager = errorHandlerManager
            override fun localeManager(): IpakLocaleManager = ipakLocaleManager
        }
    }

    /**
     * This binding is unscoped, so every injection of CardListDialogFeatureApi runs init again
     * with the singleton bundle before reading the holder.
     */
    @Provides
    fun provideCardListDialogFeature(dependencies: CardListDialogFeatureDependencies): CardListDialogFeatureApi {
        // Must come before get(), because the holder returns what was built from the bundle handed
        // to init.
        CardListDialogFeatureComponentHolder.init(dependencies)
        return CardListDialogFeatureComponentHolder.get()
    }

}
