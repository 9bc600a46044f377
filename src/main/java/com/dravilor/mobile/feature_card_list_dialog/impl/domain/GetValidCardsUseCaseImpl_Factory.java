/*
 * Builds GetValidCardsUseCaseImpl from four dependencies. On each get() it asks every stored
 * provider for a value and passes the four results to the constructor in a fixed order. The static
 * create() only wraps the given providers, while newInstance() builds directly from ready values,
 * so code that already holds the objects can skip the providers.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.domain;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetValidCardsUseCaseImpl_Factory implements Factory<GetValidCardsUseCaseImpl> {
    /**
     * Providers are stored unresolved, and nothing is fetched from them until get() runs.
     */
    private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

    private final Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider;

    private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

    private final Provider<CardsHelperApi> cardsHelperProvider;

    public GetValidCardsUseCaseImpl_Factory(Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
                                            Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
                                            Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
                                            Provider<CardsHelperApi> cardsHelperProvider) {
        this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
        this.getUserWalletsUseCaseProvider = getUserWalletsUseCaseProvider;
        this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
        this.cardsHelperProvider = cardsHelperProvider;
    }

    @Override
    public GetValidCardsUseCaseImpl get() {
        // No caching: two get() calls produce two use case objects and query each provider twice,
        // and a provider that throws stops construction before the constructor runs.
        return newInstance(getUserCardsUseCaseProvider.get(), getUserWalletsUseCaseProvider.get(), getUserAccountsUseCaseProvider.get(), cardsHelperProvider.get());
    }

    /**
     * Accepts the providers as given without null checks, so a null provider fails only at the
     * first get().
     */
    public static GetValidCardsUseCaseImpl_Factory create(Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
                                                          Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
                                                          Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
                                                          Provider<CardsHelperApi> cardsHelperProvider) {
        return new GetValidCardsUseCaseImpl_Factory(getUserCardsUseCaseProvider, getUserWalletsUseCaseProvider, getUserAccountsUseCaseProvider, cardsHelperProvider);
    }

    /**
     * Argument order matches the GetValidCardsUseCaseImpl constructor: cards, wallets, accounts,
     * then cards helper.
     */
    public static GetValidCardsUseCaseImpl newInstance(GetUserCardsUseCase getUserCardsUseCase,
                                                       GetUserWalletsUseCase getUserWalletsUseCase,
                                                       GetUserAccountsUseCase getUserAccountsUseCase,
                                                       CardsHelperApi cardsHelper) {
        return new GetValidCardsUseCaseImpl(getUserCardsUseCase, getUserWalletsUseCase, getUserAccountsUseCase, cardsHelper);
    }
}
