/*
 * Fills the dependency fields of an OtherPresenter through the Dagger MembersInjector contract. It
 * holds one Provider per dependency, and on each injectMembers call it takes a value from each one
 * and writes it into the presenter. The LocalDataSource goes through
 * BasePresenter_MembersInjector, and the other five go through this class's static setters. Those
 * setters can also be called on their own to set a single field without building an injector.
 */
package com.dravilor.mobile.screen.other.other;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherPresenter_MembersInjector implements MembersInjector<OtherPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<CommunicationUseCase> communicationUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TermsUtil> termsUtilProvider;

  private final Provider<RoomDataBase> roomDataBaseProvider;

  /**
   * Only stores the six providers and calls none of them, so no dependency is obtained until
   * injectMembers runs.
   */
  public OtherPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefsProvider,
      Provider<TermsUtil> termsUtilProvider, Provider<RoomDataBase> roomDataBaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.communicationUseCaseProvider = communicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
    this.termsUtilProvider = termsUtilProvider;
    this.roomDataBaseProvider = roomDataBaseProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OtherPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefsProvider,
      Provider<TermsUtil> termsUtilProvider, Provider<RoomDataBase> roomDataBaseProvider) {
    return new OtherPresenter_MembersInjector(localDataSourceProvider,
        communicationUseCaseProvider, schedulerProvider, prefsProvider, termsUtilProvider,
        roomDataBaseProvider);
  }

  /**
   * Every call asks each provider again, so whether two presenters share an instance depends on
   * how each provider is bound. Fields are written in the order shown, and if any get() throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(OtherPresenter instance) {
    // LocalDataSource is a field of the presenter's base type, so the base injector assigns it
    // instead of a setter here.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectCommunicationUseCase(instance, communicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectTermsUtil(instance, termsUtilProvider.get());
    injectRoomDataBase(instance, roomDataBaseProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the presenter's field is visible from
   * this package.
   */
  public static void injectCommunicationUseCase(OtherPresenter instance,
      CommunicationUseCase communicationUseCase) {
    instance.communicationUseCase = communicationUseCase;
  }

  public static void injectSchedulerProvider(OtherPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPrefs(OtherPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectTermsUtil(OtherPresenter instance, TermsUtil termsUtil) {
    instance.termsUtil = termsUtil;
  }

  public static void injectRoomDataBase(OtherPresenter instance, RoomDataBase roomDataBase) {
    instance.roomDataBase = roomDataBase;
  }
}
