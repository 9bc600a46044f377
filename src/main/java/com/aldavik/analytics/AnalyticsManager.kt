/*
 * Sends the app's analytics to three backends: AppMetrica through the YandexMetrica SDK,
 * AppsFlyer, and Firebase. Callers pass an Event value, and trackEvent turns it into a backend
 * event name through defaultName. It then hands that name and a string map to one tracker object
 * per backend, in the order given by byTrackers. The companion functions start the AppMetrica and
 * AppsFlyer SDKs and report app opens without needing an instance, while the instance methods set
 * or clear the user id, pass the uninstall token and read the AppsFlyer id. These calls act on the
 * SDKs' process-wide singletons, so a user id set at start-up stays until setUIDAnalytics or
 * logoutAnalytics replaces it.
 */
package com.aldavik.analytics

import android.app.Application
import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

/**
 * Holds the Context only to build the AppsFlyer and Firebase trackers and to read the AppsFlyer
 * id. Each manager instance builds its own three tracker objects, but user ids and SDK set-up live
 * in the shared SDK singletons, so separate managers still act on one AppsFlyer and one AppMetrica
 * state.
 */
class AnalyticsManager(
        private val mContext: Context
) {
    /**
     * Built without a Context, unlike the other two trackers. All three are created eagerly when
     * the manager is constructed, even if a later byTrackers array leaves some of them out.
     */
    private val appMetricaAnalyticsEventTracker = AppMetricaAnalyticsEventTracker()
    private val appsflyerAnalyticsEventTracker = AppsflyerAnalyticsEventTracker(mContext)
    private val firebaseAnalyticsEventTracker = FirebaseAnalyticsEventTracker(mContext)

    /**
     * Companion members need no instance, so start-up code can call the init functions before any
     * AnalyticsManager exists.
     */
    companion object {
        // Payload key that initAppsFlyer registers with AppsFlyer as the place to look for a deep
        // link inside a push notification; it is private, so only this class passes it to the SDK.
        private const val AF_PUSH_LINK = "af_push_link"
        const val UNINSTALL_TRACKING = "af-uinstall-tracking"

        // Starts AppMetrica: builds a config from the API key, activates the SDK, turns on
        // automatic activity tracking and sets the profile id to id. It takes an Application
        // rather than a plain Context because enableActivityAutoTracking needs one to register
        // activity lifecycle callbacks. Activation comes first, so the later calls act on the SDK
        // that activate configured.
        fun initYandexMetrics(context: Application, id: String) {
            // The builder is given only the API key, so every other AppMetrica setting keeps the
            // SDK default.
            val config = YandexMetricaConfig
                    .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                    .build()

            YandexMetrica.activate(context, config)
            YandexMetrica.enableActivityAutoTracking(context)
            // setUIDAnalytics and logoutAnalytics change this same profile-id setting later, so
            // the id given here holds only until one of them runs.
            YandexMetrica.setUserProfileID(id)
        }

        // Starts AppsFlyer in a fixed order: it registers the push deep-link key, initialises the
        // SDK with the dev key, starts it, and only then sets the customer user id. The key is
        // registered before init so it is already in place when the SDK starts, and start needs
        // init to have run first.
        fun initAppsFlyer(context: Context, uid: String) {
            AppsFlyerLib.getInstance().addPushNotificationDeepLinkPath(AF_PUSH_LINK)
            // The null second argument is the conversion-data listener, so this call sets up no
            // callback for attribution results.
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
            // start begins session reporting and must follow init; any Context works here, unlike
            // initYandexMetrics, which needs the Application.
            AppsFlyerLib.getInstance().start(context)
            // setUIDAnalytics calls this same setter, so a later login replaces the uid given
            // here.
            AppsFlyerLib.getInstance().setCustomerUserId(uid)
        }

        fun reportAppOpenYandexMetrics(intent: Intent) {
            YandexMetrica.reportAppOpen(intent.dataString.orEmpty())
        }
    }

    /**
     * Sets the logged-in user on AppsFlyer and AppMetrica with the same uid. Firebase gets no user
     * id from this method, so the three backends do not all receive the identity.
     */
    fun setUIDAnalytics(uid: String) {
        AppsFlyerLib.getInstance().setCustomerUserId(uid)
        YandexMetrica.setUserProfileID(uid)
    }

    /**
     * Clears the user on the two SDKs that setUIDAnalytics set: AppsFlyer gets an empty string and
     * AppMetrica gets null. Firebase is left as it was, which matches setUIDAnalytics never
     * setting it.
     */
    fun logoutAnalytics() {
        AppsFlyerLib.getInstance().setCustomerUserId("")
        YandexMetrica.setUserProfileID(null)
    }

    /**
     * Hands a new push token to AppsFlyer for uninstall measurement. It uses the context passed in
     * rather than mContext, so it works with whatever Context the caller holds.
     */
    fun updateServerUninstallToken(context: Context, newToken: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, newToken)
    }

    /**
     * Reads the AppsFlyer device id from the SDK through the stored Context; the value comes
     * straight from the SDK on each call and is not cached here.
     */
    fun getAppsflyerId() = AppsFlyerLib.getInstance().getAppsFlyerUID(mContext)

    /**
     * Sends one event to each backend listed in byTrackers, in array order. The default list
     * covers all three backends, an empty array sends nothing, and a backend listed twice receives
     * the event twice. params defaults to a fresh empty HashMap on each call and goes unchanged to
     * AppMetrica and Firebase, and to AppsFlyer for all but two events. Example:
     * trackEvent(Event.ViewCard, mapOf("id" to "7")) sends "view_card" with {id=7} to AppMetrica,
     * then AppsFlyer, then Firebase.
     */
    fun trackEvent(
            event: Event,
            params: Map<String, String> = HashMap(),
            withBodyParam: String = "", // Used only for Event.OrderCardSuccess
            byTrackers: Array<Analytics> = arrayOf(
                    Analytics.AppMetrica,
                    Analytics.Appsflyer,
                    Analytics.Firebase
            ))
    {
        // Each listed tracker is handled on its own, so a call with arrayOf(Analytics.Firebase)
        // reaches only Firebase and never reaches the AppsFlyer name overrides below.
        byTrackers.forEach {
            when(it) {
                // defaultName is called inside each branch, so the name is rebuilt for each
                // tracker. With the same event and withBodyParam it returns the same string every
                // time, so all backends see one name.
                Analytics.AppMetrica -> appMetricaAnalyticsEventTracker.trackEvent(defaultName(event, withBodyParam), params)
                Analytics.Firebase -> firebaseAnalyticsEventTracker.trackEvent(defaultName(event, withBodyParam), params)
                // AppsFlyer gets its own names for two events, and both are sent without
                // params. Any attributes passed with Login or CompleteRegistration
                // therefore reach AppMetrica and Firebase only.
                Analytics.Appsflyer -> {
                    // Chooses the AppsFlyer event name: two events use AppsFlyer-specific names
                    // instead of defaultName, and every other event falls through to else.
                    when(event) {
                        Event.Login -> {
                            // Sends "af_login" rather than defaultName's "login"; AppMetrica and
                            // Firebase still receive "login" for the same call.
                            appsflyerAnalyticsEventTracker.trackEvent("af_login")
                        }
                        Event.CompleteRegistration -> {
                            // Likewise, AppsFlyer gets "af_complete_registration" here, while the
                            // other two backends get "complete_registration".
                            appsflyerAnalyticsEventTracker.trackEvent("af_complete_registration")
                        }
                        else -> {
                            // Every remaining event gets the shared name and params. For
                            // Event.OrderCardSuccess with withBodyParam "virtual", AppsFlyer
                            // receives "order_card_success_virtual", the same as the other
                            // backends.
                            appsflyerAnalyticsEventTracker.trackEvent(defaultName(event, withBodyParam), params)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each Event to the string the backends receive. The when is an expression over an enum
     * with no else, so the compiler requires a branch for every entry, and adding an Event without
     * a name here fails to build. Names are written out by hand rather than derived from entry
     * names, so renaming an entry leaves the sent string unchanged, and several names differ from
     * their entries. Only OrderCardSuccess reads withBodyParam.
     */
    private fun defaultName(event: Event, withBodyParam: String): String {
        return when(event) {
            // Branch order differs from the enum's declaration order; it has no effect on the
            // result because each entry is matched once, by identity.
            Event.RegistrationLogin -> "registration_login"
            // AppMetrica and Firebase receive this name; the AppsFlyer path never reaches this
            // branch for CompleteRegistration, and the same holds for Login below.
            Event.CompleteRegistration -> "complete_registration"
            // Sent as "registration_otp_code", not a copy of the entry name, so finding this event
            // in a backend needs the sent string.
            Event.RegistrationPhoneCode -> "registration_otp_code"
            Event.RegistrationLoginError -> "registration_login_error"
            Event.RegistrationLoginSuccess -> "registration_login_success"
            Event.RegistrationPinCode -> "registration_pin_code"
            Event.RegistrationPinGraph -> "registration_pin_graph"
            Event.RegistrationPinSkip -> "registration_pin_skip"
            Event.RegistrationForgetPassword -> "registration_forget_password"
            Event.RegistrationPasswordResetSuccess -> "registration_password_reset_success"
            Event.RegistrationPasswordResetError -> "registration_password_reset_error"
            Event.RegistrationNew -> "registration_new"
            Event.RegistrationNewPasswordError -> "registration_new_password_error"
            Event.RegistrationNewPasswordSuccess -> "registration_new_password_success"
            Event.RegistrationNewLoginSuccess -> "registration_new_login_success"
            Event.RegistrationNewLoginError -> "registration_new_login_error"
            Event.RegistrationBranches -> "registration_branches"
            Event.RegistrationCallCenters -> "registration_call_centers"
            Event.RegistrationAtms -> "registration_atms"
            Event.RegistrationEmail -> "registration_email"
            Event.RegistrationRates -> "registration_rates"
            Event.Login -> "login"
            Event.RemoteIdentStart -> "remote_ident_start"
            Event.RemoteIdentBenefits -> "remote_ident_benefits"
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
            Event.ClickUseful -> "click_usefull"
            Event.ClickSearch -> "click_search"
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
            Event.VaBindPhoneEdit -> "va_bind_phone_edit"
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
            Event.InstallationSourceDetected -> "installation_source_detected"
            // The four offer-dialog events are sent under the "rules_popup" prefix rather than an
            // "offer" one.
            Event.OfferDialogShown -> "rules_popup_view"
            Event.OfferConfirmed -> "rules_popup_confirm"
            Event.OfferCanceled -> "rules_popup_cancel"
            Event.OfferLinkClicked -> "rules_popup_link_click"
            // NFC names are shortened forms of the entry names; for example, NfcClick sends
            // "nfc_info" and NfcMenuClick sends "nfc_dots", so the sent string cannot be read off
            // the entry.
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
            Event.NfcPaymentTimeOut -> "nfc_pay_timeout"
            Event.NfcMenuClick -> "nfc_dots"
            Event.NfcDeactivate -> "nfc_deactivate"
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
            // Western Union entries send the "wu_" prefix and KoronaPay entries the "zk_" prefix;
            // each Click entry sends "_start".
            Event.WesternUnionClick -> "wu_start"
            Event.KoronaPayClick -> "zk_start"
            Event.WesternUnionSendClick -> "wu_send"
            Event.WesternUnionSendOfferConfirm -> "wu_send_offer_confirm"
            Event.WesternUnionSendOfferDecline -> "wu_send_offer_decline"
            Event.WesternUnionSendCountryType -> "wu_send_country_type"
            Event.WesternUnionSendCountryReturn -> "wu_send_country_return"
            Event.WesternUnionSendAmountSend -> "wu_send_amount_from_type"
            Event.WesternUnionSendAmountReceive -> "wu_send_amount_to_type"
            Event.WesternUnionSendAmountReturn -> "wu_send_amount_return"
            Event.WesternUnionSendSpanishClick -> "wu_send_whom_spanish"
            Event.WesternUnionSendPreTransferEditCountry -> "wu_send_pretransfer_edit_country"
            Event.WesternUnionSendPreTransferEditFullName -> "wu_send_pretransfer_edit_fullname"
            Event.WesternUnionSendPreTransferEditAmount -> "wu_send_pretransfer_edit_amount"
            Event.WesternUnionSendPreTransferReturn -> "wu_send_pretransfer_return"
            Event.WesternUnionReceiveClick -> "wu_receive"
            Event.WesternUnionReceiveReturn -> "wu_receive_return"
            Event.WesternUnionReceiveFind -> "wu_receive_find"
            Event.WesternUnionReceiveFindError -> "wu_receive_find_error"
            Event.WesternUnionReceiveFindSuccess -> "wu_receive_find_success"
            Event.WesternUnionReceiveFindReturn -> "wu_receive_find_retrun"
            Event.WesternUnionReceiveError -> "wu_receive_error"
            Event.WesternUnionReceiveSuccess -> "wu_receive_success"
            Event.WesternUnionHistory -> "wu_history"
            Event.WesternUnionHistorySent -> "wu_history_sent"
            Event.WesternUnionHistoryReceived -> "wu_history_received"
            Event.WesternUnionHistoryFilter -> "wu_history_filter"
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
            Event.KoronaPayReceiveClick -> "zk_receive"
            Event.KoronaPayHistory -> "zk_history"
            Event.KoronaPayFilter -> "zk_history_filter"
            Event.ServicesOrderCard -> "services_order_card"
            Event.ServicesOrderVirtualCard -> "services_order_virtual_card"
            Event.ServicesTransferBetweenAccounts -> "services_transfer_between_accounts"
            Event.ServicesTransferToCard -> "services_transfer_to_card"
            Event.ServicesTransferNonCash -> "services_transfer_non_cash"
            Event.ServicesTransferInternational -> "services_transfer_international"
            // The VisaDirect and UnionPay services send the short forms "vd" and "me", the same
            // prefixes as the VdStart and MeStart groups.
            Event.ServicesTransferVisaDirect -> "services_transfer_vd"
            Event.ServicesTransferUnionPay -> "services_transfer_me"
            Event.ServicesTransferCashByQr -> "services_transfer_cbqr"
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
            Event.MsSendByCardInputNumberError -> "ms_send_by_cardInputNumberError"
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
            Event.MainWidgetConfig -> "main_widgets_config"
            Event.MainBankingServiceClick -> "main_services_click"
            // MainMNPPaymentPerformed sends "main_widget_phone", a name that shares no words with
            // the entry.
            Event.MainMNPPaymentPerformed -> "main_widget_phone"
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
            Event.EnterCardFromContacts -> "enter_card_from_contacts"
            Event.DeviceSimulatorDetected -> "device_simulator_detected"
            // The sent name reads "antifraud" while the entry reads Antifraund, so a text search
            // for one will not find the other.
            Event.DeviceAntifraundCheckResult -> "device_antifraud_check_result"
            Event.DeviceActiveCallDetected -> "device_active_call_detected"
            Event.DeviceCallRecheckTriggered -> "device_call_recheck_triggered"
            Event.DeviceActiveScreenShareDetected -> "device_active_screen_share_detected"
            // The only name built at call time: the suffix is withBodyParam exactly as given, so
            // "premium" yields "order_card_success_premium", and the default argument yields
            // "order_card_success_" with a trailing underscore. Every other event ignores
            // withBodyParam.
            Event.OrderCardSuccess -> "order_card_success_$withBodyParam"
            Event.SurveyOpened -> "survey_opened"
            Event.SurveyFinished -> "survey_finished"
            Event.BalanceToggle -> "balance_toggle"
            Event.OfferLinkRequestSuccess -> "offer_link_request_success"
            Event.OfferLinkRequestFail -> "offer_link_request_fail"
            Event.RegistrationOrLoginStart -> "registration_or_login_start"
            Event.RegistrationLanguageChange -> "registration_language_change"
            Event.StoriesAction -> "stories_action"
            Event.SupportShowPopup -> "support_show_popup"
            Event.RegistrationOtpRequest -> "registration_otp_request"
            Event.SupportPhoneCall -> "support_phone_call"
            Event.SupportTelegramBot -> "support_telegram_bot"
            Event.RegistrationPasswordRepeat -> "registration_password_repeat"
            Event.RegistrationForgetPasswordRepeat -> "registration_forget_password_repeat"
            Event.RegistrationRegistrationComplete -> "registration_registration_complete"
            Event.RegistrationPasswordCreate -> "registration_password_create"
            Event.RegistrationForgetPasswordCreate -> "registration_forget_password_create"
            Event.RegistrationCreateNew -> "registration_create_new"
            Event.RegistrationLoginComplete -> "registration_login_complete"
            Event.RegistrationCreateNewAccept -> "registration_create_new_accept"
            Event.RegistrationCreateNewReject -> "registration_create_new_reject"
            Event.RegistrationForgetPasswordAccept -> "registration_forget_password_accept"
            Event.RegistrationForgetPasswordReject -> "registration_forget_password_reject"
            Event.RegistrationOtpProceed -> "registration_otp_proceed"
            Event.RegistrationOtpError -> "registration_otp_error"
            Event.RegistrationOtpSuccess -> "registration_otp_success"
            Event.RegistrationOtpResend -> "registration_otp_resend"
            Event.RegistrationFaceidReject -> "registration_faceid_reject"
            Event.RegistrationFaceidAccept -> "registration_faceid_accept"
            Event.RegistrationPinCreate -> "registration_pin_create"
            Event.RegistrationPinRepeat -> "registration_pin_repeat"
            // The MyId request events use the "myid_" prefix, while MyIdSuccessPageLayout at the
            // end uses "my_id_", so the two do not share a prefix.
            Event.MyIdRequestReject -> "myid_request_reject"
            Event.MyIdRequestAccept -> "myid_request_accept"
            Event.SearchResults -> "search_results"
            Event.CardLayoutClick -> "card_layout_click"
            Event.CardStatusLegendClick -> "status_legend_click"
            Event.CertificateRemainder -> "certificate_remainder"
            Event.CertificateTurnover -> "certificate_turnover"
            Event.CertificateArchive -> "certificate_archive"
            Event.CertificateChooseCard -> "certificate_choose_card"
            Event.CertificateSelectLanguage -> "certificate_select_language"
            Event.CertificateSelectToDate -> "certificate_select_to_date"
            Event.CertificateSelectFromDate -> "certificate_select_from_date"
            Event.CertificateRemainderOrderClick -> "certificate_remainder_order_click"
            Event.CertificateTurnoverOrderClick -> "certificate_turnover_order_click"
            Event.CertificateOrderResponse -> "certificate_order_response"
            Event.CertificateShare -> "certificate_share"
            Event.CertificateClickDelete -> "certificate_click_delete"
            Event.CertificateDeleteResponse -> "certificate_delete_response"
            Event.CertificateDownloadResponse -> "certificate_download_response"
            // The telecom antifraud entries send the shortened "telecom_af_" prefix.
            Event.TelecomAntifraudError -> "telecom_af_error"
            Event.TelecomAntifraudSuccess -> "telecom_af_success"
            Event.OtherClickOnlineChat -> "other_click_online_chat"
            // Sent as "other_click_call_back", with a word break that the entry name
            // OtherClickCallback does not show.
            Event.OtherClickCallback -> "other_click_call_back"
            Event.OtherClickInquiries -> "other_click_inquiries"
            Event.OtherClickMap -> "other_click_map"
            Event.OtherClickOffer -> "other_click_offer"
            Event.OtherClickAbout -> "other_click_about"
            Event.OtherClickNews -> "other_click_news"
            Event.OtherClickLanguage -> "other_click_language"
            Event.OtherClickTheme -> "other_click_theme"
            Event.OtherClickBackground -> "other_click_background"
            Event.OtherClickSecurity -> "other_click_security"
            Event.OtherClickShare -> "other_click_share"
            Event.OtherClickClearCache -> "other_click_clear_cache"
            // This is the last branch; a new Event entry needs a line in this when as well, or the
            // build fails.
            Event.MyIdSuccessPageLayout -> "my_id_success_page_layout"
        }
    }

    /**
     * Declares every trackable event. The backends see only the names from defaultName, so entries
     * can be regrouped or reordered here without changing what is sent. The section comments group
     * entries by app area and have no effect on the code.
     */
    enum class Event {
        /**
         * Declaration order here differs from the branch order in defaultName; this class never
         * reads ordinal positions.
         */
        RegistrationOrLoginStart,
        RegistrationLanguageChange,
        StoriesAction,
        //Registration screen
        SupportShowPopup,

        /**
         * Sends "registration_otp_request". The OTP request, proceed, error, success and resend
         * entries share the "registration_otp_" prefix, and so does RegistrationPhoneCode further
         * down.
         */
        RegistrationOtpRequest,

        SupportPhoneCall,

        SupportTelegramBot,

        RegistrationPasswordRepeat,

        RegistrationForgetPasswordRepeat,

        RegistrationRegistrationComplete,

        RegistrationPasswordCreate,

        RegistrationForgetPasswordCreate,

        RegistrationCreateNew,

        RegistrationLoginComplete,

        RegistrationCreateNewAccept,

        RegistrationCreateNewReject,

        RegistrationForgetPasswordAccept,

        RegistrationForgetPasswordReject,

        RegistrationOtpProceed,

        RegistrationOtpError,

        RegistrationOtpSuccess,

        RegistrationOtpResend,

        RegistrationFaceidReject,

        RegistrationFaceidAccept,

        RegistrationPinCreate,

        RegistrationPinRepeat,

        /**
         * Sent with the "myid_" prefix, as "myid_request_reject", with MyIdRequestAccept following
         * the same pattern.
         */
        MyIdRequestReject,

        MyIdRequestAccept,

        RegistrationLogin,
        /**
         * Besides Login, this is the only entry that AppsFlyer receives under its own name and
         * without params.
         */
        CompleteRegistration,
        /**
         * Sent as "registration_otp_code", although the entry name says PhoneCode.
         */
        RegistrationPhoneCode,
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
        RegistrationBranches,     // Register click "Filialy" in registration View
        RegistrationCallCenters,
        RegistrationAtms,
        RegistrationEmail,
        RegistrationRates,
        // AppsFlyer
        Login,
        // Remote Ident
        RemoteIdentStart,           // Click "Identifikaciya" on start screen remote ident
        RemoteIdentBenefits,        // Click "Preimushestva udalennoy identifikacii" on start screen remote ident
        RemoteIdentPressBranches,   // Click "Ili vi mojete identificirovat'sya v otdelenii banka." on start screen remote ident
        RemoteIdentScanDocStart,    // Click "Sfotografirovat'" on scan doc screen remote ident
        RemoteIdentScanDocCancel,   // Click cancel on scan doc screen in remote ident
        RemoteIdentScanDocError,    // Show scan doc error dialog in remote ident
        RemoteIdentScanDocErrorRetry,// Click "Sfotografirovat'" on scan doc error dialog in remote ident
        RemoteIdentScanDocErrorCancel,// Click "Otmena" on scan doc error dialog in remote ident
        RemoteIdentScanDocSuccess,     // Document scan succeeded in remote ident
        RemoteIdentDocUploadSuccess,
        RemoteIdentDocUploadError,
        RemoteIdentMyIdStart,            // Click "Identifikaciya" on start myid screen remote ident
        RemoteIdentMyIdCancel,           // Cancel myid screen in remote ident
        RemoteIdentMyIdError,            // Show myid error dialog in remote ident
        RemoteIdentMyIdSuccess,
        RemoteIdentMyIdUploadSuccess,
        RemoteIdentMyIdUploadError,
        RemoteIdentPressRepeat,         // Click "Povtorit'" on MyId/Doc error dialog in remote ident
        RemoteIdentPressExit,            // Click "Vihod" on MyId/Doc error dialog in remote ident
        RemoteIdentFinish,               // Click "Zakrit'" on result screen in remote ident

        //Main Screen
        OpenMainScreen,
        //Services Screen
        OpenServicesScreen,
        //Payments Screen
        OpenPaymentsScreen,
        //Conversion Screen
        OpenConversionScreen,
        //Other Screen
        OpenOtherScreen,
        ViewCard,
        ViewAccount,
        ViewDeposit,
        ViewLoan,
        ClickUseful,
        ClickSearch,
        OrderCard,
        OrderVirtualCard,
        /**
         * The only entry whose sent name depends on withBodyParam; callers must pass that argument
         * to get a non-empty suffix.
         */
        OrderCardSuccess,
        TransferBetweenAccounts,
        TransferExternal,
        TransferExpress,
        TransferFailure,
        FundraisingView,
        FundraisingStart,
        FundraisingCreateSuccess,
        /**
         * Written FundRaising with a capital R, but sent as "fundraising_payment" like the other
         * fundraising entries.
         */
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
        //Visa Alias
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
        /**
         * VaBindPhoneEdit sits here next to its confirm and cancel entries, while defaultName
         * lists it earlier; its position has no effect on its name "va_bind_phone_edit".
         */
        VaBindPhoneEdit,
        VaBindPhoneEditConfirm,
        VaBindPhoneEditCancel,
        //Visa Direct
        VdStart,
        VdSendByCard,
        VdSendByCardInputNumberSuccess,
        VdSendByCardInputNumberError,
        VdSendByCardSetAmount,
        /**
         * The card and phone send paths each have a MagnetAmount entry, and each sends a name
         * ending in "_magnet_amount" under its own path prefix.
         */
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
        //Union Pay
        MeStart,
        MeSendByCardInputNumberSuccess,
        MeSendByCardInputNumberError,
        MeSendByCardSetAmount,
        MeSendByCardCheck,
        MeSendByCardConfirm,
        MeSendByCardSaved,
        MeSendByCardSavedChoose,
        // Screen Capture Detect Feature
        KeyboardDotPressDetected,
        // Offertion Acceptance
        OfferDialogShown,
        /**
         * These entries send "rules_popup_confirm", "rules_popup_cancel" and
         * "rules_popup_link_click"; OfferDialogShown above sends "rules_popup_view".
         */
        OfferConfirmed,
        OfferCanceled,
        OfferLinkClicked,
        // NFC
        NfcClick,
        /**
         * Sends "nfc_info_error"; NfcClick above sends "nfc_info", so the pair share a prefix even
         * though their entry names do not.
         */
        NfcDoNotExist,
        NfcAddClick,
        NfcAddCardClick,
        NfcAddCardSuccess,
        /**
         * NfcPayClick sends "nfc_choose_card_pay" and NfcPayFromMenu sends "nfc_dots_pay", using
         * the same "dots" word that NfcMenuClick sends.
         */
        NfcPayClick,
        NfcPayFromMenu,
        NfcPaymentStart,
        NfcPaymentError,
        NfcPaymentCancel,
        NfcPaymentTimeOut,
        NfcPaymentSuccess,
        NfcMenuClick,
        NfcDeactivate,
        // What's New News
        WhatsNewsOpenByUpdate,
        /**
         * Sends "whats_new_open_by_click", so the Other in the entry name does not appear in the
         * event.
         */
        WhatsNewsOpenByOther,
        WhatsNewsSwipeLeft,
        WhatsNewSwipeRight,
        WhatsNewClickNext,
        WhatsNewClickSkip,
        //Notifications
        NotificationsClick,
        /**
         * Common notifications send "notifications_news" and private ones send
         * "notifications_notifications".
         */
        ClickCommonNotifications,
        ClickPrivateNotifications,
        OpenedFromPush,
        NotificationsLinkClick,
        //Transfers
        WesternUnionClick,
        /**
         * KoronaPay entries are sent with the "zk_" prefix, starting with "zk_start" here.
         */
        KoronaPayClick,
        WesternUnionSendClick,
        WesternUnionSendOfferConfirm,
        WesternUnionSendOfferDecline,
        WesternUnionSendCountryType,
        WesternUnionSendCountryReturn,
        /**
         * For both Western Union and KoronaPay, AmountSend sends "_amount_from_type" and
         * AmountReceive sends "_amount_to_type".
         */
        WesternUnionSendAmountSend,
        WesternUnionSendAmountReceive,
        WesternUnionSendAmountReturn,
        /**
         * Sends "wu_send_whom_spanish"; the KoronaPay group has no matching entry.
         */
        WesternUnionSendSpanishClick,
        WesternUnionSendPreTransferEditCountry,
        WesternUnionSendPreTransferEditFullName,
        WesternUnionSendPreTransferEditAmount,
        WesternUnionSendPreTransferReturn,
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
        KoronaPayReceiveClick,
        KoronaPayHistory,
        /**
         * Sends "zk_history_filter", while its entry name leaves out History.
         */
        KoronaPayFilter,
        //Services
        ServicesOrderCard,
        ServicesOrderVirtualCard,
        ServicesTransferBetweenAccounts,
        ServicesTransferToCard,
        ServicesTransferNonCash,
        ServicesTransferInternational,
        /**
         * Sends "services_transfer_vd"; UnionPay below sends "services_transfer_me" and CashByQr
         * sends "services_transfer_cbqr".
         */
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
        //Payments
        PaymentQr,
        PaymentsChooseCategory,
        /**
         * Sends "card_limits"; the other card-limit entries add a suffix to it, and
         * RemoveNotSupportedLimits sends "card_limits_remove_not_supported".
         */
        CardLimitClick,
        CardLimitsAdd,
        CardLimitsEdit,
        CardLimitsRemoveAll,
        RemoveNotSupportedLimits,
        AddCardByNfc,
        AddCardByScan,


        //MasterPass
        MsStart,
        /**
         * The MasterPass entries send the "ms_" prefix, following the same step names as the "me_"
         * group above.
         */
        MsSendByCardInputNumberSuccess,
        MsSendByCardInputNumberError,
        MsSendBycardSetAmount,
        MsSendByCardCheck,
        MsSendByCardConfirm,
        MsSendByCardSaved,
        MsSendByCardSavedChoose,

        //Main Screen
        MainClickCardsAndWallets,
        MainClickDeposits,
        MainClickEditTheme,
        MainClickLoans,
        MainClickProfile,
        /**
         * MainServiceConfig and MainWidgetConfig send the plural names "main_services_config" and
         * "main_widgets_config", and MainBankingServiceClick sends "main_services_click".
         */
        MainServiceConfig,
        MainWidgetConfig,
        MainBankingServiceClick,
        MainMNPPaymentPerformed,

        //Mobile Recharge
        MainClickMhStart, //Screen Open
        MainClickMh, //Home Screen Mobile Recharge item click
        MainClickMhCreate, //Click FAB Create link
        MhCreate, //Click Create New Link
        MhHistory,  //Click Cancel/History Item
        MhAddFromFavorites,//Button Add From Favorites, the clicks
        MhAddFromFavoritesAdd,//Button Add From Favorites, the clicks
        MhAddNew,  //Button Add by Card
        MhPayOne, //Button Pay on Item
        MhPayAll, //Button Pay on All Items

        // Enter Card From...
        EnterCardFromCamera,
        EnterCardFromNfc,
        EnterCardFromContacts,

        /**
         * The device-check entries send "device_" names and are routed like any other event, so
         * AppsFlyer receives them too unless the caller narrows byTrackers.
         */
        DeviceSimulatorDetected,
        DeviceAntifraundCheckResult,
        DeviceActiveCallDetected,
        DeviceCallRecheckTriggered,
        DeviceActiveScreenShareDetected,

        // Survey Opened Finished
        SurveyOpened,
        SurveyFinished,

        // Balance Toggle
        BalanceToggle,

        // Offer Link Request
        OfferLinkRequestSuccess,
        OfferLinkRequestFail,

        //Cart Search Results
        SearchResults,

        //certificate payments
        CertificateRemainder,
        /**
         * Each certificate entry sends a "certificate_" name, and the OrderResponse,
         * DeleteResponse and DownloadResponse entries share a "_response" ending.
         */
        CertificateTurnover,
        CertificateArchive,
        CertificateChooseCard,
        CertificateSelectLanguage,
        CertificateSelectToDate,
        CertificateSelectFromDate,
        CertificateRemainderOrderClick,
        CertificateTurnoverOrderClick,
        CertificateOrderResponse,
        CertificateShare,
        CertificateClickDelete,
        CertificateDeleteResponse,
        CertificateDownloadResponse,

        /**
         * Sent as "installation_source_detected"; it sits between the certificate and telecom
         * groups with no section comment of its own.
         */
        InstallationSourceDetected,

        //telecom antifraud
        TelecomAntifraudError,
        /**
         * Sends "telecom_af_success"; TelecomAntifraudError above sends "telecom_af_error".
         */
        TelecomAntifraudSuccess,

        // Card Layout
        CardLayoutClick,

        // Card Status Legend
        CardStatusLegendClick,

        /*
         * Other Screen
         */
        OtherClickOnlineChat,
        /**
         * Sends "other_click_call_back"; the other entries in this group send their names word for
         * word.
         */
        OtherClickCallback,
        OtherClickInquiries,
        OtherClickMap,
        OtherClickOffer,
        OtherClickAbout,
        OtherClickNews,
        OtherClickLanguage,
        OtherClickTheme,
        OtherClickBackground,
        OtherClickSecurity,
        OtherClickShare,
        OtherClickClearCache,
        /**
         * Sends "my_id_success_page_layout", which spells "my_id" unlike the "myid_" request
         * entries.
         */
        MyIdSuccessPageLayout,
    }
}
