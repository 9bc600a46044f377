/*
 * Fills the prefUtil field of an already constructed HomeDefaultListGenerator with a PrefsUtil
 * taken from the stored Provider. injectMembers must run after construction and before the
 * generator relies on prefUtil.
 */
package com.dravilor.mobile.data.remote.config.domain;

import com.aldavik.shared_pref.impl.PrefsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDefaultListGenerator_MembersInjector implements MembersInjector<HomeDefaultListGenerator> {
  private final Provider<PrefsUtil> prefUtilProvider;

  public HomeDefaultListGenerator_MembersInjector(Provider<PrefsUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<HomeDefaultListGenerator> create(
      Provider<PrefsUtil> prefUtilProvider) {
    return new HomeDefaultListGenerator_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(HomeDefaultListGenerator instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(HomeDefaultListGenerator instance, PrefsUtil prefUtil) {
    // The field is assigned directly, so prefUtil cannot be private in HomeDefaultListGenerator.
    instance.prefUtil = prefUtil;
  }
}
