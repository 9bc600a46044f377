/*
 * Collects app-wide Bundle and Intent keys, status strings, numeric type codes and display
 * patterns in one object, plus an alias for Firebase's event-name holder. Most entries are const
 * val and are inlined into callers at compile time. A few are plain val or var and are read from
 * the object at runtime. Writers and readers match these values as exact text or numbers, so
 * changing a value changes it on both sides. Some keys share the same string, which makes them
 * interchangeable wherever they are used as keys.
 */
package com.dravilor.mobile.app

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * This lowercase alias lets callers write logFirebaseEvent.X to reach Firebase's predefined
 * event-name constants.
 */
typealias logFirebaseEvent = FirebaseAnalytics.Event

object Constants {
    /**
     * These are plain val, not const, so each read goes through the object. The three values -1,
     * -2 and -3 are distinct, and each names one file state.
     */
    val FILE_EXIST = -1
    val FILE_UN_EXIST = -2
    val FILE_DOWNLOADING_OR_UPLOADING = -3


    /**
     * A one-time code has exactly 6 characters.
     */
    const val OTP_CODE_LENGTH = 6
    const val EMPTY_TEXT = ""

    const val SCROLL_WHEN_ACCEPT_CLICK = "scroll_when_accept_click"

    /**
     * Each of these three values is 100 times the amount in its name: 100000000 is 1,000,000 ×
     * 100, 100000 is 1,000 × 100, and 100000000000 is 1,000,000,000 × 100.
     */
    const val ONE_MILLION = 100000000L
    const val ONE_THOUSAND = 100000L
    const val ONE_MILLIARD = 100000000000L

    /**
     * Kept as a string so the leading zeros survive; parsed as a number it would become 14.
     */
    const val MFO_DEFAULT = "00014"
    const val FAST_AUTH_TYPE_PIN_CODE = "pin_code"

    /**
     * The shared log tag, so one filter matches the whole app's log lines.
     */
    const val LOG_TAG = "IpakTag"

    /**
     * Client OS types
     */
    const val OS_ANDROID = "a"
    /**
     * These one-letter codes compare as exact lowercase text, so "A" does not equal OS_ANDROID.
     */
    const val OS_IOS = "i"
    const val OS_WEB = "w"

    /**
     * App name
     */
    const val APP_NAME = "ipak.mobile"
    /**
     * 5000 milliseconds is 5 seconds.
     */
    const val APP_ACTIVE_TIMEOUT_IN_MILLISECONDS = 5000


    /**
     * Plain val Ints 4, 5 and 6. START_FRAGMENT, listed with them, is a String.
     */
    val EXCHANGE_RATES_FRAGMENT = 4
    val OTHER_FRAGMENT = 5
    val NFC_ACTIVITY = 6
    val START_FRAGMENT = "start_fragment"

    /**
     * These status words compare as exact lowercase text, so "Complete" does not equal COMPLETE.
     */
    const val ERROR = "error"
    const val REVERSED = "reversed"
    const val REVERSING = "reversing"
    const val CANCELED = "canceled"
    const val COMPLETE = "complete"
    const val ACCEPT = "accept"
    const val CREATE = "create"
    const val ACCOUNT = "account"
    const val CARD = "card"


    /**
     * Some fragment names spell a class name and others use snake case, so always refer to them
     * through the constant rather than retyping the text.
     */
    const val FRAGMENT_SECURITY_SETTINGS = "CardSecuritySettingsFragment"
    const val FRAGMENT_CARDS = "fragment_cards"
    const val COMPOSE_RECEIVERS_FRAGMENT = "ComposeReceiversFragment"

    const val HUMO_REISSUE = "humo_reissue"
    const val VISA_REISSUE = "visa_reissue"
    const val UZCARD_REISSUE = "uzcard_reissue"
    const val VISA_DIRECT_FRAGMENT = "VisaDirectFragment"
    const val VISA_DIRECT_TRANSFER_DETAILS_FRAGMENT = "VisaDirectTransferDetailsFragment"
    const val VISA_DIRECT_CONFIRM_FRAGMENT = "VisaDirectConfirmTransferFragment"
    const val VISA_DIRECT_SUCCESS_FRAGMENT = "VisaDirectSuccessFragment"
    const val VISA_DIRECT_CALCULATE_FRAGMENT = "VisaDirectCalculateFragment"
    const val VISA_DIRECT_RECIPIENT_INFO_FRAGMENT = "RecipientInfoFragment"
    const val VISA_DIRECT_DESTINATION_LABEL = "visa_direct_destination_label"
    const val NFC_HUMO_HOME_FRAGMENT = "NFCHomeFragment"

    const val VISA_ALIAS_FRAGMENT = "VisaAliasFragment"
    const val VISA_ALIAS_TERMS_FRAGMENT = "VisaAliasTermsFragment"
    const val VISA_ALIAS_SELECT_FRAGMENT = "SelectCardFagment"
    const val VISA_ALIAS_CHANGE_CARD_FRAGMENT = "ChangeCardFragment"
    const val VISA_ALIAS_CONFIRMATION_FRAGMENT = "VisaAliasConfirmFragment"
    const val VISA_ALIAS_SUCCESS_FRAGMENT = "VisaAliasSuccessFragment"
    const val VISA_ALIAS_RECIPIENT_INFO_FRAGMENT = "VisaAliasRecipientInfoFragment"


