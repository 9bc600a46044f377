package com.quatalin.hce.dao;

/** How a finished contactless transaction ended. */
public enum CompletedTransactionOutcome {
    AUTHORIZE_ONLINE,
    DECLINE_BY_CARD,
    DECLINE_BY_TERMINAL,
    WALLET_ACTION_REQUIRED
}
