package com.dravilor.jwt_models;

public final class R {
    private R() {
    }
}
