/*
 * Declares a controllable location source: it holds a LocationConfig, is started and stopped
 * explicitly, emits lists of LocationDto through a Flow, and changes accuracy through a suspending
 * call, as its Continuation parameter shows.
 */
package app.api;

import app.settings.LocationDto;

import com.lormero.sdk.capability.location.model.LocationAccuracy;
import com.lormero.sdk.capability.location.model.LocationConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface LocationTracker {
    void configure(LocationConfig locationConfig);

    LocationConfig getConfig();

    boolean isActive();

    Flow<List<LocationDto>> observeLocations();

    Object updateAccuracy(LocationAccuracy locationAccuracy, Continuation<? super Unit> continuation);

    void start();

    void stop();
}
