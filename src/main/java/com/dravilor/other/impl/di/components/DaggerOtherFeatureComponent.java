/*
 * Builds this feature's dependency graph from one OtherFeatureDependencies object passed in
 * through the Builder. The component constructor stores that object and calls initialize, which
 * wraps its getters in small adapter providers and feeds them into the factories for the
 * clear-cache use case, the view model and the view-model factory. Callers get the feature starter
 * from otherFeatureStarter, and an existing OtherScreen gets its view-model factory and
 * side-effect manager through the inject method. The starter and the view-model factory are
 * wrapped in DoubleCheck, so each is created once per component, while the view model, the use
 * case and the side-effect manager are built anew on each request.
 */
package com.dravilor.other.impl.di.components;

import com.dravilor.core.viewmodel.ViewModelFactory;
import com.dravilor.core.viewmodel.ViewModelFactory_Factory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase;
import com.dravilor.other.api.OtherFeatureStarter;
import com.dravilor.other.impl.OtherFeatureDependencies;
import com.dravilor.other.impl.OtherFeatureStarterImpl;
import com.dravilor.other.impl.OtherFeatureStarterImpl_Factory;
import com.dravilor.other.impl.data.usecase.ClearCacheUseCaseImpl;
import com.dravilor.other.impl.data.usecase.ClearCacheUseCaseImpl_Factory;
import com.dravilor.other.impl.ui.OtherScreen;
import com.dravilor.other.impl.ui.OtherScreen_MembersInjector;
import com.dravilor.other.impl.ui.OtherSideEffectManager;
import com.dravilor.other.impl.ui.OtherViewModel;
import com.dravilor.other.impl.ui.OtherViewModel_Factory;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerOtherFeatureComponent {
  private DaggerOtherFeatureComponent() {
  }

  /**
   * Call otherFeatureDependencies on the returned builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OtherFeatureDependencies otherFeatureDependencies;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, so a missing dependency shows up at this
     * call and not later in build().
     */
    public Builder otherFeatureDependencies(OtherFeatureDependencies otherFeatureDependencies) {
      this.otherFeatureDependencies = Preconditions.checkNotNull(otherFeatureDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the dependencies were never set,
     * so no component exists without them.
     */
    public OtherFeatureComponent build() {
      Preconditions.checkBuilderRequirement(otherFeatureDependencies, OtherFeatureDependencies.class);
      return new OtherFeatureComponentImpl(otherFeatureDependencies);
    }
  }

  private static final class OtherFeatureComponentImpl extends OtherFeatureComponent {
    /**
     * Kept after construction because otherSideEffectManager reads these dependencies again on
     * every injection, long after initialize has run.
     */
    private final OtherFeatureDependencies otherFeatureDependencies;

    private final OtherFeatureComponentImpl otherFeatureComponentImpl = this;

    private Provider<AnalyticsManager> getAnalyticsManagerProvider;

    private Provider<LocalDataSource> getDataSourceProvider;

    private Provider<IpakLocaleManager> getLocaleManagerProvider;

    private Provider<Prefs> getPrefsProvider;

    private Provider<GetOfferByCodeUseCase> getGetOfferByCodeUseCaseProvider;

    private Provider<ClearCacheUseCaseImpl> clearCacheUseCaseImplProvider;

    private Provider<OtherViewModel> otherViewModelProvider;

    /**
     * Raw-typed provider of a map with a single entry, OtherViewModel.class to the view-model
     * provider, which is handed to the ViewModelFactory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<OtherFeatureStarterImpl> otherFeatureStarterImplProvider;

    /**
     * initialize runs inside the constructor so that every provider field is set before any public
     * method can read it.
     */
    private OtherFeatureComponentImpl(OtherFeatureDependencies otherFeatureDependenciesParam) {
      this.otherFeatureDependencies = otherFeatureDependenciesParam;
      initialize(otherFeatureDependenciesParam);
    }

    /**
     * Builds a new OtherSideEffectManager on each call, straight from thirteen dependency getters
     * rather than through OtherSideEffectManager_Factory; each getter result is null-checked, so a
     * getter that returns null makes this call throw NullPointerException.
     */
    private OtherSideEffectManager otherSideEffectManager() {
      return new OtherSideEffectManager(Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getLocaleManager()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getLocaleUpdater()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getBalanceSensorController()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getPdfViewerFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getOpenMainActivityFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getAboutAppFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getBranchesOnMapFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getCallFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getChangeWallpaperFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getChatsFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getMyRequestsFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getSecuritySettingsFeature()), Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getOnboardingFeature()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OtherFeatureDependencies otherFeatureDependenciesParam) {
      // The starter has no inputs and is wrapped in DoubleCheck, so otherFeatureStarter returns
      // the same instance for the life of this component.
      this.otherFeatureStarterImplProvider = DoubleCheck.provider(OtherFeatureStarterImpl_Factory.create());
      this.getLocaleManagerProvider = new GetLocaleManagerProvider(otherFeatureDependenciesParam);
      this.getAnalyticsManagerProvider = new GetAnalyticsManagerProvider(otherFeatureDependenciesParam);
      this.getDataSourceProvider = new GetDataSourceProvider(otherFeatureDependenciesParam);
      // Order matters: this provider must exist before the use-case and view-model factories are
      // created, because their create methods store the reference passed in; assigning it later
      // would leave them holding null. The one Prefs provider feeds both.
      this.getPrefsProvider = new GetPrefsProvider(otherFeatureDependenciesParam);
      // Not wrapped in DoubleCheck, so each view-model creation gets its own
      // ClearCacheUseCaseImpl.
      this.clearCacheUseCaseImplProvider = ClearCacheUseCaseImpl_Factory.create(getPrefsProvider);
      this.getGetOfferByCodeUseCaseProvider = new GetGetOfferByCodeUseCaseProvider(otherFeatureDependenciesParam);
      // The raw javax.inject.Provider cast lets the provider typed for ClearCacheUseCaseImpl fill
      // the ClearCacheUseCase parameter, which the generic types alone would reject. This provider
      // is not scoped, so each get builds a new OtherViewModel.
      this.otherViewModelProvider = OtherViewModel_Factory.create(getLocaleManagerProvider, getAnalyticsManagerProvider, getDataSourceProvider, getPrefsProvider, (javax.inject.Provider) clearCacheUseCaseImplProvider, getGetOfferByCodeUseCaseProvider);
      // builder(1) sizes the map for its single entry; adding a second view model means raising
      // that count and adding another put.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(OtherViewModel.class, (Provider) otherViewModelProvider).build();
      // Cached by DoubleCheck, so every OtherScreen injected by this component receives the same
      // ViewModelFactory instance.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public OtherFeatureStarter otherFeatureStarter() {
      return otherFeatureStarterImplProvider.get();
    }

    @Override
    public void inject$app_googlePlayRelease(OtherScreen otherScreen) {
      injectOtherScreen(otherScreen);
    }

    /**
     * Sets the shared view-model factory first, then a freshly built side-effect manager, and
     * returns the same instance it was given.
     */
    private OtherScreen injectOtherScreen(OtherScreen instance) {
      OtherScreen_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      OtherScreen_MembersInjector.injectOtherSideEffectManager(instance, otherSideEffectManager());
      return instance;
    }

    /**
     * Each Get*Provider below turns one getter of OtherFeatureDependencies into a Provider: the
     * getter runs on every get with no caching, and a null result throws NullPointerException.
     */
    private static final class GetAnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final OtherFeatureDependencies otherFeatureDependencies;

      GetAnalyticsManagerProvider(OtherFeatureDependencies otherFeatureDependencies) {
        this.otherFeatureDependencies = otherFeatureDependencies;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getAnalyticsManager());
      }
    }

    private static final class GetDataSourceProvider implements Provider<LocalDataSource> {
      private final OtherFeatureDependencies otherFeatureDependencies;

      GetDataSourceProvider(OtherFeatureDependencies otherFeatureDependencies) {
        this.otherFeatureDependencies = otherFeatureDependencies;
      }

      @Override
      public LocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getDataSource());
      }
    }

    private static final class GetLocaleManagerProvider implements Provider<IpakLocaleManager> {
      private final OtherFeatureDependencies otherFeatureDependencies;

      GetLocaleManagerProvider(OtherFeatureDependencies otherFeatureDependencies) {
        this.otherFeatureDependencies = otherFeatureDependencies;
      }

      @Override
      public IpakLocaleManager get() {
        return Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getLocaleManager());
      }
    }

    private static final class GetPrefsProvider implements Provider<Prefs> {
      private final OtherFeatureDependencies otherFeatureDependencies;

      GetPrefsProvider(OtherFeatureDependencies otherFeatureDependencies) {
        this.otherFeatureDependencies = otherFeatureDependencies;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getPrefs());
      }
    }

    /**
     * Same pattern for the offer lookup use case, which in this component only the view-model
     * factory uses.
     */
    private static final class GetGetOfferByCodeUseCaseProvider implements Provider<GetOfferByCodeUseCase> {
      private final OtherFeatureDependencies otherFeatureDependencies;

      GetGetOfferByCodeUseCaseProvider(OtherFeatureDependencies otherFeatureDependencies) {
        this.otherFeatureDependencies = otherFeatureDependencies;
      }

      @Override
      public GetOfferByCodeUseCase get() {
        return Preconditions.checkNotNullFromComponent(otherFeatureDependencies.getGetOfferByCodeUseCase());
      }
    }
  }
}