    const val WESTERN_UNION_FRAGMENT = "fragment_western_union"
    const val WESTERN_UNION_WEB_FRAGMENT = "fragment_web"
    const val WESTERN_UNION_HISTORY_TAB_FRAGMENT = "western_union_history_tab_fragment"
    const val WESTERN_UNION_HISTORY_SELECTED_FRAGMENT_POSITION = "wu_selected_history_fragment"
    const val WESTERN_UNION_RECEIVE_FRAGMENT = "western_union_receive_fragment"
    const val WESTERN_UNION_RECEIVE_SUCCESS_FRAGMENT = "western_union_receive_success_fragment"
    const val WESTERN_UNION_RECIPIENT_INFORMATION_FRAGMENT = "western_union_recipient_fragment"
    const val WESTERN_UNION_IS_MODIFY = "western_union_is_modify"
    const val WESTERN_UNION_MODIFY_ITEM = "western_union_modify_item"
    const val WESTERN_UNION_RECEIVED_TRANSFER = "western_union_received_transfer"
    const val WESTERN_UNION_RECEIVED_TRANSFER_ID = "western_union_received_transfer_id"

    /**
     * WESTERN_UNION_AGREEMENT_TYPE is the key, and the two AGREEMENT_TYPE values below it are
     * strings stored under it.
     */
    const val WESTERN_UNION_AGREEMENT_TYPE = "western_agreement_type"
    const val AGREEMENT_TYPE_TERMS_AND_CONDITIONS = "agreement1"
    const val AGREEMENT_TYPE_PRIVACY_POLICY = "agreement2"

    const val WESTERN_UNION_NAVIGATE_TO_SUCCESS = "navigate_to_success_page"
    const val WESTERN_UNION_NAVIGATE_TO_HISTORY = "navigate_to_history"
    const val WESTERN_UNION_COLLECT_FRAGMENT = "western_union_collect_fragment"
    const val ADD_FAVORITE = "add_favorite"
    const val EDIT_FAVORITE = "edit_favorite"

    const val VISA_ALIAS_DEACTIVATE = "is_visa_alias_deactive"
    const val VISA_ALIAS_EDIT = "visa_alias_edit"

    const val DEFAULT_WALLET_PIN = "default_pin"

    const val GLOBAL_TRANSFERS_ACTIVITY = 7

    const val SUCCESS_BUTTON_ADD_TO_FAVORITE = "success_button_add_to_favorite"


    const val INTERNATIONAL_TRANSFER_TYPE_KEY = "international_transfer_type"


    /**
     * 0 and 1 are the only two remote types here.
     */
    const val REMOTE_TYPE_OFFLINE = 0
    const val REMOTE_TYPE_ONLINE = 1

    const val ARG_KEY_DIALOG_BUILDER = "dialog_builder"

    /**
     * INTENT KEYS
     */

