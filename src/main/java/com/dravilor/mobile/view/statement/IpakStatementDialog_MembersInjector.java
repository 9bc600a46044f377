/*
 * Fills the dependency fields of an IpakStatementDialog through Dagger's MembersInjector
 * interface. The constructor or the static create method stores nine Provider objects without
 * resolving them. Each call to injectMembers asks every provider for a value once and passes it to
 * the matching static inject method, which assigns it straight to a field of the dialog. Because
 * of this, the dialog's fields hold nothing until injectMembers has run on that instance.
 */
package com.dravilor.mobile.view.statement;

import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCase;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakStatementDialog_MembersInjector implements MembersInjector<IpakStatementDialog> {
  /**
   * Each provider is only stored here; get() is deferred to injectMembers, so whether repeated
   * injections share one instance or receive fresh ones depends on how the provider is bound, not
   * on this class.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider;

  private final Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider;

  /**
   * Keeps the nine providers in the order given; no null checks are made, so a null provider only
   * fails later, when injectMembers calls get() on it.
   */
  public IpakStatementDialog_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<TextUtil> textUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider,
      Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.textUtilProvider = textUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.getTransferDetailsAsPdfUseCaseProvider = getTransferDetailsAsPdfUseCaseProvider;
    this.getChequeAsPdfUseCaseProvider = getChequeAsPdfUseCaseProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<IpakStatementDialog> create(Provider<Prefs> prefsProvider,
      Provider<TextUtil> textUtilProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider,
      Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider) {
    return new IpakStatementDialog_MembersInjector(prefsProvider, textUtilProvider, imageUtilProvider, commonUseCaseProvider, schedulerProvider, dateTimeUtilProvider, resUtilProvider, getTransferDetailsAsPdfUseCaseProvider, getChequeAsPdfUseCaseProvider);
  }

  /**
   * Resolves each provider at call time and assigns the results in a fixed order, prefs first and
   * getChequeAsPdfUseCase last. Calling it again on the same dialog overwrites every field with
   * newly resolved values.
   */
  @Override
  public void injectMembers(IpakStatementDialog instance) {
    // If any get() call throws, the fields already assigned stay set and the remaining ones are
    // left untouched, so the dialog can end up partly injected.
    injectPrefs(instance, prefsProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectGetTransferDetailsAsPdfUseCase(instance, getTransferDetailsAsPdfUseCaseProvider.get());
    injectGetChequeAsPdfUseCase(instance, getChequeAsPdfUseCaseProvider.get());
  }

  /**
   * Each static inject method sets a single field and can be used on its own. This requires the
   * dialog's fields to be reachable from this package, so they cannot be private.
   */
  public static void injectPrefs(IpakStatementDialog instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectTextUtil(IpakStatementDialog instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectImageUtil(IpakStatementDialog instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  public static void injectCommonUseCase(IpakStatementDialog instance,
      CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  public static void injectSchedulerProvider(IpakStatementDialog instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDateTimeUtil(IpakStatementDialog instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectResUtil(IpakStatementDialog instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * The value is assigned as given, with no null check, so a provider that returns null leaves
   * this field null.
   */
  public static void injectGetTransferDetailsAsPdfUseCase(IpakStatementDialog instance,
      GetTransferDetailsAsPdfUseCase getTransferDetailsAsPdfUseCase) {
    instance.getTransferDetailsAsPdfUseCase = getTransferDetailsAsPdfUseCase;
  }

  public static void injectGetChequeAsPdfUseCase(IpakStatementDialog instance,
      GetChequeAsPdfUseCase getChequeAsPdfUseCase) {
    instance.getChequeAsPdfUseCase = getChequeAsPdfUseCase;
  }
}
