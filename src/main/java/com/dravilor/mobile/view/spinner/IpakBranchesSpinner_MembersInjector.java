/*
 * Sets five dependencies on an IpakBranchesSpinner. DimenUtil and ResUtil go through the static
 * setters of IpakSpinner_MembersInjector, so the spinner is passed where an IpakSpinner is
 * expected and those two fields belong to that type. The info use case, loans use case and
 * scheduler provider are set by this class's own setters. injectMembers reads each provider once
 * per call, in the order the fields are listed, and writes each value straight into its field.
 */
package com.dravilor.mobile.view.spinner;

import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakBranchesSpinner_MembersInjector
    implements MembersInjector<IpakBranchesSpinner> {
  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<InfoUseCase> infoUseCaseProvider;

  private final Provider<LoansUseCase> loansUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public IpakBranchesSpinner_MembersInjector(
      Provider<DimenUtil> dimenUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<InfoUseCase> infoUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dimenUtilProvider = dimenUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.loansUseCaseProvider = loansUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that returns a new injector holding the same five providers; it does no other
   * work.
   */
  public static MembersInjector<IpakBranchesSpinner> create(
      Provider<DimenUtil> dimenUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<InfoUseCase> infoUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new IpakBranchesSpinner_MembersInjector(
        dimenUtilProvider,
        resUtilProvider,
        infoUseCaseProvider,
        loansUseCaseProvider,
        schedulerProvider);
  }

  /**
   * The two IpakSpinner fields are filled before the spinner's own three; a failing get leaves
   * every later field unset.
   */
  @Override
  public void injectMembers(IpakBranchesSpinner instance) {
    IpakSpinner_MembersInjector.injectDimenUtil(instance, dimenUtilProvider.get());
    IpakSpinner_MembersInjector.injectResUtil(instance, resUtilProvider.get());
    injectInfoUseCase(instance, infoUseCaseProvider.get());
    injectLoansUseCase(instance, loansUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without going through the providers.
   */
  public static void injectInfoUseCase(IpakBranchesSpinner instance, InfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }

  public static void injectLoansUseCase(IpakBranchesSpinner instance, LoansUseCase loansUseCase) {
    instance.loansUseCase = loansUseCase;
  }

  public static void injectSchedulerProvider(
      IpakBranchesSpinner instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
