/*
 * Declares the banking service constants; each value's ordinal follows declaration order, so
 * inserting or reordering entries shifts every later ordinal.
 */
package com.dravilor.mobile.screen.home.constants

enum class BankingService {
    P2P_SERVICE,
    MONEY_SEND,
    KORONA_PAY,
    UNION_PAY_EXPRESS,
    WESTERN_UNION,
    CBQR,
    HUMO_PAY,
    ORDER_CARD,
    ADD_CARD,
    OPEN_VIRTUAL_CARD,
    GET_LOAN,
    OPEN_DEPOSTI,
    MY_ACCOUNTS,
    MY_WALLETS,
    OPEN_ACCOUNT,
    ORDER_INQUIRY,
    OUR_BRANCHES,
    CREDIT_CALCULATOR,
    MONITORING,
    VISA_DIRECT,
    ATTO_CARD
}
