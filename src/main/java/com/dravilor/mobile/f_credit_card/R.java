package com.dravilor.mobile.f_credit_card;

public final class R {
  private R() {}

  public static final class color {
    public static final int error = 2131099923;

    public static final int label_color_default = 2131100068;

    public static final int label_color_yellow = 2131100069;

    public static final int limitBackgroundColor = 2131100117;

    public static final int warning = 2131100977;

    private color() {}
    public static final int dark_yellow = 2131101010;
    public static final int red = 2131101011;
  }

  public static final class drawable {
    public static final int ic_arrow = 2131231346;

    public static final int ic_back_18 = 2131231355;

    public static final int ic_card_error_placeholder = 2131231377;

    public static final int ic_cashback = 2131231382;

    public static final int ic_cashback_info_1 = 2131231383;

    public static final int ic_cashback_info_2 = 2131231384;

    public static final int ic_cashback_info_3 = 2131231385;

    public static final int ic_close_16 = 2131231409;

    public static final int ic_copy = 2131231419;

    public static final int ic_credit_card_info = 2131231421;

    public static final int ic_credit_card_info_1 = 2131231422;

    public static final int ic_credit_card_info_2 = 2131231423;

    public static final int ic_credit_card_info_3 = 2131231424;

    public static final int ic_credit_card_payment_done = 2131231425;

    public static final int ic_dialog_success_credit_card = 2131231437;

    public static final int ic_error_state_icon = 2131231452;

    public static final int ic_gift = 2131231475;

    public static final int ic_hide_flat = 2131231479;

    public static final int ic_hide_outlined = 2131231480;

    public static final int ic_image_placeholder = 2131231488;

    public static final int ic_loading = 2131231514;

    public static final int ic_main_outlined = 2131231523;

    public static final int ic_pubg_merchant_logo = 2131231586;

    public static final int ic_pubg_uid_info1 = 2131231587;

    public static final int ic_pubg_uid_info2 = 2131231588;

    public static final int ic_show_flat = 2131231635;

    public static final int ic_techwork = 2131231650;

    public static final int ic_uc = 2131231671;

    public static final int ic_uc_table = 2131231672;

    public static final int snowflake = 2131231981;

    public static final int visa_test = 2131232201;

    private drawable() {}
    public static final int ic_alphabet_pubg = 2131232238;
    public static final int ic_credit_card_info_image_1 = 2131232239;
    public static final int im_sleeping_cat = 2131232240;
    public static final int img_error = 2131232241;
    public static final int img_no_data = 2131232242;
  }

  public static final class raw {
    public static final int ic_loading = 2131951646;

    public static final int large_loading = 2131951648;

    private raw() {}
  }

  public static final class string {
    public static final int credit_card_info_name_1 = 2132019733;
    public static final int credit_card_info_text_content_1 = 2132019734;
    public static final int loyalty_program_empty_message_component_message = 2132019735;
    public static final int loyalty_program_empty_message_component_title = 2132019736;
    public static final int loyalty_program_error_message_component_message = 2132019737;
    public static final int loyalty_program_error_message_component_title = 2132019738;
    public static final int text_about_card_state1 = 2132019739;
    public static final int text_card_is_blocked_message = 2132019740;
    public static final int text_name_of_card_state1 = 2132019741;
  }
}
