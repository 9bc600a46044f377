/*
 * Hands each change that the remote management tasks report to one of two host app listeners.
 * Single-card events (activated, suspended, deleted) go to the card listener. Wallet-wide events
 * (all cards deleted, wallet deleted) go to the wallet listener. Nothing is kept or filtered
 * between the call and the listener.
 */
package app.remote.management;

import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.WalletListener;

/** Hands what the remote management tasks did on to the host app's card and wallet listeners. */
public final class ProvisioningStateNotifier implements ProvisioningState {
    private final CardListener cardListener;
    private final WalletListener walletListener;

    /**
     * Neither listener is checked here; a null one throws NullPointerException at the first event
     * meant for it.
     */
    public ProvisioningStateNotifier(CardListener cardListener, WalletListener walletListener) {
        this.cardListener = cardListener;
        this.walletListener = walletListener;
    }

    @Override
    public void cardActivated(HCECard card) {
        cardListener.cardActivated(card);
    }

    @Override
    public void cardSuspended(HCECard card) {
        cardListener.cardSuspended(card);
    }

    @Override
    public void cardDeleted(HCECard card) {
        cardListener.cardDeleted(card);
    }

    /**
     * Removing every card is reported as a wallet event, not as one cardDeleted per card.
     */
    @Override
    public void cardsDeleted() {
        walletListener.cardsDeleted();
    }

    @Override
    public void walletDeleted() {
        walletListener.walletDeleted();
    }
}
