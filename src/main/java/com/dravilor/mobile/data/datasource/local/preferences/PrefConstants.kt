/*
 * Holds the string keys, stored values and fallback defaults for one SharedPreferences file as
 * compile-time constants, so readers and writers share the same spellings. PREF_ constants name
 * entries, groups such as USER_TYPE_ and LANGUAGE_ are values written under entries, and DEFAULT_
 * constants are fallbacks for missing entries. Saved data is found only by these exact strings, so
 * renaming a key literal leaves earlier values unreachable.
 */
package com.dravilor.mobile.data.datasource.local.preferences

/**
 * Simple Shared Preferences
 */
object PrefConstants {
    /**
     * Name of the file itself; changing it points every key at a different file, so earlier values
     * are not found.
     */
    const val PREFS_FILE = "prefs_file"
    const val PREF_LANGUAGE = "language"
    const val PREF_FIREBASE_TOKEN = "firebase_token"
    const val PREF_PUSH_ENABLED = "push_enabled"
    const val PREF_USER_PHONE = "user_phone"
    const val PREF_USER_ID = "user_id"
    const val PREF_CLIENT_ID = "client_id"
    const val PREF_COMPANY_ID = "company_id"
    const val PREF_USER_LOGIN = "user_login"
    const val PREF_USER_TYPE = "user_type"
    const val PREF_COLOR_APP = "color_app"
    const val PREF_GRAPHIC_KEY = "graphic_key"
    const val PREF_USER_EMAIL = "user_email"
    const val PREF_USER_FIRST_NAME = "user_first_name"
    const val PREF_USER_LAST_NAME = "user_last_name"
    const val PREF_USER_MIDDLE_NAME = "user_middle_name"
    const val PREF_PIN_CODE = "pref_pin_code"
    const val PREF_USER_LOGIN_AUTO_FILL = "user_login_auto_fill"
    const val PREF_USER_BALANCE = "user_balance"
    const val PREF_USER_BALANCE_CURRENCY = "user_balance_currency"
    const val PREF_TOKEN = "pref_token"
    const val PREF_HOST = "pref_host"
    const val PREF_TERMS_AGREED = "terms_agreed"
    const val PREF_TERMS_VD_AGREED = "terms_vd_agreed"
    const val PREF_TERMS_UP_AGREED = "terms_up_agreed"
    const val PREF_TERMS_MONEYSEND_AGREED = "terms_moneysend_agreed"
    const val PREF_TERMS_KORONA_PAY = "terms_korona_pay_agreed"
    const val PREF_LAST_SEEN_NOTIFICATION_ID = "last_seen_notification_id"
    const val PREF_SECRET_QUESTION_ENABLED = "secret_question_enabled"
    const val PREF_FAST_LOGIN_TYPE = "fast_login_type"
    /**
     * A value rather than a key, although it sits among the PREF_ keys.
     */
    const val FAST_AUTH_TYPE_NONE = "none"
    const val PREF_USER_REMOTE_AUTH = "user_remote_auth"
    const val PREF_LAST_ACTIVE_TIME = "last_active_time"
    const val PREF_APP_BLOCKED = "app_blocked"
    const val PREF_LAST_UPDATE_DIALOG_SHOWN_TIME = "update_dialog_shown_time"
    const val PREF_OPEN_SCREEN_WITHOUT_FAST_LOGIN = "open_screen_without_fast_login"
    const val PREF_OFFLINE_MODE = "pref_offline_mode"
    const val PREF_API_LEVEL = "api_level"
    const val PREF_HUMO_PAY_WALLET_PIN = "pref_humo_pay_wallet_pin"
    /**
     * Only the literal, which reads must_be, decides which entry is read, not the constant's name.
     */
    const val PREF_NFC_MUST_NE_CONFIRMED = "pref_nfc_must_be_confirmed"

    /**
     * Values rather than keys; DEFAULT_USER_TYPE below aliases USER_TYPE_PHYSIC, so editing that
     * literal changes the default too.
     */
    const val USER_TYPE_PHYSIC = "physic"
    const val USER_TYPE_COMPANY = "company"
    const val USER_TYPE_TSP = "tsp_user"

