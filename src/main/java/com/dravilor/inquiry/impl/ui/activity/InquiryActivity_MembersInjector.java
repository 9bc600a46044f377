/*
 * Sets five dependencies on an InquiryActivity: the view-model factory, locale manager, card list
 * dialog API, error handler manager and PDF viewer API. The injector holds one provider per
 * dependency. injectMembers draws a value from each provider and passes it to a static helper for
 * that field, which assigns the activity's field directly, so those fields cannot be private. The
 * static create method only wraps the five providers in a new injector.
 */
package com.dravilor.inquiry.impl.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.aldavik.app.IpakLocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the five providers, which are fixed at construction.
 */
public final class InquiryActivity_MembersInjector implements MembersInjector<InquiryActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<CardListDialogFeatureApi> cardListDialogFeatureApiProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider;

  public InquiryActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<CardListDialogFeatureApi> cardListDialogFeatureApiProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.cardListDialogFeatureApiProvider = cardListDialogFeatureApiProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.pdfViewerFeatureApiProvider = pdfViewerFeatureApiProvider;
  }

  public static MembersInjector<InquiryActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<CardListDialogFeatureApi> cardListDialogFeatureApiProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PdfViewerFeatureApi> pdfViewerFeatureApiProvider) {
    return new InquiryActivity_MembersInjector(viewModelFactoryProvider, localeManagerProvider, cardListDialogFeatureApiProvider, errorHandlerManagerProvider, pdfViewerFeatureApiProvider);
  }

  /**
   * The activity's fields stay unset until this runs, so it has to be called before the activity
   * reads any of them. Each call asks the providers again, so a second call may swap in new
   * instances when a provider is not scoped.
   */
  @Override
  public void injectMembers(InquiryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectCardListDialogFeatureApi(instance, cardListDialogFeatureApiProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPdfViewerFeatureApi(instance, pdfViewerFeatureApiProvider.get());
  }

  /**
   * Each static helper is a bare field write with no null check that overwrites whatever the field
   * held. It can be used on its own to set one field without touching the other four.
   */
  public static void injectViewModelFactory(InquiryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocaleManager(InquiryActivity instance,
      IpakLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectCardListDialogFeatureApi(InquiryActivity instance,
      CardListDialogFeatureApi cardListDialogFeatureApi) {
    instance.cardListDialogFeatureApi = cardListDialogFeatureApi;
  }

  public static void injectErrorHandlerManager(InquiryActivity instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }

  public static void injectPdfViewerFeatureApi(InquiryActivity instance,
      PdfViewerFeatureApi pdfViewerFeatureApi) {
    instance.pdfViewerFeatureApi = pdfViewerFeatureApi;
  }
}
