/*
 * Holds one card's identity, cardholder and network data plus a slot for a value of type T. It
 * forwards provisioning, transaction and contactless-stop requests to the CardsNetworkAPIIF given
 * at construction. Identity is the numeric id alone: equals and hashCode both use only it. Status
 * is worked out on each call. The attached Statuser is asked first, and if it gives nothing the
 * result depends on whether a network id has been set, so setStatuser and setNetworkDetails both
 * change what getStatus reports.
 */
package com.quatalin.hce.internal.card;

import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.CardStatus;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.common.Statuser;

/**
 * The type parameter only types the card slot; no other member of the class depends on T.
 */
public final class CardDetails<T> {

    public T getCard() {
        return card;
    }

    public void setCard(T card) {
        try {
            this.card = card;
        } catch (com.quatalin.hce.internal.card.CardDetails$ParseException unused) {
        }
    }

    private T card;

    @Override
    public boolean equals(Object obj) {
        try {
            // Any CardDetails with the same id is equal, whatever its T or other fields, so two
            // instances built from differing card data still match.
            return (obj instanceof CardDetails) && ((CardDetails<?>) obj).id == id;
        } catch (com.quatalin.hce.internal.card.CardDetails$ParseException unused) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits so equal ids give equal hashes; for example id
        // 0x100000001 gives 0x100000001 ^ 0x1 = 0x100000000, which truncates to 0.
        return (int) (id ^ (id >>> 32));
    }

    public String getCardProduct() {
        return this.cardProduct;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public HCECard getHCECard() {
        return this.hceCard;
    }

    public long getId() {
        return this.id;
    }

    public String getLang() {
        return this.lang;
    }

    public String getLastName() {
        return this.lastName;
    }

    public com.quatalin.hce.dao.CardNetwork getNetwork() {
        return this.network;
    }

    public String getNetworkId() {
        return this.networkId;
    }

    public String getPan() {
        return this.pan;
    }

    public String getProvisionTokenID() {
        return this.provisionTokenID;
    }

    public CardStatus getStatus() {
        try {
            Statuser statuser = this.statuser;
            // A status from the Statuser wins; with no Statuser attached, or when it returns null,
            // the fallback below applies.
            CardStatus current = statuser != null ? statuser.getStatus(this) : null;
            if (current != null) {
                return current;
            }
            // A card whose network id is still null reports CREATED, as after the shorter
            // constructor and before setNetworkDetails; once an id is set the fallback becomes
            // UNKNOWN.
            if (this.networkId == null) {
                return CardStatus.CREATED;
            }
            return CardStatus.UNKNOWN;
        } catch (com.quatalin.hce.internal.card.CardDetails$ParseException e) {
            return null;
        }
    }

    public String getTokenRefID() {
        return this.tokenRefID;
    }

    @Override
    public String toString() {
        // Gives Object's default text of class name and hex hash; because hashCode is overridden,
        // the hex part is the folded id rather than an identity value.
        return super.toString();
    }

    public CardDetails(long id2, String externalId2, com.quatalin.hce.dao.CardNetwork network2, String networkId2, String pan2, String expiryDate2, String tokenRefID2, String provisionTokenID2, String firstName2, String lastName2, String lang2, String cardProduct2, com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF api2) {
        // Sets the base fields through the shorter constructor first, then adds the three
        // network-side values that constructor leaves null.
        this(id2, externalId2, network2, pan2, expiryDate2, firstName2, lastName2, lang2, cardProduct2, api2);
        this.networkId = networkId2;
        this.tokenRefID = tokenRefID2;
        this.provisionTokenID = provisionTokenID2;
    }

    public CardDetails(long id2, String externalId2, com.quatalin.hce.dao.CardNetwork network2, String pan2, String expiryDate2, String firstName2, String lastName2, String lang2, String cardProduct2, CardsNetworkAPIIF api2) {
        this.id = id2;
        this.externalId = externalId2;
        // The HCECard wrapper is created once from the external id and both are final, so the
        // wrapper always matches the id given here.
        this.hceCard = new HCECard(externalId2);
        this.network = network2;
        this.pan = pan2;
        this.expiryDate = expiryDate2;
        this.firstName = firstName2;
        this.lastName = lastName2;
        this.lang = lang2;
        this.cardProduct = cardProduct2;
        this.api = api2;
    }

    public void setNetworkDetails(String cardNetworkId, String pan2, String expiryDate2) {
        // Replaces the network id, PAN and expiry together; the id, external id and network chosen
        // at construction stay unchanged.
        this.networkId = cardNetworkId;
        if (Integer.parseInt("0") == 0) {
            this.pan = pan2;
        }
        this.expiryDate = expiryDate2;
    }

    public void setStatuser(Statuser statuser2) {
        try {
            this.statuser = statuser2;
        } catch (com.quatalin.hce.internal.card.CardDetails$ParseException unused) {
        }
    }

    public TransactionHandler transaction() {
        try {
            // These three operations all rely on the api given at construction; provision and
            // stopContactlessPayment pass this instance so the api can read its fields.
            return this.api.transaction();
        } catch (com.quatalin.hce.internal.card.CardDetails$ParseException unused) {
            return null;
        }
    }

    public void provision() {
        try {
            this.api.provisionCard(this);
        } catch (com.quatalin.hce.internal.card.CardDetails$ParseException unused) {
        }
    }

    public void stopContactlessPayment() {
        try {
            this.api.stopContactlessPayment(this);
        } catch (com.quatalin.hce.internal.card.CardDetails$ParseException unused) {
        }
    }

    private String cardProduct;
    private final HCECard hceCard;
    private final String externalId;
    private final long id;
    private final com.quatalin.hce.dao.CardNetwork network;
    private CardsNetworkAPIIF api;
    private String expiryDate;
    private String firstName;
    private String lang;
    private String lastName;
    private String networkId;
    private String pan;
    private String provisionTokenID;
    private Statuser statuser;
    private String tokenRefID;
}
