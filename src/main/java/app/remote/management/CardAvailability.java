/*
 * Declares two yes/no checks: whether something is enabled and whether it is available.
 */
package app.remote.management;

public interface CardAvailability {

  boolean isEnabled();

  boolean isAvailable();
}
