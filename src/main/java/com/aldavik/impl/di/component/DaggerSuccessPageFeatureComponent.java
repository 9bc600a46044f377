/*
 * Builds the success-page feature's object graph from a single SuccessPageFeatureDependencies
 * value. The builder demands that value, and the component then wires its providers in order:
 * three adapters fetch Gson, AnalyticsManager and RenderableFactory from the dependencies on each
 * request. Those feed the view-model factory, which sits in a one-entry class-keyed map, and the
 * map feeds a memoized ViewModelFactory. inject fills the four fields of IpakSuccessActivity from
 * that factory and from the dependencies. successPageFeatureStarter hands out a fresh starter each
 * call.
 */
package com.aldavik.impl.di.component;

import com.google.gson.Gson;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.api.SuccessPageFeatureStarter;
import com.aldavik.bd_ui.api.factory.RenderableFactory;
import com.aldavik.impl.di.component.featureapi.SuccessPageFeatureStarterImpl;
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies;
import com.aldavik.impl.di.component.module.viewmodel.ViewModelFactory;
import com.aldavik.impl.di.component.module.viewmodel.ViewModelFactory_Factory;
import com.aldavik.impl.ui.IpakSuccessActivity;
import com.aldavik.impl.ui.IpakSuccessActivity_MembersInjector;
import com.aldavik.impl.ui.SuccessScreenViewModel;
import com.aldavik.impl.ui.SuccessScreenViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSuccessPageFeatureComponent {
  private DaggerSuccessPageFeatureComponent() {
  }

  /**
   * Entry point; the returned builder must be given the dependencies before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one required input; calling the setter again replaces the earlier value.
   */
  public static final class Builder {
    private SuccessPageFeatureDependencies successPageFeatureDependencies;

    private Builder() {
    }

    public Builder successPageFeatureDependencies(
        SuccessPageFeatureDependencies successPageFeatureDependencies) {
      // A null argument fails here at once with NullPointerException, so build() only ever sees an
      // unset field, never an explicitly passed null.
      this.successPageFeatureDependencies = Preconditions.checkNotNull(successPageFeatureDependencies);
      return this;
    }

    public SuccessPageFeatureComponent build() {
      // Throws IllegalStateException naming SuccessPageFeatureDependencies when the setter was
      // never called.
      Preconditions.checkBuilderRequirement(successPageFeatureDependencies, SuccessPageFeatureDependencies.class);
      return new SuccessPageFeatureComponentImpl(successPageFeatureDependencies);
    }
  }

  /**
   * The providers are created once per instance, so each built component owns its own
   * ViewModelFactory.
   */
  private static final class SuccessPageFeatureComponentImpl extends SuccessPageFeatureComponent {
    private final SuccessPageFeatureComponentImpl successPageFeatureComponentImpl = this;

    private Provider<Gson> gsonProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<RenderableFactory> renderableFactoryProvider;

    private Provider<SuccessScreenViewModel> successScreenViewModelProvider;

    private Provider viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Kept for injection, which reads the locale manager, navigator and main-activity starter
     * straight from it each time instead of through providers.
     */
    private final SuccessPageFeatureDependencies successPageFeatureDependencies;

    private SuccessPageFeatureComponentImpl(
        SuccessPageFeatureDependencies successPageFeatureDependenciesParam) {

      this.successPageFeatureDependencies = successPageFeatureDependenciesParam;
      // Runs inside the constructor, so every provider field is set before inject or
      // successPageFeatureStarter can be called.
      initialize(successPageFeatureDependenciesParam);

    }

    /**
     * Each provider is assigned before the one that takes it as an argument: the three adapters,
     * then the view-model factory, then the map, then ViewModelFactory.
     */
    private void initialize(
        final SuccessPageFeatureDependencies successPageFeatureDependenciesParam) {
      this.gsonProvider = new GsonProvider(successPageFeatureDependenciesParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(successPageFeatureDependenciesParam);
      this.renderableFactoryProvider = new RenderableFactoryProvider(successPageFeatureDependenciesParam);
      // Not memoized: every get builds a new view model and pulls fresh values from the three
      // adapters.
      this.successScreenViewModelProvider = SuccessScreenViewModel_Factory.create(gsonProvider, analyticsManagerProvider, renderableFactoryProvider);
      // The single entry maps SuccessScreenViewModel.class to the provider itself, so a view model
      // is built only when the factory looks it up and calls get.
      this.viewModelMapProvider = MapProviderFactory.builder(1).put(SuccessScreenViewModel.class, (Provider) successScreenViewModelProvider).build();
      // DoubleCheck keeps the first ViewModelFactory it creates, so every activity injected
      // through this component shares that one factory.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    }

    @Override
    public SuccessPageFeatureStarter successPageFeatureStarter() {
      // A new starter on every call; none is cached.
      return new SuccessPageFeatureStarterImpl();
    }

    @Override
    public void inject(IpakSuccessActivity activity) {
      injectIpakSuccessActivity(activity);
    }

    private IpakSuccessActivity injectIpakSuccessActivity(IpakSuccessActivity instance) {
      // The three values after the factory come from the dependencies at injection time, and a
      // null return from any of them throws NullPointerException.
      IpakSuccessActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      IpakSuccessActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNullFromComponent(successPageFeatureDependencies.localeManager()));
      IpakSuccessActivity_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(successPageFeatureDependencies.deepLinkNavigator()));
      IpakSuccessActivity_MembersInjector.injectMainActivityStarter(instance, Preconditions.checkNotNullFromComponent(successPageFeatureDependencies.openMainActivityFeatureStarter()));
      return instance;
    }

    /**
     * Calls gson() on every get and rejects a null result; the two adapters below work the same
     * way for their own types.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final SuccessPageFeatureDependencies successPageFeatureDependencies;

      GsonProvider(SuccessPageFeatureDependencies successPageFeatureDependencies) {
        this.successPageFeatureDependencies = successPageFeatureDependencies;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(successPageFeatureDependencies.gson());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final SuccessPageFeatureDependencies successPageFeatureDependencies;

      AnalyticsManagerProvider(SuccessPageFeatureDependencies successPageFeatureDependencies) {
        this.successPageFeatureDependencies = successPageFeatureDependencies;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(successPageFeatureDependencies.analyticsManager());
      }
    }

    private static final class RenderableFactoryProvider implements Provider<RenderableFactory> {
      private final SuccessPageFeatureDependencies successPageFeatureDependencies;

      RenderableFactoryProvider(SuccessPageFeatureDependencies successPageFeatureDependencies) {
        this.successPageFeatureDependencies = successPageFeatureDependencies;
      }

      @Override
      public RenderableFactory get() {
        return Preconditions.checkNotNullFromComponent(successPageFeatureDependencies.renderableFactory());
      }
    }
  }
}
