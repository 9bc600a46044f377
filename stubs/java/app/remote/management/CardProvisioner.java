package app.remote.management;

import com.quatalin.hce.dao.CardNetwork;

/**
 * Stand-in for the card-payments SDK's card provisioner (outside code no registry serves).
 * Provisioning needs the SDK's token service and is refused.
 */
public class CardProvisioner {
    public void provision(String tokenizationUrl, String jweStep, String jweSignature, String reqId, String cardAlias,
                          String refId, String refVer, CardNetwork cardNetwork) {
        throw new UnsupportedOperationException("Card provisioning of the card-payments SDK is not available");
    }
}
