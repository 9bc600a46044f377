/*
 * Sets three injectable fields of an existing HomeExpandableListGenerator from Providers captured
 * at construction: a ResUtil, a PrefsUtil and a Prefs. Each injectMembers call resolves every
 * Provider once and hands the value to a static setter, which assigns the matching field directly,
 * so those fields must be reachable from this package.
 */
package com.dravilor.mobile.screen.home;

import com.dravilor.mobile.util.ResUtil;
import com.aldavik.shared_pref.api.Prefs;
import com.aldavik.shared_pref.impl.PrefsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeExpandableListGenerator_MembersInjector implements MembersInjector<HomeExpandableListGenerator> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<PrefsUtil> prefUtilProvider;

  private final Provider<Prefs> prefsProvider;

  public HomeExpandableListGenerator_MembersInjector(Provider<ResUtil> resUtilProvider,
      Provider<PrefsUtil> prefUtilProvider, Provider<Prefs> prefsProvider) {
    this.resUtilProvider = resUtilProvider;
    this.prefUtilProvider = prefUtilProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HomeExpandableListGenerator> create(
      Provider<ResUtil> resUtilProvider, Provider<PrefsUtil> prefUtilProvider,
      Provider<Prefs> prefsProvider) {
    return new HomeExpandableListGenerator_MembersInjector(resUtilProvider, prefUtilProvider, prefsProvider);
  }

  @Override
  public void injectMembers(HomeExpandableListGenerator instance) {
    // No setter reads another field, so the order of these three assignments does not change the
    // result. A Provider that throws leaves the fields after it unset.
    injectResUtil(instance, resUtilProvider.get());
    injectPrefUtil(instance, prefUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectResUtil(HomeExpandableListGenerator instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectPrefUtil(HomeExpandableListGenerator instance, PrefsUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }

  public static void injectPrefs(HomeExpandableListGenerator instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
