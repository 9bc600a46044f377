/*
 * Populates the six dependency fields of a CodeConfirmationPresenter through Dagger's
 * MembersInjector contract after the presenter has been constructed. The constructor or create
 * stores the providers unresolved, and injectMembers calls get() once on each during an injection.
 * The local data source and the error handler are set through BasePresenter_MembersInjector. Those
 * two go before the four presenter-specific fields, which use this class's static setters.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeConfirmationPresenter_MembersInjector implements MembersInjector<CodeConfirmationPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  private final Provider<AntifraudManager> antifraudManagerProvider;

  /**
   * Keeps the six providers without checking them. A null provider fails only once injectMembers
   * calls get() on it.
   */
  public CodeConfirmationPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TextUtil> mTextUtilProvider, Provider<AntifraudManager> antifraudManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.mTextUtilProvider = mTextUtilProvider;
    this.antifraudManagerProvider = antifraudManagerProvider;
  }

  public static MembersInjector<CodeConfirmationPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TextUtil> mTextUtilProvider, Provider<AntifraudManager> antifraudManagerProvider) {
    // Returns the injector as the MembersInjector interface. Argument order matches the
    // constructor, and the distinct generic types make a swap a compile error.
    return new CodeConfirmationPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, mTextUtilProvider, antifraudManagerProvider);
  }

  @Override
  public void injectMembers(CodeConfirmationPresenter instance) {
    // Base fields come first. If any get() throws, the fields already written stay set and later
    // ones such as antifraudManager remain as they were.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
    injectAntifraudManager(instance, antifraudManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so these fields cannot be private in the
   * presenter. Other code can use the setters to set a single dependency without this injector's
   * providers.
   */
  public static void injectAuthUseCase(CodeConfirmationPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(CodeConfirmationPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectMTextUtil(CodeConfirmationPresenter instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }

  public static void injectAntifraudManager(CodeConfirmationPresenter instance,
      AntifraudManager antifraudManager) {
    instance.antifraudManager = antifraudManager;
  }
}
