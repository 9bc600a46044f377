/*
 * One SecureRandom is shared through INSTANCE; getRandomByteArray fills a new array of the given
 * size and wraps it as CardExpiry, and a negative size throws NegativeArraySizeException.
 */
package com.valbelix.cbp.utils.crypto;

import app.remote.management.CardExpiry;

import java.security.SecureRandom;

/** Fresh random values for session keys. */
public final class RandomBytes {
    public static final RandomBytes INSTANCE = new RandomBytes();

    private final SecureRandom random = new SecureRandom();

    private RandomBytes() {
    }

    public CardExpiry getRandomByteArray(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return CardExpiry.fromBytes(bytes);
    }
}
