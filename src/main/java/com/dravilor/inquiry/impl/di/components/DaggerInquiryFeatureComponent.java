/*
 * Assembles the object graph of the inquiry feature. A Builder collects a required
 * InquiryFeatureDependencies and an optional InquiryNetworkModule, then creates the component,
 * whose constructor wires all providers once in initialize. Outside services are read lazily from
 * the dependencies object through small adapter providers. These feed the use case factories, then
 * two view model factories, then a map keyed by view model class. That map backs one cached
 * ViewModelFactory, which injectInquiryActivity places into the activity along with four services
 * taken straight from the dependencies.
 */
package com.dravilor.inquiry.impl.di.components;

import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils;
import com.callatia.file.api.FileUtils;
import com.dravilor.inquiry.api.InquiryFeatureStarter;
import com.dravilor.inquiry.impl.InquiryFeatureDependencies;
import com.dravilor.inquiry.impl.InquiryFeatureStarterImpl;
import com.dravilor.inquiry.impl.data.datasource.CertificatesDataSourceImpl;
import com.dravilor.inquiry.impl.data.datasource.CertificatesDataSourceImpl_Factory;
import com.dravilor.inquiry.impl.data.service.CertificatesApiService;
import com.dravilor.inquiry.impl.data.usecase.DeleteCertByIdUseCaseImpl;
import com.dravilor.inquiry.impl.data.usecase.DeleteCertByIdUseCaseImpl_Factory;
import com.dravilor.inquiry.impl.data.usecase.GetCertFileByIdUseCaseImpl;
import com.dravilor.inquiry.impl.data.usecase.GetCertFileByIdUseCaseImpl_Factory;
import com.dravilor.inquiry.impl.data.usecase.GetCertificateUseCaseImpl;
import com.dravilor.inquiry.impl.data.usecase.GetCertificateUseCaseImpl_Factory;
import com.dravilor.inquiry.impl.data.usecase.GetInquiryArchiveItemsUseCaseImpl;
import com.dravilor.inquiry.impl.data.usecase.GetInquiryArchiveItemsUseCaseImpl_Factory;
import com.dravilor.inquiry.impl.data.usecase.GetUserCardByIdUseCaseImpl;
import com.dravilor.inquiry.impl.data.usecase.GetUserCardByIdUseCaseImpl_Factory;
import com.dravilor.inquiry.impl.di.modules.InquiryNetworkModule;
import com.dravilor.inquiry.impl.di.modules.InquiryNetworkModule_ProvideInquiryApiServiceFactory;
import com.dravilor.inquiry.impl.ui.activity.InquiryActivity;
import com.dravilor.inquiry.impl.ui.activity.InquiryActivity_MembersInjector;
import com.dravilor.inquiry.impl.ui.screens.archive.InquiryArchiveViewModel;
import com.dravilor.inquiry.impl.ui.screens.archive.InquiryArchiveViewModel_Factory;
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainViewModel;
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainViewModel_Factory;
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSliceImpl;
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSliceImpl_Factory;
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSliceImpl;
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSliceImpl_Factory;
import com.dravilor.inquiry.impl.utils.ViewModelFactory;
import com.dravilor.inquiry.impl.utils.ViewModelFactory_Factory;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Exposes only the Builder entry point. The private constructor prevents instances, so the
 * component is obtained through builder() followed by build().
 */
public final class DaggerInquiryFeatureComponent {
  private DaggerInquiryFeatureComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InquiryNetworkModule inquiryNetworkModule;

    private InquiryFeatureDependencies inquiryFeatureDependencies;

    private Builder() {
    }

    public Builder inquiryNetworkModule(InquiryNetworkModule inquiryNetworkModule) {
      // A null argument throws at once instead of at build time. Calling a setter twice keeps the
      // later value.
      this.inquiryNetworkModule = Preconditions.checkNotNull(inquiryNetworkModule);
      return this;
    }

    public Builder inquiryFeatureDependencies(InquiryFeatureDependencies inquiryFeatureDependencies) {
      this.inquiryFeatureDependencies = Preconditions.checkNotNull(inquiryFeatureDependencies);
      return this;
    }

