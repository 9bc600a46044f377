package com.lormero.sdk;

/**
 * Stand-in for the SDK's hidden-value hasher: a lookup that finds nothing. compute answers 0 for
 * every value; it takes part in no decoding of the hidden string tables.
 */
public class Hasher {
    public static int compute(int value) {
        return 0;
    }
}
