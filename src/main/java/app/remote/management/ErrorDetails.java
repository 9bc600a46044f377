/*
 * Read-only view of an error: its numeric code, message text and underlying exception.
 */
package app.remote.management;

public interface ErrorDetails {
  int getCode();
  String getMessage();
  Exception getCause();
}
