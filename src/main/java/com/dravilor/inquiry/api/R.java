package com.dravilor.inquiry.api;

public final class R {
    private R() {
    }
}
