/*
 * Expandable entry holding two balances, one in USD and one in UZS, with its id also passed up as
 * the base class's sid.
 */
package com.dravilor.mobile.screen.home.model.allfund;

import androidx.annotation.NonNull;

import com.dravilor.mobile.screen.home.model.Expandable;

public class AllFundDataItem extends Expandable {

    public Long id;
    public Long usdBalance;
    public Long uzsBalance;

    public AllFundDataItem(@NonNull Long id, @NonNull Long usdBalance, @NonNull Long uzsBalance) {
        super(id);
        this.id = id;
        this.usdBalance = usdBalance;
        this.uzsBalance = uzsBalance;
    }
}
