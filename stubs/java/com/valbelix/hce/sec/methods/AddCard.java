package com.valbelix.hce.sec.methods;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.internal.common.HCELogger;

import app.remote.management.CardProvisioner;
import app.remote.management.WalletCardStore;

/**
 * Stand-in for the card-payments SDK's add-card step (outside code no registry serves): hands the
 * tokenization data to the card provisioner.
 */
public class AddCard {
    private final CardProvisioner provisioner;

    public AddCard(Context context, HCELogger logger, WalletCardStore cardStore, CardProvisioner provisioner, SecurityServiceClientIF service) {
        this.provisioner = provisioner;
    }

    public void execute(String tokenizationUrl, String jweStep, String jweSignature, String reqId, String cardAlias,
                        String refId, String refVer, CardNetwork cardNetwork) {
        provisioner.provision(tokenizationUrl, jweStep, jweSignature, reqId, cardAlias, refId, refVer, cardNetwork);
    }
}
