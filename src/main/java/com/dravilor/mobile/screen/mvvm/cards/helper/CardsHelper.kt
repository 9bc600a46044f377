/*
 * Maps card domain enums to Android resource ids for display: a card pattern to a logo drawable in
 * full-size and mini variants, a card status to a block message and a lock icon, and a vendor to
 * whether NFC is shown. Each method is a lookup with no stored state, so the calls can be made in
 * any order. A result of 0 stands for no resource in that case. The class has an injectable
 * no-argument constructor and is exposed through CardsHelperApi.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper

import com.dravilor.mobile.R
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import javax.inject.Inject

class CardsHelper @Inject constructor() : CardsHelperApi {

    /**
     * This when has no else branch, so adding a UserCardPattern constant will not compile until it
     * gets a branch here. ATTO and UNKNOWN_PATTERN return 0, which Android treats as no resource,
     * so a caller should read 0 as no logo.
     */
    override fun getCardLogoByPattern(visaPattern: UserCardPattern): Int = when (visaPattern) {
        UserCardPattern.ATTO -> 0
        UserCardPattern.CHUP -> R.drawable.svg_logo_union_pay
        UserCardPattern.HUMO -> R.drawable.svg_logo_humo
        UserCardPattern.HUMO_VIRTUAL -> R.drawable.svg_humo_virtual
        UserCardPattern.MASTERCARD_BLACK,
        UserCardPattern.MASTERCARD_LIGHT -> R.drawable.svg_logo_mastercard_for_big
        UserCardPattern.MASTERCARD_VIRTUAL -> R.drawable.svg_logo_mastercard_virtual_for_big
        UserCardPattern.UNIONPAY_CLASSIC,
        UserCardPattern.UNIONPAY_DUAL_CLASSIC,
        UserCardPattern.UNIONPAY_DUAL_PLATINUM,
        UserCardPattern.UNIONPAY_EXCHANGE,
        UserCardPattern.UNIONPAY_GOLD -> R.drawable.svg_logo_union_pay
        UserCardPattern.UZCARD -> R.drawable.svg_logo_uzcard_white_bg
        UserCardPattern.VISA,
        UserCardPattern.VISA_SUM -> R.drawable.svg_logo_visa
        UserCardPattern.VISA_ELECTRON -> R.drawable.svg_logo_visa_electron
        UserCardPattern.VISA_EXCHANGE -> R.drawable.svg_logo_visa
        UserCardPattern.VISA_INFINITE -> R.drawable.svg_logo_visa_infinite
        UserCardPattern.VISA_PLATINUM_BLACK -> R.drawable.svg_logo_visa_platinum_black
        UserCardPattern.VISA_PLATINUM_LIGHT -> R.drawable.svg_logo_visa_platinum_light
        UserCardPattern.VISA_START -> R.drawable.svg_logo_visa_start
        UserCardPattern.VISA_VIRTUAL -> R.drawable.svg_logo_visa_virtual
        UserCardPattern.UNKNOWN_PATTERN -> 0
    }

    /**
     * This mapping is also exhaustive. All nine Visa patterns share one default icon, HUMO_VIRTUAL
     * uses the plain Humo logo, and ATTO gets its own mini logo. UNKNOWN_PATTERN gives a
     * select-card icon, so unlike the full-size map this one never returns 0.
     */
    override fun getCardLogoByPatternForMini(visaPattern: UserCardPattern): Int =
        when (visaPattern) {
            UserCardPattern.ATTO -> R.drawable.svg_logo_atto_mini
            UserCardPattern.CHUP -> R.drawable.svg_logo_union_pay
            UserCardPattern.HUMO -> R.drawable.svg_logo_humo
            UserCardPattern.HUMO_VIRTUAL -> R.drawable.svg_logo_humo
            UserCardPattern.MASTERCARD_BLACK,
            UserCardPattern.MASTERCARD_LIGHT -> R.drawable.svg_logo_mastercard_for_mini
            UserCardPattern.MASTERCARD_VIRTUAL -> R.drawable.svg_logo_mastercard_virtual_for_mini
            UserCardPattern.UNIONPAY_CLASSIC,
            UserCardPattern.UNIONPAY_DUAL_CLASSIC,
            UserCardPattern.UNIONPAY_DUAL_PLATINUM,
            UserCardPattern.UNIONPAY_EXCHANGE,
            UserCardPattern.UNIONPAY_GOLD -> R.drawable.svg_logo_union_pay
            UserCardPattern.UZCARD -> R.drawable.svg_logo_uzcard_white_bg
            UserCardPattern.VISA,
            UserCardPattern.VISA_SUM,
            UserCardPattern.VISA_ELECTRON,
            UserCardPattern.VISA_EXCHANGE,
            UserCardPattern.VISA_INFINITE,
            UserCardPattern.VISA_PLATINUM_BLACK,
            UserCardPattern.VISA_PLATINUM_LIGHT,
            UserCardPattern.VISA_START,
            UserCardPattern.VISA_VIRTUAL -> R.drawable.svg_visa_default
            UserCardPattern.UNKNOWN_PATTERN -> R.drawable.select_card_icon
        }

    /**
     * The else branch sends any status not listed to the generic blocked message. For example,
     * BLOCKED_BY_BANK and any unnamed status both return card_is_blocked. VALID returns 0, meaning
     * no message.
     */
    override fun getCardBlockMessage(state: UserCardStatus): Int = when (state) {
        UserCardStatus.VALID -> 0
        UserCardStatus.PIN_OUT -> R.string.card_blocked_by_pin_error_message
        UserCardStatus.BLOCKED_BY_BANK -> R.string.card_is_blocked
        UserCardStatus.WRONG_CARD -> R.string.token_expire
        UserCardStatus.TECHNICAL_PROBLEMS -> R.string.card_status_520
        UserCardStatus.SMS_NUMBER_NOT_MATCH -> R.string.card_state_phone_dont_match
        UserCardStatus.EXPIRED -> R.string.card_expired
        UserCardStatus.SMS_IS_OFF -> R.string.sms_info_is_off
        UserCardStatus.SHOULD_SET_PIN -> R.string.pin_not_set
        UserCardStatus.AWAITING_ISSUE -> R.string.awaiting_issue
        UserCardStatus.OVERDUE -> R.string.overdue_message
        else -> R.string.card_is_blocked
    }

    /**
     * True only for the VISA, MC, HUMO and ATTO vendors; every other vendor returns false.
     */
    override fun isNeedShowNfc(vendorModel: UserCardVendor) =
        vendorModel == UserCardVendor.VISA
                || vendorModel == UserCardVendor.MC
                || vendorModel == UserCardVendor.HUMO
                || vendorModel == UserCardVendor.ATTO

    /**
     * Only PIN_OUT gets the pin-lock drawable. Every other status, VALID included, gets the card
     * lock, because this method does not check whether the card is blocked.
     */
    override fun getCardBlockIcon(state: UserCardStatus) =
        when (state) {
            UserCardStatus.PIN_OUT -> R.drawable.svg_pin_lock
            else -> R.drawable.svg_card_lock
        }

    /**
     * Ignores the state and returns the same lock drawable for every status.
     */
    override fun getCardBlockIconForMini(state: UserCardStatus) =
        R.drawable.svg_card_lock_2
}
