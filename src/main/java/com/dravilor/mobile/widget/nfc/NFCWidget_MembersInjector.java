/*
 * Fills the prefs and resUtil fields of an NFCWidget from two providers kept since construction,
 * so each injectMembers call asks both providers again. The static inject methods set one field
 * from a ready value, and injectMembers itself goes through them, prefs first.
 */
package com.dravilor.mobile.widget.nfc;

import com.dravilor.mobile.util.ResUtil;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NFCWidget_MembersInjector implements MembersInjector<NFCWidget> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ResUtil> resUtilProvider;

  public NFCWidget_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<ResUtil> resUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<NFCWidget> create(Provider<Prefs> prefsProvider,
      Provider<ResUtil> resUtilProvider) {
    return new NFCWidget_MembersInjector(prefsProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(NFCWidget instance) {
    // If prefsProvider.get() throws, neither field changes; with a null instance this get still
    // runs before the write fails.
    injectPrefs(instance, prefsProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  public static void injectPrefs(NFCWidget instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectResUtil(NFCWidget instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
