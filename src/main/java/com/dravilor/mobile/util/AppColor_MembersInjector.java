/*
 * Supplies an AppColor that already exists with its prefs field from a Prefs provider. create
 * wraps the provider, and each injectMembers call pulls one Prefs value and passes it to
 * injectPrefs.
 */
package com.dravilor.mobile.util;

import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppColor_MembersInjector implements MembersInjector<AppColor> {
  private final Provider<Prefs> prefsProvider;

  public AppColor_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AppColor> create(Provider<Prefs> prefsProvider) {
    return new AppColor_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AppColor instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  // This assigns the field directly, so AppColor must keep prefs non-private and visible within
  // this package.
  public static void injectPrefs(AppColor instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
