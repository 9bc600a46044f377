package app.remote.management;

import com.quatalin.hce.dao.HCECard;

/** What the remote management tasks report back once they have changed the wallet's cards. */
public interface ProvisioningState {
    void cardActivated(HCECard card);

    void cardSuspended(HCECard card);

    void cardDeleted(HCECard card);

    void cardsDeleted();

    void walletDeleted();
}
