package com.dravilor.tokenstorage.impl;

public final class R {

    private R() {
        // no-op
    }
}
