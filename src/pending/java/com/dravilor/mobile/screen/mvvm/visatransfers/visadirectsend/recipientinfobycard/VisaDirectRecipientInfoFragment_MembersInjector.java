/*
 * Fills the eight injected fields of a VisaDirectRecipientInfoFragment from Providers held by this
 * injector. injectMembers starts with the base injectors' helpers: six values go through
 * BaseFragment_MembersInjector and the ViewModelFactory through
 * VisaDirectBaseFragment_MembersInjector. Only the NFC card reader is set through this class's own
 * helper. The constructor, create and the field list all use the same sequence of providers.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard;

import com.dravilor.mobile.analytics.AnalyticsManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.app.AppUseCase;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.nfcreader.NfcCardReader;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaDirectRecipientInfoFragment_MembersInjector implements MembersInjector<VisaDirectRecipientInfoFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NfcCardReader> nfcReaderProvider;

  public VisaDirectRecipientInfoFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NfcCardReader> nfcReaderProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nfcReaderProvider = nfcReaderProvider;
  }

  /**
   * create takes the providers in the same order as the constructor; each provider is stored, not
   * called, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<VisaDirectRecipientInfoFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NfcCardReader> nfcReaderProvider) {
    return new VisaDirectRecipientInfoFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, appUseCaseProvider, schedulerProvider, analyticsManagerProvider, viewModelFactoryProvider, nfcReaderProvider);
  }

  @Override
  public void injectMembers(VisaDirectRecipientInfoFragment instance) {
    // The fields shared through the base injectors are set before the fragment-specific one, so
    // when the NFC reader is assigned, the six shared values and the ViewModelFactory are already
    // in place; each provider's get runs once here.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectAppUseCase(instance, appUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The ViewModelFactory is written through VisaDirectBaseFragment_MembersInjector, not
    // BaseFragment_MembersInjector, which is why it sits between the six shared values and the NFC
    // reader.
    VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNfcReader(instance, nfcReaderProvider.get());
  }

  public static void injectNfcReader(VisaDirectRecipientInfoFragment instance,
      NfcCardReader nfcReader) {
    // Plain field assignment: the field must be visible from this class, and any reader set
    // earlier is replaced.
    instance.nfcReader = nfcReader;
  }
}
