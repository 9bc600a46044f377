package com.dravilor.mobile.api;

public final class R {
    private R() {
    }
}
