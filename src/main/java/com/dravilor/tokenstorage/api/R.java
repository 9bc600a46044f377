package com.dravilor.tokenstorage.api;

public final class R {

    private R() {
        // no-op
    }
}
