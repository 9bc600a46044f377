/*
 * Plain mutable holder of two ints, blockWords and rounds, without behavior.
 */
package a.c.d;

public final class CipherConfig {
    public int blockWords;
    public int rounds;
}
