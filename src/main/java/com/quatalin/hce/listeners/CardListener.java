/*
 * Callback interface through which the wallet reports card events to the app: the provisioning
 * outcome, activation, deletion, suspension, failed status changes and whether replenishment is
 * needed.
 */
package com.quatalin.hce.listeners;

import com.quatalin.hce.dao.HCECard;

/** Tells the app what happened to its cards. */
public interface CardListener {
    void cardProvisionCompleted(HCECard card);

    void cardProvisionFailed(Exception exception);

    void cardActivated(HCECard card);

    void cardDeleted(HCECard card);

    void cardSuspended(HCECard card);

    void cardStatusChangeFailed(HCECard card, Exception exception);

    void replenishmentRequired(HCECard card, boolean replenishmentRequired);
}
