package app.remote.management;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.valbelix.hce.sec.interfaces.CardsNetworkObserverIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.card.CardNetworkBase;
import com.quatalin.hce.internal.remote.management.tasks.RemoteTask;

import java.util.EnumMap;
import java.util.Map;

/**
 * The wallet's card networks: each network's implementation registers itself when it is built, the
 * wallet finds it again by its CardNetwork, and initializes all of them in one go.
 */
public class NetworkManager implements CardsNetworkObserverIF {

    private final DeviceKeys deviceKeys;
    private final Map<CardNetwork, CardsNetworkAPIIF> networks = new EnumMap<>(CardNetwork.class);
    private volatile boolean initialized;

    public NetworkManager(DeviceKeys deviceKeys) {
        this.deviceKeys = deviceKeys;
    }

    public synchronized void register(CardsNetworkAPIIF network) {
        networks.put(network.network(), network);
    }

    /** null when no implementation of that network registered. */
    public synchronized CardsNetworkAPIIF api(CardNetwork network) {
        return networks.get(network);
    }

    /** The task of the first registered network that handles the service code; null when none does. */
    public synchronized RemoteTask create(ServiceCode code, ServiceMessage message) throws Exception {
        for (CardsNetworkAPIIF network : networks.values()) {
            if (network instanceof CardNetworkBase) {
                RemoteTask task = ((CardNetworkBase<?, ?>) network).createTask(code, message);
                if (task != null) {
                    return task;
                }
            }
        }
        return null;
    }

    /** Initializes every registered network that is not initialized yet. */
    public synchronized void initialize() {
        for (CardsNetworkAPIIF network : networks.values()) {
            if (network.isNotInitialized()) {
                network.initialize();
            }
        }
        initialized = true;
    }

    @Override
    public synchronized boolean isNotInitialized() {
        if (!initialized) {
            return true;
        }
        for (CardsNetworkAPIIF network : networks.values()) {
            if (network.isNotInitialized()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isWalletCreated() {
        return deviceKeys.getWalletId() != null;
    }

    /**
     * After the cards were deleted: the networks' state goes with them, so the next initialize()
     * loads them again from the emptied store. Does what reset() does.
     */
    public void clear() {
        initialized = false;
    }

    /** After the wallet was deleted: the next initialize() starts the networks over. */
    public void reset() {
        initialized = false;
    }
}
