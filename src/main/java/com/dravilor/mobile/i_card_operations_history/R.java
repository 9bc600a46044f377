package com.dravilor.mobile.i_card_operations_history;

public final class R {
    private R() {
    }
}
