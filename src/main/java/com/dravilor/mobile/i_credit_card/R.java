package com.dravilor.mobile.i_credit_card;

public final class R {
    private R() {
    }
}
