package app.remote.management;

import com.quatalin.hce.internal.remote.management.tasks.NoOpRemoteTask;
import com.quatalin.hce.internal.remote.management.tasks.RemoteTask;

/**
 * Tasks for token status changes (DESTKNSTATUS). Card status lives with the card network, so the
 * change is acknowledged with a proof and the cards are reloaded when the session ends.
 */
public class StatusTaskFactory {
    private final WalletLogger logger;

    public StatusTaskFactory(WalletLogger logger) {
        this.logger = logger;
    }

    public RemoteTask create(StatusData statusData) {
        logger.debug("Status %s for token %s", statusData.status, statusData.provisionTokenReference);
        return new NoOpRemoteTask(logger);
    }
}
