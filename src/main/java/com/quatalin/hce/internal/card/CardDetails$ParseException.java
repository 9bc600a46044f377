package com.quatalin.hce.internal.card;

/** A card's details that could not be read (the card classes name it by its binary name). */
public class CardDetails$ParseException extends RuntimeException {
    public CardDetails$ParseException(String message) {
        super(message);
    }
}
