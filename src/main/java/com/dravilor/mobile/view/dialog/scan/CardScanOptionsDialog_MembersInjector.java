/*
 * Fills three fields of a CardScanOptionsDialog from providers held since construction: the view
 * model factory, the NFC card reader and the analytics manager. injectMembers asks each provider
 * once per call, in that order, and passes each result to a matching static setter. The setters
 * can also be called on their own with values already at hand. The fields are written directly, so
 * they must be visible from this package, and a repeat call simply overwrites them.
 */
package com.dravilor.mobile.view.dialog.scan;

import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.nfcreader.NfcCardReader;
import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardScanOptionsDialog_MembersInjector implements MembersInjector<CardScanOptionsDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NfcCardReader> nfcReaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CardScanOptionsDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<NfcCardReader> nfcReaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcReaderProvider = nfcReaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static shortcut to the constructor. It caches nothing.
   */
  public static MembersInjector<CardScanOptionsDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<NfcCardReader> nfcReaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CardScanOptionsDialog_MembersInjector(viewModelFactoryProvider, nfcReaderProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CardScanOptionsDialog instance) {
    // If a provider throws, the fields assigned before it stay set and the later ones keep their
    // previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcReader(instance, nfcReaderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectViewModelFactory(CardScanOptionsDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNfcReader(CardScanOptionsDialog instance, NfcCardReader nfcReader) {
    instance.nfcReader = nfcReader;
  }

  public static void injectAnalyticsManager(CardScanOptionsDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
