/*
 * Builds the object graph for the card list dialog feature from one
 * CardListDialogFeatureDependencies object supplied through the Builder. build() creates
 * CardListDialogFeatureComponentImpl, whose constructor wires a chain of providers. Four adapters
 * pull use cases and the cards helper from the dependencies and feed
 * GetValidCardsUseCaseImpl_Factory. That factory's provider feeds the view model provider, which
 * is registered in a one-entry map under CardListDialogViewModel.class and wrapped by a cached
 * ViewModelFactory provider. Injecting a CardListDialogActivity then sets its view model factory,
 * error handler manager and locale manager, and the dependencies object is the state every
 * provider shares.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.di.components;

import androidx.lifecycle.ViewModel;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase;
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureStarter;
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies;
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureStarterImpl;
import com.dravilor.mobile.feature_card_list_dialog.impl.domain.GetValidCardsUseCaseImpl;
import com.dravilor.mobile.feature_card_list_dialog.impl.domain.GetValidCardsUseCaseImpl_Factory;
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.CardListDialogActivity;
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.CardListDialogActivity_MembersInjector;
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.CardListDialogViewModel;
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.CardListDialogViewModel_Factory;
import com.dravilor.mobile.feature_card_list_dialog.impl.utils.ViewModelFactory;
import com.dravilor.mobile.feature_card_list_dialog.impl.utils.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerCardListDialogFeatureComponent {
    private DaggerCardListDialogFeatureComponent() {
    }

    /**
     * Each call returns a new, empty Builder, and cardListDialogFeatureDependencies must be set on
     * it before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider field is assigned once, in initialize, and only read afterwards, so one
     * component instance can serve many injections.
     */
    private static final class CardListDialogFeatureComponentImpl extends CardListDialogFeatureComponent {
        private final CardListDialogFeatureComponentImpl cardListDialogFeatureComponentImpl = this;

        private Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

        private Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider;

        private Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

        private Provider<CardsHelperApi> cardsHelperProvider;

        private Provider<GetValidCardsUseCaseImpl> getValidCardsUseCaseImplProvider;

        private Provider<CardListDialogViewModel> cardListDialogViewModelProvider;

        /**
         * Provides a Map keyed by ViewModel class, with CardListDialogViewModel.class as its
         * single key; it is the input handed to ViewModelFactory_Factory.
         */
        private Provider mapOfClassOfAndProviderOfViewModelProvider;

        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Kept beyond initialize because injection reads errorHandlerManager() and localeManager()
         * directly from it on every call.
         */
        private final CardListDialogFeatureDependencies cardListDialogFeatureDependencies;

        private CardListDialogFeatureComponentImpl(
                CardListDialogFeatureDependencies cardListDialogFeatureDependenciesParam) {

            this.cardListDialogFeatureDependencies = cardListDialogFeatureDependenciesParam;
            // The field and the adapters built in initialize refer to the same dependencies
            // object, so every lookup goes through one source.
            initialize(cardListDialogFeatureDependenciesParam);
        }

        private void initialize(
                final CardListDialogFeatureDependencies cardListDialogFeatureDependenciesParam) {

            // The adapters are built first because the factories below capture these field values
            // when they are created; any other order would hand them null references.
            this.getUserCardsUseCaseProvider =
                    new GetUserCardsUseCaseProvider(cardListDialogFeatureDependenciesParam);
            this.getUserWalletsUseCaseProvider =
                    new GetUserWalletsUseCaseProvider(cardListDialogFeatureDependenciesParam);
            this.getUserAccountsUseCaseProvider =
                    new GetUserAccountsUseCaseProvider(cardListDialogFeatureDependenciesParam);
            this.cardsHelperProvider =
                    new CardsHelperProvider(cardListDialogFeatureDependenciesParam);
            // Unscoped: each get() on this provider builds a new GetValidCardsUseCaseImpl from
            // fresh lookups on the dependencies.
            this.getValidCardsUseCaseImplProvider = GetValidCardsUseCaseImpl_Factory
                    .create(getUserCardsUseCaseProvider,
                            getUserWalletsUseCaseProvider,
                            getUserAccountsUseCaseProvider,
                            cardsHelperProvider);
            // The view model provider receives the use case provider itself, not a ready instance.
            this.cardListDialogViewModelProvider = CardListDialogViewModel_Factory
                    .create((Provider) getValidCardsUseCaseImplProvider);
            // builder(1) gives the expected entry count, matching the single put; a further view
            // model would need another put here.
            this.mapOfClassOfAndProviderOfViewModelProvider =
                            MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
                                    .put(CardListDialogViewModel.class, (Provider) cardListDialogViewModelProvider)
                                    .build();
            // DoubleCheck memoizes the first ViewModelFactory it builds, so every injection
            // through this component receives the same factory object.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory
                    .create(mapOfClassOfAndProviderOfViewModelProvider));
        }

        @Override
        public CardListDialogFeatureStarter cardListDialogFeatureStarter() {
            return new CardListDialogFeatureStarterImpl();
        }

        @Override
        public void inject$app_googlePlayRelease(CardListDialogActivity activity) {
            injectCardListDialogActivity(activity);
        }

        /**
         * Sets the members in a fixed order: view model factory, error handler manager, then
         * locale manager. If the dependencies return null for either manager,
         * checkNotNullFromComponent throws NullPointerException after the earlier members are
         * already set.
         */
        private CardListDialogActivity injectCardListDialogActivity(CardListDialogActivity instance) {
            CardListDialogActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CardListDialogActivity_MembersInjector.injectErrorHandlerManager(instance, Preconditions.checkNotNullFromComponent(cardListDialogFeatureDependencies.errorHandlerManager()));
            CardListDialogActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNullFromComponent(cardListDialogFeatureDependencies.localeManager()));
            return instance;
        }

        /**
         * Each of the four adapters queries the dependencies again on every get() instead of
         * caching, and turns a null result into a NullPointerException.
         */
        private static final class GetUserCardsUseCaseProvider implements Provider<GetUserCardsUseCase> {
            private final CardListDialogFeatureDependencies cardListDialogFeatureDependencies;

            GetUserCardsUseCaseProvider(CardListDialogFeatureDependencies cardListDialogFeatureDependencies) {
                this.cardListDialogFeatureDependencies = cardListDialogFeatureDependencies;
            }

            @Override
            public GetUserCardsUseCase get() {
                return Preconditions.checkNotNullFromComponent(cardListDialogFeatureDependencies.getUserCardsUseCase());
            }
        }

        private static final class GetUserWalletsUseCaseProvider implements Provider<GetUserWalletsUseCase> {
            private final CardListDialogFeatureDependencies cardListDialogFeatureDependencies;

            GetUserWalletsUseCaseProvider(CardListDialogFeatureDependencies cardListDialogFeatureDependencies) {
                this.cardListDialogFeatureDependencies = cardListDialogFeatureDependencies;
            }

            @Override
            public GetUserWalletsUseCase get() {
                return Preconditions.checkNotNullFromComponent(cardListDialogFeatureDependencies.getUserWalletsUseCase());
            }
        }

        private static final class GetUserAccountsUseCaseProvider implements Provider<GetUserAccountsUseCase> {
            private final CardListDialogFeatureDependencies cardListDialogFeatureDependencies;

            GetUserAccountsUseCaseProvider(CardListDialogFeatureDependencies cardListDialogFeatureDependencies) {
                this.cardListDialogFeatureDependencies = cardListDialogFeatureDependencies;
            }

            @Override
            public GetUserAccountsUseCase get() {
                return Preconditions.checkNotNullFromComponent(cardListDialogFeatureDependencies.getUserAccountsUseCase());
            }
        }

        /**
         * Supplies CardsHelperApi, the fourth argument passed to
         * GetValidCardsUseCaseImpl_Factory.create.
         */
        private static final class CardsHelperProvider implements Provider<CardsHelperApi> {
            private final CardListDialogFeatureDependencies cardListDialogFeatureDependencies;

            CardsHelperProvider(CardListDialogFeatureDependencies cardListDialogFeatureDependencies) {
                this.cardListDialogFeatureDependencies = cardListDialogFeatureDependencies;
            }

            @Override
            public CardsHelperApi get() {
                return Preconditions.checkNotNullFromComponent(cardListDialogFeatureDependencies.cardsHelper());
            }
        }
    }

    /**
     * Collects the single required dependency; calling the setter again replaces the earlier value
     * before build().
     */
    public static final class Builder {
        private CardListDialogFeatureDependencies cardListDialogFeatureDependencies;

        private Builder() {
        }

        public Builder cardListDialogFeatureDependencies(
                CardListDialogFeatureDependencies cardListDialogFeatureDependencies) {
            // Null is rejected here with NullPointerException, so the failure surfaces at the
            // caller's setter call rather than later in build().
            this.cardListDialogFeatureDependencies = Preconditions.checkNotNull(cardListDialogFeatureDependencies);

            return this;
        }

        public CardListDialogFeatureComponent build() {
            // Throws IllegalStateException naming CardListDialogFeatureDependencies when the
            // setter was never called.
            Preconditions.checkBuilderRequirement(cardListDialogFeatureDependencies, CardListDialogFeatureDependencies.class);

            // Each build() makes a separate component with its own cached ViewModelFactory.
            return new CardListDialogFeatureComponentImpl(cardListDialogFeatureDependencies);
        }
    }
}
