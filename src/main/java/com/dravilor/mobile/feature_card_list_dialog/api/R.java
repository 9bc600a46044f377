package com.dravilor.mobile.feature_card_list_dialog.api;

public final class R {
    private R() {
    }
}
