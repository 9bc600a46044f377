package com.quatalin.hce.dao;

/** The state of a card in the wallet, as CardDetails reports it. */
public enum CardStatus {
    CREATED,
    NOT_ACTIVATED,
    ACTIVATED,
    SUSPENDED,
    UNKNOWN
}
