package com.quatalin.hce.listeners;

/** Why a card may not pay. */
public enum CardNotAllowedReason {
    CARD_NOT_SET
}
