/*
 * Builds the ordered lists of home-screen widgets and banking services from positions and flags
 * kept in preferences, and rewrites those positions as it goes. Both methods take the same path.
 * They find the enum values that have no stored position and give each one its ordinal. They shift
 * every stored position into the slots those new values leave free. Then they place one
 * ExpandableItem per value at its stored index in a list pre-filled with blank items. Positions
 * are stored under each value's toString() key, so every call changes what the next call reads.
 */
package com.dravilor.mobile.screen.home

import android.content.Context
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.screen.home.constants.BankingService
import com.dravilor.mobile.screen.home.model.ExpandableItem
import com.dravilor.mobile.util.ResUtil
import com.aldavik.shared_pref.api.Prefs
import com.aldavik.shared_pref.impl.PrefsUtil
import javax.inject.Inject

/**
 * Holds no list state of its own; each call rebuilds its list from preferences. The injected
 * fields are set in the constructor, so an instance can be used as soon as it is built.
 */
class HomeExpandableListGenerator(val context: Context) {

    /**
     * Supplies the localized title for each item.
     */
    @Inject
    lateinit var resUtil: ResUtil

    /**
     * Holds every position and flag this class reads or writes. The keys are the enum value's
     * name, "key_" plus the name, and "isDisabled" plus the name.
     */
    @Inject
    lateinit var prefUtil: PrefsUtil

    @Inject
    lateinit var prefs: Prefs


    init {
        // Fills the lateinit fields from the app component. Without this, the first resUtil or
        // prefUtil access in either method throws UninitializedPropertyAccessException.
        Injector.appComponent.inject(this)
    }

