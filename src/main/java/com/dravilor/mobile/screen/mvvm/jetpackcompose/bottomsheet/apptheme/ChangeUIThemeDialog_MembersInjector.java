/*
 * Fills the Prefs field of a ChangeUIThemeDialog from a Provider, so the dialog gets its
 * preferences object by field assignment rather than through its constructor.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme;

import com.dravilor.mobile.domain.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUIThemeDialog_MembersInjector implements MembersInjector<ChangeUIThemeDialog> {
  private final Provider<Prefs> prefsProvider;

  public ChangeUIThemeDialog_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ChangeUIThemeDialog> create(Provider<Prefs> prefsProvider) {
    return new ChangeUIThemeDialog_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ChangeUIThemeDialog instance) {
    // Each injection asks the provider again, so the provider alone decides whether several
    // dialogs share one Prefs object.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(ChangeUIThemeDialog instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
