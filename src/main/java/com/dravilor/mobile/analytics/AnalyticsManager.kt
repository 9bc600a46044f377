/*
 * Sends app events to three analytics trackers: AppMetrica, AppsFlyer and Firebase. Callers pick
 * an Event constant, optional string attributes and which trackers to use; trackEvent then turns
 * the constant into a wire name with defaultName and hands it to each chosen tracker in turn.
 * AppsFlyer is the only tracker with its own rule: Login and CompleteRegistration go to it under
 * fixed "af_" names with no attributes. The class keeps no state between calls except the three
 * tracker objects, which are built once when the manager is built.
 */
package com.dravilor.mobile.analytics

import android.content.Context

import java.util.HashMap

/**
 * Owns one instance of each tracker for its whole life, so every trackEvent call on the same
 * manager reaches the same three tracker objects. The context is kept as a public property and
 * passed only to the AppsFlyer and Firebase trackers.
 */
class AnalyticsManager(val mContext: Context) {
    /**
     * Property initializers run in declaration order inside the constructor, so this tracker is
     * built first. If any of the three constructors throws, the manager is never created. This one
     * is built without the context.
     */
    private val appMetricaAnalyticsEventTracker = AppMetricaAnalyticsEventTracker()
    /**
     * Gets the manager's context. trackEvent calls it in two ways: with a name only for the two
     * fixed "af_" events, and with a name plus attributes for every other event.
     */
    private val appsflyerAnalyticsEventTracker = AppsflyerAnalyticsEventTracker(mContext)
    /**
     * Gets the manager's context. trackEvent always calls it with the defaultName string and the
     * caller's attributes.
     */
    private val firebaseAnalyticsEventTracker = FirebaseAnalyticsEventTracker(mContext)

    /**
     * Sends one event to each tracker in byTrackers, in array order. The default attribute map is
     * a new empty HashMap built on every call that leaves it out. The default tracker array is
     * AppMetrica, then AppsFlyer, then Firebase. Example: trackEvent(Event.Login) sends "login"
     * with {} to AppMetrica, "af_login" to AppsFlyer, then "login" with {} to Firebase. With
     * arrayOf(Analytics.Firebase), only Firebase gets the event.
     */
    fun trackEvent(
        event: Event,
        withAttributes: Map<String, String> = HashMap(),
        byTrackers: Array<Analytics> = arrayOf(
            Analytics.AppMetrica,
            Analytics.Appsflyer,
            Analytics.Firebase
        )
    ) {
        // One send per array element. An empty array sends nothing, and a tracker listed twice
        // gets the event twice. There is no try/catch, so if one tracker throws, the trackers
        // after it in the array never get this event.
        for (analytics in byTrackers)
            when (analytics) {
                // AppMetrica always gets the defaultName string and the caller's attributes
                // unchanged, with no event-specific branches.
                Analytics.AppMetrica -> appMetricaAnalyticsEventTracker.trackEvent(
                    defaultName(
                        event
                    ), withAttributes
                )
                // Firebase is handled the same way as AppMetrica: the defaultName string plus the
                // unchanged attributes, for every event.
                Analytics.Firebase -> firebaseAnalyticsEventTracker.trackEvent(
                    defaultName(
                        event
                    ), withAttributes
                )
                // Only AppsFlyer picks its name by event. The two constants matched here skip
                // defaultName and drop withAttributes, so attributes passed with Login or
                // CompleteRegistration never reach AppsFlyer. They still reach the other trackers.
                Analytics.Appsflyer -> when (event) {
                    Event.Login -> {
                        // AppsFlyer predefined event name, sent without attributes
                        appsflyerAnalyticsEventTracker.trackEvent("af_login")
                    }
                    Event.CompleteRegistration -> {
                        // AppsFlyer predefined event name, sent without attributes
                        appsflyerAnalyticsEventTracker.trackEvent("af_complete_registration")
                    }
                    else -> {
                        // Every other constant goes to AppsFlyer the same way it goes to the other
                        // trackers: the defaultName string plus attributes. Because of the two
                        // branches above, "login" and "complete_registration" never reach
                        // AppsFlyer through this path.
                        appsflyerAnalyticsEventTracker.trackEvent(defaultName(event), withAttributes)
                    }
                }
            }

    }

