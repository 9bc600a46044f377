package com.quatalin.hce.dao;

/** Why a contactless transaction was aborted (the code names no reason yet). */
public enum TransactionAbortReason {
}
