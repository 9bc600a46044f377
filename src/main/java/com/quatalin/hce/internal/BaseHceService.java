package com.quatalin.hce.internal;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.quatalin.hce.internal.card.CardDetails;
import com.quatalin.hce.internal.card.TransactionHandler;
import com.quatalin.hce.listeners.CardNotAllowedReason;
import com.quatalin.hce.listeners.TransactionListener;

import app.remote.management.AppComponentHolder;
import app.remote.management.ByteUtils;
import app.remote.management.PaymentState;
import app.remote.management.HceSdkLogger;

import javax.inject.Inject;

public abstract class BaseHceService extends HostApduService {
    public static boolean not(boolean val) {
        return !val;
    }

    @Inject
    TransactionListener listener;

    @Inject
    PaymentState state;

    @Inject
    HceSdkLogger logger;

    private boolean inited() {
        return state != null;
    }

    private boolean notStarted() {
        return state.getStatus() == PaymentState.CardStateStatus.IDLE;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (AppComponentHolder.INST.cmp != null) AppComponentHolder.INST.cmp.inject(this);

        if (logger != null) logger.log("HCEService OnCreate");
    }

    @Override
    public void onDeactivated(int reason) {
        if (not(inited())) return;

        if (logger != null) logger.log("On deactivate: " + reason);

        TransactionHandler handler = transaction();
        if (handler != null)
            handler.onDeactivated(reason);
    }

    @Override
    public byte[] processCommandApdu(byte[] command, Bundle extras) {
        if (logger != null) logger.log("" + ByteUtils.toHexString(command));

        if (not(inited())) return null;

        TransactionHandler handler = transaction();
        boolean notStarted = notStarted();

        if (handler == null || notStarted)
            if (logger != null)
                logger.log("unhandled: " + handler + "   not started: " + notStarted);

        byte[] response = null;
        if (handler != null)
            response = handler.processCommandApdu(command, extras);

        if (logger != null) logger.log("" + ByteUtils.toHexString(response));

        return response;
    }

    private TransactionHandler transaction() {
        CardDetails cardDetails = state.getCardDetails();
        if (cardDetails == null) {
            state.reload();
            cardDetails = state.getCardDetails();
        }
        if (cardDetails == null || cardDetails.getNetwork() == null) {
            if (logger != null)
                logger.log(cardDetails == null ?
                        "Card is null call cardNotAllowed" :
                        "Card network is null call cardNotAllowed");

            listener.cardNotAllowed(CardNotAllowedReason.CARD_NOT_SET);
            return null;
        }
        return cardDetails.transaction();
    }
}
