package app.remote.management;

import com.quatalin.hce.dao.CardNetwork;

/** The integers the cards table stores for networks and provisioning statuses. */
final class EnumMapper {
    private EnumMapper() {
    }

    static int toInt(CardNetwork network) {
        return network.ordinal();
    }

    static CardNetwork toNetwork(int value) {
        return CardNetwork.values()[value];
    }

    static int toInt(ProvisionStatus status) {
        return status.ordinal();
    }
}
