/*
 * Builds SplashViewModel instances for Dagger from four dependencies. get resolves every Provider
 * on each call and passes the values to newInstance, which calls the constructor; create only
 * wraps the Providers. Because newInstance is static and takes plain values, a caller that already
 * holds the dependencies can build the view model without any Provider.
 */
package com.dravilor.mobile.screen.auth.splash;

import com.dravilor.mobile.api.NetworkStatusTracker;
import com.dravilor.mobile.util.IntentUtil;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public SplashViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Prefs> prefsProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefsProvider = prefsProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call fetches all four Providers again and returns a new view model. The argument order
    // must match the SplashViewModel constructor: session manager, prefs, intent util, then
    // network tracker.
    return newInstance(sessionManagerProvider.get(), prefsProvider.get(), intentUtilProvider.get(), networkStatusTrackerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<Prefs> prefsProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    return new SplashViewModel_Factory(sessionManagerProvider, prefsProvider, intentUtilProvider, networkStatusTrackerProvider);
  }

  public static SplashViewModel newInstance(SessionManager sessionManager, Prefs prefs,
      IntentUtil intentUtil, NetworkStatusTracker networkStatusTracker) {
    return new SplashViewModel(sessionManager, prefs, intentUtil, networkStatusTracker);
  }
}
