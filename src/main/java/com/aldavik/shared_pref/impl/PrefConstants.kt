/*
 * Gathers the string keys under which preference values are stored, fallback values named
 * DEFAULT_, and fixed value sets such as user types, API levels and integer screen codes. Only a
 * constant's string value reaches storage, so an identifier can be renamed freely, but changing a
 * key's value leaves data saved under the old key unread. Most members are const val and are
 * inlined at compile time; the screen codes and API_LEVELS are ordinary vals initialised with the
 * object.
 */
package com.aldavik.shared_pref.impl

object PrefConstants {
    const val PREF_USER_ID = "user_id"
    const val PREF_USER_LOGIN = "user_login"
    const val PREF_USER_BALANCE = "user_balance"
    const val PREF_CLIENT_ID = "client_id"
    const val PREF_COMPANY_ID = "company_id"
    const val PREF_HOST = "pref_host"
    const val PREF_USER_BALANCE_CURRENCY = "user_balance_currency"
    const val PREF_USER_EMAIL = "user_email"
    const val PREF_USER_PHONE = "user_phone"
    const val PREF_PIN_CODE = "pref_pin_code"
    const val PREF_TOKEN = "pref_token"
    const val PREF_FIREBASE_TOKEN = "firebase_token"
    const val PREF_APP_BLOCKED = "app_blocked"
    const val PREF_SECRET_QUESTION_ENABLED = "secret_question_enabled"
    const val PREF_LAST_ACTIVE_TIME = "last_active_time"
    const val PREF_API_LEVEL = "api_level"
    const val PREF_USER_REMOTE_AUTH = "user_remote_auth"
    const val PREF_COLOR_APP = "color_app"
    const val PREF_APP_COLOR_BEFORE_NEW_YEAR = "app_color_before_new_year"
    const val PREF_GRAPHIC_KEY = "graphic_key"
    const val PREF_USER_FIRST_NAME = "user_first_name"
    const val PREF_USER_LAST_NAME = "user_last_name"
    const val PREF_USER_MIDDLE_NAME = "user_middle_name"
    const val PREF_LAST_SEEN_NOTIFICATION_ID = "last_seen_notification_id"
    const val PREF_USER_TYPE = "user_type"
    const val PREF_OPEN_SCREEN_WITHOUT_FAST_LOGIN = "open_screen_without_fast_login"
    const val PREF_TERMS_MONEYSEND_AGREED = "terms_moneysend_agreed"
    const val PREF_TERMS_KORONA_PAY = "terms_korona_pay_agreed"
    const val PREF_TERMS_UP_AGREED = "terms_up_agreed"
    const val PREF_TERMS_VD_AGREED = "terms_vd_agreed"
    const val PREF_TERMS_AGREED = "terms_agreed"
    const val PREF_PUSH_ENABLED = "push_enabled"
    const val PREF_LIMIT_INFO_DIALOG = "limit_info_dialog"
    const val PREF_LAST_UPDATE_DIALOG_SHOWN_TIME = "update_dialog_shown_time"
    const val PREF_HOME_LEFT_IMAGE_KEY = "home_left_image_key"
    const val PREF_HOME_RIGHT_IMAGE_KEY = "home_right_image_key"
    /**
     * A Boolean fallback for the auto-fill setting rather than a key; its key is
     * PREF_USER_LOGIN_AUTO_FILL further down.
     */
    const val DEFAULT_USER_LOGIN_AUTO_FILL = false
    /**
     * Plain string values for the user type, so a comparison must match them exactly, case
     * included.
     */
    const val USER_TYPE_PHYSIC = "physic"
    const val USER_TYPE_TSP = "tsp_user"
    const val USER_TYPE_COMPANY = "company"


    const val SYSTEM_UI_M0DE_KEY = "system_ui_mode_key"
    const val APPLICATION_UI_MODE_KEY = "application_ui_mode_key"

    const val APPLICATION_SECURITY_BIOMETRIC_ENABLED = "application_security_biometric_enabled"

    const val PREF_USER_LOGIN_AUTO_FILL = "user_login_auto_fill"

    const val PREFS_FILE = "prefs_file"
    const val NOT_SELECTED_LANGUAGE = ""
    const val DEFAULT_PUSH_ENABLED      = true
    const val DEFAULT_TERMS_AGREED      = false
    const val DEFAULT_TOKEN             = ""

