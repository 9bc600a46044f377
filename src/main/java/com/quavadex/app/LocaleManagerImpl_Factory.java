/*
 * Dagger Factory for LocaleManagerImpl. It holds only the LocalePrefUtil provider; get() calls
 * that provider again each time and passes the result to newInstance, so every get() constructs a
 * new LocaleManagerImpl.
 */
package com.quavadex.app;

import com.aldavik.app.LocalePrefUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocaleManagerImpl_Factory implements Factory<LocaleManagerImpl> {
  private final Provider<LocalePrefUtil> localPrefUtilProvider;

  public LocaleManagerImpl_Factory(Provider<LocalePrefUtil> localPrefUtilProvider) {
    this.localPrefUtilProvider = localPrefUtilProvider;
  }

  @Override
  public LocaleManagerImpl get() {
    return newInstance(localPrefUtilProvider.get());
  }

  public static LocaleManagerImpl_Factory create(Provider<LocalePrefUtil> localPrefUtilProvider) {
    return new LocaleManagerImpl_Factory(localPrefUtilProvider);
  }

  /**
   * Builds from a dependency already in hand, without any provider.
   */
  public static LocaleManagerImpl newInstance(LocalePrefUtil localPrefUtil) {
    return new LocaleManagerImpl(localPrefUtil);
  }
}
