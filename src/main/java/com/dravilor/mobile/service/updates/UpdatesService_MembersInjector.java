/*
 * Sets the auth use case and scheduler provider fields of an existing UpdatesService for Dagger's
 * members injection. injectMembers pulls one value from each stored Provider and passes it to a
 * static helper that writes the field. Until that runs, both fields keep whatever the service
 * itself gave them.
 */
package com.dravilor.mobile.service.updates;

import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatesService_MembersInjector implements MembersInjector<UpdatesService> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdatesService_MembersInjector(Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<UpdatesService> create(
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdatesService_MembersInjector(authUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(UpdatesService instance) {
    injectAuthUseCase(instance, authUseCaseProvider.get());
    // Runs after the auth field is assigned. If the auth provider throws, this line is never
    // reached and the scheduler field stays unset.
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectAuthUseCase(UpdatesService instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(UpdatesService instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
