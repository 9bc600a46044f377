package com.dravilor.onboarding.api;

public final class R {

    private R() {
        //Not called
    }
}
