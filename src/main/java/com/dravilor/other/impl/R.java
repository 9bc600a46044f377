package com.dravilor.other.impl;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_app_info = 2131231343;

    public static final int ic_application = 2131231345;

    public static final int ic_bank_on_map = 2131231357;

    public static final int ic_callback = 2131231372;

    public static final int ic_change_language = 2131231392;

    public static final int ic_change_wallpaper = 2131231396;

    public static final int ic_news = 2131231539;

    public static final int ic_online_chat = 2131231550;

    public static final int ic_privacy = 2131231584;

    public static final int ic_right_arrow = 2131231605;

    public static final int ic_rotate_phone = 2131231607;

    public static final int ic_security_settings = 2131231618;

    public static final int ic_share_app = 2131231630;

    public static final int ic_theme = 2131231654;

    public static final int ic_transfer = 2131231662;

    public static final int ic_trash = 2131231667;

    private drawable() {}
  }

  public static final class string {
    public static final int about_app = 2132017191;

    public static final int additional_information = 2132017252;

    public static final int bank_on_map = 2132017383;

    public static final int callback = 2132017454;

    public static final int cancel = 2132017457;

    public static final int change_language = 2132017596;

    public static final int change_theme = 2132017602;

    public static final int change_wallpaper = 2132017604;

    public static final int clear_cache = 2132017642;

    public static final int delete = 2132017829;

    public static final int do_you_really_want_to_clear_the_cache = 2132017880;

    public static final int hide_balance_gesture = 2132018163;

    public static final int my_requests = 2132018578;

    public static final int offer_download_error_message = 2132018642;

    public static final int online_chat = 2132018651;

    public static final int public_offer = 2132018876;

    public static final int save = 2132019007;

    public static final int security_settings = 2132019061;

    public static final int select_base_url = 2132019068;

    public static final int settings = 2132019137;

    public static final int share = 2132019142;

    public static final int share_app_text = 2132019143;

    public static final int toolbar_title = 2132019342;

    public static final int turn_phone_screen_down_and_hide_show_balance = 2132019400;

    public static final int whats_new_in_this_version = 2132019524;

    private string() {}
  }
}
