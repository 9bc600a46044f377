/*
 * Injects thirteen dependencies into an already constructed TransferFragment, each taken from a
 * javax.inject provider kept since construction. injectMembers resolves the first eight providers
 * and passes their values to BaseFragment_MembersInjector. It then writes five fields declared on
 * the fragment itself: the event bus, DimenUtil, a second Prefs, TextUtil and the loan lookup use
 * case. Two separate Prefs providers are held, one for the base value and one for the fragment's
 * mPrefs. Nothing is resolved before injectMembers is called, and each call fetches every value
 * again.
 */
package com.dravilor.mobile.screen.transfer.transfer;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCase;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TransferFragment_MembersInjector implements MembersInjector<TransferFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<DimenUtil> mDimenUtilProvider;

  /**
   * This Prefs provider is separate from prefsProvider. The base Prefs comes from that one, while
   * mPrefs comes from this one, so the two fields hold the same object only if both providers
   * return it.
   */
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  private final Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider;

  /**
   * prefsProvider and mPrefsProvider share the type Provider<Prefs>. Swapping the first and
   * eleventh arguments here or in create still compiles and sends each Prefs to the other field.
   * All other parameters have distinct types, so swapping those would fail to compile.
   */
  public TransferFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<EventBus> mEventBusProvider,
      Provider<DimenUtil> mDimenUtilProvider, Provider<Prefs> mPrefsProvider,
      Provider<TextUtil> mTextUtilProvider,
      Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mDimenUtilProvider = mDimenUtilProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mTextUtilProvider = mTextUtilProvider;
    this.getLoanByIdDbUseCaseProvider = getLoanByIdDbUseCaseProvider;
  }

  /**
   * The factory takes the thirteen providers in exactly the constructor's order and only forwards
   * them. It returns the injector as a MembersInjector<TransferFragment>.
   */
  public static MembersInjector<TransferFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<EventBus> mEventBusProvider,
      Provider<DimenUtil> mDimenUtilProvider, Provider<Prefs> mPrefsProvider,
      Provider<TextUtil> mTextUtilProvider,
      Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider) {
    return new TransferFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, mEventBusProvider, mDimenUtilProvider, mPrefsProvider, mTextUtilProvider, getLoanByIdDbUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferFragment instance) {
    // The eight base values are written first, then the five fragment fields in the order they are
    // declared. A get() that throws is not caught here, so fields written earlier stay set and
    // later ones stay null.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMDimenUtil(instance, mDimenUtilProvider.get());
    // This calls get() on its own provider instead of reusing the value already handed to
    // BaseFragment_MembersInjector.injectPrefs.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
    injectGetLoanByIdDbUseCase(instance, getLoanByIdDbUseCaseProvider.get());
  }

  public static void injectMEventBus(TransferFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMDimenUtil(TransferFragment instance, DimenUtil mDimenUtil) {
    instance.mDimenUtil = mDimenUtil;
  }

  public static void injectMPrefs(TransferFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMTextUtil(TransferFragment instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }

  /**
   * The field is assigned directly, so getLoanByIdDbUseCase must not be private. A null instance
   * throws NullPointerException here, as it does in the other static inject methods of this class.
   */
  public static void injectGetLoanByIdDbUseCase(TransferFragment instance,
      GetLoanByIdDbUseCase getLoanByIdDbUseCase) {
    instance.getLoanByIdDbUseCase = getLoanByIdDbUseCase;
  }
}