    /**
     * Maps each Event to the string the trackers receive. The when has no else branch, so it must
     * cover every Event constant. A new constant without a branch here stops the code from
     * compiling, and it cannot fall back to some default name. Branch order does not matter here,
     * and it differs from the enum's declaration order in places.
     */
    private fun defaultName(event: Event): String {
        return when (event) {
            // AppMetrica and Firebase get this string for Login. AppsFlyer never does, because
            // trackEvent sends it "af_login" instead.
            Event.Login -> "login"
            // The same split applies here: "complete_registration" goes to AppMetrica and
            // Firebase, and AppsFlyer gets "af_complete_registration".
            Event.CompleteRegistration -> "complete_registration"
            Event.RegistrationLogin -> "registration_login"
            // The sent name is not built from the constant name. The string here uses "otp_code"
            // where the constant says PhoneCode, so search by the string, not by the constant,
            // when matching events to tracker reports.
            Event.RegistrationPhoneCode -> "registration_otp_code"
            Event.RegistrationLanguageChange -> "registration_language_change"
            Event.RegistrationLoginError -> "registration_login_error"
            Event.RegistrationLoginSuccess -> "registration_login_success"
            Event.RegistrationPinCode -> "registration_pin_code"
            Event.RegistrationPinGraph -> "registration_pin_graph"
            Event.RegistrationPinSkip -> "registration_pin_skip"
            Event.RegistrationForgetPassword -> "registration_forget_password"
            Event.RegistrationPasswordResetSuccess -> "registration_password_reset_success"
            Event.RegistrationPasswordResetError -> "registration_password_reset_error"
            Event.RegistrationNew -> "registration_new"
            Event.RegistrationNewLoginSuccess -> "registration_new_login_success"
            Event.RegistrationNewLoginError -> "registration_new_login_error"
            Event.RegistrationNewPasswordSuccess -> "registration_new_password_success"
            Event.RegistrationNewPasswordError -> "registration_new_password_error"
            Event.RegistrationBranches -> "registration_branches"
            Event.RegistrationCallCenters -> "registration_call_centers"
            Event.RegistrationAtms -> "registration_atms"
            Event.RegistrationEmail -> "registration_email"
            Event.RegistrationRates -> "registration_rates"
            Event.RemoteIdentStart -> "remote_ident_start"
            Event.RemoteIdentBenefits -> "remote_ident_benefits"
            // The string adds "nearest" even though the constant name has no such word. Only this
            // string leaves the app.
            Event.RemoteIdentPressBranches -> "remote_ident_press_nearest_branches"
            Event.RemoteIdentScanDocStart -> "remote_ident_scan_doc_start"
            Event.RemoteIdentScanDocCancel -> "remote_ident_scan_doc_cancel"
            Event.RemoteIdentScanDocError -> "remote_ident_scan_doc_error"
            Event.RemoteIdentScanDocErrorRetry -> "remote_ident_scan_doc_error_retry"
            Event.RemoteIdentScanDocErrorCancel -> "remote_ident_scan_doc_error_cancel"
            Event.RemoteIdentScanDocSuccess -> "remote_ident_scan_doc_success"
            Event.RemoteIdentDocUploadSuccess -> "remote_ident_doc_upload_success"
            Event.RemoteIdentDocUploadError -> "remote_ident_doc_upload_error"
            Event.RemoteIdentMyIdStart -> "remote_ident_myid_start"
            Event.RemoteIdentMyIdCancel -> "remote_ident_myid_cancel"
            Event.RemoteIdentMyIdError -> "remote_ident_myid_error"
            Event.RemoteIdentMyIdSuccess -> "remote_ident_myid_success"
            Event.RemoteIdentMyIdUploadSuccess -> "remote_ident_myid_upload_success"
            Event.RemoteIdentMyIdUploadError -> "remote_ident_myid_upload_error"
            Event.RemoteIdentPressRepeat -> "remote_ident_press_repeat"
            Event.RemoteIdentPressExit -> "remote_ident_press_exit"
            Event.RemoteIdentFinish -> "remote_ident_finish"
            Event.OpenMainScreen -> "open_main_screen"
            Event.OpenServicesScreen -> "open_services_screen"
            Event.OpenPaymentsScreen -> "open_payments_screen"
            Event.OpenConversionScreen -> "open_conversion_screen"
            Event.OpenOtherScreen -> "open_other_screen"
            Event.ViewCard -> "view_card"
            Event.ViewAccount -> "view_account"
            Event.ViewDeposit -> "view_deposit"
            Event.ViewLoan -> "view_loan"
            // Strings are sent exactly as spelled here, letter for letter. Editing one changes the
            // event name every selected tracker receives from then on, even though the Kotlin
            // constant stays the same.
            Event.ClickUseful -> "click_usefull"
            Event.ClickSearch -> "click_search"
            // The constant is BannerClick, but the sent name starts with the "main_" screen
            // prefix.
            Event.BannerClick -> "main_banners_click"
            Event.OrderCard -> "order_card"
            Event.OrderVirtualCard -> "order_virtual_card"
            Event.TransferBetweenAccounts -> "transfer_between_accounts"
            Event.TransferExternal -> "transfer_external"
            Event.TransferExpress -> "transfer_express"
            Event.TransferFailure -> "transfer_failure"
            Event.FundraisingView -> "fundraising_view"
            Event.FundraisingStart -> "fundraising_start"
            Event.FundraisingCreateSuccess -> "fundraising_create_success"
            Event.FundRaisingPayment -> "fundraising_payment"
            Event.LoanCalculator -> "loan_calculator"
            Event.SubmitLoanCalculator -> "submit_loan_calculator"
            Event.SubmitLoanApplication -> "submit_loan_application"
            Event.LoanApplicationRejected -> "loan_application_rejected"
            Event.LoanApplicationOffer -> "loan_application_offer"
            Event.LoanApplicationAccepted -> "loan_application_accepted"
            Event.LoanApplicationCancel -> "loan_application_cancel"
            Event.SubmitDepositApplication -> "submit_deposit_application"
            Event.SubmitAccountApplication -> "submit_account_application"
            Event.AddBankCard -> "add_bank_card"
            Event.AddVehicle -> "add_vehicle"
            Event.OrderStatements -> "order_statements"
            Event.LoanRepayment -> "loan_repayment"
            Event.AtmCash -> "atm_cash"
            Event.AtmCashQrSuccess -> "atm_cash_qr_success"
            Event.AtmCashAmountChoose -> "atm_cash_amount_choose"
            Event.AtmCashSuccess -> "atm_cash_success"
            Event.Payments -> "payments"
            Event.Conversion -> "conversion"
            Event.ShareApp -> "share_app"
            Event.CallbackApp -> "callback_app"
            Event.ChatApp -> "chat_app"
            Event.VaBindPhoneClick -> "va_bind_phone_click"
            Event.VaBindPhoneClickFromVd -> "va_bind_phone_click_from_vd"
            Event.VaBindPhoneStart -> "va_bind_phone_start"
            Event.VaBindPhoneChooseCard -> "va_bind_phone_choose_card"
            Event.VaBindPhoneOfferCancel -> "va_bind_phone_offer_cancel"
            Event.VaBindPhoneOfferAccept -> "va_bind_phone_offer_accept"
            Event.VaBindPhoneOfferDetailedRules -> "va_bind_phone_offer_detailed_rules"
            Event.VaBindPhoneError -> "va_bind_phone_error"
            Event.VaBindPhoneAnotherCard -> "va_bind_phone_another_card"
            Event.VaBindPhoneAnotherCardConfirm -> "va_bind_phone_another_card_confirm"
            Event.VaBindPhoneAnotherCardCancel -> "va_bind_phone_another_card_cancel"
            Event.VaBindPhoneAnotherCardOtpSuccess -> "va_bind_phone_another_card_otp_success"
            Event.VaBindPhoneAnotherCardOtpError -> "va_bind_phone_another_card_otp_error"
            Event.VaBindPhoneDisable -> "va_bind_phone_disable"
            Event.VaBindPhoneDisableConfirm -> "va_bind_phone_disable_confirm"
            Event.VaBindPhoneDisableCancel -> "va_bind_phone_disable_cancel"
            Event.VaBindPhoneEdit -> "va_bind_phone_edit"
            Event.VaBindPhoneEditConfirm -> "va_bind_phone_edit_confirm"
            Event.VaBindPhoneEditCancel -> "va_bind_phone_edit_cancel"
            Event.VdStart -> "vd_start"
            Event.VdSendByCard -> "vd_send_by_card"
            Event.VdSendByCardInputNumberSuccess -> "vd_send_by_card_input_number_success"
            Event.VdSendByCardInputNumberError -> "vd_send_by_card_input_number_error"
            Event.VdSendByCardSetAmount -> "vd_send_by_card_set_amount"
            Event.VdSendByCardMagnetAmount -> "vd_send_by_card_magnet_amount"
            Event.VdSendByCardCheck -> "vd_send_by_card_check"
            Event.VdSendByCardConfirm -> "vd_send_by_card_confirm"
            Event.VdSendByPhone -> "vd_send_by_phone"
            Event.VdSendByPhoneSearchContact -> "vd_send_by_phone_search_contact"
            Event.VdSendByPhoneSearchContactChoose -> "vd_send_by_phone_search_contact_choose"
            Event.VdSendByPhoneContactManual -> "vd_send_by_phone_contact_manual"
            Event.VdSendByPhoneContactLocal -> "vd_send_by_phone_contact_local"
            Event.VdSendByPhoneContactForeign -> "vd_send_by_phone_contact_foreign"
            Event.VdSendByPhoneSetAmount -> "vd_send_by_phone_set_amount"
            Event.VdSendByPhoneMagnetAmount -> "vd_send_by_phone_magnet_amount"
            Event.VdSendByPhoneCheck -> "vd_send_by_phone_check"
            Event.VdSendByPhoneConfirm -> "vd_send_by_phone_confirm"
            Event.VdSendByCardSaved -> "vd_send_by_card_saved"
            Event.VdSendByCardSavedChoose -> "vd_send_by_card_saved_choose"
            Event.MeStart -> "me_start"
            Event.MeSendByCardInputNumberSuccess -> "me_send_by_card_input_number_success"
            Event.MeSendByCardInputNumberError -> "me_send_by_card_input_number_error"
            Event.MeSendByCardSetAmount -> "me_send_by_card_set_amount"
            Event.MeSendByCardCheck -> "me_send_by_card_check"
            Event.MeSendByCardConfirm -> "me_send_by_card_confirm"
            Event.MeSendByCardSaved -> "me_send_by_card_saved"
            Event.MeSendByCardSavedChoose -> "me_send_by_card_saved_choose"
            Event.KeyboardDotPressDetected -> "keyboard_dot_press_detected"
            // The four Offer* constants are sent under a "rules_popup_" prefix that shares no word
            // with their names.
            Event.OfferDialogShown -> "rules_popup_view"
            Event.OfferConfirmed -> "rules_popup_confirm"
            Event.OfferCanceled -> "rules_popup_cancel"
            Event.OfferLinkClicked -> "rules_popup_link_click"
            // The Nfc* constants use shortened sent names that often drop words from the constant:
            // NfcClick becomes "nfc_info", NfcDoNotExist becomes "nfc_info_error" and NfcMenuClick
            // becomes "nfc_dots".
            Event.NfcClick -> "nfc_info"
            Event.NfcDoNotExist -> "nfc_info_error"
            Event.NfcAddClick -> "nfc_add"
            Event.NfcAddCardClick -> "nfc_add_card_click"
            Event.NfcAddCardSuccess -> "nfc_add_success"
            Event.NfcPayClick -> "nfc_choose_card_pay"
            Event.NfcPayFromMenu -> "nfc_dots_pay"
            Event.NfcPaymentStart -> "nfc_pay_start"
            Event.NfcPaymentError -> "nfc_pay_error"
            Event.NfcPaymentCancel -> "nfc_pay_cancel"
            Event.NfcPaymentSuccess -> "nfc_pay_success"
            // NfcPaymentTimeOut is declared before NfcPaymentSuccess in the enum but matched after
            // it here. Since matching is by constant, the order has no effect on the result.
            Event.NfcPaymentTimeOut -> "nfc_pay_timeout"
            Event.NfcMenuClick -> "nfc_dots"
            Event.NfcDeactivate -> "nfc_deactivate"
            // WhatsNewsOpenByOther below maps to "whats_new_open_by_click", so the constant and
            // the string differ in their last word.
            Event.WhatsNewsOpenByUpdate -> "whats_new_open_by_update"
            Event.WhatsNewsOpenByOther -> "whats_new_open_by_click"
            Event.WhatsNewsSwipeLeft -> "whats_new_swipe_left"
            Event.WhatsNewSwipeRight -> "whats_new_swipe_right"
            Event.WhatsNewClickNext -> "whats_new_click_next"
            Event.WhatsNewClickSkip -> "whats_new_click_skip"
            Event.NotificationsClick -> "notifications_click"
            Event.ClickCommonNotifications -> "notifications_news"
            Event.ClickPrivateNotifications -> "notifications_notifications"
            Event.OpenedFromPush -> "opened_from_push"
            Event.NotificationsLinkClick -> "notifications_link_click"
            // The string is sent exactly as spelled here. It is the parent entry before the "wu_"
            // and "zk_" families below.
            Event.InternationalTransfersClick -> "internations_transfers"
            // WesternUnion* constants use the "wu_" prefix and KoronaPay* constants use "zk_". The
            // entry event for each is "_start", not "_click".
            Event.WesternUnionClick -> "wu_start"
            Event.KoronaPayClick -> "zk_start"
            Event.WesternUnionSendClick -> "wu_send"
            Event.WesternUnionSendOfferConfirm -> "wu_send_offer_confirm"
            Event.WesternUnionSendOfferDecline -> "wu_send_offer_decline"
            Event.WesternUnionSendCountryType -> "wu_send_country_type"
            Event.WesternUnionSendCountryReturn -> "wu_send_country_return"
            // AmountSend and AmountReceive map to "amount_from_type" and "amount_to_type", and the
            // KoronaPay pair below follows the same pattern.
            Event.WesternUnionSendAmountSend -> "wu_send_amount_from_type"
            Event.WesternUnionSendAmountReceive -> "wu_send_amount_to_type"
            Event.WesternUnionSendAmountReturn -> "wu_send_amount_return"
            Event.WesternUnionSendSpanishClick -> "wu_send_whom_spanish"
            Event.WesternUnionSendPreTransferEditCountry -> "wu_send_pretransfer_edit_country"
            Event.WesternUnionSendPreTransferEditFullName -> "wu_send_pretransfer_edit_fullname"
            Event.WesternUnionSendPreTransferEditAmount -> "wu_send_pretransfer_edit_amount"
            Event.WesternUnionSendPreTransferReturn -> "wu_send_pretransfer_return"
            Event.WesternUnionSendSuccess -> "wu_send_success"
            Event.WesternUnionReceiveClick -> "wu_receive"
            Event.WesternUnionReceiveReturn -> "wu_receive_return"
            Event.WesternUnionReceiveFind -> "wu_receive_find"
            Event.WesternUnionReceiveFindError -> "wu_receive_find_error"
            Event.WesternUnionReceiveFindSuccess -> "wu_receive_find_success"
            // Sent exactly as spelled, and it differs from the "return" spelling used by the other
            // *Return strings in this block.
            Event.WesternUnionReceiveFindReturn -> "wu_receive_find_retrun"
            Event.WesternUnionReceiveError -> "wu_receive_error"
            Event.WesternUnionReceiveSuccess -> "wu_receive_success"
            Event.WesternUnionHistory -> "wu_history"
            Event.WesternUnionHistorySent -> "wu_history_sent"
            Event.WesternUnionHistoryReceived -> "wu_history_received"
            Event.WesternUnionHistoryFilter -> "wu_history_filter"
            // The KoronaPay send flow reuses the WesternUnion step names under the "zk_" prefix.
            // It has no counterpart to WesternUnionSendSpanishClick.
            Event.KoronaPaySendClick -> "zk_send"
            Event.KoronaPaySendOfferConfirm -> "zk_send_offer_confirm"
            Event.KoronaPaySendOfferDecline -> "zk_send_offer_decline"
            Event.KoronaPaySendCountryType -> "zk_send_country_type"
            Event.KoronaPaySendCountryReturn -> "zk_send_country_return"
            Event.KoronaPaySendAmountSend -> "zk_send_amount_from_type"
            Event.KoronaPaySendAmountReceive -> "zk_send_amount_to_type"
            Event.KoronaPaySendAmountReturn -> "zk_send_amount_return"
            Event.KoronaPaySendPreTransferEditCountry -> "zk_send_pretransfer_edit_country"
            Event.KoronaPaySendPreTransferEditFullName -> "zk_send_pretransfer_edit_fullname"
            Event.KoronaPaySendPreTransferEditAmount -> "zk_send_pretransfer_edit_amount"
            Event.KoronaPaySendPreTransferReturn -> "zk_send_pretransfer_return"
            Event.KoronaPaySendSuccess -> "zk_send_success"
            Event.KoronaPayReceiveClick -> "zk_receive"
            Event.KoronaPayHistory -> "zk_history"
            Event.KoronaPayFilter -> "zk_history_filter"
            Event.ServicesOrderCard -> "services_order_card"
            Event.ServicesOrderVirtualCard -> "services_order_virtual_card"
            Event.ServicesTransferBetweenAccounts -> "services_transfer_between_accounts"
            Event.ServicesTransferToCard -> "services_transfer_to_card"
            Event.ServicesTransferNonCash -> "services_transfer_non_cash"
            Event.ServicesTransferInternational -> "services_transfer_international"
            // VisaDirect and UnionPay are sent with the short forms "vd" and "me", the same
            // prefixes used by the Vd* and Me* families above.
            Event.ServicesTransferVisaDirect -> "services_transfer_vd"
            Event.ServicesTransferUnionPay -> "services_transfer_me"
            Event.ServicesTransferCashByQr -> "services_transfer_cbqr"
            // Sent exactly as spelled here, so it differs from the "fundraising_" spelling used by
            // the Fundraising* events above.
            Event.ServicesTransferFundraising -> "services_transfer_fundrising"
            Event.ServicesInsuranceVehicle -> "services_insurance_vehicle"
            Event.ServicesExpressTransfer -> "services_express_transfer"
            Event.ServicesTakeLoan -> "services_take_loan"
            Event.ServicesLoanRepayment -> "services_loan_repayment"
            Event.ServicesOpenDeposit -> "services_open_deposit"
            Event.ServicesFinesNotification -> "services_fines_notification"
            Event.ServicesOrderCertificate -> "services_order_certificate"
            Event.ServicesOnlineQueue -> "services_online_queue"
            Event.PaymentQr -> "payments_qr"
            Event.PaymentsChooseCategory -> "payments_choose_category"
            Event.CardLimitClick -> "card_limits"
            Event.CardLimitsAdd -> "card_limits_add"
            Event.CardLimitsEdit -> "card_limits_edit"
            Event.CardLimitsRemoveAll -> "card_limits_remove_all"
            Event.RemoveNotSupportedLimits -> "card_limits_remove_not_supported"
            Event.AddCardByNfc -> "add_card_by_nfc"
            Event.AddCardByScan -> "add_card_by_scan"
            Event.MsStart -> "ms_start"
            Event.MsSendByCardInputNumberSuccess -> "ms_send_by_card_input_number_success"
            // This string mixes a camelCase tail into the snake_case name, and it is sent with
            // that casing exactly. Its neighbours in the Ms* block are all lower snake_case.
            Event.MsSendByCardInputNumberError -> "ms_send_by_cardInputNumberError"
            // The constant's odd casing is only a Kotlin identifier. What is sent is the lower
            // snake_case string.
            Event.MsSendBycardSetAmount -> "ms_send_by_card_set_amount"
            Event.MsSendByCardCheck -> "ms_send_by_card_check"
            Event.MsSendByCardConfirm -> "ms_send_by_card_confirm"
            Event.MsSendByCardSaved -> "ms_send_by_card_saved"
            Event.MsSendByCardSavedChoose -> "ms_send_by_card_saved_choose"
            Event.MainClickCardsAndWallets -> "main_click_cards_and_wallets"
            Event.MainClickDeposits -> "main_click_deposits"
            Event.MainClickEditTheme -> "main_click_edit_theme"
            Event.MainClickLoans -> "main_click_loans"
            Event.MainClickProfile -> "main_click_profile"
            Event.MainServiceConfig -> "main_services_config"
            Event.MainBankingServiceClick -> "main_services_click"
            // The sent name uses "widget_phone" and shares no words with the constant name.
            Event.MainMNPPaymentPerformed -> "main_widget_phone"
            Event.MainWidgetConfig -> "main_widgets_config"
            Event.MainClickMhStart -> "main_click_mh_start"
            Event.MainClickMh -> "main_click_mh"
            Event.MainClickMhCreate -> "main_click_mh_create"
            Event.MhCreate -> "mh_create"
            Event.MhHistory -> "mh_history"
            Event.MhAddFromFavorites -> "mh_add_from_favorites"
            Event.MhAddFromFavoritesAdd -> "mh_add_from_favorites_add"
            Event.MhAddNew -> "mh_add_new"
            Event.MhPayOne -> "mh_pay_one"
            Event.MhPayAll -> "mh_pay_all"
            Event.EnterCardFromCamera -> "enter_card_from_camera"
            Event.EnterCardFromNfc -> "enter_card_from_nfc"
            // This is the last branch. When a constant is added to Event, add a matching branch to
            // this when, or the file will not compile.
            Event.EnterCardFromContacts -> "enter_card_from_contacts"
        }
    }