    /**
     * Returns one item per HomeWidget, each at the index of its stored position, after normalizing
     * those positions in preferences.
     */
    fun list(): List<ExpandableItem> {
        // Pre-filled with blank items so positions can be assigned by index in any order. Its size
        // is the enum count, so a stored position at or beyond that count throws
        // IndexOutOfBoundsException. A slot that no widget lands on stays a blank item.
        val list = MutableList(HomeWidget.values().size) { ExpandableItem() }

        // Widgets that have no stored position yet
        val emptyList = HomeWidget.values().filter { prefUtil.getInt(it.toString(), -1) == -1 }
        // Lists, in ascending order, every index that is not the ordinal of a widget lacking a
        // position. It is built before the loop writes anything, so newly assigned ordinals do not
        // change which slots count as free during this call. A stored value must be below
        // freeSlots.size, or the lookup in the loop throws.
        val freeSlots = HomeWidget.values().indices.filter { slot -> emptyList.none { it.ordinal == slot } }

        // New widgets take their ordinal, stored positions move in order into the remaining slots
        HomeWidget.values().forEachIndexed { index, it ->
            if (prefUtil.getInt(it.toString(), -1) == -1) {
                // forEachIndexed walks values() in declaration order, so index equals the widget's
                // ordinal. New widgets therefore land exactly in the slots left out of freeSlots.
                prefUtil.setInt(it.toString(), index)
            } else {
                // Example with nine widgets where two have no stored position: those two take
                // their ordinals, and a widget stored at 3 moves to the fourth slot they leave free.
                // On a later call nothing is missing, so every slot is free and positions stay put.
                prefUtil.setInt(it.toString(), freeSlots[prefUtil.getInt(it.toString(), -1)])

            }
        }

         // Each line reads the now-stored position twice: once as the list index and once as the
         // item's position field. The ordinal default is never used after the loop above. Next
         // come the resource title, the enum value, the flag under "key_" plus the name (default
         // true) and the flag under "isDisabled" plus the name (default false).
         list[prefUtil.getInt(HomeWidget.MY_HOME.toString(), HomeWidget.MY_HOME.ordinal)] =  ExpandableItem(HomeWidget.MY_HOME.toString(), prefUtil.getInt(HomeWidget.MY_HOME.toString(), HomeWidget.MY_HOME.ordinal), resUtil.getString(R.string.my_home), HomeWidget.MY_HOME, prefUtil.getBoolean("key_" + HomeWidget.MY_HOME, true), prefUtil.getBoolean("isDisabled" + HomeWidget.MY_HOME, false))
         list[prefUtil.getInt(HomeWidget.BANKING_SERVICE.toString(),HomeWidget.BANKING_SERVICE.ordinal)] =  ExpandableItem(HomeWidget.BANKING_SERVICE.toString(), prefUtil.getInt(HomeWidget.BANKING_SERVICE.toString(),HomeWidget.BANKING_SERVICE.ordinal), resUtil.getString(R.string.bank_service), HomeWidget.BANKING_SERVICE, prefUtil.getBoolean("key_" + HomeWidget.BANKING_SERVICE, true),prefUtil.getBoolean("isDisabled" + HomeWidget.BANKING_SERVICE, false))
         list[prefUtil.getInt(HomeWidget.MOBILE_PAYMENT.toString(),HomeWidget.MOBILE_PAYMENT.ordinal)] =  ExpandableItem(HomeWidget.MOBILE_PAYMENT.toString(), prefUtil.getInt(HomeWidget.MOBILE_PAYMENT.toString(),HomeWidget.MOBILE_PAYMENT.ordinal), resUtil.getString(R.string.mobile_payment), HomeWidget.MOBILE_PAYMENT, prefUtil.getBoolean("key_" + HomeWidget.MOBILE_PAYMENT, true),prefUtil.getBoolean("isDisabled" + HomeWidget.MOBILE_PAYMENT, false))
         list[prefUtil.getInt(HomeWidget.USEFUL.toString(),HomeWidget.USEFUL.ordinal)] =  ExpandableItem(HomeWidget.USEFUL.toString(), prefUtil.getInt(HomeWidget.USEFUL.toString(),HomeWidget.USEFUL.ordinal), resUtil.getString(R.string.useful), HomeWidget.USEFUL, prefUtil.getBoolean("key_" + HomeWidget.USEFUL, true),prefUtil.getBoolean("isDisabled" + HomeWidget.USEFUL, false))
         // The title string for FAVORITE is saved_payments, so titles do not follow the enum
         // names. A change to a title means editing the resource id on that widget's line.
         list[prefUtil.getInt(HomeWidget.FAVORITE.toString(),HomeWidget.FAVORITE.ordinal)] =  ExpandableItem(HomeWidget.FAVORITE.toString(), prefUtil.getInt(HomeWidget.FAVORITE.toString(),HomeWidget.FAVORITE.ordinal), resUtil.getString(R.string.saved_payments), HomeWidget.FAVORITE, prefUtil.getBoolean("key_" + HomeWidget.FAVORITE, true),prefUtil.getBoolean("isDisabled" + HomeWidget.FAVORITE, false))
         list[prefUtil.getInt(HomeWidget.HISTORY_OPERATION.toString(),HomeWidget.HISTORY_OPERATION.ordinal)] =  ExpandableItem(HomeWidget.HISTORY_OPERATION.toString(), prefUtil.getInt(HomeWidget.HISTORY_OPERATION.toString(),HomeWidget.HISTORY_OPERATION.ordinal), resUtil.getString(R.string.transaction_history), HomeWidget.HISTORY_OPERATION, prefUtil.getBoolean("key_" + HomeWidget.HISTORY_OPERATION, true),prefUtil.getBoolean("isDisabled" + HomeWidget.HISTORY_OPERATION, false))
         list[prefUtil.getInt(HomeWidget.USER_CARD.toString(),HomeWidget.USER_CARD.ordinal)] =  ExpandableItem(HomeWidget.USER_CARD.toString(), prefUtil.getInt(HomeWidget.USER_CARD.toString(),HomeWidget.USER_CARD.ordinal), resUtil.getString(R.string.my_cards), HomeWidget.USER_CARD, prefUtil.getBoolean("key_" + HomeWidget.USER_CARD, true),prefUtil.getBoolean("isDisabled" + HomeWidget.USER_CARD, false))
         list[prefUtil.getInt(HomeWidget.USER_ACCOUNT.toString(),HomeWidget.USER_ACCOUNT.ordinal)] =  ExpandableItem(HomeWidget.USER_ACCOUNT.toString(), prefUtil.getInt(HomeWidget.USER_ACCOUNT.toString(),HomeWidget.USER_ACCOUNT.ordinal), resUtil.getString(R.string.my_accounts), HomeWidget.USER_ACCOUNT, prefUtil.getBoolean("key_" + HomeWidget.USER_ACCOUNT, true),prefUtil.getBoolean("isDisabled" + HomeWidget.USER_ACCOUNT, false))
         // The order of these assignments does not set the display order; the stored positions do.
         // If two widgets share a stored position, the later line here overwrites the earlier
         // item, and some other slot keeps its blank item.
         list[prefUtil.getInt(HomeWidget.PERSONAL_ACCOUNT.toString(),HomeWidget.PERSONAL_ACCOUNT.ordinal)] =  ExpandableItem(HomeWidget.PERSONAL_ACCOUNT.toString(), prefUtil.getInt(HomeWidget.PERSONAL_ACCOUNT.toString(),HomeWidget.PERSONAL_ACCOUNT.ordinal), resUtil.getString(R.string.communal_payment), HomeWidget.PERSONAL_ACCOUNT, prefUtil.getBoolean("key_" + HomeWidget.PERSONAL_ACCOUNT, true),prefUtil.getBoolean("isDisabled" + HomeWidget.PERSONAL_ACCOUNT, false))
        // Always has HomeWidget.values().size entries. The flags are carried on each item but not
        // used here to drop or reorder anything.
        return list
    }