    /**
     * A missing network module falls back to a fresh default instance. A missing
     * InquiryFeatureDependencies makes checkBuilderRequirement throw, so only that setter must be
     * called before build.
     */
    public InquiryFeatureComponent build() {
      if (inquiryNetworkModule == null) {
        this.inquiryNetworkModule = new InquiryNetworkModule();
      }
      Preconditions.checkBuilderRequirement(inquiryFeatureDependencies, InquiryFeatureDependencies.class);
      return new InquiryFeatureComponentImpl(inquiryNetworkModule, inquiryFeatureDependencies);
    }
  }

  /**
   * Component implementation whose provider fields are assigned once in initialize and read
   * afterwards by injectInquiryActivity.
   */
  private static final class InquiryFeatureComponentImpl extends InquiryFeatureComponent {
    private final InquiryFeatureComponentImpl inquiryFeatureComponentImpl = this;

    /**
     * Apart from viewModelFactoryProvider, none of these fields is wrapped in DoubleCheck, so this
     * component adds no caching to them.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<CertificatesApiService> provideInquiryApiServiceProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<CertificatesDataSourceImpl> certificatesDataSourceImplProvider;

    private Provider<GetCertificateUseCaseImpl> getCertificateUseCaseImplProvider;

    private Provider<GetCertFileByIdUseCaseImpl> getCertFileByIdUseCaseImplProvider;

    private Provider<IpakLocaleManager> localeManagerProvider;

    private Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

    private Provider<CardsHelperApi> cardsHelperProvider;

    private Provider<GetUserCardByIdUseCaseImpl> getUserCardByIdUseCaseImplProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<RemainingSliceImpl> remainingSliceImplProvider;

    private Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider;

    private Provider<TurnoverSliceImpl> turnoverSliceImplProvider;

    private Provider<InquiryMainViewModel> inquiryMainViewModelProvider;

    private Provider<GetInquiryArchiveItemsUseCaseImpl> getInquiryArchiveItemsUseCaseImplProvider;

    private Provider<DeleteCertByIdUseCaseImpl> deleteCertByIdUseCaseImplProvider;

    private Provider<InquiryArchiveViewModel> inquiryArchiveViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Raw-typed provider of the class-to-provider map for view models. It is only passed to the
     * ViewModelFactory factory, so its element types are not checked here.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Kept alongside the providers because injectInquiryActivity reads several services from it
     * directly rather than through a provider field.
     */
    private final InquiryFeatureDependencies inquiryFeatureDependencies;

    private InquiryFeatureComponentImpl(InquiryNetworkModule inquiryNetworkModule,
        InquiryFeatureDependencies inquiryFeatureDependenciesParam) {
      // Assigned before initialize runs, although initialize itself works from the parameter, not
      // this field.
      this.inquiryFeatureDependencies = inquiryFeatureDependenciesParam;
      initialize(inquiryNetworkModule, inquiryFeatureDependenciesParam);
    }

    /**
     * The order of assignments matters. Each create call captures the provider objects held in the
     * fields at that moment. A provider must therefore be assigned before any factory that
     * consumes it, or that factory would hold null and fail on its first get.
     */
    private void initialize(final InquiryNetworkModule inquiryNetworkModule,
        final InquiryFeatureDependencies inquiryFeatureDependenciesParam) {
      // The adapters over the dependencies object only store the reference in their constructors
      // and ask it for the service on each get.
      this.localeManagerProvider = new LocaleManagerProvider(inquiryFeatureDependenciesParam);
      this.cardsLocalDataSourceProvider = new CardsLocalDataSourceProvider(inquiryFeatureDependenciesParam);
      this.cardsHelperProvider = new CardsHelperProvider(inquiryFeatureDependenciesParam);
      this.getUserCardByIdUseCaseImplProvider = GetUserCardByIdUseCaseImpl_Factory.create(cardsLocalDataSourceProvider, cardsHelperProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(inquiryFeatureDependenciesParam);
      // The raw cast lets a provider typed to the implementation class be passed where the factory
      // declares a different parameter type. Without it the generic types would not be assignable.
      this.remainingSliceImplProvider = RemainingSliceImpl_Factory.create(localeManagerProvider, (javax.inject.Provider) getUserCardByIdUseCaseImplProvider, analyticsManagerProvider);
      this.dateTimeFormattingUtilsProvider = new DateTimeFormattingUtilsProvider(inquiryFeatureDependenciesParam);
      this.turnoverSliceImplProvider = TurnoverSliceImpl_Factory.create(localeManagerProvider, (javax.inject.Provider) getUserCardByIdUseCaseImplProvider, dateTimeFormattingUtilsProvider, analyticsManagerProvider);
      // Network chain: Retrofit from the dependencies feeds the module's API service method, and
      // that service plus FileUtils feed the certificates data source.
      this.retrofitProvider = new RetrofitProvider(inquiryFeatureDependenciesParam);
      this.provideInquiryApiServiceProvider = InquiryNetworkModule_ProvideInquiryApiServiceFactory.create(inquiryNetworkModule, retrofitProvider);
      this.fileUtilsProvider = new FileUtilsProvider(inquiryFeatureDependenciesParam);
      this.certificatesDataSourceImplProvider = CertificatesDataSourceImpl_Factory.create(provideInquiryApiServiceProvider, fileUtilsProvider);
      // Four use cases, including the two on the lines below this pair, are built on the same
      // certificates data source provider. Since that provider is not wrapped in DoubleCheck,
      // whether they share one data source object depends only on what its factory returns.
      this.getCertificateUseCaseImplProvider = GetCertificateUseCaseImpl_Factory.create((javax.inject.Provider) certificatesDataSourceImplProvider);
      this.getCertFileByIdUseCaseImplProvider = GetCertFileByIdUseCaseImpl_Factory.create((javax.inject.Provider) certificatesDataSourceImplProvider);
      // The two slices and the two certificate use cases feed the main view model.
      // getCertFileByIdUseCaseImplProvider is also reused below by the archive view model.
      this.inquiryMainViewModelProvider = InquiryMainViewModel_Factory.create(remainingSliceImplProvider, turnoverSliceImplProvider, (javax.inject.Provider) getCertificateUseCaseImplProvider, (javax.inject.Provider) getCertFileByIdUseCaseImplProvider, analyticsManagerProvider);
      this.getInquiryArchiveItemsUseCaseImplProvider = GetInquiryArchiveItemsUseCaseImpl_Factory.create((javax.inject.Provider) certificatesDataSourceImplProvider);
      this.deleteCertByIdUseCaseImplProvider = DeleteCertByIdUseCaseImpl_Factory.create((javax.inject.Provider) certificatesDataSourceImplProvider);
      this.inquiryArchiveViewModelProvider = InquiryArchiveViewModel_Factory.create((javax.inject.Provider) getInquiryArchiveItemsUseCaseImplProvider, (javax.inject.Provider) deleteCertByIdUseCaseImplProvider, (javax.inject.Provider) getCertFileByIdUseCaseImplProvider, dateTimeFormattingUtilsProvider, analyticsManagerProvider);
      // The 2 is the expected entry count for the two puts that follow. The resulting map pairs
      // InquiryMainViewModel.class with inquiryMainViewModelProvider and
      // InquiryArchiveViewModel.class with inquiryArchiveViewModelProvider. Adding a view model
      // means adding a put here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2).put(InquiryMainViewModel.class, ((Provider) inquiryMainViewModelProvider)).put(InquiryArchiveViewModel.class, ((Provider) inquiryArchiveViewModelProvider)).build();
      // DoubleCheck makes this the only cached provider in the component. The first get creates
      // the ViewModelFactory, and every later get returns that same object, while the view models
      // behind the map still come from uncached factories.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public InquiryFeatureStarter inquiryFeatureStarter() {
      // Creates a new starter on each call and takes nothing from the graph.
      return new InquiryFeatureStarterImpl();
    }

    @Override
    public void inject$app_googlePlayRelease(InquiryActivity inquiryActivity) {
      // Delegates to the private injector; the activity it returns is not used.
      injectInquiryActivity(inquiryActivity);
    }

    /**
     * Sets five members in a fixed order. viewModelFactory comes from the cached provider, and the
     * other four are fetched from the dependencies on every injection. If any of those returns
     * null, checkNotNullFromComponent throws, and the members already set stay set.
     */
    private InquiryActivity injectInquiryActivity(InquiryActivity instance) {
      InquiryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      InquiryActivity_MembersInjector.injectLocaleManager(instance, Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.localeManager()));
      InquiryActivity_MembersInjector.injectCardListDialogFeatureApi(instance, Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.cardListDialogFeatureApi()));
      InquiryActivity_MembersInjector.injectErrorHandlerManager(instance, Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.errorHandlerManager()));
      InquiryActivity_MembersInjector.injectPdfViewerFeatureApi(instance, Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.pdfViewerFeatureApi()));
      return instance;
    }

    /**
     * Asks the dependencies for Retrofit on each get rather than at construction. A null result
     * throws from checkNotNullFromComponent.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final InquiryFeatureDependencies inquiryFeatureDependencies;

      RetrofitProvider(InquiryFeatureDependencies inquiryFeatureDependencies) {
        this.inquiryFeatureDependencies = inquiryFeatureDependencies;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.retrofit());
      }
    }

    /**
     * Same lazy pattern for the locale manager, which both slices consume through
     * localeManagerProvider.
     */
    private static final class LocaleManagerProvider implements Provider<IpakLocaleManager> {
      private final InquiryFeatureDependencies inquiryFeatureDependencies;

      LocaleManagerProvider(InquiryFeatureDependencies inquiryFeatureDependencies) {
        this.inquiryFeatureDependencies = inquiryFeatureDependencies;
      }

      @Override
      public IpakLocaleManager get() {
        return Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.localeManager());
      }
    }

    /**
     * Lazy adapter for FileUtils, used only by the certificates data source factory.
     */
    private static final class FileUtilsProvider implements Provider<FileUtils> {
      private final InquiryFeatureDependencies inquiryFeatureDependencies;

      FileUtilsProvider(InquiryFeatureDependencies inquiryFeatureDependencies) {
        this.inquiryFeatureDependencies = inquiryFeatureDependencies;
      }

      @Override
      public FileUtils get() {
        return Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.fileUtils());
      }
    }

    /**
     * Lazy adapter for date formatting, shared by the turnover slice and the archive view model.
     */
    private static final class DateTimeFormattingUtilsProvider implements Provider<DateTimeFormattingUtils> {
      private final InquiryFeatureDependencies inquiryFeatureDependencies;

      DateTimeFormattingUtilsProvider(InquiryFeatureDependencies inquiryFeatureDependencies) {
        this.inquiryFeatureDependencies = inquiryFeatureDependencies;
      }

      @Override
      public DateTimeFormattingUtils get() {
        return Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.dateTimeFormattingUtils());
      }
    }

    /**
     * Lazy adapter for the local user cards data source that feeds the user card use case.
     */
    private static final class CardsLocalDataSourceProvider implements Provider<UserCardsLocalDataSource> {
      private final InquiryFeatureDependencies inquiryFeatureDependencies;

      CardsLocalDataSourceProvider(InquiryFeatureDependencies inquiryFeatureDependencies) {
        this.inquiryFeatureDependencies = inquiryFeatureDependencies;
      }

      @Override
      public UserCardsLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.cardsLocalDataSource());
      }
    }

    /**
     * Lazy adapter for the cards helper, the second input of the user card use case.
     */
    private static final class CardsHelperProvider implements Provider<CardsHelperApi> {
      private final InquiryFeatureDependencies inquiryFeatureDependencies;

      CardsHelperProvider(InquiryFeatureDependencies inquiryFeatureDependencies) {
        this.inquiryFeatureDependencies = inquiryFeatureDependencies;
      }

      @Override
      public CardsHelperApi get() {
        return Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.cardsHelper());
      }
    }

    /**
     * Lazy adapter for analytics. Both slices and both view models read it, and each get asks the
     * dependencies again, rejecting null.
     */
    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final InquiryFeatureDependencies inquiryFeatureDependencies;

      AnalyticsManagerProvider(InquiryFeatureDependencies inquiryFeatureDependencies) {
        this.inquiryFeatureDependencies = inquiryFeatureDependencies;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(inquiryFeatureDependencies.analyticsManager());
      }
    }
  }
}
