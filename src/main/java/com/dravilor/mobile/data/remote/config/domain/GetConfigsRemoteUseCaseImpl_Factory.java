/*
 * Supplies GetConfigsRemoteUseCaseImpl objects to Dagger from seven dependencies: a remote config
 * source, the widget-settings and banking-service settings DB sources, a MyHome remote source, the
 * local user-config source, a HomeDefaultListGenerator and an Android Context. The constructor
 * stores one Provider per dependency. get() reads every Provider and forwards the values to
 * newInstance, whose parameter order mirrors the use case's constructor. create() offers the same
 * wiring as a static call.
 */
package com.dravilor.mobile.data.remote.config.domain;

import android.content.Context;

import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl;
import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource;
import com.dravilor.mobile.domain.usecase.config.ConfigsRemoteDataSource;
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource;
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigsRemoteUseCaseImpl_Factory implements Factory<GetConfigsRemoteUseCaseImpl> {
  private final Provider<ConfigsRemoteDataSource> configDataSourceProvider;

  private final Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider;

  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  /**
   * Unlike the other dependency fields, this one is typed by the concrete
   * UserConfigLocalDataSourceImpl class rather than an interface, so the graph needs a binding for
   * that exact class.
   */
  private final Provider<UserConfigLocalDataSourceImpl> userConfigLocalDataSourceProvider;

  private final Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider;

  private final Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider;

  /**
   * The Android Context is handed straight to the use case; which Context it is depends on how the
   * graph binds Context.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the seven Providers; none is read here, so building the factory does not create
   * any dependency.
   */
  public GetConfigsRemoteUseCaseImpl_Factory(
      Provider<ConfigsRemoteDataSource> configDataSourceProvider,
      Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider,
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<UserConfigLocalDataSourceImpl> userConfigLocalDataSourceProvider,
      Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider,
      Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider,
      Provider<Context> contextProvider) {
    this.configDataSourceProvider = configDataSourceProvider;
    this.mainScreenWidgetSettingsDbDataSourceProvider = mainScreenWidgetSettingsDbDataSourceProvider;
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
    this.userConfigLocalDataSourceProvider = userConfigLocalDataSourceProvider;
    this.bankingServiceSettingsDbDataSourceProvider = bankingServiceSettingsDbDataSourceProvider;
    this.homeDefaultListGeneratorProvider = homeDefaultListGeneratorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetConfigsRemoteUseCaseImpl get() {
    // Reads all seven Providers left to right on every call, so each call builds a new use case
    // from whatever the Providers return at that moment.
    return newInstance(configDataSourceProvider.get(), mainScreenWidgetSettingsDbDataSourceProvider.get(), myHomeRemoteDataSourceProvider.get(), userConfigLocalDataSourceProvider.get(), bankingServiceSettingsDbDataSourceProvider.get(), homeDefaultListGeneratorProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the Providers in the same order.
   */
  public static GetConfigsRemoteUseCaseImpl_Factory create(
      Provider<ConfigsRemoteDataSource> configDataSourceProvider,
      Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider,
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<UserConfigLocalDataSourceImpl> userConfigLocalDataSourceProvider,
      Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider,
      Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider,
      Provider<Context> contextProvider) {
    return new GetConfigsRemoteUseCaseImpl_Factory(configDataSourceProvider, mainScreenWidgetSettingsDbDataSourceProvider, myHomeRemoteDataSourceProvider, userConfigLocalDataSourceProvider, bankingServiceSettingsDbDataSourceProvider, homeDefaultListGeneratorProvider, contextProvider);
  }

  /**
   * Static constructor path for callers that already hold the dependencies; the Context comes
   * last, as in the use case's constructor.
   */
  public static GetConfigsRemoteUseCaseImpl newInstance(
      ConfigsRemoteDataSource configDataSource,
      MainScreenWidgetSettingsDbDataSource mainScreenWidgetSettingsDbDataSource,
      MyHomeRemoteDataSource myHomeRemoteDataSource,
      UserConfigLocalDataSourceImpl userConfigLocalDataSourceImpl,
      BankingServiceSettingsDbDataSource bankingServiceSettingsDbDataSource,
      HomeDefaultListGenerator homeDefaultListGenerator,
      Context context) {
    return new GetConfigsRemoteUseCaseImpl(configDataSource, mainScreenWidgetSettingsDbDataSource, myHomeRemoteDataSource, userConfigLocalDataSourceImpl, bankingServiceSettingsDbDataSource, homeDefaultListGenerator, context);
  }
}
