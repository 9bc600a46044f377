/*
 * Fills the dependency fields of a CardIssueFragment through the Dagger MembersInjector contract.
 * The constructor, or the static create factory, stores one Provider per dependency. injectMembers
 * then calls get on each one and writes the result into the fragment. The eight dependencies that
 * belong to the base fragment are handed to BaseFragment_MembersInjector first. The six
 * fragment-specific ones are then written by the static inject methods below, which can also be
 * called directly to set one field at a time.
 */
package com.dravilor.mobile.screen.other.cardissue;

import com.callatia.file.api.FileUtils;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only final providers and no per-fragment state. One injector instance can therefore
 * populate any number of fragments, and each injectMembers call pulls fresh results from the same
 * providers.
 */
public final class CardIssueFragment_MembersInjector implements MembersInjector<CardIssueFragment> {
  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  private final Provider<DimenUtil> mDimenUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * The field is named schedulerProvider, but its type is Provider<SchedulerProvider>; calling get
   * on it yields the SchedulerProvider object that is injected.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Parameter order differs from the field declaration order, and create and every caller must
   * follow it. Every parameter has a distinct Provider type, so an argument in the wrong slot
   * fails to compile instead of wiring the wrong field.
   */
  public CardIssueFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<DimenUtil> mDimenUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<EventBus> eventBusProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<FileUtils> fileUtilsProvider) {
    // No provider is null-checked here; a null provider is stored as given and fails with a
    // NullPointerException only when injectMembers calls get on it.
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.mDimenUtilProvider = mDimenUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, forwarding the same fourteen providers in the
   * same order.
   */
  public static MembersInjector<CardIssueFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<DimenUtil> mDimenUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<EventBus> eventBusProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new CardIssueFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, permissionCheckerProvider, mDimenUtilProvider, textUtilProvider, eventBusProvider, imageUtilProvider, fileUtilsProvider);
  }

  @Override
  public void injectMembers(CardIssueFragment instance) {
    // Base-class fields are set before the fragment's own. Each get runs at this moment, so the
    // field holds whatever the provider returns now. If one get throws, the fields assigned before
    // it stay set and the later ones keep their previous values.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The remaining six values go straight into fields declared on CardIssueFragment, through the
    // static helpers below.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectMDimenUtil(instance, mDimenUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  /**
   * The field is written directly, so CardIssueFragment must declare permissionChecker with at
   * least package access in this package; a private field would not compile. The value is not
   * checked, so a null from the provider is stored as is.
   */
  public static void injectPermissionChecker(CardIssueFragment instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  /**
   * Same pattern as injectPermissionChecker: a plain field write with no check, replacing any
   * value the field already held.
   */
  public static void injectMDimenUtil(CardIssueFragment instance, DimenUtil mDimenUtil) {
    instance.mDimenUtil = mDimenUtil;
  }

  public static void injectTextUtil(CardIssueFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectEventBus(CardIssueFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectImageUtil(CardIssueFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  /**
   * Last step of injectMembers. Once it returns normally, all fourteen fields hold their
   * providers' values: eight on the base fragment and six on this fragment.
   */
  public static void injectFileUtils(CardIssueFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
