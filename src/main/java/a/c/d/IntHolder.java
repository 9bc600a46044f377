/*
 * Mutable box for one int, read and written through value.
 */
package a.c.d;

public final class IntHolder {
    public int value;
}
