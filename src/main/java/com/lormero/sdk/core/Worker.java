/*
 * Lifecycle contract for background components: run starts work, stop ends it, and setMode takes a
 * mask of the single-bit flags.
 */
package com.lormero.sdk.core;

public interface Worker {
    void setMode(int flagMask);
    void stop();
    void run();

    int FLAG_1 = 1;
    int FLAG_2 = 1<<1;
    int FLAG_4 = 1<<2;
    int FLAG_8 = 1<<3;
    int FLAG_16 = 1<<4;
    int FLAG_32 = 1<<5;
    int FLAG_64 = 1<<6;
    int FLAG_128 = 1<<7;
    int FLAG_256 = 1<<8;
    int FLAG_512 = 1<<9;
    int FLAG_1024 = 1<<10;
    int FLAG_2048 = 1<<11;
    int FLAG_2048_ALIAS = FLAG_2048;
    /**
     * Equals Integer.MAX_VALUE, every non-sign bit set.
     */
    int FLAG_ALL = 2147483647;
}
