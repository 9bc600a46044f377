/*
 * Maps card status codes to status names in a lookup table that is filled once, at construction.
 */
package com.dravilor.mobile.util

/**
 * Keys are decimal strings from "0" to "21", so a numeric code must be turned into a String before
 * lookup. Any other key gives null from get. The map stays mutable after init.
 */
class UzcardState : HashMap<String, String>() {
    init {
        put("0", "VALID_CARD")
        put("1", "CALL_ISSUER")
        put("2", "WARM_CARD")
        put("3", "DO_NOT_HONOR")
        put("4", "HONOR_WITH_ID")
        put("5", "NOT_PERMITTED")
        put("6", "LOST_CARD_CAPTURE")
        put("7", "STOLEN_CARD_CAPTURE")
        put("8", "CALL_SECURITY_CAPTURE")
        put("9", "INVALID_CARD_CAPTURE")
        put("10", "PICK_UP_CARD_SPECIAL_CONDITION")
        put("11", "CALL_ACQUIRER_SECURITY")
        put("12", "TEMPORARY_BLOCKED_BY_USER")
        put("13", "PIN_ATTEMPTS_EXCEEDED")
        put("14", "FORCED_PIN_CHANGE")
        put("15", "CREDIT_DEBTS")
        put("16", "UNKNOWN")
        put("17", "PIN_ACTIVATION")
        put("18", "INSTANT_CARD_PERSONIFICATION_WAITING")
        put("19", "FRAUD_PREVENTION")
        put("20", "PERMANENT_BLOCKED_BY_CLIENT")
        put("21", "TEMPORARY_BLOCKED_BY_CLIENT")
    }
}
