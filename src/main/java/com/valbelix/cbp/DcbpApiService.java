/*
 * Sends card lifecycle and mobile PIN requests to a remote back end. Each public method posts its
 * request object to a fixed /v2 path through the inherited postAndDeserialize. It asks for a plain
 * Object result and passes the outcome to the given success or failure callback. The class is a
 * singleton built by injection, and its HTTP client and logger go straight to RemoteClient.
 */
package com.valbelix.cbp;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.callback.ObjectCallback;
import com.quatalin.hce.internal.remote.RemoteClient;

import app.remote.management.ActivateCardRequest;
import app.remote.management.CardStatusRequest;
import app.remote.management.WalletLogger;
import app.remote.management.MobilePinRequest;
import app.remote.management.ReplenishRequest;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DcbpApiService extends RemoteClient{

    @Inject
    DcbpApiService(HTTPClient httpClient, WalletLogger client) {
        super(httpClient, client);
    }

    /**
     * Delete, resume and suspend take the same CardStatusRequest and differ only in the path they
     * post to.
     */
    public void deleteCard(CardStatusRequest request, ObjectCallback<Object> responseHandler, FailureCallback errorHandler) {
        postAndDeserialize("/v2/card/delete", request, Object.class, responseHandler, errorHandler);
    }

    public void resumeCard(CardStatusRequest request, ObjectCallback<Object> responseHandler, FailureCallback errorHandler) {
        postAndDeserialize("/v2/card/resume", request, Object.class, responseHandler, errorHandler);
    }

    public void suspendCard(CardStatusRequest request, ObjectCallback<Object> responseHandler, FailureCallback errorHandler) {
        postAndDeserialize("/v2/card/suspend", request, Object.class, responseHandler, errorHandler);
    }

    public void activateCard(ActivateCardRequest request, ObjectCallback<Object> responseHandler, FailureCallback errorHandler) {
        postAndDeserialize("/v2/card/activate", request, Object.class, responseHandler, errorHandler);
    }

    /**
     * The PIN path sits directly under /v2, with no /card segment.
     */
    public void postMobilePin(MobilePinRequest request, ObjectCallback<Object> responseHandler, FailureCallback errorHandler) {
        postAndDeserialize("/v2/mobilePin", request, Object.class, responseHandler, errorHandler);
    }

    public void replenishCard(ReplenishRequest request, ObjectCallback<Object> responseHandler, FailureCallback errorHandler) {
        postAndDeserialize("/v2/card/replenish", request, Object.class, responseHandler, errorHandler);
    }
}
