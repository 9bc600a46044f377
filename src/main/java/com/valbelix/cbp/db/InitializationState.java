/*
 * Two-state enum stored as an integer, 0 or 1.
 */
package com.valbelix.cbp.db;

enum InitializationState {
    UNINITIALIZED(0),
    INITIALIZED(1);
    private final int value;

    InitializationState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any value other than 1, such as 2 or -1, maps to UNINITIALIZED.
     */
    public static InitializationState valueOf(int value) {
        if (value == 1) {
            return InitializationState.INITIALIZED;
        }
        return InitializationState.UNINITIALIZED;
    }
}
