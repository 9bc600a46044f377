package com.quatalin.hce.dao;

/** Why a transaction is to be tried again (the code names no reason yet). */
public enum TransactionRepeatReason {
}
