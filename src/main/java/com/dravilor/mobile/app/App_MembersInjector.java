/*
 * Fills the injectable fields of an App object after it has been constructed. It draws on eleven
 * providers: preferences, a migration service, session, locale, two antifraud managers, a feature
 * initializer, analytics, an installation source reporter, a network tracker wrapper and a link
 * manager. The graph creates the injector with create and then calls injectMembers, which takes
 * one value from each provider and writes it through a matching static setter. The static setters
 * can also be called one at a time to set a single field without resolving the others. They assign
 * fields directly, so App's fields cannot be private.
 */
package com.dravilor.mobile.app;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager;
import com.dravilor.mobile.di.feature.FeatureInitializer;
import com.dravilor.mobile.util.migration.FastAuthMigrationService;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.installation_source.api.InstallationSourceReporter;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Prefs> prefsProvider;

  /**
   * Holds the FastAuthMigrationService provider; the name follows the App field it fills,
   * pinMigrationService, not the type.
   */
  private final Provider<FastAuthMigrationService> pinMigrationServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<AntifraudManager> antiFraudManagerProvider;

  private final Provider<AntifraudTelecomManager> telecomAntifraudProvider;

  private final Provider<FeatureInitializer> featureInitializerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<InstallationSourceReporter> installationSourceReporterProvider;

  private final Provider<NetworkTrackerWrapper> networkTrackerWrapperProvider;

  private final Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public App_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<FastAuthMigrationService> pinMigrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<AntifraudTelecomManager> telecomAntifraudProvider,
      Provider<FeatureInitializer> featureInitializerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstallationSourceReporter> installationSourceReporterProvider,
      Provider<NetworkTrackerWrapper> networkTrackerWrapperProvider,
      Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.pinMigrationServiceProvider = pinMigrationServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.antiFraudManagerProvider = antiFraudManagerProvider;
    this.telecomAntifraudProvider = telecomAntifraudProvider;
    this.featureInitializerProvider = featureInitializerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.installationSourceReporterProvider = installationSourceReporterProvider;
    this.networkTrackerWrapperProvider = networkTrackerWrapperProvider;
    this.appsflyerLinkManagerProvider = appsflyerLinkManagerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<App> create(Provider<Prefs> prefsProvider,
      Provider<FastAuthMigrationService> pinMigrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<AntifraudTelecomManager> telecomAntifraudProvider,
      Provider<FeatureInitializer> featureInitializerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstallationSourceReporter> installationSourceReporterProvider,
      Provider<NetworkTrackerWrapper> networkTrackerWrapperProvider,
      Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider) {
    return new App_MembersInjector(prefsProvider, pinMigrationServiceProvider, sessionManagerProvider, localeManagerProvider, antiFraudManagerProvider, telecomAntifraudProvider, featureInitializerProvider, analyticsManagerProvider, installationSourceReporterProvider, networkTrackerWrapperProvider, appsflyerLinkManagerProvider);
  }

  /**
   * Each provider is called exactly once per call, from top to bottom. If one of them throws,
   * fields set before it keep their new values and later fields keep whatever they held. Calling
   * this twice on the same App replaces every field with fresh provider results.
   */
  @Override
  public void injectMembers(App instance) {
    injectPrefs(instance, prefsProvider.get());
    injectPinMigrationService(instance, pinMigrationServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectAntiFraudManager(instance, antiFraudManagerProvider.get());
    injectTelecomAntifraud(instance, telecomAntifraudProvider.get());
    injectFeatureInitializer(instance, featureInitializerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectInstallationSourceReporter(instance, installationSourceReporterProvider.get());
    injectNetworkTrackerWrapper(instance, networkTrackerWrapperProvider.get());
    injectAppsflyerLinkManager(instance, appsflyerLinkManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, and a second call simply overwrites the earlier
   * value.
   */
  public static void injectPrefs(App instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  /**
   * The parameter type is FastAuthMigrationService while the target field is named
   * pinMigrationService.
   */
  public static void injectPinMigrationService(App instance,
      FastAuthMigrationService pinMigrationService) {
    instance.pinMigrationService = pinMigrationService;
  }

  public static void injectSessionManager(App instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLocaleManager(App instance, IpakLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * App gets two separate antifraud fields: this general AntifraudManager and, below, the
   * AntifraudTelecomManager.
   */
  public static void injectAntiFraudManager(App instance, AntifraudManager antiFraudManager) {
    instance.antiFraudManager = antiFraudManager;
  }

  public static void injectTelecomAntifraud(App instance,
      AntifraudTelecomManager telecomAntifraud) {
    instance.telecomAntifraud = telecomAntifraud;
  }

  public static void injectFeatureInitializer(App instance,
      FeatureInitializer featureInitializer) {
    instance.featureInitializer = featureInitializer;
  }

  public static void injectAnalyticsManager(App instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectInstallationSourceReporter(App instance,
      InstallationSourceReporter installationSourceReporter) {
    instance.installationSourceReporter = installationSourceReporter;
  }

  public static void injectNetworkTrackerWrapper(App instance,
      NetworkTrackerWrapper networkTrackerWrapper) {
    instance.networkTrackerWrapper = networkTrackerWrapper;
  }

  public static void injectAppsflyerLinkManager(App instance,
      AppsflyerLinkManager appsflyerLinkManager) {
    // This is the last field written by injectMembers, so it is still unset if any earlier
    // provider fails.
    instance.appsflyerLinkManager = appsflyerLinkManager;
  }
}