    const val INTENT_KEY_URL = "url"
    const val INTENT_KEY_IS_LOGIN = "is_login"
    const val INTENT_KEY_IS_USER_LOAD = "is_user_load"
    const val INTENT_KEY_UPDATE_CARDS = "update_cards"
    const val INTENT_KEY_PICKER_TYPE = "picker_type"
    const val INTENT_KEY_TRANSFER_TYPE = "transfer_type"
    const val INTENT_KEY_TRANSFER_FROM_TYPE = "transfer_from_type"
    const val INTENT_KEY_SERVICE = "service"
    const val INTENT_KEY_DETAILS = "details"
    const val INTENT_KEY_CARD = "card"
    const val INTENT_KEY_AVAILABLE_CARD = "available_card"
    /**
     * Shares the value "uzcard" with TYPE_UZCARD and UZCARD, so any of the three reads the same
     * Bundle entry.
     */
    const val INTENT_KEY_UZCARD = "uzcard"
    const val INTENT_KEY_VISA = "visa"
    const val INTENT_KEY_ACCOUNT = "account"
    const val INTENT_KEY_ACCOUNT_ADD = "account_add"
    const val INTENT_KEY_SUPPLIER = "supplier"
    const val INTENT_KEY_SUPPLIER_ACCOUNT = "supplier_account"
    const val INTENT_KEY_SUPPLIER_ID = "supplier_id"
    const val INTENT_KEY_BRANCH = "branch"
    const val INTENT_KEY_BRANCH_TYPE = "branch_type"
    const val INTENT_KEY_IMAGE_URL = "image_url"
    const val INTENT_KEY_OPENT_IMAGE_URL = "open_image_url"
    const val INTENT_KEY_IMAGE_ID = "image_id"
    /**
     * The generic key "id" is distinct from the more specific id keys such as "card_id" and
     * "loan_id".
     */
    const val INTENT_KEY_ID = "id"
    const val INTENT_KEY_COUNTRY_CODE = "country_code"
    const val INTENT_KEY_TITLE = "title"
    /**
     * Shares the value "code" with KORONA_PAY_KEY_CODE.
     */
    const val INTENT_KEY_CODE = "code"
    const val INTENT_KEY_APPLICATION = "application"
    const val INTENT_KEY_TYPE = "type"
    const val INTENT_KEY_CHANGE_PASSWORD_MODE = "change_password_mode"
    const val INTENT_KEY_PHONE_CHANGE_MODE = "phone_change_mode"
    const val INTENT_KEY_EXCHANGE_TYPE = "exchange_type"
    const val INTENT_KEY_CARD_ID = "card_id"
    const val INTENT_KEY_LOAN = "loan"
    const val INTENT_KEY_LOAN_ID = "loan_id"
    const val INTENT_KEY_DEPOSIT = "deposit"
    const val INTENT_KEY_DEPOSIT_ID = "deposit_id"
    const val INTENT_KEY_SHOW_RATES = "show_rates"
    const val INTENT_KEY_SHOW_CONGRATULATIONS = "show_congratulations"
    const val INTENT_KEY_USER_ID = "user_id"
    const val INTENT_KEY_LOGIN_DATA = "login_data"
    const val INTENT_KEY_REGISTRATION_REQUEST = "registration_request"
    const val INTENT_KEY_LOGIN_REQUEST = "login_request"
    const val INTENT_KEY_PAYMENT_ID = "payment_id"
    const val INTENT_KEY_ADD_SERVICES_TO_SEARCH = "add_services_to_search"
    const val INTENT_KEY_RECEIVER = "receiver"
    const val INTENT_KEY_RECEIVER_TYPE = "receiver_type"
    const val INTENT_KEY_WALLET = "wallet"
    const val INTENT_KEY_PARTNER_ID = "partner_id"
    const val INTENT_KEY_PAYMENT_CATEGORY = "payment_category"
    const val INTENT_KEY_LOAN_ESTIMATED = "loan_estimated"
    const val INTENT_KEY_LOAN_PARAMS = "loan_params"
    const val INTENT_KEY_ATTO_CARD_NUMBER = "atto_card_number"
    const val INTENT_KEY_FILTER_HOME_ID = "filter_home_id"
    const val INTENT_KEY_FILTER_HOME = "filter_isHome"
    const val INTENT_KEY_CATEGORY_ID = "category_id"
    const val INTENT_KEY_FAVORITE_DATA = "favorite_data"
    const val INTENT_KEY_FAVORITE_MODE = "favorite_mode"
    const val INTENT_KEY_QR_PAYMENT = "qr_payment"
    /**
     * Equal to INTENT_KEY_QR_PAYMENT, "qr_payment", so the two can be swapped wherever they are
     * used as keys.
     */
    const val QR_PAYMENT = "qr_payment"
    const val QR_CASH = "qr_cash"
    const val INTENT_KEY_HISTORY = "history_data_item"
    const val INTENT_KEY_SHOW_VISA_CARDS = "show_visa_cards"
    const val INTENT_KEY_SHOW_LOCAL_CARDS = "show_local_cards"
    const val INTENT_KEY_SHOW_WALLETS = "show_wallets"
    /**
     * The value repeats the constant's own upper-case name, unlike the snake_case keys around it.
     */
    const val INTENT_KEY_CARD_TRANSFER_AMOUNT = "INTENT_KEY_CARD_TRANSFER_AMOUNT"
    const val INTENT_KEY_AUTOPAYMENT_DATA = "autopayment_data"
    const val INTENT_KEY_OPENED_FROM_PUSH = "opened_from_push"
    const val INTENT_KEY_HISTORY_DATA = "history_data"
    const val INTENT_KEY_TRANSFER_ITEM = "transfer_item"
    const val INTENT_KEY_EXPRESS_TRANSFER_ITEM = "express_transfer_item"
    const val INTENT_KEY_KORONA_TRANSFER_ID = "korona_transfer_id"
    const val INTENT_KEY_SINGLE_TRANSFER_ID = "single_transfer_id"
    const val INTENT_KEY_TRANSFER_SELECTED_TAP_POSITION = "transfer_selected_tap_position"
    const val INTENT_KEY_SELECTED_ITEM_ID = "selected_item_id"
    const val INTENT_KEY_SELECTED_SOURCE_ID = "selected_source_id"
    const val INTENT_KEY_SELECTED_DESTINATION_ID = "selected_destination_id"
    const val IS_TRANSFER_SESSION_TIME_OUT = "is_transfer_session_time_out"
    const val INTENT_KEY_SENT_TO = "sent_to"
    const val INTENT_KEY_CONFIRMATION = "confirmation"
    const val INTENT_KEY_SESSION_LIMIT = "session_limit"
    const val INTENT_KEY_TRANSACTION_ERROR = "transaction_error"
    /**
     * The explicit String type is the same as the type Kotlin would infer.
     */
    const val INTENT_KEY_AVAILABLE_CARDS: String = "available_cards"
    const val INTENT_KEY_UP_MONEY_EXPRESS_ITEM = "history_up_money_express_item"
    const val INTENT_KEY_VD_ITEM = "history_vd_item"
    const val PAYGINE_SELECTED_SENDER = "paygine_selected_sender"
    const val INTENT_KEY_CARD_REISSUE_INFO = "card_reissue_info"
    const val REQUEST_CODE_READ_CARD_FROM_NFC = 8
    const val INTENT_KEY_CARD_PRODUCT_ITEM = "card_product_item_"
    const val INTENT_KEY_CARD_PRODUCT = "card_product"

