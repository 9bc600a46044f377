package com.quatalin.hce.http;

import com.quatalin.hce.dao.DaoStringTransformer;
import com.quatalin.hce.internal.card.CardDetailsHelper;

import java.util.concurrent.TimeoutException;

public final class SynchronousHTTPCallback implements HTTPCallback {

    private final Object lock = new Object();
    private boolean waiting = true;
    private HTTPResponse response = null;
    private HTTPException exception = null;

    private void completed() {
        synchronized (lock) {
            waiting = false;
            try {
                lock.notifyAll();
            } catch (IllegalMonitorStateException exc) {
                int key;
                exception = new HTTPException(HTTPException.Reason.Unknown, exc.getClass().getName() + DaoStringTransformer.subSequence((key = DaoStringTransformer.subSequence()) * 5 % key != 0 ? CardDetailsHelper.endsWith(126, "") : "", -22) + exc.getMessage());
            }
        }
    }

    public HTTPResponse getResponse() throws HTTPException {
        synchronized (lock) {
            long deadline = System.nanoTime() + 120000000000L;
            while (waiting) {
                try {
                    long left = (deadline - System.nanoTime()) / 1000000L;
                    if (left <= 0L) {
                        throw new TimeoutException();
                    }
                    lock.wait(left);
                } catch (Exception exc) {
                    int key;
                    exception = new HTTPException(HTTPException.Reason.Timeout, exc.getClass().getName() + CardDetailsHelper.endsWith(2583, (key = CardDetailsHelper.endsWith()) * 4 % key != 0 ? DaoStringTransformer.subSequence("", 24) : "") + exc.getMessage());
                    waiting = false;
                }
            }
        }
        HTTPException failure = exception;
        if (failure != null) {
            throw failure;
        }
        return response;
    }

    @Override
    public void onFailure(HTTPException exc) {
        try {
            exception = exc;
            completed();
        } catch (SynchronousCallbackException e) {
        }
    }

    @Override
    public void onResponse(HTTPResponse response) {
        try {
            this.response = response;
            completed();
        } catch (SynchronousCallbackException e) {
        }
    }
}
