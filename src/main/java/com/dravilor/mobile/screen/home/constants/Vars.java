/*
 * Holds public, non-final static load-state values shared by any code that reads them; every
 * section state starts at 2, the same value as LOADING, so sections read as loading until
 * reassigned.
 */
package com.dravilor.mobile.screen.home.constants;

public class Vars {
    public static int ACCOUNTS_STATE = 2;
    public static int WALLETS_STATE = 2;
    public static int GOALS_STATE = 2;
    public static int DEPOSIT_STATE = 2;
    public static int LOANS_STATE = 2;
    public static int MY_BUSINESS_STATE = 2;
    public static int UZCARDS_STATE = 2;
    public static int VISA_CARDS_STATE = 2;
    public static int INSTALLMENT_GOODS_STATE = 2;
    public static int ALL_FUNDS_STATE = 2;

    public static int LOADED = 1;
    public static int LOADING = 2;
    /**
     * Has no initializer, so it starts at the int default 0, the same as the two counters below.
     */
    public static int FAILED;
    public static int LOADED_ALL_SECTIONS = 0;
    public static int LOADED_FUND_SECTIONS = 0;

}