    /**
     * Equal to INTENT_KEY_BRANCH, "branch", so both name the same Bundle entry.
     */
    const val INTENT_KEY_CARD_PRODUCT_BRANCH = "branch"
    const val INTENT_KEY_CARD_REISSUE = "card_reissue"
    const val INTENT_CARD_TYPE_REISSUE = "card_reissue_type"
    const val INTENT_KEY_OPENING_SCREEN = "opening_screen"
    const val INTENT_KEY_SELECTED_COUNTRIES = "selected_countries"
    const val INTENT_KEY_RESET_PASSWORD_CARD_TYPE = "reset_password_card_type"
    const val INTENT_KEY_FUNDRAISING = "fundraising"
    const val INTENT_KEY_SUPPLIER_ID_FROM_DEEPLINK = "supplier_id_from_deeplink"
    const val EVENT_DETAIL_ERROR_MESSAGE = ""
    const val EVENT_SUCCESS_DIALOG_SHOWN = "success_dialog_shown"
    const val EVENT_NFC_PAYMENT = "nfc_payment"
    const val EVENT_CHART_OPENED = "chart_opened"

    const val WALLET_NOT_CREATED = "wallet_not_created"

    /**
     * INTENT VALUES
     */
    const val INTENT_VALUE_SUPPLIER = "supplier_value"
    const val INTENT_AMOUNT_SUPPLIER = "supplier_amount"


    /**
     * Uz humo card pattern
     */
    const val CARD_PATTERN = "#### #### #### ####"

    /**
     * Phone pattern
     */
    const val PHONE_PATTERN = "### ## ### ## ##"
    /**
     * Fills the first three-digit group of PHONE_PATTERN.
     */
    const val PHONE_START_TEXT = "998"
    /**
     * Phone pattern for edit_text
     */
    const val PHONE_PATTERN_EDIT_TEXT = "[00] [000] [00] [00]"

    /**
     * REQUEST CODE
     */
    const val REQUEST_CODE_PICK_CONTACT = 1
    const val REQUEST_CODE_PICK_RECEIVER_CARD = 2
    const val REQUEST_PICK = 3
    const val REQUEST_CAPTURE = 2
    /**
     * 100 lies well outside the values 1 to 3 used by the other request codes.
     */
    const val INSTALL_UPDATE_REQUEST_CODE = 100



    /**
     * CONSTANTS FOR ITEM PICKER
     */
    const val IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_WALLET = 0
    const val IPAK_ITEM_PICKER_TYPE_UZCARD = 1
    const val IPAK_ITEM_PICKER_TYPE_WALLET = 2
    const val IPAK_ITEM_PICKER_TYPE_ACCOUNT = 3
    const val IPAK_ITEM_PICKER_TYPE_LOAN = 5
    const val IPAK_ITEM_PICKER_TYPE_GOAL = 6
    const val IPAK_ITEM_PICKER_TYPE_VISA = 8
    const val IPAK_ITEM_PICKER_TYPE_CARD_PRODUCT = 9
    const val IPAK_ITEM_PICKER_TYPE_LOAN_PRODUCT = 10
    const val IPAK_ITEM_PICKER_TYPE_UZCARD_WITH_FRIEND_PAY = 11
    const val IPAK_ITEM_ADD_CART = 12
    const val IPAK_ITEM_PICKER_TYPE_CUSTOM_DESIGN = 13
    const val IPAK_ITEM_PICKER_TYPE_VISA_DIRECT = 14
    const val IPAK_ITEM_PICKER_TYPE_WALLET_WITH_OTHERS = 15
    const val IPAK_ITEM_PICKER_UNION_PAY = 16
    const val IPAK_ITEM_PICKER_NFC = 17


    /**
     * Autopay period and amount kinds are lowercase strings compared as exact text.
     */
    const val AUTOPAY_PERIOD_WEEKLY = "weekly"
    const val AUTOPAY_PERIOD_MONTHLY = "monthly"

    const val AUTOPAY_AMOUNT_FIXED = "fixed"
    const val AUTOPAY_AMOUNT_PERCENT = "percent"

    const val PERCENT_SIGN = "%"

    /**
     * CONSTANTS FOR ITEM PICKER TYPE
     */
    const val TYPE_UZCARD = "uzcard"
    const val TYPE_VISA = "visa"
    const val TYPE_HISTORY = "history"
    const val TYPE_CARD = "card"
    const val TYPE_FAVORITE = "favorite"
    const val TYPE_ACCOUNT = "account"
    const val TYPE_GOAL = "goal"
    const val TYPE_LOAN = "loan"
    const val TYPE_WALLET = "wallet"
    const val ICON_TYPE_CATEGORY = "category"

    const val FRAGMENT_SECURE_3D = "Secure3DFragment"
    const val FRAGMENT_CARD_SETTINGS = "fragment_card_settings"
    const val FRAGMENT_CARD_LIMITS = "LimitsFragment"

    // Constants for Card Settings
    const val CARD_SETTINGS_BLOCK = 0
    const val CARD_SETTINGS_RESET_PIN = 1
    const val CARD_SETTINGS_REISSUE = 2
    const val CARD_SETTINGS_LIMIT_MANEGMENT = 3
    const val CARD_SETTINGS_LIST_APPLICATIONS = 4
    const val CARD_SETTINGS_RENAME = 5
    const val CARD_SETTINGS_SECURE_CARD = 6
    const val CARD_SETTINGS_DETAIL = 7
    const val CARD_SETTINGS_DOCUMENT = 8
    const val CARD_SETTINGS_REQUISITES = 9
    const val CARD_SET_NEW_PASSWORD = 12
    const val CARD_REISSUE = 11
    const val CARD_LOAN_STATEMENT = 10
    const val CARD_SETTINGS_MAKE_MAIN = 13

