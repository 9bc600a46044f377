package com.dravilor.network;

public final class R {
    private R() {
    }
}
