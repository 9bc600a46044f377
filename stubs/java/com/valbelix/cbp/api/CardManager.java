package com.valbelix.cbp.api;

import app.remote.management.CardDatabase;

import com.valbelix.cbp.card.ContactlessCard;

import java.util.List;

import javax.inject.Inject;

/**
 * Stand-in for the card-payments SDK's CardManager (outside code no registry serves): the cards it
 * lists are the ones in the card store; syncing with the SDK's own server is not rebuilt, so
 * syncCards() changes nothing.
 */
public class CardManager {
    private final CardDatabase database;

    @Inject
    public CardManager(CardDatabase database) {
        this.database = database;
    }

    public List<ContactlessCard> getCards() {
        return database.getCards(true);
    }

    public void syncCards() {
    }
}