    const val CARD_SETTINGS_PAY = 14
    const val CARD_SETTINGS_TRANSFER = 15
    const val CARD_SETTINGS_TRANSACTION_HISTORY = 16
    const val CARD_SECONDARY_SETTINGS = 17
    const val CARD_SETTINGS_DELETE_CARD = 18
    const val CARD_SETTINGS_EXCHANGE = 19
    const val CARD_SETTINGS_PUT_MONEY = 20
    const val CARD_SETTINGS_VISA_ALIAS = 21
    const val CARD_SETTINGS_NFC_PAY = 22
    const val CARD_SETTINGS_SMS_INFO = 23

    // Card settings types
    const val CARD_SETTINGS_TYPE_UZCARD = 1
    const val CARD_SETTINGS_TYPE_VISA = 2
    const val CARD_SETTINGS_TYPE_VISA_INFO = 3
    const val CARD_SETTINGS_TYPE_REQUISITES = 4

    // CONSTANTS FOR BUTTON
    const val IPAK_BUTTON_COLOR_GREEN = 0
    const val IPAK_BUTTON_COLOR_TRANSPARENT_WHITE = 1
    const val IPAK_BUTTON_COLOR_TRANSPARENT_GREEN = 2
    const val IPAK_BUTTON_COLOR_TRANSPARENT_GREY = 3


    const val INTENT_CHAT_ID = "chat_id"
    const val INTENT_CHAT_TYPE = "chat_type"
    const val INTENT_CHAT_MESSAGE = "chat_message"
    /**
     * The chat status words are plain val, read from the object at runtime rather than inlined.
     */
    val CHAT_MESSAGE = "message"
    val CHAT_ACTIVE = "active"
    val INACTIVE = "inactive"
    val CHAT_CLOSE_MESSAGING = "close"
    val CHAT_READ = "read"
    val CHAT_FILE = "file"
    const val INTENT_FILES_TO_UPLOAD = "files_to_upload"
    val HAS_ACTIVE_CONTACT = "has_active_contact"
    val HAS_ACTIVE_APPEAL = "has_active_appeal"


    /**
     * CONSTANTS FOR SPINNER COLOR
     */
    const val IPAK_SPINNER_COLOR_BLACKWHITE = 0


    /**
     * Each cache key needs its own string, because two entries with equal keys would read and
     * write the same slot.
     */
    const val CACHE_CARDS_BALANCE = "cards_balance"
    const val CACHE_TYPE_VISACARD = "cache_type_visacard"
    const val CACHE_TYPE_UZCARD = "cache_type_uzcard"
    const val CACHE_TYPE_BANNER = "cache_type_banner"
    const val CACHE_TYPE_LOAN = "cache_type_loan"
    const val CACHE_HUMO_CUSTOMER = "humo_customer"
    const val CACHE_HISTORY = "cache_history"
    const val CACHE_USER_INFO = "user_info"


    /**
     * Currency kind strings, compared as exact text.
     */
    const val CURRENCY_TYPE_NOT_UZS = "type_not_uzs"
    const val CURRENCY_TYPE_UZS = "type_uzs"
    const val CURRENCY_LOCAL = "local"

    const val PROVIDER_FRONT = "front"

    /**
     * CONFIRM_TYPE is the key, and the four CONFIRM_TYPE_ strings after it are values stored under
     * it.
     */
    const val CONFIRM_TYPE = "sms_confirm_type"
    const val CONFIRM_TYPE_RECEIVE_WU = "receive_wu_transfer"
    const val CONFIRM_TYPE_MODIFY = "modify_western_details"
    const val CONFIRM_TYPE_REFUND = "refund_transfer"
    const val CONFIRM_TYPE_CREATE_TRANSFER = "create_zk_transfer"

    const val CASH_BY_QR_FRAGMENT = "fragment_cash_by_qr"
    const val CASH_BY_QR_CALCULATE_FRAGMENT = "fragment_cash_by_qr_calculate"
    const val CASH_BY_QR_CONFIRM_FRAGMENT = "fragment_cash_by_qr_confirm"
    const val CASH_BY_QR_SCAN_FRAGMENT = "fragment_cash_by_qr_scan"
    const val CASH_BY_QR_SUCCESS_FRAGMENT = "fragment_cash_by_qr_success"
    /**
     * An Int placed among the String keys of the cash-by-QR group.
     */
    const val CASH_BY_QR_ACTIVITY = 8
    const val CASH_BY_QR_KEY_CONFIRM_TYPE_OTP = "otp_confirm"
    const val CASH_BY_QR_KEY_CONFIRM_TYPE_CODE = "code_cofirm"
    const val CASH_BY_QR_TOTAL_AMOUNT = "total_amount"
    const val CASH_BY_QR_KEY_AMOUNTS_ITEM = "cash_by_qr_amouns_item"
    const val CASH_BY_QR_CONFIRM_TYPE = "confirm_type"
    /**
     * An Int, unlike the string error codes further down.
     */
    const val CASH_BY_QR_TIME_OUT_CODE = 120
    const val CASH_BY_QR_WITHDRAW_PROBLEM_MESSAGE = "Withdraw problem"


