package app.remote.management;

import com.valbelix.hce.sec.HCEAPISecurity;
import com.quatalin.hce.internal.callback.EmptyCallback;

/**
 * Stand-in for the card-payments SDK's wallet service (outside code no registry serves). It keeps
 * the registered manager; wallet creation needs the SDK's server and is refused.
 */
public class HceWalletService {
    private HCEAPISecurity manager;

    public void register(HCEAPISecurity manager) {
        this.manager = manager;
    }

    public void create(String pushToken, String customerId, CardSession session, String firstName, String lastName,
                       String phone, String applicationId, String appName, String clientCode, String clientSecret,
                       String sdkVersion, String deviceModel, EmptyCallback callback) {
        throw new UnsupportedOperationException("Wallet service of the card-payments SDK is not available");
    }
}
