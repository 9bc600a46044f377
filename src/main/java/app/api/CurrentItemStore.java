/*
 * Declares a store of LocationDto entries with one selectable current entry.
 */
package app.api;

import app.settings.LocationDto;

import java.util.List;

public interface CurrentItemStore {
    List<LocationDto> getAll();

    LocationDto getCurrent();

    boolean isEmpty();

    void setCurrent(LocationDto locationDto);
}
