/*
 * Builds MainWidgetSettingViewModel instances from three providers: a main-screen config use case,
 * a user config use case and a resource helper. get() takes one value from each provider and
 * passes them to newInstance, which calls the view model's constructor. As a result, each get()
 * call yields a new view model instance.
 */
package com.dravilor.mobile.screen.other.settingMainWidget;

import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCase;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainWidgetSettingViewModel_Factory implements Factory<MainWidgetSettingViewModel> {
  private final Provider<GetMainScreenConfigsUseCase> getMainScreenConfigsUseCaseProvider;

  private final Provider<UserConfigUseCase> userConfigUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  public MainWidgetSettingViewModel_Factory(
      Provider<GetMainScreenConfigsUseCase> getMainScreenConfigsUseCaseProvider,
      Provider<UserConfigUseCase> userConfigUseCaseProvider, Provider<ResUtil> resUtilProvider) {
    this.getMainScreenConfigsUseCaseProvider = getMainScreenConfigsUseCaseProvider;
    this.userConfigUseCaseProvider = userConfigUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public MainWidgetSettingViewModel get() {
    return newInstance(getMainScreenConfigsUseCaseProvider.get(), userConfigUseCaseProvider.get(), resUtilProvider.get());
  }

  public static MainWidgetSettingViewModel_Factory create(
      Provider<GetMainScreenConfigsUseCase> getMainScreenConfigsUseCaseProvider,
      Provider<UserConfigUseCase> userConfigUseCaseProvider, Provider<ResUtil> resUtilProvider) {
    return new MainWidgetSettingViewModel_Factory(getMainScreenConfigsUseCaseProvider, userConfigUseCaseProvider, resUtilProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without using any provider. The
   * arguments are passed unchanged, in the same order, to the constructor.
   */
  public static MainWidgetSettingViewModel newInstance(
      GetMainScreenConfigsUseCase getMainScreenConfigsUseCase,
      UserConfigUseCase userConfigUseCase, ResUtil resUtil) {
    return new MainWidgetSettingViewModel(getMainScreenConfigsUseCase, userConfigUseCase, resUtil);
  }
}
