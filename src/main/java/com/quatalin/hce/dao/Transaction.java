package com.quatalin.hce.dao;

/** A contactless transaction that asks for the holder's consent. */
public class Transaction {
    private final long amount;

    public Transaction(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }
}
