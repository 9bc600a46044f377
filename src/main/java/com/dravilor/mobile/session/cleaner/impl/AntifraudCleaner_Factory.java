/*
 * Creates AntifraudCleaner objects for Dagger from two providers, an AntifraudManager and an
 * AntifraudTelecomManager. get() resolves both and forwards them to newInstance. The static
 * create() and newInstance() let callers build the factory or an instance directly, with or
 * without providers.
 */
package com.dravilor.mobile.session.cleaner.impl;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AntifraudCleaner_Factory implements Factory<AntifraudCleaner> {
  private final Provider<AntifraudManager> antifraudManagerProvider;

  private final Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider;

  public AntifraudCleaner_Factory(Provider<AntifraudManager> antifraudManagerProvider,
      Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider) {
    this.antifraudManagerProvider = antifraudManagerProvider;
    this.antifraudTelecomManagerProvider = antifraudTelecomManagerProvider;
  }

  @Override
  public AntifraudCleaner get() {
    // Java evaluates arguments left to right, so the AntifraudManager is resolved before the
    // telecom manager; if either provider throws, no cleaner is built.
    return newInstance(antifraudManagerProvider.get(), antifraudTelecomManagerProvider.get());
  }

  public static AntifraudCleaner_Factory create(
      Provider<AntifraudManager> antifraudManagerProvider,
      Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider) {
    return new AntifraudCleaner_Factory(antifraudManagerProvider, antifraudTelecomManagerProvider);
  }

  /**
   * Arguments are passed straight to the constructor in the same order, and no null checks are
   * made here.
   */
  public static AntifraudCleaner newInstance(AntifraudManager antifraudManager,
      AntifraudTelecomManager antifraudTelecomManager) {
    return new AntifraudCleaner(antifraudManager, antifraudTelecomManager);
  }
}
