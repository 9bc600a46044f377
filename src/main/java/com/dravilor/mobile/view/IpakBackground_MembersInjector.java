/*
 * Dagger members injector for IpakBackground. It keeps a Provider of Prefs from the constructor or
 * create. injectMembers takes one Prefs from that provider per call and assigns it to the view's
 * prefs field through the static injectPrefs, which can also be called on its own.
 */
package com.dravilor.mobile.view;

import com.aldavik.shared_pref.api.Prefs;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IpakBackground_MembersInjector implements MembersInjector<IpakBackground> {
  private final Provider<Prefs> prefsProvider;

  public IpakBackground_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<IpakBackground> create(Provider<Prefs> prefsProvider) {
    return new IpakBackground_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(IpakBackground instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(IpakBackground instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
