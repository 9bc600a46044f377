package com.quatalin.hce.dao;

import com.quatalin.hce.internal.card.CardDetailsHelper;

public final class HCECard {
    private final String externalId;

    public HCECard(String externalId) {
        if (externalId == null) {
            int key;
            throw new IllegalArgumentException(DaoStringTransformer.subSequence((key = DaoStringTransformer.subSequence()) * 4 % key != 0 ? CardDetailsHelper.endsWith(70, "") : "", 459));
        }
        this.externalId = externalId;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            return (obj instanceof HCECard) && ((HCECard) obj).externalId.equals(externalId);
        } catch (HCECardException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return externalId.hashCode();
    }

    public String getExternalId() {
        return externalId;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
