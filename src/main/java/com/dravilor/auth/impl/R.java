package com.dravilor.auth.impl;

public final class R {

  private R() {
  }

  public static final class drawable {

    public static final int ic_phone = 2131231579;

    public static final int ic_phone_flag_uz = 2131231581;

    public static final int ic_support = 2131231646;

    public static final int ic_telegram = 2131231652;

    private drawable() {
    }

    public static final int ic_back = 2131231354;
  }

  public static final class string {

    public static final int create_password_screen_continue_button_title = 2132017736;

    public static final int create_password_screen_greeting = 2132017737;

    public static final int create_password_screen_input_placeholder = 2132017738;

    public static final int create_password_screen_message = 2132017739;

    public static final int create_password_screen_password_equal_message = 2132017740;

    public static final int create_password_screen_password_not_equal_error_message = 2132017741;

    public static final int create_password_screen_re_enter_message = 2132017742;

    public static final int create_password_screen_save_button_title = 2132017743;

    public static final int create_password_screen_title = 2132017744;

    public static final int enter_password_screen_create_account_button_title = 2132017951;

    public static final int enter_password_screen_create_account_description = 2132017952;

    public static final int enter_password_screen_forgot_password_button_title = 2132017953;

    public static final int enter_password_screen_greeting = 2132017954;

    public static final int enter_password_screen_greeting_short = 2132017955;

    public static final int enter_password_screen_input_placeholder = 2132017956;

    public static final int enter_password_screen_message = 2132017957;

    public static final int enter_password_screen_reset_account_button_title = 2132017958;

    public static final int enter_password_screen_signin_button_title = 2132017959;

    public static final int enter_password_screen_title = 2132017960;

    public static final int password_reset_alert_message = 2132018740;

    public static final int password_reset_alert_negative_button_title = 2132018741;

    public static final int password_reset_alert_positive_button_title = 2132018742;

    public static final int password_reset_alert_subtitle = 2132018743;

    public static final int password_reset_ident_alert_message = 2132018744;

    public static final int password_reset_ident_alert_subtitle = 2132018745;

    public static final int password_screen_back_action_alert_message = 2132018746;

    public static final int password_screen_back_action_alert_negative_button_title = 2132018747;

    public static final int password_screen_back_action_alert_positive_button_title = 2132018748;

    public static final int password_screen_back_action_alert_title = 2132018749;

    public static final int password_screen_capital_lowercase_letter_check_title = 2132018750;

    public static final int password_screen_forbidden_symbol_check_title = 2132018751;

    public static final int password_screen_non_letter_check_title = 2132018752;

    public static final int password_screen_symbol_count_check_title = 2132018753;

    public static final int password_screen_symbol_count_limit_check_title = 2132018754;

    public static final int phone_number_screen_call_center_message = 2132018816;

    public static final int phone_number_screen_continue_button_title = 2132018817;

    public static final int phone_number_screen_message = 2132018818;

    public static final int phone_number_screen_offer_error_message = 2132018819;

    public static final int phone_number_screen_offer_message = 2132018820;

    public static final int phone_number_screen_offer_part = 2132018821;

    public static final int reset_alert_message = 2132018984;

    public static final int reset_alert_message_delete = 2132018985;

    public static final int reset_alert_negative_button_title = 2132018986;

    public static final int reset_alert_negative_ident_button_title = 2132018987;

    public static final int reset_alert_positive_button_title = 2132018988;

    public static final int reset_alert_positive_ident_button_title = 2132018989;

    public static final int reset_alert_subtitle = 2132018990;

    public static final int reset_password_screen_message = 2132018992;

    public static final int reset_password_screen_title = 2132018993;

    public static final int retry_button_title = 2132018999;

    public static final int support_call_option_title = 2132019247;

    public static final int support_telegram_option_title = 2132019248;

    public static final int support_title = 2132019249;

    private string() {
    }

    public static final int accessibility_navigate_back = 2132019729;
  }
}