    /**
     * Applies the same position normalization and index placement as list() to BankingService.
     * These items carry a drawable icon and only the "key_" flag. No "isDisabled" flag is read for
     * them.
     */
    fun listBankServices(): List<ExpandableItem> {

        // Sized to the BankingService count and pre-filled with blank items for the same indexed
        // assignment as in list(). An out-of-range stored position throws here too.
        val list = MutableList(BankingService.values().size) { ExpandableItem() }

        // Services that have no stored position yet
        val emptyList = BankingService.values().filter { prefUtil.getInt(it.toString(), -1) == -1 }
        // Example: with four services where only ordinal 0 has no position, freeSlots is [1, 2,
        // 3]. The services stored at 0, 1 and 2 then move to 1, 2 and 3, and the new service takes
        // slot 0.
        val freeSlots = BankingService.values().indices.filter { slot -> emptyList.none { it.ordinal == slot } }
        // New services take their ordinal, stored positions move in order into the remaining slots
        BankingService.values().forEachIndexed { index, it ->
            if (prefUtil.getInt(it.toString(), -1) == -1) {
                // Writes happen per service as the loop runs. Each iteration reads and writes only
                // its own key, so an earlier write in this loop never feeds a later lookup.
                prefUtil.setInt(it.toString(), index)
            } else {
                // Same shift as in list(): with twenty services and one new one, a service stored
                // at 7 moves to the eighth slot the new one leaves free, and the new one takes its
                // ordinal.
                prefUtil.setInt(it.toString(), freeSlots[prefUtil.getInt(it.toString(), -1)])

            }
        }

        // The fifth argument is the icon drawable. The last is the flag stored under "key_" plus
        // the name, which defaults to true when absent.
        list[prefUtil.getInt(BankingService.P2P_SERVICE.toString(), BankingService.P2P_SERVICE.ordinal)] = ExpandableItem(BankingService.P2P_SERVICE.toString(), prefUtil.getInt(BankingService.P2P_SERVICE.toString(), BankingService.P2P_SERVICE.ordinal), resUtil.getString(R.string.transfer_to_another_person), BankingService.P2P_SERVICE, R.drawable.ic_transfer_from_card, prefUtil.getBoolean("key_" + BankingService.P2P_SERVICE, true))

        // This is the only item in either list that gets isNew set. It is set on the item before
        // the item goes into the list.
        list[prefUtil.getInt(BankingService.MONEY_SEND.toString(), BankingService.MONEY_SEND.ordinal)] = ExpandableItem(BankingService.MONEY_SEND.toString(), prefUtil.getInt(BankingService.MONEY_SEND.toString(), BankingService.MONEY_SEND.ordinal), resUtil.getString(R.string.money_send), BankingService.MONEY_SEND, R.drawable.svg_logo_moneysend, prefUtil.getBoolean("key_" + BankingService.MONEY_SEND, true)).apply {
            isNew = true
        }

        // The default passed for the flag is a read of the same key. When the key is absent, that
        // inner read returns true, so the result matches the other lines.
        list[prefUtil.getInt(BankingService.KORONA_PAY.toString(), BankingService.KORONA_PAY.ordinal)] = ExpandableItem(BankingService.KORONA_PAY.toString(), prefUtil.getInt(BankingService.KORONA_PAY.toString(), BankingService.KORONA_PAY.ordinal), resUtil.getString(R.string.korona_pay), BankingService.KORONA_PAY, R.drawable.svg_korona_pay, prefUtil.getBoolean("key_" + BankingService.KORONA_PAY, prefUtil.getBoolean("key_" + BankingService.KORONA_PAY, true)))

        list[prefUtil.getInt(BankingService.UNION_PAY_EXPRESS.toString(), BankingService.UNION_PAY_EXPRESS.ordinal)] = ExpandableItem(BankingService.UNION_PAY_EXPRESS.toString(), prefUtil.getInt(BankingService.UNION_PAY_EXPRESS.toString(), BankingService.UNION_PAY_EXPRESS.ordinal), resUtil.getString(R.string.money_express_transfers), BankingService.UNION_PAY_EXPRESS, R.drawable.ic_union_pay_express, prefUtil.getBoolean("key_" + BankingService.UNION_PAY_EXPRESS, true))

        list[prefUtil.getInt(BankingService.WESTERN_UNION.toString(), BankingService.WESTERN_UNION.ordinal)] = ExpandableItem(BankingService.WESTERN_UNION.toString(), prefUtil.getInt(BankingService.WESTERN_UNION.toString(), BankingService.WESTERN_UNION.ordinal), resUtil.getString(R.string.western_union), BankingService.WESTERN_UNION, R.drawable.ic_wu_mini, prefUtil.getBoolean("key_" + BankingService.WESTERN_UNION, true))

        // As on every line, the position key and the flag key both come from the enum value's
        // toString(). Renaming the constant would orphan its stored position and flag, and the
        // value would be treated as new on the next call.
        list[prefUtil.getInt(BankingService.CBQR.toString(), BankingService.CBQR.ordinal)] = ExpandableItem(BankingService.CBQR.toString(), prefUtil.getInt(BankingService.CBQR.toString(), BankingService.CBQR.ordinal), resUtil.getString(R.string.cash_by_qr), BankingService.CBQR, R.drawable.ic_cbqr, prefUtil.getBoolean("key_" + BankingService.CBQR, true))

        list[prefUtil.getInt(BankingService.HUMO_PAY.toString(), BankingService.HUMO_PAY.ordinal)] = ExpandableItem(BankingService.HUMO_PAY.toString(), prefUtil.getInt(BankingService.HUMO_PAY.toString(), BankingService.HUMO_PAY.ordinal), resUtil.getString(R.string.nfc_payment), BankingService.HUMO_PAY, R.drawable.ic_humo_pay, prefUtil.getBoolean("key_" + BankingService.HUMO_PAY, true))

        list[prefUtil.getInt(BankingService.ORDER_CARD.toString(), BankingService.ORDER_CARD.ordinal)] = ExpandableItem(BankingService.ORDER_CARD.toString(), prefUtil.getInt(BankingService.ORDER_CARD.toString(), BankingService.ORDER_CARD.ordinal), resUtil.getString(R.string.order_card), BankingService.ORDER_CARD, R.drawable.ic_order_card, prefUtil.getBoolean("key_" + BankingService.ORDER_CARD, true))

        list[prefUtil.getInt(BankingService.ADD_CARD.toString(), BankingService.ADD_CARD.ordinal)] = ExpandableItem(BankingService.ADD_CARD.toString(), prefUtil.getInt(BankingService.ADD_CARD.toString(), BankingService.ADD_CARD.ordinal), resUtil.getString(R.string.add_card), BankingService.ADD_CARD, R.drawable.ic_add_new_card, prefUtil.getBoolean("key_" + BankingService.ADD_CARD, true))

        list[prefUtil.getInt(BankingService.OPEN_VIRTUAL_CARD.toString(), BankingService.OPEN_VIRTUAL_CARD.ordinal)] = ExpandableItem(BankingService.OPEN_VIRTUAL_CARD.toString(), prefUtil.getInt(BankingService.OPEN_VIRTUAL_CARD.toString(), BankingService.OPEN_VIRTUAL_CARD.ordinal), resUtil.getString(R.string.open_visa_virtual), BankingService.OPEN_VIRTUAL_CARD, R.drawable.ic_open_virtual_card, prefUtil.getBoolean("key_" + BankingService.OPEN_VIRTUAL_CARD, true))

        list[prefUtil.getInt(BankingService.GET_LOAN.toString(), BankingService.GET_LOAN.ordinal)] = ExpandableItem(BankingService.GET_LOAN.toString(), prefUtil.getInt(BankingService.GET_LOAN.toString(), BankingService.GET_LOAN.ordinal), resUtil.getString(R.string.get_loan), BankingService.GET_LOAN, R.drawable.svg_receive_credit, prefUtil.getBoolean("key_" + BankingService.GET_LOAN, true))

        list[prefUtil.getInt(BankingService.OPEN_DEPOSTI.toString(), BankingService.OPEN_DEPOSTI.ordinal)] = ExpandableItem(BankingService.OPEN_DEPOSTI.toString(), prefUtil.getInt(BankingService.OPEN_DEPOSTI.toString(), BankingService.OPEN_DEPOSTI.ordinal), resUtil.getString(R.string.open_deposit), BankingService.OPEN_DEPOSTI, R.drawable.ic_open_deposit, prefUtil.getBoolean("key_" + BankingService.OPEN_DEPOSTI, true))

        // Uses the same my_accounts title string that list() gives USER_ACCOUNT, with its own icon
        // and its own position and flag keys.
        list[prefUtil.getInt(BankingService.MY_ACCOUNTS.toString(), BankingService.MY_ACCOUNTS.ordinal)] = ExpandableItem(BankingService.MY_ACCOUNTS.toString(), prefUtil.getInt(BankingService.MY_ACCOUNTS.toString(), BankingService.MY_ACCOUNTS.ordinal), resUtil.getString(R.string.my_accounts), BankingService.MY_ACCOUNTS, R.drawable.ic_user_account, prefUtil.getBoolean("key_" + BankingService.MY_ACCOUNTS, true))

        list[prefUtil.getInt(BankingService.MY_WALLETS.toString(), BankingService.MY_WALLETS.ordinal)] = ExpandableItem(BankingService.MY_WALLETS.toString(), prefUtil.getInt(BankingService.MY_WALLETS.toString(), BankingService.MY_WALLETS.ordinal), resUtil.getString(R.string.wallet), BankingService.MY_WALLETS, R.drawable.ic_wallet, prefUtil.getBoolean("key_" + BankingService.MY_WALLETS, true))

        list[prefUtil.getInt(BankingService.OPEN_ACCOUNT.toString(), BankingService.OPEN_ACCOUNT.ordinal)] = ExpandableItem(BankingService.OPEN_ACCOUNT.toString(), prefUtil.getInt(BankingService.OPEN_ACCOUNT.toString(), BankingService.OPEN_ACCOUNT.ordinal), resUtil.getString(R.string.open_an_account), BankingService.OPEN_ACCOUNT, R.drawable.ic_open_new_account, prefUtil.getBoolean("key_" + BankingService.OPEN_ACCOUNT, true))

        list[prefUtil.getInt(BankingService.ORDER_INQUIRY.toString(), BankingService.ORDER_INQUIRY.ordinal)] = ExpandableItem(BankingService.ORDER_INQUIRY.toString(), prefUtil.getInt(BankingService.ORDER_INQUIRY.toString(), BankingService.ORDER_INQUIRY.ordinal), resUtil.getString(R.string.order_inquiry), BankingService.ORDER_INQUIRY, R.drawable.ic_order_inquiry, prefUtil.getBoolean("key_" + BankingService.ORDER_INQUIRY, true))

        // The title resource id and the enum name differ here as well. The enum value passed to
        // the item, not the title, identifies the service.
        list[prefUtil.getInt(BankingService.OUR_BRANCHES.toString(), BankingService.OUR_BRANCHES.ordinal)] = ExpandableItem(BankingService.OUR_BRANCHES.toString(), prefUtil.getInt(BankingService.OUR_BRANCHES.toString(), BankingService.OUR_BRANCHES.ordinal), resUtil.getString(R.string.bank_on_map), BankingService.OUR_BRANCHES, R.drawable.ic_bank_in_map, prefUtil.getBoolean("key_" + BankingService.OUR_BRANCHES, true))

        list[prefUtil.getInt(BankingService.CREDIT_CALCULATOR.toString(), BankingService.CREDIT_CALCULATOR.ordinal)] = ExpandableItem(BankingService.CREDIT_CALCULATOR.toString(), prefUtil.getInt(BankingService.CREDIT_CALCULATOR.toString(), BankingService.CREDIT_CALCULATOR.ordinal), resUtil.getString(R.string.calculator), BankingService.CREDIT_CALCULATOR, R.drawable.ic_loan_calculator, prefUtil.getBoolean("key_" + BankingService.CREDIT_CALCULATOR, true))

        list[prefUtil.getInt(BankingService.MONITORING.toString(), BankingService.MONITORING.ordinal)] = ExpandableItem(BankingService.MONITORING.toString(), prefUtil.getInt(BankingService.MONITORING.toString(), BankingService.MONITORING.ordinal), resUtil.getString(R.string.monitoring), BankingService.MONITORING, R.drawable.ic_monitoring, prefUtil.getBoolean("key_" + BankingService.MONITORING, true))

        list[prefUtil.getInt(BankingService.VISA_DIRECT.toString(), BankingService.VISA_DIRECT.ordinal)] = ExpandableItem(BankingService.VISA_DIRECT.toString(), prefUtil.getInt(BankingService.VISA_DIRECT.toString(), BankingService.VISA_DIRECT.ordinal), resUtil.getString(R.string.visadirect), BankingService.VISA_DIRECT, R.drawable.svg_visa_direct, prefUtil.getBoolean("key_" + BankingService.VISA_DIRECT, true))

        // Any BankingService value with no assignment line in this method keeps a blank
        // ExpandableItem() at its stored position.
        list[prefUtil.getInt(BankingService.ATTO_CARD.toString(), BankingService.ATTO_CARD.ordinal)] = ExpandableItem(BankingService.ATTO_CARD.toString(), prefUtil.getInt(BankingService.ATTO_CARD.toString(), BankingService.ATTO_CARD.ordinal), resUtil.getString(R.string.add_atto_card), BankingService.ATTO_CARD, R.drawable.ic_atto, prefUtil.getBoolean("key_" + BankingService.ATTO_CARD, true))

        // Always has BankingService.values().size entries, in stored-position order. The flags are
        // carried on each item and not filtered on here.
        return list


    }
}
