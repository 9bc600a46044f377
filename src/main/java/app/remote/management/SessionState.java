package app.remote.management;

/**
 * One remote-management session: the last CMS-to-MPA counter seen, the MPA-to-CMS counter of the
 * proofs sent, and the service message being handled.
 */
public final class SessionState {
    private int counter;
    private int mpaToCmsCounter;
    private ServiceMessage serviceMessage;

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public ServiceMessage getServiceMessage() {
        return serviceMessage;
    }

    public void setServiceMessage(ServiceMessage serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    /** Moves to the next proof's counter. */
    public void advance() {
        mpaToCmsCounter++;
    }

    public int getMpaToCmsCounter() {
        return mpaToCmsCounter;
    }

    /** Drops the message of the ended session. */
    public void close() {
        serviceMessage = null;
    }
}
