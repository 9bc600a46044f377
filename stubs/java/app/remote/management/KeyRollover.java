package app.remote.management;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;

/**
 * Stand-in for the card-payments SDK's key rollover (outside code no registry serves): no key
 * rollover runs in this build, so the wallet is never held for one.
 */
public class KeyRollover implements KeyRolloverWrapper {
    @Override
    public boolean isSuspended() {
        return false;
    }
}
