package com.valbelix.cbp.utils;

import javax.inject.Inject;

/** Clock of the card store: the time stamps it writes. */
public class AppUtils {
    @Inject
    public AppUtils() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
