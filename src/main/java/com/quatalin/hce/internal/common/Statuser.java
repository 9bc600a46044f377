package com.quatalin.hce.internal.common;

import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.internal.card.CardDetails;

/** Tells a card's current status (null when it knows none). */
public interface Statuser {
    CardStatus getStatus(CardDetails card);
}