    /**
     * Lists every event the manager can send. Only the strings from defaultName, and the two "af_"
     * names in trackEvent, reach a tracker. The Kotlin names of the constants are never sent by
     * this class. Declaration order is independent of the branch order in defaultName.
     */
    enum class Event {
        /**
         * RegistrationLogin maps to "registration_login" and is a separate constant from Login.
         * AppsFlyer gets the ordinary name for it, not a fixed "af_" one.
         */
        RegistrationLogin,
        CompleteRegistration,
        RegistrationPhoneCode,
        RegistrationLanguageChange,
        RegistrationLoginError,
        RegistrationLoginSuccess,
        RegistrationPinCode,
        RegistrationPinGraph,
        RegistrationPinSkip,
        RegistrationForgetPassword,
        RegistrationPasswordResetSuccess,
        RegistrationPasswordResetError,
        RegistrationNew,
        RegistrationNewLoginSuccess,
        RegistrationNewLoginError,
        RegistrationNewPasswordSuccess,
        RegistrationNewPasswordError,
        RegistrationBranches,
        RegistrationCallCenters,
        RegistrationAtms,
        RegistrationEmail,
        RegistrationRates,
        /**
         * One of only two constants with a fixed AppsFlyer name. Renaming or removing it means
         * changing the AppsFlyer branch in trackEvent too.
         */
        Login,
        RemoteIdentStart,
        RemoteIdentBenefits,
        RemoteIdentPressBranches,
        RemoteIdentScanDocStart,
        RemoteIdentScanDocCancel,
        RemoteIdentScanDocError,
        RemoteIdentScanDocErrorRetry,
        RemoteIdentScanDocErrorCancel,
        RemoteIdentScanDocSuccess,
        RemoteIdentDocUploadSuccess,
        RemoteIdentDocUploadError,
        RemoteIdentMyIdStart,
        RemoteIdentMyIdCancel,
        RemoteIdentMyIdError,
        RemoteIdentMyIdSuccess,
        RemoteIdentMyIdUploadSuccess,
        RemoteIdentMyIdUploadError,
        RemoteIdentPressRepeat,
        RemoteIdentPressExit,
        RemoteIdentFinish,
        OpenMainScreen,
        OpenServicesScreen,
        OpenPaymentsScreen,
        OpenConversionScreen,
        OpenOtherScreen,
        ViewCard,
        ViewAccount,
        ViewDeposit,
        ViewLoan,
        ClickUseful,
        ClickSearch,
        BannerClick,
        OrderCard,
        OrderVirtualCard,
        TransferBetweenAccounts,
        TransferExternal,
        TransferExpress,
        TransferFailure,
        FundraisingView,
        FundraisingStart,
        FundraisingCreateSuccess,
        FundRaisingPayment,
        LoanCalculator,
        SubmitLoanCalculator,
        SubmitLoanApplication,
        LoanApplicationRejected,
        LoanApplicationOffer,
        LoanApplicationAccepted,
        LoanApplicationCancel,
        SubmitDepositApplication,
        SubmitAccountApplication,
        AddBankCard,
        AddVehicle,
        OrderStatements,
        LoanRepayment,
        AtmCash,
        AtmCashQrSuccess,
        AtmCashAmountChoose,
        AtmCashSuccess,
        Payments,
        Conversion,
        ShareApp,
        CallbackApp,
        ChatApp,
        VaBindPhoneClick,
        VaBindPhoneClickFromVd,
        VaBindPhoneStart,
        VaBindPhoneChooseCard,
        VaBindPhoneOfferCancel,
        VaBindPhoneOfferAccept,
        VaBindPhoneOfferDetailedRules,
        VaBindPhoneError,
        VaBindPhoneAnotherCard,
        VaBindPhoneAnotherCardConfirm,
        VaBindPhoneAnotherCardCancel,
        VaBindPhoneAnotherCardOtpSuccess,
        VaBindPhoneAnotherCardOtpError,
        VaBindPhoneDisable,
        VaBindPhoneDisableConfirm,
        VaBindPhoneDisableCancel,
        VaBindPhoneEdit,
        VaBindPhoneEditConfirm,
        VaBindPhoneEditCancel,
        VdStart,
        VdSendByCard,
        VdSendByCardInputNumberSuccess,
        VdSendByCardInputNumberError,
        VdSendByCardSetAmount,
        VdSendByCardMagnetAmount,
        VdSendByCardCheck,
        VdSendByCardConfirm,
        VdSendByPhone,
        VdSendByPhoneSearchContact,
        VdSendByPhoneSearchContactChoose,
        VdSendByPhoneContactManual,
        VdSendByPhoneContactLocal,
        VdSendByPhoneContactForeign,
        VdSendByPhoneSetAmount,
        VdSendByPhoneMagnetAmount,
        VdSendByPhoneCheck,
        VdSendByPhoneConfirm,
        VdSendByCardSaved,
        VdSendByCardSavedChoose,
        MeStart,
        MeSendByCardInputNumberSuccess,
        MeSendByCardInputNumberError,
        MeSendByCardSetAmount,
        MeSendByCardCheck,
        MeSendByCardConfirm,
        MeSendByCardSaved,
        MeSendByCardSavedChoose,
        KeyboardDotPressDetected,
        OfferDialogShown,
        OfferConfirmed,
        OfferCanceled,
        OfferLinkClicked,
        NfcClick,
        NfcDoNotExist,
        NfcAddClick,
        NfcAddCardClick,
        NfcAddCardSuccess,
        NfcPayClick,
        NfcPayFromMenu,
        NfcPaymentStart,
        NfcPaymentError,
        NfcPaymentCancel,
        /**
         * Declared before NfcPaymentSuccess. Nothing in this class depends on that order.
         */
        NfcPaymentTimeOut,
        NfcPaymentSuccess,
        NfcMenuClick,
        NfcDeactivate,
        WhatsNewsOpenByUpdate,
        WhatsNewsOpenByOther,
        WhatsNewsSwipeLeft,
        WhatsNewSwipeRight,
        WhatsNewClickNext,
        WhatsNewClickSkip,
        NotificationsClick,
        ClickCommonNotifications,
        ClickPrivateNotifications,
        OpenedFromPush,
        NotificationsLinkClick,
        InternationalTransfersClick,
        WesternUnionClick,
        KoronaPayClick,
        WesternUnionSendClick,
        WesternUnionSendOfferConfirm,
        WesternUnionSendOfferDecline,
        WesternUnionSendCountryType,
        WesternUnionSendCountryReturn,
        WesternUnionSendAmountSend,
        WesternUnionSendAmountReceive,
        WesternUnionSendAmountReturn,
        WesternUnionSendSpanishClick,
        WesternUnionSendPreTransferEditCountry,
        WesternUnionSendPreTransferEditFullName,
        WesternUnionSendPreTransferEditAmount,
        WesternUnionSendPreTransferReturn,
        WesternUnionSendSuccess,
        WesternUnionReceiveClick,
        WesternUnionReceiveReturn,
        WesternUnionReceiveFind,
        WesternUnionReceiveFindError,
        WesternUnionReceiveFindSuccess,
        WesternUnionReceiveFindReturn,
        WesternUnionReceiveError,
        WesternUnionReceiveSuccess,
        WesternUnionHistory,
        WesternUnionHistorySent,
        WesternUnionHistoryReceived,
        WesternUnionHistoryFilter,
        KoronaPaySendClick,
        KoronaPaySendOfferConfirm,
        KoronaPaySendOfferDecline,
        KoronaPaySendCountryType,
        KoronaPaySendCountryReturn,
        KoronaPaySendAmountSend,
        KoronaPaySendAmountReceive,
        KoronaPaySendAmountReturn,
        KoronaPaySendPreTransferEditCountry,
        KoronaPaySendPreTransferEditFullName,
        KoronaPaySendPreTransferEditAmount,
        KoronaPaySendPreTransferReturn,
        KoronaPaySendSuccess,
        KoronaPayReceiveClick,
        KoronaPayHistory,
        KoronaPayFilter,
        ServicesOrderCard,
        ServicesOrderVirtualCard,
        ServicesTransferBetweenAccounts,
        ServicesTransferToCard,
        ServicesTransferNonCash,
        ServicesTransferInternational,
        ServicesTransferVisaDirect,
        ServicesTransferUnionPay,
        ServicesTransferCashByQr,
        ServicesTransferFundraising,
        ServicesInsuranceVehicle,
        ServicesExpressTransfer,
        ServicesTakeLoan,
        ServicesLoanRepayment,
        ServicesOpenDeposit,
        ServicesFinesNotification,
        ServicesOrderCertificate,
        ServicesOnlineQueue,
        PaymentQr,
        PaymentsChooseCategory,
        CardLimitClick,
        CardLimitsAdd,
        CardLimitsEdit,
        CardLimitsRemoveAll,
        RemoveNotSupportedLimits,
        AddCardByNfc,
        AddCardByScan,
        MsStart,
        MsSendByCardInputNumberSuccess,
        MsSendByCardInputNumberError,
        /**
         * The lowercase "c" is part of the identifier, so callers must write it this way. The sent
         * string is unaffected.
         */
        MsSendBycardSetAmount,
        MsSendByCardCheck,
        MsSendByCardConfirm,
        MsSendByCardSaved,
        MsSendByCardSavedChoose,
        MainClickCardsAndWallets,
        MainClickDeposits,
        MainClickEditTheme,
        MainClickLoans,
        MainClickProfile,
        MainServiceConfig,
        /**
         * Declared before MainBankingServiceClick here but matched after it in defaultName.
         * Matching is by constant, so the result does not depend on either order.
         */
        MainWidgetConfig,
        MainBankingServiceClick,
        MainMNPPaymentPerformed,
        MainClickMhStart,
        MainClickMh,
        MainClickMhCreate,
        MhCreate,
        MhHistory,
        MhAddFromFavorites,
        MhAddFromFavoritesAdd,
        MhAddNew,
        MhPayOne,
        MhPayAll,
        EnterCardFromCamera,
        EnterCardFromNfc,
        /**
         * Last constant. Every constant needs a defaultName branch. Add one to the AppsFlyer when
         * in trackEvent only if it also needs a fixed name without attributes.
         */
        EnterCardFromContacts
    }
}
