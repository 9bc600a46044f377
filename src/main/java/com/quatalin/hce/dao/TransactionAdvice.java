package com.quatalin.hce.dao;

/** What the wallet is advised to do with a transaction. */
public enum TransactionAdvice {
    PROCEED,
    TRY_AGAIN,
    DECLINE
}
