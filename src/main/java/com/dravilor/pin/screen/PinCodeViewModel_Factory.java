/*
 * Creates PinCodeViewModel instances for dependency injection from eleven providers: nine PIN and
 * biometrics use cases, an analytics manager and a preferences store. The constructor and create
 * only store the providers. Nothing is resolved until get, which calls every provider once in
 * declaration order and hands the results to newInstance. newInstance forwards them to the view
 * model constructor in the same positional order. The three parameter lists must therefore stay
 * aligned with that constructor.
 */
package com.dravilor.pin.screen;

import com.dravilor.featurepin.api.CheckBiometricsEnabledUseCase;
import com.dravilor.featurepin.api.CheckBiometricsRejectedUseCase;
import com.dravilor.featurepin.api.CheckPinUseCase;
import com.dravilor.featurepin.api.CleanPinUseCase;
import com.dravilor.featurepin.api.HasPinUseCase;
import com.dravilor.featurepin.api.ResetPinAttemptsUseCase;
import com.dravilor.featurepin.api.SavePinUseCase;
import com.dravilor.featurepin.api.SetBiometricsEnabledUseCase;
import com.dravilor.featurepin.api.SetBiometricsRejectedUseCase;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
    /**
     * The factory holds providers rather than their values. Each get therefore receives whatever
     * instance a provider returns at that moment, for example a new use case per view model if the
     * binding gives a new one each time.
     */
    private final Provider<SavePinUseCase> savePinUseCaseProvider;
    private final Provider<CheckPinUseCase> checkPinUseCaseProvider;
    private final Provider<CleanPinUseCase> cleanPinUseCaseProvider;
    private final Provider<CheckBiometricsEnabledUseCase> checkBiometricsEnabledUseCaseProvider;
    /**
     * The enabled and rejected biometric states each have a reader provider and a writer provider.
     * All four types differ, so swapping two of them in a parameter list fails to compile instead
     * of wiring the wrong use case.
     */
    private final Provider<SetBiometricsEnabledUseCase> setBiometricsEnabledUseCaseProvider;
    private final Provider<CheckBiometricsRejectedUseCase> checkBiometricsRejectedUseCaseProvider;
    private final Provider<SetBiometricsRejectedUseCase> setBiometricsRejectedUseCaseProvider;
    private final Provider<ResetPinAttemptsUseCase> resetPinAttemptsUseCaseProvider;
    private final Provider<HasPinUseCase> hasPinUseCaseProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<Prefs> prefsProvider;

    /**
     * Does no null checks. A null provider fails only later, with a NullPointerException on the
     * first get.
     */
    public PinCodeViewModel_Factory(
            Provider<SavePinUseCase> savePinUseCaseProvider,
            Provider<CheckPinUseCase> checkPinUseCaseProvider,
            Provider<CleanPinUseCase> cleanPinUseCaseProvider,
            Provider<CheckBiometricsEnabledUseCase> checkBiometricsEnabledUseCaseProvider,
            Provider<SetBiometricsEnabledUseCase> setBiometricsEnabledUseCaseProvider,
            Provider<CheckBiometricsRejectedUseCase> checkBiometricsRejectedUseCaseProvider,
            Provider<SetBiometricsRejectedUseCase> setBiometricsRejectedUseCaseProvider,
            Provider<ResetPinAttemptsUseCase> resetPinAttemptsUseCaseProvider,
            Provider<HasPinUseCase> hasPinUseCaseProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Prefs> prefsProvider
    ) {
        this.savePinUseCaseProvider = savePinUseCaseProvider;
        this.checkPinUseCaseProvider = checkPinUseCaseProvider;
        this.cleanPinUseCaseProvider = cleanPinUseCaseProvider;
        this.checkBiometricsEnabledUseCaseProvider = checkBiometricsEnabledUseCaseProvider;
        this.setBiometricsEnabledUseCaseProvider = setBiometricsEnabledUseCaseProvider;
        this.checkBiometricsRejectedUseCaseProvider = checkBiometricsRejectedUseCaseProvider;
        this.setBiometricsRejectedUseCaseProvider = setBiometricsRejectedUseCaseProvider;
        this.resetPinAttemptsUseCaseProvider = resetPinAttemptsUseCaseProvider;
        this.hasPinUseCaseProvider = hasPinUseCaseProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public PinCodeViewModel get() {
        // Java evaluates arguments left to right, so the providers run in exactly this listed
        // order. Any provider that has side effects when creating its value runs in this sequence.
        return newInstance(
                savePinUseCaseProvider.get(),
                checkPinUseCaseProvider.get(),
                cleanPinUseCaseProvider.get(),
                checkBiometricsEnabledUseCaseProvider.get(),
                setBiometricsEnabledUseCaseProvider.get(),
                checkBiometricsRejectedUseCaseProvider.get(),
                setBiometricsRejectedUseCaseProvider.get(),
                resetPinAttemptsUseCaseProvider.get(),
                hasPinUseCaseProvider.get(),
                analyticsManagerProvider.get(),
                prefsProvider.get()
        );
    }

    /**
     * Equivalent to calling the constructor with the same arguments. The providers are only stored
     * here and are first called in get.
     */
    public static PinCodeViewModel_Factory create(
            Provider<SavePinUseCase> savePinUseCaseProvider,
            Provider<CheckPinUseCase> checkPinUseCaseProvider,
            Provider<CleanPinUseCase> cleanPinUseCaseProvider,
            Provider<CheckBiometricsEnabledUseCase> checkBiometricsEnabledUseCaseProvider,
            Provider<SetBiometricsEnabledUseCase> setBiometricsEnabledUseCaseProvider,
            Provider<CheckBiometricsRejectedUseCase> checkBiometricsRejectedUseCaseProvider,
            Provider<SetBiometricsRejectedUseCase> setBiometricsRejectedUseCaseProvider,
            Provider<ResetPinAttemptsUseCase> resetPinAttemptsUseCaseProvider,
            Provider<HasPinUseCase> hasPinUseCaseProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<Prefs> prefsProvider
    ) {
        return new PinCodeViewModel_Factory(
                savePinUseCaseProvider,
                checkPinUseCaseProvider,
                cleanPinUseCaseProvider,
                checkBiometricsEnabledUseCaseProvider,
                setBiometricsEnabledUseCaseProvider,
                checkBiometricsRejectedUseCaseProvider,
                setBiometricsRejectedUseCaseProvider,
                resetPinAttemptsUseCaseProvider,
                hasPinUseCaseProvider,
                analyticsManagerProvider,
                prefsProvider
        );
    }

    /**
     * Takes already resolved dependencies. A caller holding the eleven objects can build the view
     * model without any providers. The arguments go to the constructor unchecked, so nulls pass
     * straight through.
     */
    public static PinCodeViewModel newInstance(
            SavePinUseCase savePinUseCase,
            CheckPinUseCase checkPinUseCase,
            CleanPinUseCase cleanPinUseCase,
            CheckBiometricsEnabledUseCase checkBiometricsEnabledUseCase,
            SetBiometricsEnabledUseCase setBiometricsEnabledUseCase,
            CheckBiometricsRejectedUseCase checkBiometricsRejectedUseCase,
            SetBiometricsRejectedUseCase setBiometricsRejectedUseCase,
            ResetPinAttemptsUseCase resetPinAttemptsUseCase,
            HasPinUseCase hasPinUseCase,
            AnalyticsManager analyticsManager,
            Prefs prefs
    ) {
        // Arguments are passed in the order they were received, matching the PinCodeViewModel
        // constructor's parameter order one to one.
        return new PinCodeViewModel(
                savePinUseCase,
                checkPinUseCase,
                cleanPinUseCase,
                checkBiometricsEnabledUseCase,
                setBiometricsEnabledUseCase,
                checkBiometricsRejectedUseCase,
                setBiometricsRejectedUseCase,
                resetPinAttemptsUseCase,
                hasPinUseCase,
                analyticsManager,
                prefs
        );
    }
}
