/*
 * Declares a suspending lookup that turns a FetchLocationConfig into one LocationDto.
 */
package app.api;

import app.settings.FetchLocationConfig;
import app.settings.LocationDto;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(FetchLocationConfig config, Continuation<? super LocationDto> continuation);
}
