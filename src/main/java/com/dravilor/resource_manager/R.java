package com.dravilor.resource_manager;

public final class R {

    private R() {
        // no-op
    }
}