    /**
     * The literal carries a numeric suffix; changing it hides state saved under the old key, so
     * reads fall back to their default.
     */
    const val PREF_ONBOARDING_STATE = "pref_onboarding_state_48"
    const val PREF_USER_AVAILABLE_BRANCHES = "user_available_branches"
    const val PREF_HOME_IS_SNOWING_KEY = "home_is_snowing_key"
    const val PREF_HOME_IS_RAINING_KEY = "home_is_raining_key"
    const val PREF_HOME_NY_AVAILABLE_KEY = "new_year_key"
    const val PREF_HOME_NAVRUZ_AVAILABLE_KEY = "navruz_key"
    const val PREF_HOME_RIGHT_IMAGE_KEY = "home_right_image_key"
    const val PREF_HOME_LEFT_IMAGE_KEY = "home_left_image_key"
    const val PREF_CARDS_REVISION = "cards_revision"
    const val PREF_LIMIT_INFO_DIALOG = "limit_info_dialog"
    const val PREF_APP_COLOR_BEFORE_NEW_YEAR = "app_color_before_new_year"

    // подключение к сервису
    const val API_LEVEL_TEST8 = "api-test8"
    const val API_LEVEL_TEST7 = "api-test7"
    const val API_LEVEL_TEST6 = "api-test6"
    const val API_LEVEL_TEST5 = "api-test5"
    const val API_LEVEL_TEST4 = "api-test4"
    const val API_LEVEL_TEST3 = "api-test3"
    const val API_LEVEL_TEST2 = "api-test2"
    const val API_LEVEL_TEST = "api-test"
    const val API_LEVEL_LIVE = "api-live"
    const val API_LEVEL_DEV = "api-dev"

    const val PREF_CARDS_DISPLAY_MODE = "cards_display_mode"
    // прочее
    const val LANGUAGE_UZ = "uz"
    const val LANGUAGE_RU = "ru"
    const val LANGUAGE_EN = "en"
    const val NOT_SELECTED_LANGUAGE = ""

    // стартовые)
    const val DEFAULT_TERMS_AGREED = false
    const val DEFAULT_PUSH_ENABLED = true
    /**
     * A const val may reference another const, so this inlines the same literal as LANGUAGE_UZ.
     */
    const val DEFAULT_LANGUAGE = LANGUAGE_UZ
    const val DEFAULT_USER_TYPE = USER_TYPE_PHYSIC
    const val DEFAULT_USER_ID = ""
    const val DEFAULT_CLIENT_ID = ""
    /**
     * Int, unlike the String id defaults around it, so it fits only an integer getter such as
     * getInt.
     */
    const val DEFAULT_COMPANY_ID = -1
    const val DEFAULT_PIN_CODE = ""
    const val DEFAULT_TOKEN = ""
    const val DEFAULT_GRAPHIC_KEY = ""
    const val DEFAULT_USER_LOGIN = ""
    const val DEFAULT_USER_FIRST_NAME = ""
    const val DEFAULT_USER_LAST_NAME = ""
    const val DEFAULT_USER_MIDDLE_NAME = ""
    const val DEFAULT_USER_LOGIN_AUTO_FILL = false
    const val DEFAULT_USER_PHONE = ""
    const val DEFAULT_USER_EMAIL = ""
    const val DEFAULT_SECRET_QUESTION_ENABLED = false
    /**
     * Long literal so it fits a getLong default; an Int 0 would not type-check there.
     */
    const val DEFAULT_LAST_ACTIVE_TIME = 0L
    const val DEFAULT_WALLET_PIN = "default_pin"
    /**
     * Plain val, not const, so it is not inlined and cannot appear in an annotation argument; Java
     * callers reach it through a getter.
     */
    val DEFAULT_NAVIGATHIN_NON = -1

    // id табов нижней навигации
    val HOME_FRAGMENT = 1
    val TRANSFERS_FRAGMENT = 2
    val TRANSFERS_FRAGMENT_VISA_DIRECT = 44
    val PAYMENT_FRAGMENT = 3

    /**
     * The String "-1", whereas DEFAULT_COMPANY_ID is the Int -1, so the two suit different
     * getters.
     */
    const val DEFAULT_DEFAULT_LAST_SEEN_NOTIFICATION_ID = "-1"


    //////////////// App setting ////////////
    const val SYSTEM_UI_M0DE_KEY = "system_ui_mode_key"
    const val APPLICATION_UI_MODE_KEY = "application_ui_mode_key"
    const val APPLICATION_SECURITY_BIOMETRIC_ENABLED = "application_security_biometric_enabled"
}
