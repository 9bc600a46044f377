package com.valbelix.hce.sec.methods;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.dao.CardNetwork;

import app.remote.management.NetworkManager;

/**
 * Gives the network API of a card network once that network's wallet is set up; the wallet
 * manager runs it after the any-wallet check.
 */
public class AssertNetworkWallet {
    private final Context application;
    private final CardNetwork network;
    private final NetworkManager networks;
    private final SecurityServiceClientIF service;

    public AssertNetworkWallet(Context application, CardNetwork network, NetworkManager networks, SecurityServiceClientIF service) {
        this.application = application;
        this.network = network;
        this.networks = networks;
        this.service = service;
    }

    public CardsNetworkAPIIF execute() {
        CardsNetworkAPIIF api = networks.api(network);
        if (api == null) {
            throw new IllegalStateException("Card network not supported: " + network);
        }
        if (api.isNotInitialized()) {
            throw new IllegalStateException("Wallet not initialized for " + network);
        }
        return api;
    }
}
