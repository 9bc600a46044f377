package com.dravilor.mobile.domain;

public final class R {

    /**
     * This class should not be instantiated.
     */
    private R() {}
}