    /**
     * Password-change and phone-change modes are lowercase strings compared as exact text.
     */
    const val CHANGE_PASSWORD_MODE_FORGOT = "forgot"
    const val CHANGE_PASSWORD_MODE_CHANGE = "change"

    const val PHONE_CHANGE_MODE_EMAIL = "email"
    const val PHONE_CHANGE_MODE_PHONE = "phone"


    /**
     * Category ids are digit strings and compare as text, so "01" does not match "1".
     */
    const val MOBILE_PAYMENT_CATEGORY_ID = "1"
    const val PAY_FOR_LOANS_CATEGORY_ID = "20"

    const val GUBDD_NOTIFICATION = "gubdd_notif"

    const val SELECT_DATE = "Выбериту дату"

    const val MENU_ITEM_TYPE_DETAILS = "details"
    const val MENU_ITEM_TYPE_INTERNAL_TOKENS = "internal_tokens"
    const val NAV_FROM_CARDS = "nav_from_cards"
    const val NAV_FROM_WIDGET = "navigation_from_widget"

    /**
     * Card Product types
     */
    const val CARD_PRODUCT_UZCARD = "opencard"
    const val CARD_PRODUCT_UNION_PAY_CLASSIC = "opencupclass"
    const val CARD_PRODUCT_UNION_PAY_GOLD = "opencupgold"
    const val CARD_PRODUCT_VISA_ELECTRON = "openvisaelectron"
    const val CARD_PRODUCT_VISA_CLASSIC = "openvisaclassic"
    const val CARD_PRODUCT_VISA_GOLD = "openvisagold"
    const val CARD_PRODUCT_VISA_PLATINUM = "openvisaplat"
    const val CARD_PRODUCT_VISA_PLATINUM_PAYWAVE = "openvisaplatpw"
    const val CARD_PRODUCT_VISA_VIRTUAL = "openvisavirtual"
    const val CARD_PRODUCT_MASTER_VIRTUAL = "mastercardvirtual"
    const val CARD_PRODUCT_HUMO = "openhumocard"
    const val CARD_PRODUCT_HUMO_VIRTUAL = "openhumovirtual"
    /**
     * The three card actions run from 1 to 3.
     */
    const val CARD_ACTION_OPEN_VIRTUAL = 1
    const val CARD_ACTION_ORDER = 2
    const val CARD_ACTION_ADD = 3

    /**
     * Branch types
     */
    const val BRANCH_TYPE_BRANCH = "branch_type_branch"
    const val BRANCH_TYPE_ATM = "branch_type_atm"
    const val BRANCH_TYPE_MINIBANK = "branch_type_minibank"
    const val BRANCH_TYPE_EXCHANGE_OFFICE = "branch_type_exchange_office"

    /**
     * BankWallet
     */
    const val WALLET = "wallet"


    /**
     * Korona
     */
    const val KORONA_PAY = "korona"
    /**
     * The Korona screen names share a "korona_pay_" prefix, except KORONA_PAY and KORONA_FRAGMENT.
     */
    const val KORONA_PAY_MAIN_FRAGMENT = "korona_pay_main_fragment"
    const val KORONA_PAY_TRANSFER_FRAGMENT = "korona_pay_transfer_fragment"
    const val KORONA_PAY_RECIPIENT_INFORMATION_FRAGMENT = "korona_pay_recipient_information_fragment"
    const val KORONA_PAY_CONFIRM_TRANSFER = "korona_pay_confirm_fragment"
    const val KORONA_PAY_GET_CITIES = "get_cities"
    const val KORONA_PAY_GET_COUNTRIES = "get_countries"
    const val KORONA_PAY_GET_COUNTRIES_FOR_RECEIVE = "get_countries_for_receiver"

    const val KORONA_PAY_GET_STATES = "get_states"
    const val KORONA_PAY_FILTER_FRAGMENT = "korona_pay_filter_fragment"
    const val KORONA_PAY_HISTORY_INFO_FRAGMENT = "korona_pay_history_info_fragment"
    const val KORONA_PAY_REFUND_FRAGMENT = "korona_pay_refund_fragment"

    const val KORONA_PAY_CALCULATE_FRAGMENT = "korona_pay_calculate_fragment"
    const val KORONA_PAY_SUCCESS_FRAGMENT = "korona_pay_success_fragment"
    /**
     * Shares the value "history" with TYPE_HISTORY.
     */
    const val KORONA_PAY_KEY_HISTORY = "history"
    const val KORONA_PAY_KEY_HISTORY_ID = "history_id"
    const val KORONA_PAY_KEY_OID = "oid"
    const val KORONA_PAY_KEY_SINGLE_HISTORY_ITEM = "single_history_item"
    const val KORONA_PAY_KEY_COUNTRY = "country"
    const val KORONA_PAY_KEY_IS_COUNTRY = "is_country"
    const val KORONA_PAY_KEY_IS_REFUND = "is_refund"
    const val KORONA_PAY_COUNTRY_FRAGMENT = "korona_pay_country_fragment"
    const val KORONA_FRAGMENT = "korona_fragment"
    const val KORONA_PAY_KEY_REPEAT = "repeat"
    const val KORONA_PAY_KEY_CODE = "code"
    const val KORONA_PAY_KEY_REPEAT_ITEM = "korona_repeat_item"
    /**
     * Written in camelCase, unlike the snake_case Korona keys around it.
     */
    const val KORONA_PAY_KEY_HISTORY_ITEM = "historyItem"

