package com.quatalin.hce.dao;

/** The card networks the wallet provisions cards of. */
public enum CardNetwork {
    DCBP
}
