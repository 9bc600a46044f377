/*
 * Plain mutable holder for a single int count, without behavior.
 */
package a.c.d;

public final class Counter {
    public int count;
}
