/*
 * Supplies SessionDataCleanerImpl instances to Dagger by pulling the current set of LogoutCleaner
 * bindings from one provider and passing it to the constructor.
 */
package com.dravilor.mobile.session.cleaner;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SessionDataCleanerImpl_Factory implements Factory<SessionDataCleanerImpl> {
  private final Provider<Set<LogoutCleaner>> cleanersProvider;

  public SessionDataCleanerImpl_Factory(Provider<Set<LogoutCleaner>> cleanersProvider) {
    this.cleanersProvider = cleanersProvider;
  }

  @Override
  public SessionDataCleanerImpl get() {
    // The set is requested again on every get(), so each new cleaner receives whatever set the
    // provider returns at that moment, including an empty one.
    return newInstance(cleanersProvider.get());
  }

  public static SessionDataCleanerImpl_Factory create(
      Provider<Set<LogoutCleaner>> cleanersProvider) {
    return new SessionDataCleanerImpl_Factory(cleanersProvider);
  }

  public static SessionDataCleanerImpl newInstance(Set<LogoutCleaner> cleaners) {
    return new SessionDataCleanerImpl(cleaners);
  }
}
