package com.dravilor.sessionmanager.api;

public final class R {

    private R() {
        // no-op
    }
}