    /**
     * Kept as the string "-1", not a number, matching the String type of lastSeenNotificationId in
     * Prefs, so comparisons against it are textual.
     */
    const val DEFAULT_DEFAULT_LAST_SEEN_NOTIFICATION_ID = "-1"
    const val DEFAULT_LAST_ACTIVE_TIME  = 0L
    const val DEFAULT_PIN_CODE          = ""
    const val DEFAULT_GRAPHIC_KEY       = ""
    const val DEFAULT_USER_ID           = ""
    const val DEFAULT_USER_LOGIN        = ""
    const val DEFAULT_CLIENT_ID         = ""
    /**
     * An Int fallback, unlike the string ID defaults, matching the Int type of companyId in Prefs.
     */
    const val DEFAULT_COMPANY_ID       = -1
    const val DEFAULT_SECRET_QUESTION_ENABLED   = false
    const val DEFAULT_USER_FIRST_NAME   = ""
    const val DEFAULT_USER_LAST_NAME    = ""
    const val DEFAULT_USER_MIDDLE_NAME  = ""
    const val DEFAULT_USER_EMAIL        = ""
    const val DEFAULT_USER_PHONE        = ""
    /**
     * Refers to USER_TYPE_PHYSIC, so changing that value also changes this default.
     */
    const val DEFAULT_USER_TYPE         = USER_TYPE_PHYSIC

    const val PREF_FIRST_LAUNCH = "first_launch"
    const val GYROSCOPE_ENABLED = "gyro_scope_enabled"


    /**
     * Declared with val rather than const val, so these codes are not compile-time constants and
     * cannot appear where a constant expression is required, such as an annotation argument.
     * TRANSFERS_FRAGMENT_VISA_DIRECT is 44, outside the run 1 to 3, so code must not treat the
     * codes as contiguous; -1 lies below all of them.
     */
    val DEFAULT_NAVIGATHIN_NON = -1
    val HOME_FRAGMENT = 1
    val TRANSFERS_FRAGMENT = 2
    val TRANSFERS_FRAGMENT_VISA_DIRECT = 44
    val PAYMENT_FRAGMENT = 3

    /**
     * Its stored key is upper case, unlike the other keys; lookups must use this exact spelling,
     * since keys match only as exact strings.
     */
    const val SECURE_EMULATOR_DETECTED_KEY = "SECURE_EMULATOR_DETECTED_KEY"
    const val PREF_FAST_LOGIN_TYPE = "fast_login_type"
    /**
     * A value for the fast-login type, not a key.
     */
    const val FAST_AUTH_TYPE_NONE = "none"

    const val PREF_USER_AVAILABLE_BRANCHES = "user_available_branches"
    const val IS_APPSFLYER_ID_SENT = "is_appsflyer_id_sent"
    const val IS_INSTALLATION_SOURCE_REPORTED = "is_installation_source_reported"

    const val PREF_CARDS_REVISION = "cards_revision"

    const val API_LEVEL_LIVE  = "api-live"
    const val API_LEVEL_DEV   = "api-dev"
    const val API_LEVEL_TEST  = "api-test"
    const val API_LEVEL_TEST2 = "api-test2"
    const val API_LEVEL_TEST3 = "api-test3"
    const val API_LEVEL_TEST4 = "api-test4"
    const val API_LEVEL_TEST5 = "api-test5"
    const val API_LEVEL_TEST6 = "api-test6"
    const val API_LEVEL_TEST7 = "api-test7"
    const val API_LEVEL_TEST8 = "api-test8"

    /**
     * Ten entries in a fixed order, starting with live and dev; a new API_LEVEL_ constant stays
     * out of this list until it is added here.
     */
    val API_LEVELS = listOf(API_LEVEL_LIVE, API_LEVEL_DEV,
                            API_LEVEL_TEST, API_LEVEL_TEST2, API_LEVEL_TEST3,
                            API_LEVEL_TEST4, API_LEVEL_TEST5, API_LEVEL_TEST6,
                            API_LEVEL_TEST7, API_LEVEL_TEST8)

    const val BALANCE_HIDER_INSTRUCTION_SHOWN = "balance_hider_instruction_shown"

    const val LAST_NOTIFICATION_PERMISSION_REQUESTED_TIME = "last_notification_permission_requested_time"


    const val PREF_CARDS_DISPLAY_MODE = "cards_display_mode"
    /**
     * The key value carries a numeric suffix; replacing it with another string means onboarding
     * state saved under the old key is no longer read.
     */
    const val PREF_ONBOARDING_STATE = "pref_onboarding_state_60"

    const val PREF_NFC_MUST_NE_CONFIRMED = "pref_nfc_must_be_confirmed"

    const val PREF_HUMO_PAY_WALLET_PIN = "pref_humo_pay_wallet_pin"
    /**
     * Unlike the other string defaults here, this one is not empty.
     */
    const val DEFAULT_WALLET_PIN = "default_pin"

    const val PREF_OFFLINE_MODE = "pref_offline_mode"
}
