// Stand-in for the card-scanner SDK's scanned card (see ScanActivity): the number and the expiry as MM/YY.
package com.dravilor.mobile.cardscan;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCard implements Parcelable {
    public final String number;
    public final String expiryMonth;
    public final String expiryYear;

    public CreditCard(String number, String expiryMonth, String expiryYear) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public String expiryForDisplay() {
        if (expiryMonth == null || expiryYear == null) {
            return null;
        }
        return expiryMonth + "/" + expiryYear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(expiryMonth);
        dest.writeString(expiryYear);
    }

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in.readString(), in.readString(), in.readString());
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };
}
