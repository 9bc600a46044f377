/*
 * WalletException fixed to the WRONG_STATE error code, taking only a message.
 */
package app.remote.management;

public class WrongStateException extends WalletException {
  public WrongStateException(String message) {
    super(message, ErrorCode.WRONG_STATE);
  }
}
