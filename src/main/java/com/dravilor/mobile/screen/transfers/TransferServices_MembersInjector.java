/*
 * Fills the prefs and idProvider fields of an existing TransferServices object. injectMembers()
 * takes one value from each provider and hands it to the matching static setter, which assigns the
 * field directly.
 */
package com.dravilor.mobile.screen.transfers;

import com.dravilor.mobile.util.IdProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferServices_MembersInjector implements MembersInjector<TransferServices> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<IdProvider> idProvider;

  public TransferServices_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<IdProvider> idProvider) {
    this.prefsProvider = prefsProvider;
    this.idProvider = idProvider;
  }

  public static MembersInjector<TransferServices> create(Provider<Prefs> prefsProvider,
      Provider<IdProvider> idProvider) {
    return new TransferServices_MembersInjector(prefsProvider, idProvider);
  }

  @Override
  public void injectMembers(TransferServices instance) {
    injectPrefs(instance, prefsProvider.get());
    injectIdProvider(instance, idProvider.get());
  }

  public static void injectPrefs(TransferServices instance, Prefs prefs) {
    // Because the field is assigned directly, it must stay reachable from this package; making it
    // private in TransferServices would stop this line from compiling.
    instance.prefs = prefs;
  }

  public static void injectIdProvider(TransferServices instance, IdProvider idProvider) {
    instance.idProvider = idProvider;
  }
}
