package com.dravilor.mobile.impl;

public final class R {

    private R() {
    }
}
