/*
 * BaseException subtype whose error code is INTERNAL_ERROR unless a non-null code is passed.
 */
package app.remote.management;

public class InternalErrorException extends BaseException {

  public InternalErrorException(String message) {
    super(message, ErrorCode.INTERNAL_ERROR);
  }

  public InternalErrorException(String message, ErrorCode code) {
    super(message, code != null ? code : ErrorCode.INTERNAL_ERROR);
  }
}
