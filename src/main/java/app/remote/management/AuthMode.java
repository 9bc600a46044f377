/*
 * Enumerates two authentication modes, AUTHORIZE and AUTHENTICATE, plus an UNKNOWN fallback.
 */
package app.remote.management;

public enum AuthMode {
  AUTHORIZE, AUTHENTICATE, UNKNOWN
}