    const val WESTERN_UNION = "western_union"

    /**
     * EXCHANGE RATE
     */
    const val EXCHANGE_ATM_PURCHASE_RATE = "9"
    const val EXCHANGE_ATM_SELL_RATE = "8"
    const val EXCHANGE_BRANCH_PURCHASE_RATE = "5"
    const val EXCHANGE_BRANCH_SELL_RATE = "4"
    const val EXCHANGE_CBU_RATE = "1"
    const val EXCHANGE_PURCHASE_RATE = "10"
    const val EXCHANGE_SELL_RATE = "11"

    /**
     * TRANSFER RECEIVER TYPE
     */
    const val RECEIVER_TYPE_P2P = 0
    const val RECEIVER_TYPE_V2V = 1
    const val RECEIVER_TYPE_VISA_DIRECT = 3
    const val RECEIVER_TYPE_UP_MONEY_EXPRESS = 4
    /**
     * TRANSFER TYPE
     */
    const val TRANSFER_TYPE_TO_CARD = 0
    const val TRANSFER_TYPE_TO_ACCOUNT = 1
    const val TRANSFER_TYPE_TO_WALLET = 2
    const val TRANSFER_TYPE_BANK_TRANSFER = 3
    const val TRANSFER_TYPE_TO_VISA = 4
    const val TRANSFER_TYPE_TO_LOAN = 5
    const val TRANSFER_TYPE_ORDER_INQUIRY = 9
    const val TRANSFER_TYPE_COMMISSION = 15
    const val TRANSFER_TYPE_HOUSEHOLD = 10
    const val TRANSFER_TYPE_FROM_CARDS = 16
    const val TRANSFER_TYPE_FROM_ACCOUNTS = 17
    const val TRANSFER_TYPE_FROM_WALLET = 19
    const val TRANSFER_TYPE_ADD_GOAL = 11
    const val TRANSFER_TYPE_FILL_GOAL = 12
    const val TRANSFER_TYPE_QR_CODE = 13
    const val TRANSFER_TYPE_FUNDRAISING = 14
    const val TRANSFER_TYPE_VISA_DIRECT = 20
    const val TRANSFER_TYPE_OWN_ACCOUNTS = 21
    const val TRANSFER_TYPE_UP_EXPRESS = 22

    /**
     * Transfer source type
     */
    const val TRANSFER_SOURCE_TYPE_UNION_PAY = "transfer_source_type_union_pay"
    val TRANSFER_TYPE_NATIONAL_CURRENCY = "transfer_source_type_national_currency"
    val TRANSFER_SOURCE_TYPE_CARDS_WITH_WALLETS = "transfer_source_type_cards_with_wallets"
    val TRANSFER_SOURCE_TYPE_ACCOUNTS = "transfer_source_type_accounts"
    val TRANSFER_SOURCE_TYPE_WALLETS = "transfer_source_type_wallets"
    var TRANSFER_SOURCE_TYPE_INTERNATIONAL_CARDS = "transfer_source_type_internation_cards"
    var TRANSFER_SOURCE_TYPE_VISA_DIRECT = "transfer_source_type_visa_direct"

    /**
     * 0 marks the user's own fundraisings and 1 marks others'.
     */
    const val IPAK_FUNDRAISINGS_TYPE_OWN = 0
    const val IPAK_FUNDRAISINGS_TYPE_OTHERS = 1

    /**
     * 840 is the ISO 4217 numeric code for the US dollar, kept as a string.
     */
    const val USD_CODE = "840"
    const val PHONE_DATA = "phone_data"

    const val AUDIO_FOCUS_SERVICE_UPDATE = "AudioFocusServiceUpdate"

    /**
     * INTENT TYPE
     */
    const val HISTORY_ITEM_TYPE = "history_item_type"

    /**
     * Vehicles
     */
    const val CACHE_VEHICLES = "vehicles"
    /**
     * CACHE_VEHICLES is a cache key; the three action strings and the reactivate key below it are
     * compared as exact text.
     */
    const val ACTIVATE_VEHICLE = "activate_vehicle"
    const val DISABLE_VEHICLE = "disable_vehicle"
    const val ENABLE_VEHICLE = "enable_vehicle"
    const val INTENT_VEHICLE_REACTIVATE = "vehicle_reactivate_intent"
    /**
     * A single upper-case letter, so "v" does not match.
     */
    const val RISK_LEVEL_VIRTUAL = "V"

