package com.valbelix.cbp.businesslogic;

import com.valbelix.cbp.card.ContactlessCard;

import app.remote.management.LdeNotInitializedException;

import javax.inject.Inject;

/**
 * Stand-in for the card-payments SDK's DefaultCardStore (outside code no registry serves): the id
 * of the card the SDK pays with by default. Nothing in this build chooses one, so none is default
 * until the SDK's own selection is had. Like the SDK's, its calls may refuse an uninitialized card store.
 */
public class DefaultCardStore {
    private String defaultCardId;

    @Inject
    public DefaultCardStore() {
    }

    public synchronized boolean isDefaultCard(ContactlessCard card) throws LdeNotInitializedException {
        return card != null && card.getCardId().equals(defaultCardId);
    }

    public synchronized void clearDefaultCard() throws LdeNotInitializedException {
        defaultCardId = null;
    }
}
