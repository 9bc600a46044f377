package app.remote.management;

/**
 * Terminal Risk Management Data (tag 9F1D) that is not 8 bytes long.
 */
public class InvalidRiskDataException extends IllegalArgumentException {
    public InvalidRiskDataException(String message) {
        super(message);
    }
}
