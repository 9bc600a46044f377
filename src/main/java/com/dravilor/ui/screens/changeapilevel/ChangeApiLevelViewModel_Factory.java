/*
 * Makes ChangeApiLevelViewModel objects from a Prefs provider. create wraps the provider, and get
 * asks it for a Prefs on every call and passes it to newInstance, which builds a new view model
 * each time.
 */
package com.dravilor.ui.screens.changeapilevel;

import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeApiLevelViewModel_Factory implements Factory<ChangeApiLevelViewModel> {
  private final Provider<Prefs> prefsProvider;

  public ChangeApiLevelViewModel_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChangeApiLevelViewModel get() {
    return newInstance(prefsProvider.get());
  }

  public static ChangeApiLevelViewModel_Factory create(Provider<Prefs> prefsProvider) {
    return new ChangeApiLevelViewModel_Factory(prefsProvider);
  }

  public static ChangeApiLevelViewModel newInstance(Prefs prefs) {
    return new ChangeApiLevelViewModel(prefs);
  }
}
