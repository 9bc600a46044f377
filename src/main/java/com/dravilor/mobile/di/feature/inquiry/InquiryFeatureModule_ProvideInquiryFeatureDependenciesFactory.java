/*
 * Builds an InquiryFeatureDependencies by resolving ten providers and passing their instances,
 * with the InquiryFeatureModule, to that module's provideInquiryFeatureDependencies method.
 * Construction and create only record the module and the providers; resolution happens in get,
 * once per provider per call. The static provideInquiryFeatureDependencies performs the module
 * call and refuses a null result. It can also be used directly when the instances are already at
 * hand.
 */
package com.dravilor.mobile.di.feature.inquiry;

import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils;
import com.callatia.file.api.FileUtils;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.inquiry.impl.InquiryFeatureDependencies;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi;
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * As a Dagger Factory, this object also serves as a Provider of InquiryFeatureDependencies
 * wherever one is required.
 */
public final class InquiryFeatureModule_ProvideInquiryFeatureDependenciesFactory implements Factory<InquiryFeatureDependencies> {
  /**
   * The module is reused on every get call, and its provideInquiryFeatureDependencies does the
   * real construction.
   */
  private final InquiryFeatureModule module;

  /**
   * Provider fields are read only in get, so whether they yield fresh or shared instances depends
   * on the providers passed in.
   */
  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<CardListDialogFeatureApi> cardListDialogFeatureApiProvider;

  private final Provider<CardsHelper> cardsHelperProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<DateTimeFormattingUtils> datetimeFormattingUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InquiryFeatureModule_ProvideInquiryFeatureDependenciesFactory(
      InquiryFeatureModule module, Provider<IpakLocaleManager> localeManagerProvider,
      Provider<CardListDialogFeatureApi> cardListDialogFeatureApiProvider,
      Provider<CardsHelper> cardsHelperProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Retrofit> retrofitProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<DateTimeFormattingUtils> datetimeFormattingUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The providers are kept as given with no null check, so a null provider fails only when get
    // calls it.
    this.module = module;
    this.localeManagerProvider = localeManagerProvider;
    this.cardListDialogFeatureApiProvider = cardListDialogFeatureApiProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.pdfViewerFeatureApiProvider = pdfViewerFeatureApiProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.datetimeFormattingUtilsProvider = datetimeFormattingUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public InquiryFeatureDependencies get() {
    // Arguments are evaluated left to right, so the providers are queried in the module method's
    // parameter order, locale manager first and analytics manager last. An exception from any one
    // of them stops the rest, and the module method is not called. Nothing is cached, so two get
    // calls make two module calls.
    return provideInquiryFeatureDependencies(module, localeManagerProvider.get(), cardListDialogFeatureApiProvider.get(), cardsHelperProvider.get(), cardsLocalDataSourceProvider.get(), errorHandlerManagerProvider.get(), retrofitProvider.get(), pdfViewerFeatureApiProvider.get(), fileUtilsProvider.get(), datetimeFormattingUtilsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static InquiryFeatureModule_ProvideInquiryFeatureDependenciesFactory create(
      InquiryFeatureModule module, Provider<IpakLocaleManager> localeManagerProvider,
      Provider<CardListDialogFeatureApi> cardListDialogFeatureApiProvider,
      Provider<CardsHelper> cardsHelperProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Retrofit> retrofitProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<DateTimeFormattingUtils> datetimeFormattingUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InquiryFeatureModule_ProvideInquiryFeatureDependenciesFactory(module, localeManagerProvider, cardListDialogFeatureApiProvider, cardsHelperProvider, cardsLocalDataSourceProvider, errorHandlerManagerProvider, retrofitProvider, pdfViewerFeatureApiProvider, fileUtilsProvider, datetimeFormattingUtilsProvider, analyticsManagerProvider);
  }

  /**
   * The parameter order mirrors the module method. All ten types differ, so swapping two arguments
   * is a compile error rather than a silent mix-up.
   */
  public static InquiryFeatureDependencies provideInquiryFeatureDependencies(
      InquiryFeatureModule instance, IpakLocaleManager localeManager,
      CardListDialogFeatureApi cardListDialogFeatureApi, CardsHelper cardsHelper,
      UserCardsLocalDataSource cardsLocalDataSource, ErrorHandlerManager errorHandlerManager,
      Retrofit retrofit, PdfViewerFeatureApi pdfViewerFeatureApi, FileUtils fileUtils,
      DateTimeFormattingUtils datetimeFormattingUtils, AnalyticsManager analyticsManager) {
    // Throws a NullPointerException if the module returns null, so get never yields null to its
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideInquiryFeatureDependencies(localeManager, cardListDialogFeatureApi, cardsHelper, cardsLocalDataSource, errorHandlerManager, retrofit, pdfViewerFeatureApi, fileUtils, datetimeFormattingUtils, analyticsManager));
  }
}
