package com.dravilor.qrscan.api;

public final class R {
    private R() {
    }
}
