/*
 * Builds InstallationSourceReporterImpl, a concrete class rather than an interface, from four
 * collaborators: an AnalyticsManager, an InstallationSourceDetector, Prefs and a
 * NetworkStatusTracker. Each one is held as a provider, resolved only inside get(), and passed by
 * position to UtilModule.provideInstallationSourceReporter. The constructor and create just store
 * references, so no collaborator is built until a reporter is requested.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.api.NetworkStatusTracker;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.installation_source.api.InstallationSourceDetector;
import com.aldavik.installation_source.impl.InstallationSourceReporterImpl;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideInstallationSourceReporterFactory implements Factory<InstallationSourceReporterImpl> {
  private final UtilModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<InstallationSourceDetector> installationSourceDetectorProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  public UtilModule_ProvideInstallationSourceReporterFactory(UtilModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstallationSourceDetector> installationSourceDetectorProvider,
      Provider<Prefs> prefsProvider, Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.installationSourceDetectorProvider = installationSourceDetectorProvider;
    this.prefsProvider = prefsProvider;
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
  }

  @Override
  public InstallationSourceReporterImpl get() {
    // Providers are queried left to right (analytics, detector, prefs, then network tracker),
    // matching the parameter order of provideInstallationSourceReporter. If one provider throws,
    // the later ones are never called and no reporter is made.
    return provideInstallationSourceReporter(module, analyticsManagerProvider.get(), installationSourceDetectorProvider.get(), prefsProvider.get(), networkStatusTrackerProvider.get());
  }

  public static UtilModule_ProvideInstallationSourceReporterFactory create(UtilModule module,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstallationSourceDetector> installationSourceDetectorProvider,
      Provider<Prefs> prefsProvider, Provider<NetworkStatusTracker> networkStatusTrackerProvider) {
    return new UtilModule_ProvideInstallationSourceReporterFactory(module, analyticsManagerProvider, installationSourceDetectorProvider, prefsProvider, networkStatusTrackerProvider);
  }

  public static InstallationSourceReporterImpl provideInstallationSourceReporter(UtilModule instance,
      AnalyticsManager analyticsManager, InstallationSourceDetector installationSourceDetector,
      Prefs prefs, NetworkStatusTracker networkStatusTracker) {
    // The checkNotNullFromProvides guard turns a null reporter from the module into a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationSourceReporter(analyticsManager, installationSourceDetector, prefs, networkStatusTracker));
  }
}
