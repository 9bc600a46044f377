/*
 * Wires a LogoutPresenter with its base LocalDataSource and with the domain Prefs, AuthUseCase,
 * HCEUseCase and RoomDataBase it holds directly. The five providers are stored by the constructor
 * or create and read only in injectMembers. That method sets the base presenter's field through
 * BasePresenter_MembersInjector before the four fields declared on LogoutPresenter. Every value is
 * fetched from its provider on each injection, so whether the same RoomDataBase is shared is
 * decided by how the providers were built, not here.
 */
package com.dravilor.mobile.screen.auth.logout;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.usecase.hce.HCEUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<HCEUseCase> hceUseCaseProvider;

  private final Provider<RoomDataBase> roomDataBaseProvider;

  public LogoutPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<Prefs> prefsProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<HCEUseCase> hceUseCaseProvider, Provider<RoomDataBase> roomDataBaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.hceUseCaseProvider = hceUseCaseProvider;
    this.roomDataBaseProvider = roomDataBaseProvider;
  }

  public static MembersInjector<LogoutPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider, Provider<Prefs> prefsProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<HCEUseCase> hceUseCaseProvider,
      Provider<RoomDataBase> roomDataBaseProvider) {
    return new LogoutPresenter_MembersInjector(localDataSourceProvider, prefsProvider, authUseCaseProvider, hceUseCaseProvider, roomDataBaseProvider);
  }

  /**
   * The sequence matters when a provider fails: every later field in this list stays unassigned.
   * For example, a throwing HCEUseCase provider leaves roomDataBase unset, while the data source,
   * prefs and authUseCase are already written.
   */
  @Override
  public void injectMembers(LogoutPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectHceUseCase(instance, hceUseCaseProvider.get());
    injectRoomDataBase(instance, roomDataBaseProvider.get());
  }

  public static void injectPrefs(LogoutPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAuthUseCase(LogoutPresenter instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectHceUseCase(LogoutPresenter instance, HCEUseCase hceUseCase) {
    instance.hceUseCase = hceUseCase;
  }

  /**
   * Like the other setters here, this is a direct assignment with no validation, so a null
   * database reference is stored as given.
   */
  public static void injectRoomDataBase(LogoutPresenter instance, RoomDataBase roomDataBase) {
    instance.roomDataBase = roomDataBase;
  }
}