    /**
     * CARD TYPES
     */
    const val HUMOCARD = "humo"
    const val UZCARD = "uzcard"
    const val MASTERCARD = "mc"
    const val MASTER_BLACK = "mcardblack"
    const val MASTER_VIRTUAL = "mcardvirtual"
    const val VISA_ELECTRON = "visaelecton"
    const val VISA_CLASSIC = "visaclassic"
    const val VISA_START = "visastart"
    const val VISA_GOLD = "visagold"
    const val VISA_PLATINUM_BLACK = "visaplatinumblack"
    const val VISA_PLATINUM_LIGHT = "visaplatinumlight"
    const val UP_GOLD = "upgold"
    const val UP_CLASSIC = "upclassic"
    const val UP_DUAL_CLASSIC = "updualclassic"
    const val UP_DUAL_PLATINUM = "updualplatinum"
    /**
     * Shares the value "visa" with TYPE_VISA and INTENT_KEY_VISA.
     */
    const val VISACARD = "visa"
    const val VISA_INFINITE = "visainfinite"
    const val VISA_VIRTUAL = "visavirtual"
    const val VISA_EXCHANGE = "visaexchange"
    const val VISA_DIRECT = "vd"
    const val UP_EXCHANGE = "upexchange"
    const val CHUP = "cup"
    const val UP = "up"

    /**
     * Int codes 4 and 5, separate from the string card types above.
     */
    const val DEACTIVATE_NFC = 4
    const val PAY = 5

    /**
     * Local broadcast keys
     */
    const val CARD_DELETED = "cards_deleted"
    const val CARD_ACTIVATED = "cards_activated"
    const val SECURE_3D_STATUS = "secure_3d_status"

    /**
     * HCE
     */
    const val HCE_TYPE_TRANSACTION = "hce_type_transaction"

    /**
     * Fingerprint
     */
    const val FINGERPRINT_KEY_NAME = "IpakApp"
    /**
     * The inactivity callback in App starts the PIN screen with the literal "unblock", the same
     * value as FAST_AUTH_MODE_UNBLOCK.
     */
    const val FAST_AUTH_MODE_SET = "set"
    const val FAST_AUTH_MODE_AUTH = "auth"
    const val FAST_AUTH_MODE_UNBLOCK = "unblock"
    const val FAST_AUTH_MODE_EDIT = "edit"

    /**
     * The server's "actual_type" of the app's version (updates/)
     */
    const val UPDATE_STATUS_NONE = "none"
    const val UPDATE_STATUS_RECOMMEND = "recommend"
    const val UPDATE_STATUS_NECESSARY = "necessary"

    /**
     * Equal to the literal "fast_auth_mode" that App puts into the PIN-screen Intent.
     */
    const val INTENT_KEY_FAST_AUTH_MODE = "fast_auth_mode"

    /**
     * Receive money statuses
     */
    const val WESTERN_UNION_RECEIVE = 1
    const val WESTERN_UNION_SENT = 2

    /**
     * My Id
     */
    const val MYID_USER_INFO = "myid_user_info"
    const val MYID_STEP_DATA = "myid_step_data"

    /**
     * DEFAULT_ID and DEFAULT_LOAN_ID both hold -1L, so a check against either matches the same
     * value.
     */
    const val DEFAULT_ID = -1L
    /**
     * 600 equals 10 × 60, ten minutes if counted in seconds.
     */
    const val TEN_MINUTE = 600
    const val DEFAULT_ITEM_ID = ""
    const val DEFAULT_LOAN_ID = -1L
    const val DEFAULT_LONG_ZERO = 0L

    /**
     * Theme constants
     */
    const val FINANCE_SETTINGS = 0
    const val THEME_SETTINGS = 1

    /**
     * IPAK Pay type
     */
    const val IPAK_PAY = "ipak_pay"

    /**
     * Transaction error messages
     */
    const val TRANSACTION_WAS_DECLINE_BY_CARD = "Transaction outcome was decline by card"
    const val TRANSACTION_OUTCOME_WAS_OTHER = "Transaction outcome was other"
    const val TRANSACTION_WALLET_ACTION_IS_REQUIRED = "Wallet action is required"

    /**
     * Transaction error codes
     */
    const val TRANSFER_CONFIRM_TIME_OUT_CODE = "111"
    const val TRANSFER_REFUND_CONFIRM_TIME_OUT_CODE = "112"
    const val TRANSFER_MODIFY_CONFIRM_TIME_OUT_CODE = "113"
    const val TRANSFER_RECEIVE_CONFIRM_TIME_OUT_CODE = "114"

    /**
     * Western Union
     */
    const val MONEY_SEND = "money_send"

    const val LOAN_DEEPLINK = "loan_deeplink"
    const val MYID_DEEPLINK = "myid_deeplink"
    const val LOAN_MODEL = "loan_model"
    /**
     * The shortcut ids use camelCase and a "ShortcutId" suffix, unlike the snake_case keys
     * elsewhere.
     */
    const val SHORTCUTS_PAYMENT = "paymentShortcutId"
    const val SHORTCUTS_NFC = "nfcShortcutId"
    const val SHORTCUTS_TRANSFER = "transferShortcutId"
    const val SHORTCUTS_EXCHANGE = "exchangeShortcutId"

    /**
     * Push type
     */
    const val PUSH_TYPE_PERSONAL_PUSH = "personal"

    /**
     * intent key for push data
     */
    const val INTENT_KEY_PUSH_TYPE = "push_type"
    /**
     * The push keys share a "push_" prefix.
     */
    const val INTENT_KEY_PUSH_ID = "push_id"
    const val INTENT_KEY_PUSH_TITLE = "push_title"
    const val INTENT_KEY_PUSH_BODY = "push_body"

}
