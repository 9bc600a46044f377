package com.dravilor.uikit;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black100 = 2131099716;

    public static final int black100_90 = 2131099717;

    public static final int black50 = 2131099718;

    public static final int black55 = 2131099719;

    public static final int black80 = 2131099720;

    public static final int black90 = 2131099721;

    public static final int black91 = 2131099722;

    public static final int black99 = 2131099723;

    public static final int blue100 = 2131099736;

    public static final int blue15 = 2131099737;

    public static final int border = 2131099762;

    public static final int circleBorder = 2131099815;

    public static final int circleSelected = 2131099816;

    public static final int gradient_end_1 = 2131099938;

    public static final int gradient_end_2 = 2131099939;

    public static final int gradient_end_3 = 2131099940;

    public static final int gradient_end_5 = 2131099941;

    public static final int gradient_start_1 = 2131099944;

    public static final int gradient_start_2 = 2131099945;

    public static final int gradient_start_3 = 2131099946;

    public static final int gradient_start_5 = 2131099947;

    public static final int green0 = 2131099960;

    public static final int green100 = 2131099961;

    public static final int green15 = 2131099962;

    public static final int grey10 = 2131099981;

    public static final int grey100 = 2131099982;

    public static final int grey20 = 2131099983;

    public static final int grey25 = 2131099984;

    public static final int grey50 = 2131099985;

    public static final int iconBorderSelected = 2131100012;

    public static final int light100 = 2131100070;

    public static final int light90 = 2131100071;

    public static final int red100 = 2131100849;

    public static final int red15 = 2131100850;

    public static final int white100 = 2131100980;

    public static final int white80 = 2131100981;

    public static final int yellow100 = 2131100993;

    public static final int yellow15 = 2131100994;

    private color() {
    }
  }

  public static final class drawable {
    public static final int background_ipak_message = 2131231066;

    public static final int ic_alert_info = 2131231338;

    public static final int ic_alert_oops = 2131231339;

    public static final int ic_back = 2131231354;

    public static final int ic_check_success = 2131231397;

    public static final int ic_checklist_checked = 2131231399;

    public static final int ic_checklist_unchecked = 2131231400;

    public static final int ic_clear_input = 2131231406;

    public static final int ic_dialog_attention = 2131231434;

    public static final int ic_dialog_attention_soft = 2131231435;

    public static final int ic_error_placeholder = 2131231451;

    public static final int ic_error_state_icon = 2131231452;

    public static final int ic_image_placeholder = 2131231488;

    public static final int ic_input_clear = 2131231494;

    public static final int ic_loader = 2131231513;

    public static final int ic_navigation_back = 2131231532;

    public static final int ic_navigation_close = 2131231533;

    public static final int ic_password_eye_closed = 2131231572;

    public static final int ic_password_eye_open = 2131231573;

    public static final int ic_picker_calendar = 2131231582;

    public static final int ic_selector_chevron_down = 2131231621;

    public static final int ic_tile_right_arrow = 2131231655;

    private drawable() {
    }
    public static final int ic_ali_im_logo = 2131232246;
    public static final int ic_calendar = 2131231365;
    public static final int ic_chevron_register_next = 2131232247;
    public static final int ic_close_single = 2131232248;
    public static final int ic_ipak_add = 2131232249;
    public static final int ic_wallet = 2131232250;
    public static final int ipak_app_bar_arrow = 2131232251;
    public static final int ipak_icon_arrow_top = 2131232252;
    public static final int ipak_icon_shield = 2131232253;
  }

  public static final class font {
    public static final int roboto_bold = 2131296259;

    public static final int roboto_light = 2131296260;

    public static final int roboto_medium = 2131296261;

    public static final int roboto_regular = 2131296262;

    private font() {
    }
  }

  public static final class id {
    public static final int chef_image = 2131362348;

    public static final int message = 2131363149;

    private id() {
    }
  }

  public static final class layout {
    public static final int layout_snackbar = 2131558730;

    public static final int view_snackbar_ipak = 2131558908;

    private layout() {
    }
  }

  public static final class string {
    public static final int button_loader_title = 2132017424;

    public static final int button_ok = 2132017425;

    public static final int cancel = 2132017457;

    public static final int clear = 2132017641;

    public static final int date_max_limit_error = 2132017795;

    public static final int error_dialog_title = 2132017991;

    public static final int loader_subtitle = 2132018302;

    public static final int loader_title = 2132018303;

    private string() {
    }
  }

  public static final class style {
    public static final int Body = 2132082987;

    public static final int BodyLarge = 2132082988;

    public static final int BodyLargeSemibold = 2132082989;

    public static final int BodySemibold = 2132082990;

    public static final int BodySmall = 2132082991;

    public static final int BodySmallBold = 2132082992;

    public static final int BodySmallSemibold = 2132082993;

    public static final int BodyXSmall = 2132082994;

    public static final int BodyXSmallSemibold = 2132082995;

    public static final int H1 = 2132083017;

    public static final int H2 = 2132083018;

    public static final int H3 = 2132083019;

    public static final int Subtitle = 2132083193;

    private style() {
    }
  }
}
