package com.dravilor.pin_storage;

public final class R {
    private R() {}
}
