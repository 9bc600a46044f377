package app.remote.management;

import com.quatalin.hce.internal.remote.management.tasks.NoOpRemoteTask;
import com.quatalin.hce.internal.remote.management.tasks.RemoteTask;

/**
 * Tasks for token key changes (DESTKNKEYCHANGE). The wallet keeps no token keys of its own: the
 * change is acknowledged with a proof and the cards are reloaded when the session ends.
 */
public class TaskProvider {
    private final WalletLogger logger;

    public TaskProvider(WalletLogger logger) {
        this.logger = logger;
    }

    public RemoteTask getKeyChangeTask(String provisionTokenReference) {
        logger.debug("Key change for token %s", provisionTokenReference);
        return new NoOpRemoteTask(logger);
    }
}
