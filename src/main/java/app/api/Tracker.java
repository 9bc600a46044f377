/*
 * Declares a startable location source publishing LocationDto events and LocationProviderState
 * changes as hot SharedFlows.
 */
package app.api;

import app.settings.LocationDto;
import app.settings.LocationProviderState;

import kotlinx.coroutines.flow.SharedFlow;

public interface Tracker {
    SharedFlow<LocationDto> getEvents();

    SharedFlow<LocationProviderState> getStates();

    boolean isRunning();

    void start();

    void stop();
}
